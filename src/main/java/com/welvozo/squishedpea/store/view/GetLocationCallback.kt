package com.welvozo.squishedpea.store.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.welvozo.squishedpea.customviews.SoftAskPermissionResult

/**
 * Holds the fragment and location client for the permission request.
 */
class GetLocationCallback (private val fragment: Fragment, private val fusedLocationClient: FusedLocationProviderClient)
 : (SoftAskPermissionResult) -> Unit {
    // Once the soft ask is accepted and fine or coarse location is granted, the last known location
    // goes to the delivery store search's location listener.
    override fun invoke(result: SoftAskPermissionResult) {
        val context = fragment.context ?: return
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (result == SoftAskPermissionResult.ACCEPTED && granted) {
            val listener = LocationFetchListener(fragment as DeliveryStoreSearchFragment)
            fusedLocationClient.lastLocation.addOnSuccessListener { listener(it) }
        }
    }
}
