/*
 * Builds the navigation actions that leave the shop screen. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections, so callers only see the
 * interface. Each class's actionId names the navigation action, and its arguments getter copies
 * the fields into a Bundle under fixed keys.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class ShopFragmentDirections private constructor() {
    /**
     * The factory passes only searchTerm, so searchKey always keeps its default when built through
     * this object.
     */
    private data class ActionToProductSearchFragment(
        val searchKey: String = "",
        val searchTerm: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_productSearchFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, and its keys must match the
                // argument names the destination reads.
                val result = Bundle()
                result.putString("searchKey", this.searchKey)
                result.putString("searchTerm", this.searchTerm)
                return result
            }
    }

    private data class ActionToPastPurchasesFragment(
        val newSearch: Boolean = true,
        val lastOrder: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_pastPurchasesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("newSearch", this.newSearch)
                result.putBoolean("lastOrder", this.lastOrder)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionToProductSearchFragment(searchTerm: String): NavDirections =
            ActionToProductSearchFragment(
                searchTerm = searchTerm
            )

        /**
         * Both defaults apply when no argument is given, e.g. actionToPastPurchasesFragment() puts
         * newSearch=true and lastOrder=false into the Bundle.
         */
        @JvmStatic
        fun actionToPastPurchasesFragment(newSearch: Boolean = true, lastOrder: Boolean = false): NavDirections =
            ActionToPastPurchasesFragment(
                newSearch = newSearch,
                lastOrder = lastOrder
            )
    }
}
