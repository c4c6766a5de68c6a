/*
 * Mutable holder for a chosen service. The type defaults to ServiceType.B, address and dateTime
 * default to empty text, and the time slot and location are optional.
 */
package com.welvozo.squishedpea.login.helper

import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.type.ServiceType

data class UserServicePreference(
    var type: ServiceType = ServiceType.B,
    var address: String = "",
    var dateTime: String = "",
    var timeSlot: GetTimeSlotsQuery.SelectedSlot? =null,
    var location: ServiceLocation? = null)
