/*
 * Routes taps on the pickup tab of the method selector by click type. Types 0 and 1 both open the
 * store search with "P" and true. Any other value opens the time slot selector for "Pickup" with
 * the stored pickup location's zip and pupId.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class PickupClickListener(private val fragment: PickupFragment, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                with(fragment) {
                    navigateIfCurrentDestination(
                        MethodSelectorFragmentDirections.actionToStoreSearch(
                            "P",
                            true
                        )
                    )
                }
            }
            1 -> {
                with(fragment) {
                    navigateIfCurrentDestination(
                        MethodSelectorFragmentDirections.actionToStoreSearch(
                            "P",
                            true
                        )
                    )
                }
            }
            else -> {
                with(fragment) {

                    // A null zip or pupId is passed as an empty string, so these navigation
                    // arguments are never null.
                    navigateIfCurrentDestination(
                        MethodSelectorFragmentDirections.actionToTimeSlotSelector(
                            "Pickup",
                            viewModel.pickupServiceLocation.zip ?: "",
                            viewModel.pickupServiceLocation.pupId ?: ""
                        )
                    )
                }
            }
        }
    }
}
