/*
 * Defines the NavDirections used to leave the onboarding landing screen. Each nested class pairs a
 * fixed action id with the argument values it puts into a Bundle. Equality and hashing look only
 * at those argument values, so two directions built with the same arguments compare equal. The
 * private constructor and the empty companion leave the outer class serving only as a namespace.
 */
package com.welvozo.squishedpea.onboarding.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class OnboardingLandingFragmentDirections private constructor() {
    /**
     * isFromOnboardingFlow defaults to false, so a no-argument instance sends false under the
     * "isFromOnboardingFlow" key.
     */
    class ActionToEcommerceEntryModalFragment(
        val isFromOnboardingFlow: kotlin.Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_ecommerceEntryModalFragment

        /**
         * Each read builds a new Bundle, so changes made to a returned Bundle never reach the
         * direction or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromOnboardingFlow", this.isFromOnboardingFlow)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ActionToEcommerceEntryModalFragment) return false
            if (this.isFromOnboardingFlow != other.isFromOnboardingFlow) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Hash is 1 for true and 0 for false, matching equals, which compares only this
            // boolean.
            return if (isFromOnboardingFlow) 1 else 0
        }

        override fun toString(): kotlin.String =
                "ActionToEcommerceEntryModalFragment(isFromOnboardingFlow=$isFromOnboardingFlow)"
    }

    /**
     * flow is nullable with an empty-string default while firstName is non-null; a null flow is
     * put into the Bundle as a null string.
     */
    class ActionToFindStoreFragment(
        val flow: kotlin.String? = "",
        val firstName: kotlin.String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_find_store_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("flow", this.flow)
                result.putString("firstName", this.firstName)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ActionToFindStoreFragment) return false
            if (this.flow != other.flow) return false
            if (this.firstName != other.firstName) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Example: flow null gives 0, and flow "" also hashes to 0, so both yield 31*0 +
            // firstName.hashCode(). They share a hash but are still unequal, because equals
            // compares flow with !=.
            var result = flow?.hashCode() ?: 0
            result = 31 * result + firstName.hashCode()
            return result
        }

        override fun toString(): kotlin.String =
                "ActionToFindStoreFragment(flow=$flow, firstName=$firstName)"
    }

    /**
     * flow defaults to "FromOnBoardingFlow", so ActionToRegistration() with no arguments carries
     * that value in its Bundle.
     */
    class ActionToRegistration(
        val flow: kotlin.String = "FromOnBoardingFlow"
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_registration

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("flow", this.flow)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ActionToRegistration) return false
            if (this.flow != other.flow) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            // flow is non-null in this class, so hashCode is called on it directly with no null
            // fallback.
            return flow.hashCode()
        }

        override fun toString(): kotlin.String = "ActionToRegistration(flow=$flow)"
    }

    companion object
}
