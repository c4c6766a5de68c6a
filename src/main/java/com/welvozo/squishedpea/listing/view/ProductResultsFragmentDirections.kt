/*
 * Describes the navigation actions that leave the product results screen, each as a NavDirections
 * value that pairs a fixed action id with a Bundle of string arguments. Each action's arguments
 * getter builds a new Bundle on every read, keyed by the argument names the destination expects.
 * The companion gives factory functions for some actions, and the others are built through their
 * constructors.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor means this class is never instantiated; only its nested action types and
 * companion are used.
 */
class ProductResultsFragmentDirections private constructor() {
    public data class ActionProductResultsFragmentToSortFilterConfigurationFragment(
        val searchKey: String
    ) : NavDirections {
        /**
         * The id is fixed per type, so two actions of the same type differ only in their
         * arguments.
         */
        override val actionId: Int = R.id.action_productResultsFragment_to_sortFilterConfigurationFragment

        override val arguments: Bundle
            get() {
                // Because each read makes a new Bundle, changing the returned bundle never changes
                // this action.
                val result = Bundle()
                result.putString("searchKey", this.searchKey)
                return result
            }
    }

    public data class ActionProductResultsFragmentToProductSearchFragment(
        val searchTerm: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_productResultsFragment_to_productSearchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("searchTerm", this.searchTerm)
                return result
            }
    }

    public data class ActionProductResultsFragmentToProductOutOfStockFragment(
        val productId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_productResultsFragment_to_productOutOfStockFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    /**
     * The maximum quantity is passed as a String like the other two values, under its own key.
     */
    public data class ActionProductResultsFragmentToProductBmsmDetailFragment(
        val bmsmPodGroupId: String,
        val bmsmPodGroupDescription: String,
        val bmsmPodMaxQuantity: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_productResultsFragment_to_productBmsmDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bmsmPodGroupId", this.bmsmPodGroupId)
                result.putString("bmsmPodGroupDescription", this.bmsmPodGroupDescription)
                result.putString("bmsmPodMaxQuantity", this.bmsmPodMaxQuantity)
                return result
            }
    }

    /**
     * Action with no fields: every instance is equal to every other and always carries an empty
     * email and flow, the graph's defaults.
     */
    public class ActionProductResultFragmentToCreateLoyaltyCardFragment : NavDirections {
        override val actionId: Int = R.id.action_productResultFragment_to_createLoyaltyCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination's email and flow are non-null, so a null under either key makes
                // navigation throw.
                result.putString("email", "")
                result.putString("flow", "")
                return result
            }

        override fun equals(other: Any?): Boolean =
                this === other || other is ActionProductResultFragmentToCreateLoyaltyCardFragment

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
                "ActionProductResultFragmentToCreateLoyaltyCardFragment(email=, flow=)"
    }

    /**
     * Both fields are nullable. A null is stored under its key rather than the key being left out,
     * so the destination sees the key present with a null value.
     */
    public data class ActionToPdp(
        val prodIdArg: String?,
        val prodName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_pdp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prodIdArg", this.prodIdArg)
                result.putString("prodName", this.prodName)
                return result
            }
    }

    public companion object {
        /**
         * Returns the concrete action typed as NavDirections, so callers see only actionId and
         * arguments.
         */
        public fun actionProductResultsFragmentToSortFilterConfigurationFragment(searchKey: String): NavDirections =
                ActionProductResultsFragmentToSortFilterConfigurationFragment(searchKey)

        /**
         * Despite the shorter name, this builds the results-to-detail action, with arguments in
         * the order group id, description, max quantity.
         */
        public fun actionToProductBmsmDetailFragment(
            bmsmPodGroupId: String,
            bmsmPodGroupDescription: String,
            bmsmPodMaxQuantity: String
        ): NavDirections = ActionProductResultsFragmentToProductBmsmDetailFragment(bmsmPodGroupId,
                bmsmPodGroupDescription, bmsmPodMaxQuantity)

        /**
         * prodName is always an empty string, never null, so only the product id varies;
         * actionToPdp("42") yields prodIdArg "42" and prodName "".
         */
        public fun actionToPdp(prodIdArg: String?): NavDirections = ActionToPdp(prodIdArg, "")
    }
}
