/*
 * Handles a quantity change on a weekly ad row, either adding to the cart at once or opening a
 * dialog to pick an order. The dialog opens only when orders before cutoff exist and a new order
 * can be started; otherwise the add and the cart event happen directly.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem.ProductItem
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.Utility

internal class AddToCartHandler(
    private val fragment: WeeklyAdDetailFragment,
    private val viewModel: WeeklyAdDetailViewModel,
    private val adapter: WeeklyAdDetailsAdapter
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        newQty: Int,
        position: Int,
        requestSource: Int
    ) {
        // A quantity of zero gives haptic feedback, and the update still proceeds.
        if (newQty == 0) {
            Utility.vibrate(fragment.requireContext())
        }

        val ordersBeforeCutoff = fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff

        when {
            // Branches are tried in order, so a missing or empty list takes this path even if a
            // new order could be started.
            ordersBeforeCutoff.isNullOrEmpty() -> {
                ProductListViewModel.addToCartWithZip(viewModel, prodId, couponId, bmsmId, newQty, position, requestSource)
                WeeklyAdDetailFragment.sendCartEvent(fragment)
            }
            fragment.orderStatusViewModel.canStartNewOrder() -> {
                // The row at position must be a ProductItem or the cast throws; this branch sends
                // no cart event itself.
                AddToOrderDialogFragment.show(
                    ordersBeforeCutoff,
                    prodId,
                    couponId,
                    bmsmId,
                    newQty,
                    position,
                    requestSource,
                    adapter.currentList[position] as ProductItem,
                    fragment.parentFragmentManager,
                    fragment.getAddToOrderListeners()
                )
            }
            else -> {
                ProductListViewModel.addToCartWithZip(viewModel, prodId, couponId, bmsmId, newQty, position, requestSource)
                WeeklyAdDetailFragment.sendCartEvent(fragment)
            }
        }
    }
}
