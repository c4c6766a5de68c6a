/*
 * Reacts to a boolean result of a shopping list operation. On success it reloads the list in the
 * saved sort order. Otherwise it redraws each section from the last values held by the view
 * model's live data. A section is drawn only when its live data holds a value, and some sections
 * are also toggled at index 0 depending on a view model flag.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

internal class ShoppingListFragmentGetShoppingList11(
    private val model: ShoppingListViewModel,
    private val fragment: ShoppingListFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {

        // The cast throws for null or any non-Boolean value.
        val isSuccess = it as Boolean

        if (isSuccess) {
            // reload the list with the saved sort order
            model.getShoppingListInfo(model.savedSortOrder)
        } else {
            fragment.binding.apply {
                // showContent runs first, even when none of the live data below holds a value.
                fragment.showContent()

                model.addToCartEventLive.value?.let { couponItem ->

                    fragment.showCoupons(couponItem)

                    // The coupon section is toggled only on first load, the product section only
                    // while refreshing, and the weekly ads section only when the list is empty.
                    if (model.isFirstLoad) {
                        fragment.toggleSectionForFragment(
                            fragment.binding.imgCouponArrow,
                            fragment.binding.rvCoupon, fragment.binding.layoutCouponEmptyState,
                            0
                        )
                    }

                }
                model.writeInEventLive.value?.let { productItem ->
                    fragment.showProducts(productItem)
                    if (model.isRefreshing) {
                        fragment.toggleSection(
                            fragment.binding.imgProductArrow,
                            fragment.binding.rvProduct, fragment.binding.layoutProductEmptyState,
                            0,
                            true
                        )
                    }
                }

                model.clearAllEventLive.value?.let { weeklyAdsItem ->

                    fragment.showWeeklyAds(weeklyAdsItem)
                    if (model.isEmptyList) {
                        fragment.toggleSectionForFragment(
                            fragment.binding.imgWeeklyAdArrow,
                            fragment.binding.rvWeeklyAds,
                            fragment.binding.layoutWeeklyAdsEmptyState,
                            0
                        )
                    }
                }

                // Write-ins are shown without any section toggle.
                model.removeSelectedEventLive.value?.let { writeInsItem ->
                    fragment.showWriteIns(writeInsItem)
                }
            }
        }

    }
}
