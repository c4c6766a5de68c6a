/*
 * Builds the scanner dialog's navigation actions: one to a product's detail page and one to search
 * results. Each action packs its two fields into a new Bundle under keys matching the property
 * names. The companion factories always pass an empty string as the second field.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class ProductBarcodeScannerDialogFragmentDirections private constructor() {

    data class ActionToProductDetail(val prodIdArg: String?, val prodName: String?) :
        NavDirections {

        override val actionId: Int
            get() = R.id.action_to_product_detail

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing it does not affect the action.
                val result = Bundle()
                // Null IDs or names are stored as null entries, and the receiving screen must
                // accept them.
                result.putString("prodIdArg", this.prodIdArg)
                result.putString("prodName", this.prodName)
                return result
            }
    }

    data class ActionToProductResult(val searchKey: String, val searchType: String) :
        NavDirections {

        override val actionId: Int = R.id.action_to_product_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("searchKey", this.searchKey)
                result.putString("searchType", this.searchType)
                return result
            }
    }

    companion object {

        fun actionToProductDetail(prodId: String?): NavDirections =
            ActionToProductDetail(prodId, "")

        fun actionToProductResult(searchKey: String): NavDirections =
            ActionToProductResult(searchKey, "")
    }
}
