/*
 * Rebuilds the results screen's two string arguments from a navigation Bundle and fails fast on
 * bad input. searchKey must be present and non-null, while a missing searchType becomes an empty
 * string.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductResultsFragmentArgs(
    val searchKey: String,
    val searchType: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductResultsFragmentArgs {
            // The class loader is set before any read so that unparceling the bundle resolves this
            // app's classes.
            bundle.setClassLoader(ProductResultsFragmentArgs::class.java.classLoader)
            val __searchKey : String?
            if (bundle.containsKey("searchKey")) {
                __searchKey = bundle.getString("searchKey")
                if (__searchKey == null) {
                    throw IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue")
            }
            val __searchType : String?
            if (bundle.containsKey("searchType")) {
                __searchType = bundle.getString("searchType")
                if (__searchType == null) {
                    throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only a missing key falls back to the empty string. An explicit null still throws
                // above, so a bundle holding only searchKey="shoes" yields searchType "".
                __searchType = ""
            }
            return ProductResultsFragmentArgs(__searchKey, __searchType)
        }
    }
}
