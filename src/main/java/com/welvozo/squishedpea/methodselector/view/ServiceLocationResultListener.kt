/*
 * Reads the chosen store location from a fragment result bundle and hands it to the fragment's
 * applyServiceLocation. The request key is ignored.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation

internal class ServiceLocationResultListener(
    private val fragment: DeliveryAddressFragment
) : (String, Bundle) -> Unit {

    override fun invoke(_requestKey: String, bundle: Bundle) {
        // API 33 and later use the typed getParcelable, while older levels cast safely. A missing
        // or wrongly typed value is null either way, and then nothing is applied.
        val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("SELECTED_STORE_LOCATION", ServiceLocation::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("SELECTED_STORE_LOCATION") as? ServiceLocation
        }
        location?.let(fragment::applyServiceLocation)
    }
}
