/*
 * Holds the four string arguments of the details screen and rebuilds them from a navigation
 * Bundle. fromBundle checks the keys in declaration order and throws IllegalArgumentException at
 * the first one that is missing or null, so a partly filled bundle never yields an instance.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailsInformationFragmentArgs(
    val detail: String,
    val countryOfOrigin: String,
    val manufacturerName: String,
    val manufacturerPhone: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsInformationFragmentArgs {
            // Lets the bundle unparcel its contents with this app's class loader before any value
            // is read.
            bundle.setClassLoader(DetailsInformationFragmentArgs::class.java.classLoader)
            // The containsKey check tells a missing key apart from a key present with a null
            // value, and each case throws with its own message.
            if (!bundle.containsKey("detail")) {
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }
            // Only null is rejected: an empty string or the text "null" is kept as it is, and the
            // fragment treats the latter as absent.
            val detail = bundle.getString("detail")?: throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("countryOfOrigin")) {
                throw IllegalArgumentException("Required argument \"countryOfOrigin\" is missing and does not have an android:defaultValue")
            }
            val countryOfOrigin = bundle.getString("countryOfOrigin")?: throw IllegalArgumentException("Argument \"countryOfOrigin\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("manufacturerName")) {
                throw IllegalArgumentException("Required argument \"manufacturerName\" is missing and does not have an android:defaultValue")
            }
            val manufacturerName = bundle.getString("manufacturerName")?: throw IllegalArgumentException("Argument \"manufacturerName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("manufacturerPhone")) {
                throw IllegalArgumentException("Required argument \"manufacturerPhone\" is missing and does not have an android:defaultValue")
            }
            val manufacturerPhone = bundle.getString("manufacturerPhone")?: throw IllegalArgumentException("Argument \"manufacturerPhone\" is marked as non-null but was passed a null value.")
            // Arguments are passed in the constructor's declaration order.
            return DetailsInformationFragmentArgs(detail,
                countryOfOrigin, manufacturerName, manufacturerPhone)
        }
    }
}
