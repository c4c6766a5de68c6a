/*
 * Handles a remove-from-cart tap by passing the ids, quantity, row position and count straight to
 * the view model, with no vibration or order dialog as on the add path.
 */
package com.welvozo.squishedpea.rewards.view

internal class BonusOfferDetailsRemoveFromCartAction(private val fragment: BonusOfferDetailsFragment) : Function6<String, String, String, Int, Int, Int, Unit> {
  override fun invoke(prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, count: Int) {
                          fragment.viewModel.removeFromCart(
                              prodId,
                              couponId,
                              bmsmId,
                              quantity,
                              position,
                              count
                          )
  }
}
