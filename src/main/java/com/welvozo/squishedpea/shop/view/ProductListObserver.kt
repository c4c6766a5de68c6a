/*
 * Forwards each observed product item unchanged to the fragment's showProducts. The parameter
 * holds a single ProductItem.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ProductItem

internal class ProductListObserver(
    private val fragment: ShoppingListFragment
) : (ProductItem) -> Unit {

    override fun invoke(productItemList: ProductItem) {
        fragment.showProducts(productItemList)
    }
}
