/*
 * Builds the navigation actions that lead away from the loyalty-card linking screen. Two actions
 * carry arguments as data classes. Each one's arguments getter writes every field into a fresh
 * Bundle under its property name. A third action carries no arguments. The companion factories
 * create all three and return them typed as NavDirections.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class LinkLoyaltyCardFragmentDirections private constructor() {
    /**
     * Holds the five values sent to the create-card destination. The defaults give empty strings
     * and false when it is built directly, but the companion factory always passes all five
     * values.
     */
    data class ActionLinkLoyaltyFragmentToCreateLoyaltyCardFragment(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val flow: String = "",
        val isFromVerifyEmailFragment: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_linkLoyaltyFragment_to_createLoyaltyCardFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned Bundle does not
                // affect this object or later reads.
                val result = Bundle()
                result.putString("firstName", firstName)
                result.putString("lastName", lastName)
                result.putString("email", email)
                result.putString("flow", flow)
                result.putBoolean("isFromVerifyEmailFragment", isFromVerifyEmailFragment)
                return result
            }

        /**
         * Compares the same five constructor fields as the data-class equality would; actionId is
         * not compared because it is fixed for the type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionLinkLoyaltyFragmentToCreateLoyaltyCardFragment) {
                return false
            }
            if (firstName != other.firstName) {
                return false
            }
            if (lastName != other.lastName) {
                return false
            }
            if (email != other.email) {
                return false
            }
            if (flow != other.flow) {
                return false
            }
            if (isFromVerifyEmailFragment != other.isFromVerifyEmailFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Mixes the strings with multiplier 31 in declaration order, with the flag added last
            // as 1 or 0.
            var result = firstName.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + flow.hashCode()
            result = 31 * result + (if (isFromVerifyEmailFragment) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionLinkLoyaltyFragmentToCreateLoyaltyCardFragment(firstName=$firstName, lastName=$lastName, email=$email, flow=$flow, isFromVerifyEmailFragment=$isFromVerifyEmailFragment)"
        }
    }

    /**
     * Both arguments are required, with no defaults, unlike the create-card action.
     */
    data class ActionLinkLoyaltyFragmentToCreateAccountSuccessFragment(
        val flow: String,
        val firstName: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_linkLoyaltyFragment_to_createAccountSuccessFragment

        override val arguments: Bundle
            get() {
                // Writes flow and firstName under their property names.
                val result = Bundle()
                result.putString("flow", flow)
                result.putString("firstName", firstName)
                return result
            }

        /**
         * Equal when flow and firstName match; actionId is the same for every instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionLinkLoyaltyFragmentToCreateAccountSuccessFragment) {
                return false
            }
            if (flow != other.flow) {
                return false
            }
            if (firstName != other.firstName) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // For equal flow and firstName values, the result is always 31 times flow's hash plus
            // firstName's hash.
            var result = flow.hashCode()
            result = 31 * result + firstName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionLinkLoyaltyFragmentToCreateAccountSuccessFragment(flow=$flow, firstName=$firstName)"
        }
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers see only actionId and arguments.
         */
        fun actionLinkLoyaltyFragmentToCreateLoyaltyCardFragment(
            firstName: String,
            lastName: String,
            email: String,
            flow: String,
            isFromVerifyEmailFragment: Boolean
        ): NavDirections = ActionLinkLoyaltyFragmentToCreateLoyaltyCardFragment(firstName, lastName, email, flow, isFromVerifyEmailFragment)

        /**
         * Both values are passed straight into the data class, so callers must supply flow and
         * firstName.
         */
        fun actionLinkLoyaltyFragmentToCreateAccountSuccessFragment(flow: String, firstName: String): NavDirections =
            ActionLinkLoyaltyFragmentToCreateAccountSuccessFragment(flow, firstName)

        /**
         * No arguments travel with this action, so ActionOnlyNavDirections supplies an empty
         * Bundle.
         */
        fun actionLinkLoyaltyFragmentToScanLoyaltyCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_linkLoyaltyFragment_to_scanLoyaltyCardFragment)
    }
}
