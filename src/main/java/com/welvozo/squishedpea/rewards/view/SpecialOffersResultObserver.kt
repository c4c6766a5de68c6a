/*
 * Turns each special-offer result into the visibility of the rewards fragment's progress bar, plus
 * a follow-up action where needed. A Success result opens the special offers screen through a deep
 * link. A NullOrEmpty result opens a non-draggable coming-soon bottom sheet with branded text. The
 * fragment passed in supplies the binding, the site config and navigation.
 */
package com.welvozo.squishedpea.rewards.view

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bottomsheet.ComingSoonSheetClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R

internal class SpecialOffersResultObserver(private val fragment: RewardsFragment) : (SpecialOffersViewModel.SpecialOfferResult) -> Unit {

    override fun invoke(specialOfferResult: SpecialOffersViewModel.SpecialOfferResult) {
        with(fragment) {
            // The spinner shows only while loading, and every other case hides it once its side
            // effect has run.
            binding.includeProgressBar.progressBar.isVisible = when (specialOfferResult) {
                SpecialOffersViewModel.SpecialOfferResult.Loading -> true

                is SpecialOffersViewModel.SpecialOfferResult.Success -> {
                    val uri = Uri.Builder()
                        .scheme("app")
                        .authority("SpecialOfferFragment")
                        .build()

                    navigateToDeepLink(uri)
                    false
                }

                SpecialOffersViewModel.SpecialOfferResult.NullOrEmpty -> {
                    with(binding.layoutSpecialOffersComingSoon) {
                        val config = siteConfig
                        // The sheet is expanded and cannot be dragged, so it can be closed only
                        // through the two buttons, which get this behavior to act on.
                        val behavior = BottomSheetBehavior.from(specialOffersComingSoon)
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        behavior.isDraggable = false
                        coordinatorLayout.apply {
                            isVisible = true
                            // Fills the coordinator behind the sheet with a shadow colour.
                            background = ContextCompat.getDrawable(context, R.color.shadowSurfaceBlack)
                        }
                        titleText.apply {
                            text = context.getString(R.string.special_offers_coming_soon,
                                config.brand.rewardsSpecialOffersTitle)
                        }
                        subtitleText.apply {
                            text = context.getString(R.string.special_offer_check_back_for_discounts_text,
                                config.brand.rewardsPointsType)
                        }
                        // Both buttons use the same listener class, told apart by the integer
                        // passed in.
                        ivSpecialOffersClose.setOnClickListener(ComingSoonSheetClickListener(behavior, this, 0))
                        btnGotIt.setOnClickListener(ComingSoonSheetClickListener(behavior, this, 1))
                    }
                    false
                }
                else -> false
            }
        }
    }
}
