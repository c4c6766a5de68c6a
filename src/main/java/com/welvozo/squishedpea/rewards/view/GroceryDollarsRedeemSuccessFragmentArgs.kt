/*
 * Rebuilds the redeem-success screen's arguments from a Bundle. flow must be present and non-null.
 * balancePoints defaults to 0, and earnDollar defaults to the string "0". For example, a Bundle
 * holding only flow = "a" gives ("a", 0, "0").
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroceryDollarsRedeemSuccessFragmentArgs(
    val flow: String,
    val balancePoints: Int = 0,
    val earnDollar: String = "0"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroceryDollarsRedeemSuccessFragmentArgs {
            bundle.classLoader = GroceryDollarsRedeemSuccessFragmentArgs::class.java.classLoader
            val __flow : String?
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow")
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            var __balancePoints : Int
            // A missing balancePoints becomes 0, the same as the constructor default.
            if (bundle.containsKey("balancePoints")) {
                __balancePoints = bundle.getInt("balancePoints")
            } else {
                __balancePoints = 0
            }
            var __earnDollar :String?
            if (bundle.containsKey("earnDollar")) {
                __earnDollar = bundle.getString("earnDollar")
                // As with flow, a stored null is an error; only an absent key gets the default.
                if (__earnDollar == null) {
                    throw IllegalArgumentException("Argument \"earnDollar\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The default is the text "0", not a number, because earnDollar is kept as a
                // String.
                __earnDollar = "0"
            }
            return GroceryDollarsRedeemSuccessFragmentArgs(__flow, __balancePoints, __earnDollar)
        }
    }
}
