package com.welvozo.squishedpea.save.view

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

/** Listener for storefront tab switches between the print view (tab 0) and the list view. */
class StorefrontTabSelectedListener(
    private val binding: FragmentStorefrontBinding,
    private val fragment: StorefrontFragment
) : TabLayout.OnTabSelectedListener {

    private val countObserver = ProductCountObserver(fragment)

    /**
     * The saved tab is read from the layout's selected position rather than from the passed tab,
     * which may be null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.savedTab = fragment.binding.tabLayout.getTabAt(fragment.binding.tabLayout.selectedTabPosition)
        // A null tab falls to the else branch, so it is treated like the list view.
        when (tab?.position) {
            0 -> {
                binding.txtFromToDate.visibility = View.VISIBLE
                binding.tvWeeklyAdCount.visibility = View.GONE
                fragment.storefrontViewModel.setStorefrontState(StorefrontViewModel.StorefrontState.Print)
            }
            else -> {
                binding.txtFromToDate.visibility = View.GONE
                binding.tvWeeklyAdCount.visibility = View.VISIBLE
                binding.rvWeeklyAdItems.visibility = View.VISIBLE
                fragment.storefrontViewModel.setStorefrontState(StorefrontViewModel.StorefrontState.List)
                fragment.collapseBottomSheet()

                // One observer is kept and re-registered on every switch to a non-print tab, so
                // repeated switches do not add more observers for the same lifecycle.
                fragment.storefrontViewModel.itemCount.removeObserver(countObserver)
                fragment.storefrontViewModel.itemCount.observe(fragment.viewLifecycleOwner, countObserver)
            }
        }
        // This runs for both branches, after the state change.
        fragment.updateResultVisibility()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
