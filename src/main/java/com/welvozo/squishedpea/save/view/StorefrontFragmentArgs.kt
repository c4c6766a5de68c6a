/*
 * Holds the storefront screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key that is present and uses false or an empty string when a key is absent. It
 * rejects a string key that is present but holds null. hashCode and toString are written by hand
 * and put loadWithoutUrl first.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the storefront screen.
 */
data class StorefrontFragmentArgs(
        val sfmlUrl: String = "",
    val publicationId: String = "",
    val validTo: String = "",
    val validFrom: String = "",
    val destination: String = "",
    val loadWithoutUrl: Boolean = false
) : NavArgs {
    /**
     * Starts from 1 or 0 for loadWithoutUrl and then folds in each string with factor 31, so
     * loadWithoutUrl alone adds 1*31^5. Equal fields always give equal hashes, and Int overflow
     * just wraps.
     */
    override fun hashCode(): Int {
        var result = if (loadWithoutUrl) 1 else 0
        result = result * 31 + sfmlUrl.hashCode()
        result = result * 31 + publicationId.hashCode()
        result = result * 31 + validTo.hashCode()
        result = result * 31 + validFrom.hashCode()
        result = result * 31 + destination.hashCode()
        return result
    }

    /**
     * Lists loadWithoutUrl first, unlike the constructor order, so this text differs from the
     * default data-class form.
     */
    override fun toString(): String {
        return "StorefrontFragmentArgs(loadWithoutUrl=" + loadWithoutUrl + ", sfmlUrl=" + sfmlUrl +
            ", publicationId=" + publicationId + ", validTo=" + validTo + ", validFrom=" + validFrom +
            ", destination=" + destination + ")"
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StorefrontFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = StorefrontFragmentArgs::class.java.classLoader

            // An absent key gives false, and getBoolean alone would also give false, so the check
            // only makes the default explicit.
            val loadWithoutUrl : Boolean = if (bundle.containsKey("loadWithoutUrl")) {
                bundle.getBoolean("loadWithoutUrl")
            } else {
                false
            }

            // A present key that holds null throws IllegalArgumentException instead of falling
            // back to the empty string, and only an absent key gets the default. The same rule
            // holds for the four string arguments below.
            val sfmlUrl: String = if (bundle.containsKey("sfmlUrl")) {
                bundle.getString("sfmlUrl") ?:
                throw IllegalArgumentException("Argument \"sfmlUrl\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val publicationId: String = if(bundle.containsKey("publicationId")) {
                bundle.getString("publicationId") ?:
                throw IllegalArgumentException("Argument \"publicationId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val validTo: String = if(bundle.containsKey("validTo")) {
                bundle.getString("validTo") ?:
                throw IllegalArgumentException("Argument \"validTo\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val validFrom: String = if (bundle.containsKey("validFrom")) {
                bundle.getString("validFrom") ?:
                throw IllegalArgumentException("Argument \"validFrom\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val destination: String = if (bundle.containsKey("destination")) {
                bundle.getString("destination") ?:
                throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            // Passes the values in constructor order, so loadWithoutUrl is read first but goes
            // last.
            return StorefrontFragmentArgs(sfmlUrl, publicationId, validTo, validFrom, destination, loadWithoutUrl)
        }
    }
}
