/*
 * Reacts to a Boolean content flag. It always hides the progress bar, then either shows the empty
 * state or calls the fragment's showContent. Each adapter's list is cleared only when its matching
 * view-model flag is false.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding

internal class ContentStateObserver(
    private val binding: FragmentShoppingListBinding,
    private val fragment: ShoppingListFragment
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        binding.progressbarSl.setVisibility(View.GONE)
        // False means no content: the empty-state layout replaces the list, kebab menu and
        // write-ins, the filter icon is switched off and the count drops to 0.
        if (!it) {
            binding.searchBar.setFilterIcon(false)
            binding.includeEmptyState.layoutSlEmptyState.setVisibility(View.VISIBLE)
            binding.nsShoppingList.setVisibility(View.GONE)
            binding.layoutKebabMenu.setVisibility(View.GONE)
            binding.layoutWriteIns.setVisibility(View.GONE)
            fragment.updateItemCount(0)
        } else {
            fragment.showContent()
        }
        if (!fragment.shoppingListViewModel.isChecked) {
            fragment.shoppingListWriteInAdapter.submitList(null)
        }
        if (!fragment.shoppingListViewModel.isEditMode) {
            fragment.productAdapter.submitList(null)
        }
        if (!fragment.shoppingListViewModel.isSearching) {
            fragment.weeklyAdsAdapter.submitList(null)
        }
        if (!fragment.shoppingListViewModel.isLoading) {
            fragment.couponAdapter.submitList(null)
        }
        // The icons receive the inverse of the flag, so a false flag passes true.
        fragment.updateSortDeleteIcons(!it)
    }
}
