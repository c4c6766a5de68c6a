/*
 * Sends one time_slot_api_call event to Firebase and to Adobe, with the same four parameters;
 * client_type is always mobile.
 */
package com.welvozo.squishedpea.timeslot

import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper

object TimeSlotAnalyticsHelper {
    fun trackTimeSlotApiCallEvent(type : String, userID: String, basketId: String){
        FirebaseAnalyticsHelper.logEventWithParams("time_slot_api_call") {
            param("type", type)
            param("client_type", "mobile")
            param("user_id", userID)
            param("basket_id", basketId)
        }

        // Holds the same keys and values as the Firebase parameters above, so both services
        // receive matching data.
        val adobeData = mapOf(
            "type" to type,
            "client_type" to "mobile",
            "user_id" to userID,
            "basket_id" to basketId
        )
        AdobeSdkHelper.sendAnalyticsEvent(adobeData, emptyList(), "time_slot_api_call")
    }
}
