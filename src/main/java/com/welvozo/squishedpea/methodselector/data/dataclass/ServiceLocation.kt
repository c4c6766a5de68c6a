/*
 * A parcelable store or service-location record, with every field nullable, filled from a
 * service-locations query result by fromLocation.
 */
package com.welvozo.squishedpea.methodselector.data.dataclass

import android.os.Parcelable
import com.welvozo.squishedpea.GetServiceLocationsQuery
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceLocation(
    var id: Int? = null,
    var pupId: String? = null,
    var name: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var pickupSiblingEnabled: Boolean? = false,
    var pickupSiblingSite: String? = null,
    var site: String? = null,
    var active: Boolean? = false,
    var storeNumber: String? = null
) : Parcelable {

    companion object {

        /**
         * Copies fields across with some renames: address goes to addressLine1 and
         * pickupLocationId goes to pupId. addressLine2 is never set, so it stays null.
         */
        fun fromLocation(location: GetServiceLocationsQuery.Location1): ServiceLocation {
            val serviceLocation =
                ServiceLocation()
            serviceLocation.id = location.id
            serviceLocation.name = location.name
            serviceLocation.addressLine1 = location.address
            serviceLocation.city = location.city
            serviceLocation.state = location.state
            serviceLocation.zip = location.zip
            serviceLocation.pickupSiblingEnabled = location.pickupSiblingEnabled
            // The sibling site is reduced to its name, and site is reduced to its raw enum value;
            // each is null when the source is absent.
            serviceLocation.pickupSiblingSite = location.pickupSiblingSite?.name
            serviceLocation.site = location.site?.rawValue
            serviceLocation.active = location.active
            serviceLocation.pupId = location.pickupLocationId
            serviceLocation.storeNumber = location.storeNumber
            return serviceLocation
        }

    }
}
