/*
 * Handles the answer to the soft-ask location prompt. On acceptance it confirms a fine or coarse
 * location grant, asks the fused client for the last location and records a granted event. The
 * location it gets back goes to LocationFetchListener for the zip lookup. A refusal only records a
 * denied event, and nothing runs once the fragment is detached.
 */
package com.welvozo.squishedpea.store.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.customviews.SoftAskPermissionResult

class LocationPermissionListener(
    private val fragment: DeliveryStoreSearchFragment,
    private val fusedLocationClient: FusedLocationProviderClient
) : (SoftAskPermissionResult) -> Unit {
    override fun invoke(result: SoftAskPermissionResult) {
        // requireActivity and requireContext below throw on a detached fragment, so this guard has
        // to come first.
        if (fragment.isAdded && fragment.context != null) {
            if (result == SoftAskPermissionResult.ACCEPTED) {
                // Either grant is enough; if neither is held despite acceptance, no fetch and no
                // analytics event happen.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        fragment.requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fusedLocationClient.lastLocation.addOnSuccessListener(LocationFetchListener(fragment))
                    AnalyticsHelper.trackLocationPermission(fragment.requireContext(), true)
                }
            } else {
                AnalyticsHelper.trackLocationPermission(fragment.requireContext(), false)
            }
        }
    }
}
