/*
 * Applies a result bundle from the search screen. It stores the search text and type on the view
 * model and fragment, resets pagination and the search bar, then reloads coupons.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import android.view.View

internal class SearchKeyResultHandler(private val fragment: AllCouponsFragment) : (Bundle) -> Unit {
    override fun invoke(results: Bundle) {
        val f = fragment
        val vm = f.allCouponsViewModel
        // A missing key falls back to an empty string, so the search key is never null.
        val searchKey = results.getString("SEARCH_KEY") ?: ""
        vm.pendingSearchKey = searchKey
        f.searchTerm = searchKey
        vm.searchKey = results.getString("SEARCH_TYPE") ?: ""
        vm.resetPagination()
        vm.commitPendingShoppingList()
        with(f.binding) {
            peapodSearchBar.setQuery(vm.pendingSearchKey)
            peapodSearchBar.setHeaderVisible(false)
            peapodNoResult.visibility = View.GONE
        }
        // For a category search, the shown term becomes the category name, overriding the text set
        // above, and the category is toggled in the pending map. getInt yields 0 if the id is
        // absent.
        if (results.getString("SEARCH_TYPE") == "SEARCH_CATEGORY") {
            f.searchTerm = results.getString("CATEGORY_NAME") ?: ""
            vm.togglePendingShoppingList(
                results.getInt("CATEGORY_ID"),
                results.getString("CATEGORY_NAME"),
            )
        }
        // The reload comes last so it sees every updated key.
        f.loadCoupons()
    }
}
