package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery

/**
 * When shopping list info arrives, list state is reapplied so product rows show whether each is
 * saved.
 */
internal class BonusOfferDetailsFragmentSetUpQualifyingProductList2(private val fragment: BonusOfferDetailsFragment) : Function1<GetShoppingListInfoQuery.ShoppingListInfo?, Unit> {
  override fun invoke(shoppingListInfo: GetShoppingListInfoQuery.ShoppingListInfo?) {
      fragment.bonusOfferDetailsViewModel.updateProductShoppingState(
          fragment.bonusOfferDetailsAdapter
      )
  }
}
