/*
 * Carries the arguments of the charity donation redeem success screen and rebuilds them from a
 * Bundle: flow is required and non-null, while balancePoints and earnDollar fall back to 0 and "0"
 * when their keys are absent.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CharityDonationsRedeemSuccessFragmentArgs(
    val flow: String,
    val balancePoints: Int = 0,
    val earnDollar: String = "0"
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CharityDonationsRedeemSuccessFragmentArgs {
            bundle.setClassLoader(CharityDonationsRedeemSuccessFragmentArgs::class.java.classLoader)
            // A key that holds null passes this check and is then rejected by the null check
            // below.
            if (!bundle.containsKey("flow")) {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            val flow = bundle.getString("flow")
                ?: throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
            return CharityDonationsRedeemSuccessFragmentArgs(
                flow = flow,
                balancePoints = if (bundle.containsKey("balancePoints")) bundle.getInt("balancePoints") else 0,
                earnDollar = if (bundle.containsKey("earnDollar")) {
                    // An earnDollar key present with a null value throws rather than falling back
                    // to "0".
                    bundle.getString("earnDollar")
                        ?: throw IllegalArgumentException("Argument \"earnDollar\" is marked as non-null but was passed a null value.")
                } else "0"
            )
        }
    }
}
