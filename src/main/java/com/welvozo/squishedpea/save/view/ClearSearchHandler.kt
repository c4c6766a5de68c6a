/*
 * Resets the screen to an unfiltered coupon list. It empties the adapter, clears pagination, the
 * sort/filter flag and the search key, resets the search bar, then reloads coupons.
 */
package com.welvozo.squishedpea.save.view

import android.view.View

internal class ClearSearchHandler(private val fragment: AllCouponsFragment) : () -> Unit {
    override fun invoke() {
        val vm = fragment.allCouponsViewModel
        fragment.couponAdapter.submitList(emptyList())
        vm.resetPagination()
        vm.commitPendingShoppingList()
        CouponSortFilterFragment.isSortFilterChanged = false
        vm.isRefreshing = false
        vm.pendingSearchKey = ""

        with(fragment.binding) {
            // The query is read from the key that was just cleared, so the bar shows empty.
            peapodSearchBar.query = vm.pendingSearchKey
            peapodSearchBar.isHeaderVisible = false
            peapodNoResult.visibility = View.GONE
        }
        // The reload runs last, so it sees every cleared value.
        fragment.loadCoupons()
    }
}
