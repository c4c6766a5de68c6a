/*
 * Defines two navigation actions from the weekly ad detail screen, each pairing a fixed action id
 * with string arguments copied into a new Bundle under keys that repeat the property names. Both
 * compare, hash and print by their argument values, so two instances built from equal strings are
 * equal and interchangeable as map keys.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

public class WeeklyAdDetailFragmentDirections {

    public companion object


    public class ActionWeeklyAdsDetailFragmentToCreateLoyaltyCardFragment(
        @JvmField
        public val email: String
    ) : NavDirections {
        /**
         * The same for every instance, yet it is still sent in the arguments and included in
         * equals, hashCode and toString.
         */
        @JvmField
        public val flow: String = "CreateLoyaltyAccount"

        override val actionId: Int = R.id.action_WeeklyAdsDetailFragment_to_createLoyaltyCardFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes to a returned Bundle never reach
                // this object or later reads.
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("flow", this.flow)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionWeeklyAdsDetailFragmentToCreateLoyaltyCardFragment) return false
            if (this.email != other.email) return false
            if (this.flow != other.flow) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the fields with multiplier 31: for field hashes a and b the result is 31*a +
            // b, wrapping on Int overflow.
            var result = this.email.hashCode()
            result = 31 * result + this.flow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionWeeklyAdsDetailFragmentToCreateLoyaltyCardFragment(email=${this.email}, flow=${this.flow})"
        }

    }

    /**
     * The maximum quantity travels as a String like the other two values; nothing here parses or
     * checks it.
     */
    public class ActionWeeklyAdDetailFragmentToProductBmsmDetailFragment(
        @JvmField
        public val bmsmPodGroupId: String,
        @JvmField
        public val bmsmPodGroupDescription: String,
        @JvmField
        public val bmsmPodMaxQuantity: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_weeklyAdDetailFragment_to_productBmsmDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bmsmPodGroupId", this.bmsmPodGroupId)
                result.putString("bmsmPodGroupDescription", this.bmsmPodGroupDescription)
                result.putString("bmsmPodMaxQuantity", this.bmsmPodMaxQuantity)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionWeeklyAdDetailFragmentToProductBmsmDetailFragment) return false
            if (this.bmsmPodGroupId != other.bmsmPodGroupId) return false
            if (this.bmsmPodGroupDescription != other.bmsmPodGroupDescription) return false
            if (this.bmsmPodMaxQuantity != other.bmsmPodMaxQuantity) return false
            return true
        }

        override fun hashCode(): Int {
            // Same scheme with three fields: hashes a, b and c give 31*(31*a + b) + c.
            var result = this.bmsmPodGroupId.hashCode()
            result = 31 * result + this.bmsmPodGroupDescription.hashCode()
            result = 31 * result + this.bmsmPodMaxQuantity.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionWeeklyAdDetailFragmentToProductBmsmDetailFragment(bmsmPodGroupId=${this.bmsmPodGroupId}, bmsmPodGroupDescription=${this.bmsmPodGroupDescription}, bmsmPodMaxQuantity=${this.bmsmPodMaxQuantity})"
        }

    }

}
