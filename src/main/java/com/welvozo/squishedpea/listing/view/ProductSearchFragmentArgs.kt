/*
 * Restores the search screen's term from a navigation Bundle and treats it as optional: an absent
 * key yields an empty term, while a present null throws.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductSearchFragmentArgs(
    val searchTerm: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
            bundle.setClassLoader(ProductSearchFragmentArgs::class.java.classLoader)
            val __searchTerm : String?
            if (bundle.containsKey("searchTerm")) {
                __searchTerm = bundle.getString("searchTerm")
                if (__searchTerm == null) {
                    throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, fromBundle(Bundle()) succeeds with searchTerm "".
                __searchTerm = ""
            }
            return ProductSearchFragmentArgs(__searchTerm)
        }
    }
}
