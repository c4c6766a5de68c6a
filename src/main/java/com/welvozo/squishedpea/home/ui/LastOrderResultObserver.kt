/*
 * On a successful last-order result, feeds the returned items into the home view model's
 * contextual module data and wires the widget's fill-cart button to FillCartButtonClickListener.
 * All other states are ignored.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.shop.viewmodel.LastOrderResultState

internal class LastOrderResultObserver(
    private val homeFragment: HomeFragment
) : Function1<LastOrderResultState, Unit> {
    override fun invoke(lastOrderResultState: LastOrderResultState) {
        if (lastOrderResultState is LastOrderResultState.Success) {
            homeFragment.homeViewModel.updateContextualModuleData(items = lastOrderResultState.items)
            homeFragment.binding.includeContentHome.contextualModuleWidget.setOnFillCartButtonClickedListener(
                FillCartButtonClickListener(homeFragment)
            )
        }
    }
}
