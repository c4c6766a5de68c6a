/*
 * Carries the navigation arguments for the charity donations screen: a required flow string and a
 * point count that defaults to zero. fromBundle rebuilds it from a Bundle, throwing
 * IllegalArgumentException when flow is missing or null.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CharityDonationsFragmentArgs(
    val flow: String,
    val availablePoints: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CharityDonationsFragmentArgs {
            // Lets the bundle resolve any parcelled classes with this app's class loader.
            bundle.classLoader = CharityDonationsFragmentArgs::class.java.classLoader
            val __flow : String?
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow")
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            val __availablePoints : Int
            // An absent key falls back to 0, so a bundle holding only flow="x" yields
            // CharityDonationsFragmentArgs("x", 0).
            if (bundle.containsKey("availablePoints")) {
                __availablePoints = bundle.getInt("availablePoints")
            } else {
                __availablePoints = 0
            }
            return CharityDonationsFragmentArgs(__flow, __availablePoints)
        }
    }
}
