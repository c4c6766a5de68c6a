/*
 * Adds a product row to the shopping list, handing the view model the row's adapter position and
 * its product id.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

internal class BonusOfferDetailsAddToListAction(private val fragment: BonusOfferDetailsFragment) : Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
  override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, position: Int) {
      fragment.viewModel.addItemToShoppingList(position, couponItem.product.prodId)
  }
}
