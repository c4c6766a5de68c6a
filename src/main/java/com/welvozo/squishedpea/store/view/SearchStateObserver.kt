/*
 * Maps each search state onto the visibility of the list, Select button, progress bar, hint texts
 * and ferry views. FOUND and EMPTY each send a store-search analytics event, with the cached store
 * count or zero. ORTECFOUND only hides the progress bar, and PROGRESS shows the spinner in place
 * of the results. Some views go through the passed binding and others through the fragment's
 * current binding.
 */
package com.welvozo.squishedpea.store.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.store.viewmodel.DeliveryStoreSearchViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class SearchStateObserver(
    private val binding: FragmentDeliveryStoreSearchBinding,
    private val fragment: DeliveryStoreSearchFragment
) : (DeliveryStoreSearchViewModel.SearchState) -> Unit {
    override fun invoke(it: DeliveryStoreSearchViewModel.SearchState) {
        // ORTECFOUND touches no other view, so whatever an earlier state set stays in place.
        if (it == DeliveryStoreSearchViewModel.SearchState.ORTECFOUND) {
            binding.progressBar.visibility = View.GONE
        } else if (it == DeliveryStoreSearchViewModel.SearchState.FOUND) {
            binding.rvStoreSearchList.visibility = View.VISIBLE
            binding.btnSelect.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.tvStoreSearchNoResult.visibility = View.GONE
            binding.tvStoreSearchStart.visibility = View.GONE

            // For a complex ortec zip query this shows the ferry layout and mainland text,
            // disables Select and relabels it to continue with delivery. Any other query hides
            // those views and keeps Select enabled with its usual label.
            val isComplexOrtecZip = fragment.ortecZipUtility.isComplexOrtecZip(fragment.searchQuery)
            // The ferry views are updated through the fragment's current view binding.
            val fragmentBinding = fragment.binding!!
            fragmentBinding.lFService.layoutFerryService.visibility = if (!isComplexOrtecZip) View.GONE else View.VISIBLE
            fragmentBinding.tvMainland.visibility = if (!isComplexOrtecZip) View.GONE else View.VISIBLE

            // The ferry pickup message is filled from remote config even when the ferry layout
            // stays hidden.
            fragmentBinding.lFService.tvFerryPickupMessage.text = fragment.ortecZipUtility.remoteConfig.ortecComplexFerryPickupMessage

            fragmentBinding.btnSelect.isEnabled = !isComplexOrtecZip
            fragmentBinding.btnSelect.text = if (isComplexOrtecZip) fragment.getString(R.string.continue_with_delivery) else fragment.getString(R.string.select)

            // tvStoreSearchStart is already hidden above. This branch also hides both ferry start
            // texts, which other queries leave as they were.
            if (isComplexOrtecZip) {
                fragmentBinding.tvStoreSearchStartFerryHeader.visibility = View.GONE
                fragmentBinding.tvStoreSearchStartFerryDesc.visibility = View.GONE
                fragmentBinding.tvStoreSearchStart.visibility = View.GONE
            }

            MainActivityAnalyticsHelper.trackScreenView(fragment.getString(R.string.choose_store_title), DeliveryStoreSearchFragment::class.simpleName.nullSafeString())
            OnboardingAnalyticsHelper.trackStoreSearchEvents(fragment.deliveryStoreSearchViewModel.cachedStores.size, fragment.searchQuery, fragment.searchStatus, fragment.getString(R.string.success), fragment.getString(R.string.store))
        } else if (it == DeliveryStoreSearchViewModel.SearchState.EMPTY) {
            binding.rvStoreSearchList.visibility = View.GONE
            binding.btnSelect.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            // An empty query shows the start prompt and a non-empty one shows the no-result text,
            // so only one of the two is visible.
            binding.tvStoreSearchNoResult.visibility = if (fragment.searchQuery.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvStoreSearchStartFerryHeader.visibility = View.GONE
            binding.tvStoreSearchStartFerryDesc.visibility = View.GONE
            binding.tvStoreSearchStart.visibility = if (fragment.searchQuery.isEmpty()) View.VISIBLE else View.GONE
            binding.lFService.layoutFerryService.visibility = View.GONE
            binding.tvMainland.visibility = View.GONE

            OnboardingAnalyticsHelper.trackStoreSearchEvents(0, fragment.searchQuery, fragment.searchStatus, fragment.getString(R.string.fail), fragment.getString(R.string.store))
        } else if (it == DeliveryStoreSearchViewModel.SearchState.PROGRESS) {
            // PROGRESS leaves both ferry start texts unchanged.
            binding.rvStoreSearchList.visibility = View.GONE
            binding.btnSelect.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.tvStoreSearchNoResult.visibility = View.GONE
            binding.tvStoreSearchStart.visibility = View.GONE
            binding.lFService.layoutFerryService.visibility = View.GONE
            binding.tvMainland.visibility = View.GONE
        }
    }
}
