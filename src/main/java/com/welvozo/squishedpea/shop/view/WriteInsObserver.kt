/*
 * Hands each observed write-ins item, including null, directly to the fragment's showWriteIns.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.WriteInsItem

internal class WriteInsObserver(
    private val fragment: ShoppingListFragment
) : (WriteInsItem?) -> Unit {

    override fun invoke(writeInsItem: WriteInsItem?) {
        fragment.showWriteIns(writeInsItem)
    }
}
