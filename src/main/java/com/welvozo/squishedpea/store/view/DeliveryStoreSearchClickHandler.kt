/*
 * Handles clicks on the delivery store search screen and picks one of three actions by the integer
 * given at construction. The location action builds a soft-ask permission request and passes its
 * result to GetLocationCallback, which holds the same fragment and a fused location client. The
 * back action records an analytics click, then leaves the screen. Any other kind swaps two buttons
 * on a view binding. The type of owner must match kind: a fragment for 0 and 1, and the binding
 * for any other value, or the cast throws ClassCastException.
 */
package com.welvozo.squishedpea.store.view

import android.Manifest
import android.view.View
import com.google.android.gms.location.LocationServices
import com.welvozo.squishedpea.customviews.SoftAskContentBundle
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.requestPermissionWithSoftAsk
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DeliveryStoreSearchClickHandler(private val kind: Int, private val owner: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // kind picks the action: 0 current location, 1 back, otherwise show the continue button
        when (kind) {
            0 -> {
                val fragment = owner as DeliveryStoreSearchFragment
                // Skips the request when the fragment is detached, because requireActivity and
                // getString would otherwise throw.
                if (fragment.isAdded && fragment.context != null) {
                    val fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                    // The bundle holds the permission to request, the dialog title, the message
                    // with the app name formatted into it, and the confirm label.
                    requestPermissionWithSoftAsk(
                        fragment.parentFragmentManager,
                        SoftAskContentBundle(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            fragment.getString(R.string.soft_ask_enable_location),
                            fragment.getString(
                                R.string.alert_service_location_message,
                                fragment.getString(R.string.app_name)
                            ),
                            fragment.getString(R.string.alert_service_enable)
                        ),
                        GetLocationCallback(fragment, fusedLocationClient)
                    )
                }
            }
            1 -> {
                val fragment = owner as DeliveryStoreSearchFragment
                val backLabel = fragment.getString(R.string.str_back)
                val screenName = fragment.getString(R.string.select_method_delivery)
                val action = fragment.getString(R.string.ferry_order_update_analytics)
                MainActivityAnalyticsHelper.trackClick(backLabel, "", action, type = screenName)
                // The keyboard is hidden before navigating up, while the fragment is still the
                // current screen.
                fragment.hideKeyboard()
                fragment.navigateUp()
            }
            else -> {
                val binding = owner as FragmentDeliveryStoreSearchBinding
                // GONE, unlike INVISIBLE, also frees the space the Select button took in the
                // layout.
                binding.btnContinue.visibility = View.VISIBLE
                binding.btnSelect.visibility = View.GONE
            }
        }
    }
}
