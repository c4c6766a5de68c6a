/*
 * Navigates the past purchases fragment up one destination when invoked from the filter bar.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateUp

class FilterBarBackHandler(private val fragment: PastPurchasesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateUp()
    }
}
