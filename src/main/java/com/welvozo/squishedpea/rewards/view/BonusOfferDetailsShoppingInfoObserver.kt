/*
 * On each shopping info emission, ignores the value and has the view model update shopping state
 * using the fragment's adapter.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery

internal class BonusOfferDetailsShoppingInfoObserver(private val fragment: BonusOfferDetailsFragment) : Function1<Any?, Unit> {
  override fun invoke(shoppingListInfo: Any?) {
      fragment.viewModel.updateProductShoppingState(
          fragment.bonusOfferDetailsAdapter
      )
  }
}
