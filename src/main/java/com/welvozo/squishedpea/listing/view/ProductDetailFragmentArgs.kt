/*
 * Carries the product detail screen's two string arguments and rebuilds them from a Bundle;
 * equality and hashing compare both fields.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

class ProductDetailFragmentArgs(
    val prodIdArg: String?,
    val prodName: String?
    ) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailFragmentArgs) return false
        if (prodIdArg != other.prodIdArg) return false
        if (prodName != other.prodName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = prodIdArg?.hashCode() ?: 0
        // Combines both field hashes using the multiplier 31, with a null field counting as 0.
        result = 31 * result + (prodName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductDetailFragmentArgs(prodIdArg=$prodIdArg, prodName=$prodName)"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // The bundle reads its values with this class's class loader.
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            val __prodIdArg : String?
            if (bundle.containsKey("prodIdArg")) {
                __prodIdArg = bundle.getString("prodIdArg")
            } else {
                // The id key must exist in the bundle, though the value stored under it may still
                // be null.
                throw IllegalArgumentException("Required argument \"prodIdArg\" is missing and does not have an android:defaultValue")
            }
            val __prodName : String?
            if (bundle.containsKey("prodName")) {
                __prodName = bundle.getString("prodName")
            } else {
                // A missing name becomes an empty string rather than null.
                __prodName = ""
            }
            return ProductDetailFragmentArgs(__prodIdArg,__prodName)
        }
    }
}
