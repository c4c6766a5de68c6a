/*
 * Builds the NavDirections objects used to leave the all-coupons screen. Each companion factory
 * wraps its argument in an action class. Each class gives an actionId for the graph lookup and an
 * arguments getter that packs a new Bundle on every read. The classes with constructor values
 * compare and hash by those values. The classes without them write fixed values and treat every
 * instance of the same class as equal.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R
import java.util.Arrays

class AllCouponsFragmentDirections {
    companion object {
        /**
         * Returns a new instance on each call, and a null couponId is passed on as a null string
         * under the same key.
         */
        fun actionAllCouponsFragmentToCouponDetailsFragment(couponId: String?): NavDirections =
            ActionAllCouponsFragmentToCouponDetailsFragment(couponId)

        fun actionAllCouponsFragmentToCouponSearchFragment(searchKey: String?): NavDirections =
            ActionAllCouponsFragmentToCouponSearchFragment(searchKey)

        /**
         * Callers supply only the email, because the returned action adds its own fixed flow
         * value.
         */
        fun actionAllCouponsFragmentToCreateLoyaltyCardFragment(email: String?): NavDirections =
            ActionAllCouponsFragmentToCreateLoyaltyCardFragment(email)
    }

    /**
     * Holds one nullable coupon id, and its equality, hash and Bundle contents all come from that
     * id alone.
     */
    class ActionAllCouponsFragmentToCouponDetailsFragment(
        val couponId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_allCouponsFragment_to_couponDetailsFragment

        /**
         * The getter builds a new Bundle on each read, so changing a Bundle that was handed out
         * has no effect on later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string is the name the destination reads the argument by, so it has to
                // match the argument declared for the target.
                result.putString("couponId", this.couponId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes means no subclass instance is ever equal to this one, and a
            // null other gives false because other?.javaClass is then null.
            if (javaClass != other?.javaClass) return false

            // The cast cannot fail here, because the class check above has already passed.
            other as ActionAllCouponsFragmentToCouponDetailsFragment

            if (couponId != other.couponId) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null String? returns 0, so a null couponId hashes to 0 and
            // never throws.
            return couponId.hashCode()
        }

        override fun toString(): String {
            return "ActionAllCouponsFragmentToCouponDetailsFragment(couponId=$couponId)"
        }
    }

    class ActionAllCouponsFragmentToCouponDetailsFragment2 : NavDirections {
        /**
         * actionId is the coupon-details action's R.id value, and every argument is a fixed null.
         */
        override val actionId: Int = R.id.action_allCouponsFragment_to_couponDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("couponId", null)
                return result
            }

        /**
         * Any two instances of this class compare equal, because nothing but the class separates
         * them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAllCouponsFragmentToCouponDetailsFragment2

            if (null != null) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash depends only on the class, which matches equals accepting every instance of
            // this class.
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "ActionAllCouponsFragmentToCouponDetailsFragment2(couponId=null)"
        }
    }

    /**
     * Carries a nullable search key to the search action, and equality and hashing follow that
     * key.
     */
    class ActionAllCouponsFragmentToCouponSearchFragment(
        val searchKey: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_allCouponsFragment_to_couponSearchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("searchKey", this.searchKey)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAllCouponsFragmentToCouponSearchFragment

            if (searchKey != other.searchKey) return false

            return true
        }

        override fun hashCode(): Int {
            // As with couponId, a null searchKey hashes to 0.
            return searchKey.hashCode()
        }

        override fun toString(): String {
            return "ActionAllCouponsFragmentToCouponSearchFragment(searchKey=$searchKey)"
        }
    }

    class ActionAllCouponsFragmentToCouponSortFilterFragment : NavDirections {
        override val actionId: Int = 0

        /**
         * Both keys are written with null values, so the Bundle still reports containsKey as true
         * for each of them.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sortValue", null)
                result.putIntArray("facetValue", null)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAllCouponsFragmentToCouponSortFilterFragment

            if (null != null) return false
            if (null != null) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            // Arrays.toString on a null array returns the text "null", so the output reads
            // facetValue=null.
            return "ActionAllCouponsFragmentToCouponSortFilterFragment(sortValue=null, facetValue=${Arrays.toString(null as IntArray?)})"
        }
    }

    /**
     * Only email comes from the caller, and flow is set to the same string on every instance.
     */
    class ActionAllCouponsFragmentToCreateLoyaltyCardFragment(
        val email: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_allCouponsFragment_to_createLoyaltyCardFragment

        /**
         * Because flow is identical on every instance, equality and the hash in practice vary only
         * with email.
         */
        val flow: String = "CreateLoyaltyAccount"

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                // The target receives flow next to email in the same Bundle, so it never has to be
                // passed in separately.
                result.putString("flow", this.flow)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAllCouponsFragmentToCreateLoyaltyCardFragment

            if (email != other.email) return false
            if (flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: with a null email the result is 31 * 0 + flow.hashCode(), which is just the
            // hash of "CreateLoyaltyAccount".
            var result = email.hashCode()
            result = 31 * result + flow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAllCouponsFragmentToCreateLoyaltyCardFragment(email=$email, flow=$flow)"
        }
    }

    /**
     * Takes no arguments, so every instance produces the same Bundle and compares equal to every
     * other instance.
     */
    class ActionAllCouponsFragmentToLinkLoyaltyCardFragment : NavDirections {
        override val actionId: Int = R.id.action_allCouponsFragment_to_linkLoyaltyCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All four keys are written with the graph's defaults, so the target receives an
                // empty lastName, email and flow and the sign-up previousScreen.
                result.putString("lastName", "")
                result.putString("email", "")
                result.putString("flow", "")
                result.putString("previousScreen", "SignUp")
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAllCouponsFragmentToLinkLoyaltyCardFragment

            if (null != null) return false
            if (null != null) return false
            if (null != null) return false
            if (null != null) return false

            return true
        }

        override fun hashCode(): Int {
            // This hash is shared by all instances, which fits equals returning true for any two
            // of them.
            return javaClass.hashCode()
        }

        override fun toString(): String {
            // The empty strings show as nothing after each equals sign, while previousScreen shows
            // its fixed text.
            return "ActionAllCouponsFragmentToLinkLoyaltyCardFragment(lastName=, email=, flow=, previousScreen=SignUp)"
        }
    }
}
