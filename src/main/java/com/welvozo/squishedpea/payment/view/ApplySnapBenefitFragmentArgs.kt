/*
 * Reads navigation arguments out of a Bundle into an immutable value object. fromBundle checks
 * each key in turn. The three Boolean flags fall back to false when their key is absent. Both
 * amount strings are required keys: appliedSnapAmount may hold null, but eligibleSnapAmount must
 * be present and non-null.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplySnapBenefitFragmentArgs(
    val appliedSnapAmount: String?,
    val eligibleSnapAmount: String,
    val isSnapApplied: Boolean,
    val fromCart: Boolean,
    val isUpdateOrder: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplySnapBenefitFragmentArgs {
            // The bundle gets this class's loader before any value is read from it.
            bundle.classLoader = ApplySnapBenefitFragmentArgs::class.java.classLoader
            val __isSnapApplied : Boolean
            // A missing key and an explicit false both end up as false.
            if (bundle.containsKey("isSnapApplied")) {
                __isSnapApplied = bundle.getBoolean("isSnapApplied")
            } else {
                __isSnapApplied = false
            }
            val __fromCart : Boolean
            if (bundle.containsKey("fromCart")) {
                __fromCart = bundle.getBoolean("fromCart")
            } else {
                __fromCart = false
            }
            // getString returns null both for a missing key and for a stored null, so presence is
            // checked first; a stored null is then accepted as is.
            if (!bundle.containsKey("appliedSnapAmount")) {
                throw IllegalArgumentException("Required argument \"appliedSnapAmount\" is missing and does not have an android:defaultValue")
            }
            val __appliedSnapAmount : String?
            __appliedSnapAmount = bundle.getString("appliedSnapAmount")
            val __isUpdateOrder : Boolean
            if (bundle.containsKey("isUpdateOrder")) {
                __isUpdateOrder = bundle.getBoolean("isUpdateOrder")
            } else {
                __isUpdateOrder = false
            }
            if (!bundle.containsKey("eligibleSnapAmount")) {
                throw IllegalArgumentException("Required argument \"eligibleSnapAmount\" is missing and does not have an android:defaultValue")
            }
            val __eligibleSnapAmount : String
            // Unlike appliedSnapAmount, a present key holding null is rejected here, so the
            // non-null constructor parameter always gets a real string.
            __eligibleSnapAmount = bundle.getString("eligibleSnapAmount") ?: throw IllegalArgumentException("Argument \"eligibleSnapAmount\" is marked as non-null but was passed a null value.")
            // Values are read in a different order than the constructor takes them, so they are
            // passed by position to match the parameter list.
            return ApplySnapBenefitFragmentArgs(__appliedSnapAmount, __eligibleSnapAmount, __isSnapApplied, __fromCart, __isUpdateOrder)
        }
    }


}
