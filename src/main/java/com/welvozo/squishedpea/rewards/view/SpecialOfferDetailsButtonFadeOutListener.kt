/*
 * Hides the activate-offer container once its fade-out animation ends. It uses GONE, so the
 * container also stops taking up layout space instead of just staying transparent.
 */
package com.welvozo.squishedpea.rewards.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SpecialOfferDetailsButtonFadeOutListener(private val fragment: SpecialOfferDetailsFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.includeCouponDetailsInfo.includeLayoutButton.layoutActivateOffer.visibility = View.GONE
    }
}
