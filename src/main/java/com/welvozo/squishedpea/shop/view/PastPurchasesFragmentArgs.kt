/*
 * Holds the two boolean navigation arguments of the past-purchases screen and rebuilds them from a
 * Bundle, reading any missing key as false.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PastPurchasesFragmentArgs(
    val newSearch: Boolean,
    val lastOrder: Boolean
) : NavArgs {
    companion object {
        /**
         * Exposed as a static method to Java callers; it only delegates to parseBundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PastPurchasesFragmentArgs {
            return parseBundle(bundle)
        }

        /**
         * Example: a Bundle holding only lastOrder=true yields newSearch=false and lastOrder=true,
         * and an empty Bundle yields both false.
         */
        fun parseBundle(bundle: Bundle): PastPurchasesFragmentArgs {
            val newSearch = bundle.containsKey("newSearch") && bundle.getBoolean("newSearch")

            val lastOrder = if (bundle.containsKey("lastOrder")) bundle.getBoolean("lastOrder") else false

            return PastPurchasesFragmentArgs(newSearch, lastOrder)
        }
    }
}
