/*
 * Describes the navigation actions that leave the past-purchases screen, each as a NavDirections
 * object pairing a destination action id with a Bundle of string arguments. Callers build a nested
 * class directly or through the companion factory. The NavDirections consumer then reads actionId
 * and arguments. The arguments getter builds a new Bundle on every read, so changing one returned
 * Bundle leaves the action and later reads untouched. Equality compares argument fields, and each
 * hashCode is chosen so that equal objects hash alike.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the nested
 * directions and the companion factory.
 */
class PastPurchasesFragmentDirections private constructor() {
    /**
     * Direction whose three string arguments are declared with null initializers and have no
     * constructor parameters, so every instance carries the same values.
     */
    class ActionPastPurchaseFragmentToProductBmsmDetailFragment : NavDirections {

        val bmsmPodGroupId: String? = null

        val bmsmPodGroupDescription: String? = null

        val bmsmPodMaxQuantity: String? = null


        /**
         * Each key is put even when its value is null, so the receiving side always finds all
         * three keys present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("bmsmPodGroupId", bmsmPodGroupId)

                result.putString("bmsmPodGroupDescription", bmsmPodGroupDescription)

                result.putString("bmsmPodMaxQuantity", bmsmPodMaxQuantity)

                return result
            }

        /**
         * Returns a fixed 0 instead of a generated resource id.
         */
        override val actionId: Int get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PastPurchasesFragmentDirections.ActionPastPurchaseFragmentToProductBmsmDetailFragment) return false

            other as PastPurchasesFragmentDirections.ActionPastPurchaseFragmentToProductBmsmDetailFragment

            if (bmsmPodGroupId != other.bmsmPodGroupId) return false
            if (bmsmPodGroupDescription != other.bmsmPodGroupDescription) return false
            if (bmsmPodMaxQuantity != other.bmsmPodMaxQuantity) return false
            return true
        }

        override fun toString(): String {
            return "ActionPastPurchaseFragmentToProductBmsmDetailFragment(bmsmPodGroupId=$bmsmPodGroupId, bmsmPodGroupDescription=$bmsmPodGroupDescription, bmsmPodMaxQuantity=$bmsmPodMaxQuantity)"
        }

        /**
         * Depends only on the class, so any two instances that equals accepts share a hash.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

    }

    /**
     * Direction carrying one non-null product id as its only argument.
     */
    class ActionPastPurchasesFragmentToProductOutOfStockFragment(val productId: String) : NavDirections {

        /**
         * Stored once at construction from the generated resource id.
         */
        override val actionId: Int = R.id.action_pastPurchasesFragment_to_productOutOfStockFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("productId", productId)

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PastPurchasesFragmentDirections.ActionPastPurchasesFragmentToProductOutOfStockFragment) return false

            if (productId != other.productId) return false
            return true
        }

        override fun toString(): String {
            return "ActionPastPurchasesFragmentToProductOutOfStockFragment(productId=$productId)"
        }

        /**
         * Built from productId alone, matching the single field that equals compares.
         */
        override fun hashCode(): Int {
            return productId.hashCode()
        }

    }

    
    /**
     * Direction whose only argument, couponId, is declared null with no constructor parameter, so
     * every instance compares equal.
     */
    class ActionToCouponDetail : NavDirections {

        val couponId: String? = null


        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("couponId", couponId)

                return result
            }

        /**
         * Returns a fixed 0 instead of a generated resource id.
         */
        override val actionId: Int get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PastPurchasesFragmentDirections.ActionToCouponDetail) return false

            other as PastPurchasesFragmentDirections.ActionToCouponDetail

            if (couponId != other.couponId) return false
            return true
        }

        override fun toString(): String {
            return "ActionToCouponDetail(couponId=$couponId)"
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

    }

    /**
     * Direction to the product detail screen; both arguments may be null and are still written to
     * the Bundle under their keys.
     */
    class ActionToPdp(val prodIdArg: String?, val prodName: String?) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("prodIdArg", this@ActionToPdp.prodIdArg)

                result.putString("prodName", this@ActionToPdp.prodName)

                return result
            }

        override val actionId: Int get() = R.id.action_to_pdp

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PastPurchasesFragmentDirections.ActionToPdp) return false

            if (prodIdArg != other.prodIdArg) return false
            if (prodName != other.prodName) return false
            return true
        }

        override fun toString(): String {
            return "ActionToPdp(prodIdArg=$prodIdArg, prodName=$prodName)"
        }

        /**
         * Combines both fields with the usual 31 multiplier, treating null as 0. Example:
         * prodIdArg "a" (hash 97) and prodName null give 31 * 97 + 0 = 3007.
         */
        override fun hashCode(): Int {
            var result = prodIdArg?.hashCode() ?: 0
            result = 31 * result + (prodName?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * Direction to product search whose searchTerm is set by its initializer, not by a constructor
     * parameter, so every instance carries the same term.
     */
    class ActionToProductSearchFragment : NavDirections {

        override val actionId: Int get() = R.id.action_to_productSearchFragment

        val searchTerm: String? = ""


        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("searchTerm", searchTerm)

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PastPurchasesFragmentDirections.ActionToProductSearchFragment) return false

            other as PastPurchasesFragmentDirections.ActionToProductSearchFragment

            if (searchTerm != other.searchTerm) return false
            return true
        }

        override fun toString(): String {
            return "ActionToProductSearchFragment(searchTerm=$searchTerm)"
        }

        override fun hashCode(): Int {
            return searchTerm?.hashCode() ?: 0
        }

    }

    /**
     * Direction carrying a non-null period string as its only argument.
     */
    class ActionToSortFilterConfigurationFragment(val period: String) : NavDirections {

        override val actionId: Int get() = R.id.action_to_sortFilterConfigurationFragment


        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("period", period)

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PastPurchasesFragmentDirections.ActionToSortFilterConfigurationFragment) return false

            other as PastPurchasesFragmentDirections.ActionToSortFilterConfigurationFragment

            if (period != other.period) return false
            return true
        }

        override fun toString(): String {
            return "ActionToSortFilterConfigurationFragment(period=$period)"
        }

        /**
         * The null-safe branch never yields 0 here because period is non-null; the result is the
         * string's own hash.
         */
        override fun hashCode(): Int {
            return period?.hashCode() ?: 0
        }

    }

    /**
     * Offers a factory for the sort-filter direction only; the other nested classes are built by
     * calling their constructors.
     */
    companion object {
        fun actionToSortFilterConfigurationFragment(period: String): NavDirections = ActionToSortFilterConfigurationFragment(period)
    }

}
