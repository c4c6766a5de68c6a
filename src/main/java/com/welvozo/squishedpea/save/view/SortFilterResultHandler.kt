/*
 * Applies the sort/filter screen's result. Only when the shared isSortFilterChanged flag is set
 * does it clear the list, reset pagination, store the new sort key and facet map, and reload. The
 * header visibility update runs on every call.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle

internal class SortFilterResultHandler(private val fragment: AllCouponsFragment) : (Bundle) -> Unit {
    override fun invoke(results: Bundle) {
        val f = fragment
        val vm = f.allCouponsViewModel
        if (CouponSortFilterFragment.isSortFilterChanged) {
            f.trackScreenView()
            f.couponAdapter.submitList(emptyList())
            vm.resetPagination()
            // The flag is cleared at once, so a later result without changes does not trigger
            // another reload.
            CouponSortFilterFragment.isSortFilterChanged = false
            f.allCouponsViewModel.isRefreshing = true
            f.initUi()
            vm.sortKey = results.getString("SORT_PARAM_KEY")
            vm.pendingShoppingListIds =
                results.getSerializable("FACET_DATA_PARAM_KEY") as HashMap<Int?, String?>
            // The refresh is posted to the list view's message queue, so it runs later instead of
            // inline.
            f.binding.rvCoupons.post {
                f.couponAdapter.notifyItemRangeChanged(0, f.couponAdapter.itemCount)
            }
            f.loadCoupons()
        }
        // The header is toggled on the search bar when coupon search is enabled, otherwise on the
        // filter bar. It is visible only when the pending map is non-empty.
        if (f.allCouponsViewModel.remoteConfig.featureCouponSearch) {
            f.binding.peapodSearchBar.isHeaderVisible =
                vm.pendingShoppingListIds.isNotEmpty()
        } else {
            f.binding.peapodFilterBar.isHeaderVisible =
                vm.pendingShoppingListIds.isNotEmpty()
        }
    }
}
