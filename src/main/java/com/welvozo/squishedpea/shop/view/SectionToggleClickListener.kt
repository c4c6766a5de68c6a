/*
 * Expands or collapses one section of the shopping list: coupons, products or weekly ads. The
 * section number given at construction picks the branch. Each branch inverts one boolean on the
 * fragment's view model, then asks the fragment to toggle that section's arrow, list and
 * empty-state layout, passing the adapter's current item count.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListAdapter

/**
 * The same adapter's count goes to the toggle for whichever section this instance serves.
 */
class SectionToggleClickListener(private val fragment: ShoppingListFragment, private val binding: FragmentShoppingListBinding, private val adapter: ShoppingListAdapter, private val section: Int) : View.OnClickListener {
    // Section 0 toggles the coupons, 1 the products, anything else the weekly ads.
    override fun onClick(view: View?) {
        when (section) {
            0 -> {
                // Each click inverts the flag, so two clicks on the same header bring it back to
                // its starting value.
                fragment.shoppingListViewModel.isFirstLoad = fragment.shoppingListViewModel.isFirstLoad.not()
                fragment.toggleSectionForFragment(
                    binding.imgCouponArrow,
                    binding.rvCoupon,
                    binding.layoutCouponEmptyState,
                    adapter.currentList.size
                )
            }
            1 -> {
                fragment.shoppingListViewModel.isRefreshing = fragment.shoppingListViewModel.isRefreshing.not()
                // Only the products section uses toggleSection, with an extra true argument. The
                // other two sections call toggleSectionForFragment without one.
                fragment.toggleSection(
                    binding.imgProductArrow,
                    binding.rvProduct,
                    binding.layoutProductEmptyState,
                    adapter.currentList.size,
                    true
                )
            }
            else -> {
                fragment.shoppingListViewModel.isEmptyList = fragment.shoppingListViewModel.isEmptyList.not()
                fragment.toggleSectionForFragment(
                    binding.imgWeeklyAdArrow,
                    binding.rvWeeklyAds,
                    binding.layoutWeeklyAdsEmptyState,
                    adapter.currentList.size
                )
            }
        }
    }
}
