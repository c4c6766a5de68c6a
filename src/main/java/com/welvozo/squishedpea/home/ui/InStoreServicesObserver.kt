/*
 * Sets which in-store service options the home screen shows, based on the observed service
 * availability. It only shows options when the user's service preference type is B. Any other type
 * hides all three.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.home.viewmodel.InStoreServices
import com.welvozo.squishedpea.type.ServiceType

/**
 * Observes in-store services state and updates the in-store services visibility.
 */
class InStoreServicesObserver(private val fragment: HomeFragment) : Observer<InStoreServices?> {
    override fun onChanged(services: InStoreServices?) {
        // Null when there is no user state or no service preference, and null does not equal B.
        val type: ServiceType? = fragment.homeViewModel.userState.value?.servicePreference?.type
        if (type == ServiceType.B) {
            fragment.apply {
                when (services) {
                    // The first flag is true for every known service. The second and third flags
                    // differ between curbside, pickup and both.
                    InStoreServices.CURBSIDE -> updateInStoreServicesVisibility(true, false, true)
                    InStoreServices.IN_STORE_PICKUP -> updateInStoreServicesVisibility(true, true, false)
                    InStoreServices.BOTH -> updateInStoreServicesVisibility(true, true, true)
                    else -> updateInStoreServicesVisibility(false, false, false)
                }
            }
        } else fragment.updateInStoreServicesVisibility(false, false, false)
    }
}
