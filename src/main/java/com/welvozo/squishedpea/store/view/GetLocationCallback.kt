package com.welvozo.squishedpea.store.view

import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Holds the fragment and location client for the permission request, with no behavior of its own.
 */
class GetLocationCallback (private val fragment: Fragment, private val fusedLocationClient: FusedLocationProviderClient)
{
}
