/*
 * Builds the list screen's arguments from a Bundle. Both keys are optional, and each falls back to
 * a default.
 */
package com.welvozo.squishedpea.deli.product.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class DeliProductListFragmentArgs(
        val queryArg: String,
        val showSpecials: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliProductListFragmentArgs {
            bundle.classLoader = DeliProductListFragmentArgs::class.java.classLoader
            val __queryArg : String
            // A missing key gives an empty query, but a present key holding null throws.
            if (bundle.containsKey("queryArg")) {
                __queryArg = bundle.getString("queryArg") ?:
                        throw IllegalArgumentException("Argument \"queryArg\" is marked as non-null but was passed a null value.")
            } else {
                __queryArg = ""
            }
            val __showSpecials : Boolean
            // A missing key gives false, so specials are not shown.
            if (bundle.containsKey("showSpecials")) {
                __showSpecials = bundle.getBoolean("showSpecials")
            } else {
                __showSpecials = false
            }
            return DeliProductListFragmentArgs(__queryArg, __showSpecials)
        }
    }
}
