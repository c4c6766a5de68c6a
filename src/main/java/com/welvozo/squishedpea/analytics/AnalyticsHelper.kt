/*
 * Sends one analytics event to both Firebase and Adobe: trackEvent turns the supported map values
 * into Firebase parameters, adds items and a client timestamp, logs the event, and then passes the
 * untouched map plus the item maps to AdobeSdkHelper. trackLocationPermission records the
 * permission outcome as a Firebase user property and also as a click through
 * MainActivityAnalyticsHelper.
 */
package com.welvozo.squishedpea.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.extension.toMap
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import timber.log.Timber
import java.util.Date

object AnalyticsHelper {

    fun trackEvent(map: Map<String, Any?>, items: List<Bundle> = emptyList(), eventName: String) {

        // Firebase
        val paramBuilder = ParametersBuilder()

        // Only String, Double, Long, Bundle and non-empty Array<Bundle> values reach Firebase; an
        // Int or Boolean such as 5 or true is logged as an error and dropped there, yet it still
        // goes to Adobe in the raw map.
        map.forEach { entry ->
            when (val value = entry.value) {
                is String -> paramBuilder.param(entry.key, value)
                is Double -> paramBuilder.param(entry.key, value)
                is Long -> paramBuilder.param(entry.key, value)
                is Bundle -> paramBuilder.param(entry.key, value)
                is Array<*> -> {
                    if (value.isNotEmpty()) {
                        if (value.isArrayOf<Bundle>()) {
                            paramBuilder.param(entry.key, value as Array<Bundle>)
                        } else {
                            Timber.e(UnsupportedClassVersionError("${value.first()!!::class.simpleName} Array Not Supported for Analytics, Please use Array<Bundle>"))
                        }
                    }
                }
                null -> {}
                else -> Timber.e(UnsupportedClassVersionError("${value::class.simpleName} Not Supported for Analytics, Please use Bundle, Array<Bundle>, Double, Long, String"))
            }
        }

        if (items.isNotEmpty()) {
            // Set after the map entries, so it replaces any map entry under the same key in the
            // Firebase bundle.
            paramBuilder.param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
        }

        // client-side time at which the event was logged
        paramBuilder.param("client_timestamp", Date().time)

        // Logged after the timestamp was added, so client_timestamp (epoch milliseconds) overrides
        // any map entry of that name; Adobe below never receives it.
        Firebase.analytics.logEvent(eventName, paramBuilder.bundle)

        // Adobe
        AdobeSdkHelper.sendAnalyticsEvent(map, items.map { it.toMap() }, eventName)
    }

    /**
     * Granted picks the enabled and granted strings, denied picks the disabled and denied ones,
     * for both the user property value and the click.
     */
    fun trackLocationPermission(context: Context, isPermissionGranted: Boolean) {
        Firebase.analytics.setUserProperty(
            context.getString(R.string.mobile_location_services),
            context.getString(if (isPermissionGranted) R.string.location_enabled else R.string.location_disabled),
        )

        val linkTextRes = if (isPermissionGranted) R.string.location_access_granted_link_text else R.string.location_access_denied_link_text

        val linkActionRes = if (isPermissionGranted) R.string.location_enabled else R.string.location_disabled
        MainActivityAnalyticsHelper.trackClick(
            context.getString(linkTextRes),
            context.getString(linkActionRes),
            context.getString(R.string.allow_brand_to_use_your_location),
        )
    }
}
