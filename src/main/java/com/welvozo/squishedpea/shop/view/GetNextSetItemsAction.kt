/*
 * Requests the next set of past purchase items by sending the GetNextSetItems intent to the
 * fragment's view model.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent

internal class GetNextSetItemsAction(private val fragment: PastPurchasesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel().handleIntent(PastPurchasesIntent.GetNextSetItems)
    }

}
