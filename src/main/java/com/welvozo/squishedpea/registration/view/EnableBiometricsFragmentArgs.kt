/*
 * Holds the three required string arguments for the biometrics setup screen and rebuilds them from
 * a navigation Bundle. equals, hashCode and toString all cover the same three fields, in
 * declaration order.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavArgs

class EnableBiometricsFragmentArgs(
    val origin: String,
    val userName: String,
    val password: String
) : NavArgs {

    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is EnableBiometricsFragmentArgs) {
            return false
        }
        if (origin != other.origin) {
            return false
        }
        if (userName != other.userName) {
            return false
        }
        if (password != other.password) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes together with multiplier 31 in the same order that equals
        // compares them, so equal args hash equally.
        var result = origin.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnableBiometricsFragmentArgs(origin=$origin, userName=$userName, password=$password)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableBiometricsFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(EnableBiometricsFragmentArgs::class.java.classLoader)
            // Every key is required. A missing key or a key mapped to null throws
            // IllegalArgumentException, and the checks run in the order origin, userName,
            // password, so only the first problem is reported.
            if (bundle.containsKey("origin")) {
                val origin: String = bundle.getString("origin")
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("userName")) {
                    throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
                }
                val userName: String = bundle.getString("userName")
                    ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("password")) {
                    throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
                }
                val password: String = bundle.getString("password")
                    ?: throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                return EnableBiometricsFragmentArgs(origin, userName, password)
            } else {
                // A missing origin is the only case handled by this else; the other missing keys
                // throw inside the branch above.
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
