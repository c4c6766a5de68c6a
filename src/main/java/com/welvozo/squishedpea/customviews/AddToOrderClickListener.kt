/*
 * Reacts to the three buttons of the add-to-order dialog. Each branch informs the host through the
 * fragment's optional listeners, records a click under the same site location and then dismisses.
 * State is read inside fragment.apply (inputBundle, orders, selectedIndex, viewModel), so it must
 * be set before any tap. selectedIndex is written by the order picker in DialogItemClickListener
 * when a row is chosen.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

// mode 0 closes the dialog, mode 1 adds to the selected order, any other mode starts a new cart
class AddToOrderClickListener(
    val fragment: AddToOrderDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.apply {

                    // Closing hands the item's row back to show its quantity again and sets the
                    // start-new-order flag before dismissing.
                    listeners?.onQuantityChanged(inputBundle.position)
                    viewModel.memStore.put(true, "StartNewOrderFromCartKey")

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = getString(R.string.link_text_x),
                        linkAction = getString(R.string.action_close_modal),
                        siteLocation = getString(R.string.site_location_add_to_current_order)
                    )

                    dismiss()

                }
            }
            1 ->  {
                fragment.apply {
                    // With no selection yet, index 0 is used, so the first order is the default.
                    // If that entry or its basketId is null, nothing is added, but the click is
                    // still tracked and the dialog still closes.
                    orders[selectedIndex ?: 0]?.basketId?.let { basketId ->
                        listeners?.onAddToCart(
                            inputBundle,
                            basketId
                        )
                    }

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = getString(R.string.link_text_add_and_update),
                        linkAction = getString(R.string.action_add_to_current_order),
                        siteLocation = getString(R.string.site_location_add_to_current_order)
                    )

                    dismiss()

                }
            }
            else -> {
                fragment.apply {
                    // The new cart uses the view model's current basketId. When it is null the add
                    // is skipped with no notice, yet tracking and dismiss still run.
                    viewModel.basketId.value?.let { basketId ->
                        listeners?.onAddToCart(
                            inputBundle,
                            basketId
                        )
                    }

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = getString(R.string.link_text_start_new_cart),
                        linkAction = getString(R.string.action_start_new_cart),
                        siteLocation = getString(R.string.site_location_add_to_current_order)
                    )

                    dismiss()

                }
            }
        }
    }
}
