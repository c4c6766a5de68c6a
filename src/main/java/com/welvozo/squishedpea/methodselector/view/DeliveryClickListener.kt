/*
 * Routes taps on the delivery tab of the method selector, with the click type passed in deciding
 * the target. Type 0 opens the delivery store search, and type 1 opens the time slot selector with
 * "Delivery". Any other value opens address editing or the store search, depending on whether a
 * delivery address line is already known. Every route goes through navigateIfCurrentDestination on
 * the fragment, and only the last branch also records a click through MainActivityAnalyticsHelper.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.store.view.DeliveryStoreSearchFragment
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DeliveryClickListener(private val fragment: DeliveryFragment,private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                with(fragment) {
                    navigateIfCurrentDestination(
                        MethodSelectorFragmentDirections.actionToDeliveryStoreSearch()
                    )
                }
            }
            1 -> {
                with(fragment) {
                    navigateIfCurrentDestination(
                        MethodSelectorFragmentDirections.actionToTimeSlotSelector(
                            "Delivery"
                        )
                    )
                }
            }
            else -> {
                // A null or empty addressLine1 counts as no address, so the store search opens
                // instead of the edit screen.
                with(fragment) {
                    //call edit address when we found an address
                    if (!viewModel.deliveryServiceLocation.addressLine1.isNullOrEmpty()) {
                        navigateIfCurrentDestination(
                            MethodSelectorFragmentDirections.actionMethodSelectorFragmentToEditDeliveryAddress(
                                viewModel.deliveryServiceLocation,
                                "none"
                            )
                        )
                        // The type argument is the simple class name of the screen being opened.
                        // simpleName can be null, so nullSafeString turns it into a String.
                        MainActivityAnalyticsHelper.trackClick(
                            getString(R.string.change),
                            getString(R.string.change_delivery_address_analytics),
                            getString(R.string.select_method_delivery),
                            type = DeliveryAddressFragment::class.simpleName.nullSafeString()
                        )
                    } else {
                        navigateIfCurrentDestination(
                            MethodSelectorFragmentDirections.actionToDeliveryStoreSearch()
                        )
                        // This uses the same labels as the other branch, and only the type
                        // differs.
                        MainActivityAnalyticsHelper.trackClick(
                            getString(R.string.change),
                            getString(R.string.change_delivery_address_analytics),
                            getString(R.string.select_method_delivery),
                            type = DeliveryStoreSearchFragment::class.simpleName.nullSafeString()
                        )
                    }
                }
            }
        }
    }
}
