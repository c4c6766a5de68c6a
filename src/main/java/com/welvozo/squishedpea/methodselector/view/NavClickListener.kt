/*
 * Handles the back and continue taps of the delivery address screen. Type 0 navigates up, then
 * records the back tap through MyAccountAnalyticsHelper. Any other type shows a cancel-order
 * bottom sheet when a submitted primary order exists, and otherwise runs searchByZipCode.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.customviews.CancelOrderBottomSheetFragment
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class NavClickListener(private val fragment: DeliveryAddressFragment, private val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                with(fragment) {
                    navigateUp()
                    MyAccountAnalyticsHelper.trackClickEvent(
                        getString(R.string.back_text),
                        getString(R.string.title_my_account),
                        getString(R.string.delivery_address),
                        siteSection = getString(R.string.analytics_account)
                    )
                }
            }

            else -> {
                with(fragment) {
                    // A null entry or a null primary flag never counts as a match. A null orders
                    // list leaves the value null, which fails the == true test below. Example: a
                    // single SUBMITTED order with primary false gives false.
                    val containsPrimaryOrder =
                        viewModel.orderStatus.orders?.filter { it?.status == TemporaryOrderStatus.SUBMITTED }
                            ?.any() { it?.primary == true }
                    if (containsPrimaryOrder == true) {
                        getString(R.string.delivery_address_change_cancel_order_description).apply {
                            val cancelOrderFragment = CancelOrderBottomSheetFragment(this)
                            cancelOrderFragment.show(
                                parentFragmentManager,
                                "cancelOrderBottomSheetDialog"
                            )
                            // The listeners from getCancelOrderListeners are assigned to the sheet
                            // after show has been called.
                            cancelOrderFragment.listeners = getCancelOrderListeners()
                        }
                    } else {
                        searchByZipCode()

                    }
                }
            }
        }
    }
}
