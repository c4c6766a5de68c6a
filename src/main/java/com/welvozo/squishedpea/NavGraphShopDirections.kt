/*
 * Defines one shop action that takes no arguments, yet its Bundle still contains the email and
 * flow keys, each mapped to null.
 */
package com.welvozo.squishedpea

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphShopDirections private constructor() {
    class ActionPastPurchaseFragmentToCreateLoyaltyCardFragment : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", null)
                result.putString("flow", null)
                return result
            }

        /**
         * With no fields, any two instances are equal. hashCode uses the class hash, so equal
         * instances also hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "ActionPastPurchaseFragmentToCreateLoyaltyCardFragment(email=null, flow=null)"
        }
    }

    companion object
}
