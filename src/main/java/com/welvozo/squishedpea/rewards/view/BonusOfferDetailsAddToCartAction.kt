/*
 * Handles an add-to-cart tap from the bonus offer product list. When the order status holds no
 * orders before cutoff, or a new order can't be started, it adds straight to the cart through the
 * view model and reports a cart event. Otherwise it opens AddToOrderDialogFragment with every
 * argument, the tapped row and a listener built on the same fragment.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility

internal class BonusOfferDetailsAddToCartAction(private val fragment: BonusOfferDetailsFragment) : Function6<String, String, String, Int, Int, Int, Unit> {
  override fun invoke(prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, count: Int) {
                          // Add To Cart

                          // trigger vibration.
                          if (quantity==0) {
                              // Vibrates only when the incoming quantity is zero, before either
                              // path runs.
                              Utility.vibrate(fragment.requireContext())
                          }

                          /* check for orders before cutoff */
                          val ordersBeforeCutoff =
                              fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff
                          // A null orders list counts as empty, so the direct add also runs before
                          // order status has loaded; the return keeps the dialog from opening.
                          if (ordersBeforeCutoff.isNullOrEmpty() || !fragment.orderStatusViewModel.canStartNewOrder()) {
                              fragment.viewModel.addToCartWithZip(
                                  prodId, couponId, bmsmId, quantity, position, count
                              )
                              fragment.reportCartEvent()
                              return
                          }
                          val listener = BonusOfferDetailsAddToOrderListeners(fragment)
                          // The adapter row at position must be a product item, since it is cast
                          // before the dialog is shown.
                          AddToOrderDialogFragment.show(
                              ordersBeforeCutoff,
                              prodId,
                              couponId,
                              bmsmId,
                              quantity,
                              position,
                              count,
                              fragment.bonusOfferDetailsAdapter.currentList[position] as ProductListViewModel.DataItem.ProductItem,
                              fragment.parentFragmentManager,
                              listener,
                              tag = AddToOrderDialogFragment.TAG
                          )
  }
}
