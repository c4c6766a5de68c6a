/*
 * Handles an add-to-cart tap on a shopping list row, and a mode of 0 first vibrates the device.
 * With no orders before cutoff, or when canStartNewOrder returns false, the item is added directly
 * after a screen event is tracked. Otherwise the add-to-order dialog opens with those orders and
 * reports back through ShoppingListFragmentGetAddToOrderListeners1.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListAdapter
import com.welvozo.squishedpea.utils.Utility

internal class ShoppingListFragmentInitUi1_3_1_3(
    private val fragment: ShoppingListFragment,
    private val adapter: ShoppingListAdapter
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        mode: Int,
        position: Int,
        type: Int
    ) {

        if (mode == 0) {
            Utility.vibrate(fragment.requireContext())
        }

        val orders = fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff

        when {

            // isNullOrEmpty covers both a live data value that is absent and an empty list, so
            // either case takes the direct add path.
            orders.isNullOrEmpty() -> {
                fragment.trackScreenEvent()
                ProductListViewModel.addToCartWithZip(
                    fragment.shoppingListViewModel,
                    prodId,
                    couponId,
                    bmsmId,
                    mode,
                    position,
                    type
                )
            }

            // Reaching here means orders is non-null and non-empty, which lets it be passed to the
            // dialog without a null check.
            fragment.orderStatusViewModel.canStartNewOrder() -> {
                // The adapter item at position is cast to ProductItem, which throws if that row
                // holds another item type or the position is out of range.
                AddToOrderDialogFragment.show(
                    orders = orders,
                    prodId,
                    couponId,
                    bmsmId,
                    mode,
                    position,
                    type,
                    adapter.differ.f[position] as ProductListViewModel.DataItem.ProductItem,
                    fragment.parentFragmentManager,
                    listeners = ShoppingListFragmentGetAddToOrderListeners1(fragment)
                )
            }

            else -> {
                fragment.trackScreenEvent()
                ProductListViewModel.addToCartWithZip(
                    fragment.shoppingListViewModel,
                    prodId,
                    couponId,
                    bmsmId,
                    mode,
                    position,
                    type
                )
            }
        }
    }

}
