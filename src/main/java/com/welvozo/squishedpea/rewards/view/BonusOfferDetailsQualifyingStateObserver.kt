/*
 * Maps the qualifying-products result state onto the details screen's views. The product list is
 * visible only on success, and the searching indicator is shown while loading. A no-products or
 * technical-error message is shown for the other outcomes. Every state except loading first calls
 * the fragment's shared hide helper, then shows its own outcome view.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel
import com.welvozo.squishedpea.R

internal class BonusOfferDetailsQualifyingStateObserver(
    private val fragment: BonusOfferDetailsFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val state = it as BonusOfferDetailsViewModel.ProductResultState
        // This is computed before the when, so every state, including Loading, sets the list's
        // visibility.
        val isVisible = state is BonusOfferDetailsViewModel.ProductResultState.Success
        fragment.binding.rvBonusDetailQualifyProducts.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        // Loading is the only branch that does not call the hide helper.
        when (state) {
            is BonusOfferDetailsViewModel.ProductResultState.Loading -> {
                fragment.binding.includeQualifyingProductsSearchingState.root.visibility =
                    View.VISIBLE
            }

            is BonusOfferDetailsViewModel.ProductResultState.Success -> {
                BonusOfferDetailsFragment.hideQualifyingSearchingState(fragment)
                // Products are submitted after the list was already made visible above.
                fragment.bonusOfferDetailsAdapter.submitList(state.products)
            }

            is BonusOfferDetailsViewModel.ProductResultState.NoProducts -> {
                BonusOfferDetailsFragment.hideQualifyingSearchingState(fragment)
                fragment.binding.includeCouponDetailNoProductsMsg.root.visibility = View.VISIBLE
                fragment.binding.includeCouponDetailNoProductsMsg.tvCouponProductNoProductDescription.text =
                    fragment.getString(R.string.bonus_detail_no_product_description)
            }

            is BonusOfferDetailsViewModel.ProductResultState.Errors -> {
                BonusOfferDetailsFragment.hideQualifyingSearchingState(fragment)
                fragment.binding.includeCouponDetailTechnicalErrorMsg.root.visibility = View.VISIBLE
            }
        }
    }
}
