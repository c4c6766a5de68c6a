/*
 * Rebuilds the fragment's navigation arguments from a Bundle: a required starting image position
 * and a product id.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductImagesFragmentArgs(
    val imagePositionArg: Int,
    val prodIdArg: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductImagesFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels its contents.
            bundle.setClassLoader(ProductImagesFragmentArgs::class.java.classLoader)
            val __imagePositionArg : Int
            // A missing key fails fast instead of silently defaulting to 0.
            if (bundle.containsKey("imagePositionArg")) {
                __imagePositionArg = bundle.getInt("imagePositionArg")
            } else {
                throw IllegalArgumentException("Required argument \"imagePositionArg\" is missing and does not have an android:defaultValue")
            }
            val __prodIdArg : String?
			if (bundle.containsKey("prodIdArg")) {
                __prodIdArg = bundle.getString("prodIdArg")
			} else {
				throw IllegalArgumentException("Required argument \"prodIdArg\" is missing and does not have an android:defaultValue")
			}
            return ProductImagesFragmentArgs(__imagePositionArg,
                    __prodIdArg)
        }
    }
}
