/*
 * Turns a last-known device location into a zip-code lookup by handing it, with a Geocoder, to the
 * fragment's store search view model.
 */
package com.welvozo.squishedpea.store.view

import android.location.Geocoder
import android.location.Location
import com.welvozo.squishedpea.utils.CheckInternetAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class LocationFetchListener(
    private val fragment: DeliveryStoreSearchFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location ends the call without starting any lookup.
        if (location != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val activity = fragment.activity
                // The fragment state and activity are read inside the coroutine, so a fragment
                // that detached before it runs, or a missing connection, skips the lookup.
                if (fragment.isAdded && activity != null && CheckInternetAvailability.isInternetAvailable()) {
                    val gcd = Geocoder(activity, Locale.getDefault())
                    fragment.storeSearchViewModel.getZipCodeFromLocation(gcd, location)
                }
            }
        }
    }
}
