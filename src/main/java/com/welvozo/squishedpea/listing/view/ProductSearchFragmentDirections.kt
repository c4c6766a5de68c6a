/*
 * Lists the actions that leave the search screen: to the results list with a key and type, and to
 * a product page with a nullable id and name. Each action packs its fields into a new Bundle under
 * fixed keys.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class ProductSearchFragmentDirections private constructor() {
    /**
     * Both values are non-null here, matching the results screen's arguments, which throw on null.
     */
    public data class ActionToProductResultsFragment(
        val searchKey: String,
        val searchType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_productResultsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("searchKey", this.searchKey)
                result.putString("searchType", this.searchType)
                return result
            }
    }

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
        public fun actionToProductResultsFragment(searchKey: String, searchType: String):
                NavDirections = ActionToProductResultsFragment(searchKey, searchType)

        /**
         * Unlike the results screen's factory, this passes both product fields through as given,
         * nulls included.
         */
        public fun actionToPdp(prodIdArg: String?, prodName: String?): NavDirections =
            ActionToPdp(prodIdArg, prodName)
    }
}
