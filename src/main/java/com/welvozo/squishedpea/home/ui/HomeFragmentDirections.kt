/*
 * Typed navigation actions leading out of the home fragment. Each one pairs a navigation action ID
 * with the string arguments it carries. Each nested data class copies its constructor values into
 * a Bundle under the keys the destination reads. The companion functions build these classes and
 * return them only as NavDirections. Because they are data classes, two actions with equal values
 * compare equal and can be used as map keys or in equality checks.
 */
package com.welvozo.squishedpea.home.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor blocks instances, so the outer class only groups the nested classes and
 * the companion.
 */
class HomeFragmentDirections private constructor() {
    /**
     * flow defaults to "CreateLoyaltyAccount". The companion factory never passes it, so actions
     * built there always carry that value.
     */
    public data class ActionHomeFragmentToCreateLoyaltyCardFragment(
        public val firstName: String,
        public val lastName: String,
        public val email: String,
        public val flow: String = "CreateLoyaltyAccount"
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_homeFragment_to_createLoyaltyCardFragment

        /**
         * A new Bundle is built on every read. Changes made to one returned Bundle therefore never
         * show up in later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("firstName", this.firstName)
                result.putString("lastName", this.lastName)
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                return result
            }
    }

    /**
     * fromScreen may be null. putString still stores the key, with a null value, so the
     * destination sees the key present.
     */
    public data class ActionHomeFragmentToDeliveryAddressConfirmationFragment(
        public val fromScreen: String?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_homeFragment_to_deliveryAddressConfirmationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is snake_case, unlike the property name, and must match what the
                // destination reads.
                result.putString("from_screen", this.fromScreen)
                return result
            }
    }

    /**
     * All six parameters are nullable Strings passed by position. Swapping validTo and validFrom
     * at a call site compiles and silently exchanges the two dates.
     */
    public data class ActionHomeFragmentToMethodSelectorFragment(
        public val fromScreen: String?,
        public val sfmlUrl: String?,
        public val publicationId: String?,
        public val validTo: String?,
        public val validFrom: String?,
        public val switchToServiceType: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_homeFragment_to_methodSelectorFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("from_screen", this.fromScreen)
                result.putString("sfmlUrl", this.sfmlUrl)
                result.putString("publicationId", this.publicationId)
                result.putString("validTo", this.validTo)
                result.putString("validFrom", this.validFrom)
                // This key is also snake_case, while sfmlUrl, publicationId, validTo and validFrom
                // keep their property names.
                result.putString("switch_to_service_type", this.switchToServiceType)
                return result
            }
    }

    /**
     * Every value is optional; each absent one is stored as a null entry under its key.
     */
    public data class ActionHomeFragmentToTimeSlotSelector(
        public val destination: String?,
        public val previous: String?,
        public val origin: String?,
        public val zip: String?,
        public val pickupLocationId: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_homeFragment_to_time_slot_selector

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("destination", this.destination)
                result.putString("previous", this.previous)
                result.putString("origin", this.origin)
                result.putString("zip", this.zip)
                result.putString("pickupLocationId", this.pickupLocationId)
                return result
            }
    }

    /**
     * The factories declare NavDirections as their return type, so callers see only the action ID
     * and arguments.
     */
    public companion object {
        /**
         * There is no flow parameter, so the default in the data class always applies.
         */
        public fun actionHomeFragmentToCreateLoyaltyCardFragment(
            firstName: String,
            lastName: String,
            email: String
        ): NavDirections = ActionHomeFragmentToCreateLoyaltyCardFragment(firstName, lastName, email)

        public fun actionHomeFragmentToDeliveryAddressConfirmationFragment(fromScreen: String?):
                NavDirections = ActionHomeFragmentToDeliveryAddressConfirmationFragment(fromScreen)

        public fun actionHomeFragmentToMethodSelectorFragment(
            fromScreen: String?,
            sfmlUrl: String?,
            publicationId: String?,
            validTo: String?,
            validFrom: String?,
            switchToServiceType: String?
        ): NavDirections = ActionHomeFragmentToMethodSelectorFragment(fromScreen, sfmlUrl,
            publicationId, validTo, validFrom, switchToServiceType)

        /**
         * Parameter order here must match the data class constructor, since all five are String
         * and a mismatch would not fail to compile.
         */
        public fun actionHomeFragmentToTimeSlotSelector(
            destination: String?,
            previous: String?,
            origin: String?,
            zip: String?,
            pickupLocationId: String?
        ): NavDirections = ActionHomeFragmentToTimeSlotSelector(destination, previous, origin, zip,
            pickupLocationId)
    }
}
