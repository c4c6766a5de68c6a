/*
 * Reads the method selector screen's navigation arguments out of a Bundle into an immutable
 * holder. fromBundle checks each string key in turn. An absent key falls back to a default, and a
 * key present but holding null throws IllegalArgumentException. The tab index falls back to 0, and
 * the holder is built in one constructor call once all seven values are read.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class MethodSelectorFragmentArgs(
    @JvmField
    val fromScreen: String,
    @JvmField
    val sfmlUrl: String,
    @JvmField
    val publicationId: String,
    @JvmField
    val validTo: String,
    @JvmField
    val validFrom: String,
    @JvmField
    val switchToServiceType: String,
    @JvmField
    val fromSelectedTab: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MethodSelectorFragmentArgs {
            // The class loader is set before any read, so that if the Bundle still needs
            // unparcelling it uses a loader that knows this app's classes.
            bundle.setClassLoader(MethodSelectorFragmentArgs::class.java.classLoader)
            // Only from_screen defaults to "none" when missing; every other string argument
            // defaults to empty. A Bundle without from_screen yields "none", while one that maps
            // it to null throws.
            val fromScreen = if (bundle.containsKey("from_screen")) {
                val fromScreen = bundle.getString("from_screen")
                if (fromScreen == null) {
                    throw IllegalArgumentException("Argument \"from_screen\" is marked as non-null but was passed a null value.")
                } else {
                    fromScreen
                }
            } else {
                "none"
            }
            // containsKey separates an absent key, which gets the empty default, from a key
            // explicitly set to null, which is rejected.
            val sfmlUrl = if (bundle.containsKey("sfmlUrl")) {
                val sfmlUrl = bundle.getString("sfmlUrl")
                if (sfmlUrl == null) {
                    throw IllegalArgumentException("Argument \"sfmlUrl\" is marked as non-null but was passed a null value.")
                } else {
                    sfmlUrl
                }
            } else {
                ""
            }
            val publicationId = if (bundle.containsKey("publicationId")) {
                val publicationId = bundle.getString("publicationId")
                if (publicationId == null) {
                    throw IllegalArgumentException("Argument \"publicationId\" is marked as non-null but was passed a null value.")
                } else {
                    publicationId
                }
            } else {
                ""
            }
            val validTo = if (bundle.containsKey("validTo")) {
                val validTo = bundle.getString("validTo")
                if (validTo == null) {
                    throw IllegalArgumentException("Argument \"validTo\" is marked as non-null but was passed a null value.")
                } else {
                    validTo
                }
            } else {
                ""
            }
            val validFrom = if (bundle.containsKey("validFrom")) {
                val validFrom = bundle.getString("validFrom")
                if (validFrom == null) {
                    throw IllegalArgumentException("Argument \"validFrom\" is marked as non-null but was passed a null value.")
                } else {
                    validFrom
                }
            } else {
                ""
            }
            val switchToServiceType = if (bundle.containsKey("switch_to_service_type")) {
                val switchToServiceType = bundle.getString("switch_to_service_type")
                if (switchToServiceType == null) {
                    throw IllegalArgumentException("Argument \"switch_to_service_type\" is marked as non-null but was passed a null value.")
                } else {
                    switchToServiceType
                }
            } else {
                ""
            }
            // The tab to open first: 0 pickup, 1 delivery, 2 in store.
            val fromSelectedTab = bundle.getInt("fromSelectedTab", 0)
            // Values are passed positionally and five of them are Strings, so this order must
            // match the constructor's parameter order.
            return MethodSelectorFragmentArgs(
                fromScreen, sfmlUrl, publicationId, validTo, validFrom,
                switchToServiceType, fromSelectedTab
            )
        }
    }
}
