/*
 * Runs a past purchases search for the chosen purchase period by wrapping it in a Search intent
 * for the fragment's view model.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.type.PurchasePeriod

internal class PeriodSearchAction11(private val fragment: PastPurchasesFragment) : Function1<PurchasePeriod, Unit> {
    override fun invoke(it: PurchasePeriod) {
        fragment.viewModel().handleIntent(PastPurchasesIntent.Search(it))
    }

}
