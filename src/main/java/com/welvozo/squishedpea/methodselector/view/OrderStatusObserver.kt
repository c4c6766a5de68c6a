/*
 * Decides what happens when a method is submitted. With a submitted order it asks first through a
 * cancel-order bottom sheet wired to MethodSelectorCancelOrderListeners, and with none it submits
 * the selected method straight away.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.customviews.CancelOrderBottomSheetFragment
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.R

internal class OrderStatusObserver( private val fragment: MethodSelectorFragment) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        // The cast throws ClassCastException for any value that is not an OrderStatus.
        it as MethodSelectorViewModel.OrderStatus
        when (it) {
            is MethodSelectorViewModel.OrderStatus.OrderStatusWithSubmittedOrder -> {
                val cancelOrderBottomSheetFragment =
                    CancelOrderBottomSheetFragment(
                        fragment.getString(
                            R.string.cancel_order_desc
                        )
                    )
                cancelOrderBottomSheetFragment.show(
                    fragment.parentFragmentManager,
                    "methodSwitchCancelOrderBottomSheetDialog"
                )
                // show() commits a fragment transaction that runs later, so the sheet is not yet
                // on screen when listeners is assigned here.
                cancelOrderBottomSheetFragment
                    .listeners =
                    MethodSelectorCancelOrderListeners(
                        fragment
                    )
            }

            MethodSelectorViewModel.OrderStatus.OrderStatusWithNoSubmittedOrder -> {
                fragment.submitSelectedMethod()

            }
        }
    }

}
