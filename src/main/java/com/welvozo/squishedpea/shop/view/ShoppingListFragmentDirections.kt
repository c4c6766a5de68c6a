/*
 * Defines the navigation actions that leave the shopping list screen. Each nested class implements
 * NavDirections: it pairs a resource action id with arguments packed into a fresh Bundle. It also
 * gives value-based equals, hashCode and toString over those arguments. The companion object
 * offers a static shortcut for the product search action.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class ShoppingListFragmentDirections {
    /**
     * Only email comes from the caller. flow is the same constant on every instance, so two of
     * these directions differ only by email.
     */
    class ActionShoppingListFragmentToCreateLoyaltyCardFragment(
        val email: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_shoppingListFragment_to_createLoyaltyCardFragment
        val flow: String = "CreateLoyaltyAccount"

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. The destination must look up the keys
                // "email" and "flow", so renaming either key here breaks it.
                val outBundle = Bundle()
                outBundle.putString("email", this.email)
                outBundle.putString("flow", this.flow)
                return outBundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionShoppingListFragmentToCreateLoyaltyCardFragment) {
                return false
            }
            if (this.email != other.email) {
                return false
            }
            return this.flow == other.flow
        }

        override fun hashCode(): Int {
            // If the email hash is 0, the result is just the flow hash. Larger products wrap
            // around on Int overflow.
            return this.email.hashCode() * 31 + this.flow.hashCode()
        }

        override fun toString(): String {
            return "ActionShoppingListFragmentToCreateLoyaltyCardFragment(email=" + this.email + ", flow=" + this.flow + ")"
        }
    }

    class ActionToProductSearchFragment(
        val searchTerm: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_productSearchFragment
        /**
         * searchKey is fixed for every instance, so only searchTerm can make two of these unequal.
         */
        val searchKey: String = ""

        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                outBundle.putString("searchKey", this.searchKey)
                outBundle.putString("searchTerm", this.searchTerm)
                return outBundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToProductSearchFragment) {
                return false
            }
            if (this.searchKey != other.searchKey) {
                return false
            }
            return this.searchTerm == other.searchTerm
        }

        override fun hashCode(): Int {
            return this.searchKey.hashCode() * 31 + this.searchTerm.hashCode()
        }

        override fun toString(): String {
            return "ActionToProductSearchFragment(searchKey=" + this.searchKey + ", searchTerm=" + this.searchTerm + ")"
        }
    }

    class ActionToShoppingListFilterConfigFragment(
        val sortKey: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_shoppingListFilterConfigFragment

        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                outBundle.putString("sortKey", this.sortKey)
                return outBundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // sortKey is the only argument, so equality and the hash follow it alone.
            return other is ActionToShoppingListFilterConfigFragment && this.sortKey == other.sortKey
        }

        override fun hashCode(): Int {
            return this.sortKey.hashCode()
        }

        override fun toString(): String {
            return "ActionToShoppingListFilterConfigFragment(sortKey=" + this.sortKey + ")"
        }
    }

    companion object {
        @JvmStatic
        fun actionToProductSearch(): NavDirections {
            return ActionToProductSearchFragment("")
        }
    }
}
