package com.welvozo.squishedpea.methodselector.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation

internal class ServiceLocationResultListener(private val fragment: MethodSelectorFragment) :
    Function2<String, Bundle, Unit> {
    /**
     * Handles the store picked on another screen, returned under the key
     * "SELECTED_STORE_LOCATION".
     */
    override fun invoke(key: String, bundle: Bundle) {
        val serviceLocation: ServiceLocation? =
            if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("SELECTED_STORE_LOCATION", ServiceLocation::class.java)
            else bundle.getParcelable<Parcelable>("SELECTED_STORE_LOCATION") as? ServiceLocation

        serviceLocation?.let {
            fragment.isLoggedIn = true
            val prevSelectedServiceLocation = fragment.methodSelectorViewModel.deliveryServiceLocation
            // Picking the same store again leaves both the location and the shown zip as they
            // were.
            if (it.id != prevSelectedServiceLocation.id) {
                fragment.methodSelectorViewModel.deliveryServiceLocation = it
                // The zip is trimmed before display; a null or empty zip keeps the old text.
                if (!it.zip.isNullOrEmpty()) fragment.methodSelectorViewModel.deliveryMethodText.value =
                    it.zip.trim()
            }
        }
    }
}
