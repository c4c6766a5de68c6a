/*
 * Builds the NavDirections used to leave the clipped-coupons screen, following the same pattern as
 * the all-coupons directions. The search factory requires a non-null key. The save-screen factory
 * returns an ActionOnlyNavDirections, which carries just an action id and an empty argument
 * Bundle. The remaining classes take no constructor values and write fixed nulls, so all instances
 * of each class compare equal.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R
import java.util.Arrays

class ClippedCouponsFragmentDirections {
    companion object {
        /**
         * Unlike the all-coupons search factory, this one takes a non-null searchKey, so the
         * Bundle always holds a real string.
         */
        fun actionClippedCouponsFragmentToCouponSearchFragment(searchKey: String): NavDirections =
            ActionClippedCouponsFragmentToCouponSearchFragment(searchKey)

        /**
         * ActionOnlyNavDirections supplies an empty Bundle, so the save destination receives no
         * arguments from this screen.
         */
        fun actionClippedCouponsFragmentToSaveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clippedCouponsFragment_to_saveFragment)
    }

    /**
     * Wraps the required search key, and its equality and hash depend only on that key.
     */
    class ActionClippedCouponsFragmentToCouponSearchFragment(
        val searchKey: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_ClippedCouponsFragment_to_couponSearchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key name must match the argument the search destination reads.
                result.putString("searchKey", this.searchKey)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionClippedCouponsFragmentToCouponSearchFragment

            if (searchKey != other.searchKey) return false

            return true
        }

        override fun hashCode(): Int {
            // searchKey cannot be null, so this is an ordinary String hash.
            return searchKey.hashCode()
        }

        override fun toString(): String {
            return "ActionClippedCouponsFragmentToCouponSearchFragment(searchKey=$searchKey)"
        }
    }

    /**
     * Writes null values for both sortValue and facetValue, so the keys are present but carry
     * nothing.
     */
    class ActionClippedCouponsFragmentToCouponSortFilterFragment : NavDirections {
        override val actionId: Int = 0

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

            other as ActionClippedCouponsFragmentToCouponSortFilterFragment

            // Neither condition can hold, so execution always reaches return true once the class
            // check has passed.
            if (null != null) return false
            if (null != null) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "ActionClippedCouponsFragmentToCouponSortFilterFragment(sortValue=null, facetValue=${Arrays.toString(null as IntArray?)})"
        }
    }

    /**
     * Always sends a null couponId, and all instances are interchangeable.
     */
    class ActionClippedCouponsFragmentToCouponDetailsFragment : NavDirections {
        override val actionId: Int = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("couponId", null)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionClippedCouponsFragmentToCouponDetailsFragment

            if (null != null) return false

            return true
        }

        override fun hashCode(): Int {
            // Every instance gets the same hash, matching equals treating all of them as equal.
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "ActionClippedCouponsFragmentToCouponDetailsFragment(couponId=null)"
        }
    }
}
