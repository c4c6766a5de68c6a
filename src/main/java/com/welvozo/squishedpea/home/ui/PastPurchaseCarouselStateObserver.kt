/*
 * Updates the home screen's past purchases carousel from the view model state. Loading hides the
 * progress bar, list, view-all link and title. Results with more than one item fill the adapter
 * and show the carousel; smaller results hide the carousel layout. Results and errors both finish
 * with showPastPurchasesContent, and every state finishes with syncCarouselLists.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesState

internal class PastPurchaseCarouselStateObserver(
    private val homeFragment: HomeFragment
) : Function1<PastPurchasesState, Unit> {
    override fun invoke(state: PastPurchasesState) {
        if (state is PastPurchasesState.Loading) {
            val binding =
                homeFragment.binding as FragmentHomeBinding
            val includePastPurchases = binding.includeContentHome.pastPurchases
            includePastPurchases.pastPurchasesProgressBar.progressBar.visibility = View.GONE
            includePastPurchases.rvPastPurchases.visibility = View.GONE
            includePastPurchases.tvViewAllPastPurchases.visibility = View.GONE
            includePastPurchases.tvPastPurchasesCarouselTitle.visibility =
                View.GONE
        } else if (state is PastPurchasesState.SearchResults) {
            // A single result counts as too few: size 1 hides the carousel just as size 0 does.
            if (state.data.size > 1) {
                homeFragment.pastPurchaseCarouselAdapter.setItems(state.data)
                val binding2 =
                    homeFragment.binding as FragmentHomeBinding
                val includePastPurchases = binding2.includeContentHome.pastPurchases
                includePastPurchases.layoutPastPurchaseCarousel.visibility = View.VISIBLE
                includePastPurchases.tvViewAllPastPurchases.visibility = View.VISIBLE
                includePastPurchases.tvPastPurchasesCarouselTitle.visibility =
                    View.VISIBLE
                // Returns to the first item so a refreshed list does not keep the previous scroll
                // offset.
                includePastPurchases.rvPastPurchases.scrollToPosition(0)
            } else {
                val binding =
                    homeFragment.binding as FragmentHomeBinding
                binding.includeContentHome.pastPurchases.layoutPastPurchaseCarousel.visibility =
                    View.GONE
            }
            homeFragment.showPastPurchasesContent()
        } else if (state is PastPurchasesState.Error) {
            homeFragment.showPastPurchasesContent()
        }
        // Runs for every state, including any not matched above.
        homeFragment.syncCarouselLists()
    }
}
