/*
 * Reads the screen's three navigation arguments from a Bundle into an immutable value. flow is
 * required and must be non-null, while balancePoints defaults to 0 and earnDollar defaults to "0"
 * when their keys are absent.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GasSavingsRedeemSuccessFragmentArgs(
    val flow: String,
    val balancePoints: Int,
    val earnDollar: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GasSavingsRedeemSuccessFragmentArgs {
            // Sets the class loader so the Bundle can unparcel its contents with this app's
            // classes.
            bundle.setClassLoader(GasSavingsRedeemSuccessFragmentArgs::class.java.classLoader)
            val __flow : String?
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow")
                // A key that is present but holds null is rejected just like a missing key,
                // because flow has no default.
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            val __balancePoints : Int
            if (bundle.containsKey("balancePoints")) {
                __balancePoints = bundle.getInt("balancePoints")
            } else {
                __balancePoints = 0
            }
            val __earnDollar : String?
            if (bundle.containsKey("earnDollar")) {
                __earnDollar = bundle.getString("earnDollar")
                // earnDollar may be absent but not explicitly null, so a present null throws
                // instead of falling back to "0".
                if (__earnDollar == null) {
                    throw IllegalArgumentException("Argument \"earnDollar\" is marked as non-null but was passed a null value.")
                }
            } else {
                __earnDollar = "0"
            }
            return GasSavingsRedeemSuccessFragmentArgs(__flow, __balancePoints, __earnDollar)
        }
    }
}
