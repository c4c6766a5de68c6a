/*
 * When the shopping list product ids change, the ids are ignored and the view model updates
 * shopping state using the fragment's adapter.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem

internal class BonusOfferDetailsShoppingListProductsObserver(private val fragment: BonusOfferDetailsFragment) : Function1<List<String>?, Unit> {
  override fun invoke(items: List<String>?) {
      fragment.viewModel.updateProductShoppingState(
          fragment.bonusOfferDetailsAdapter
      )
  }
}
