/*
 * Reacts to the end of the offer-activated animation by waiting 800 ms on the main dispatcher. It
 * then fades the activate-offer container to fully transparent over 600 ms, after which the
 * fade-out listener sets the container to GONE. Start and repeat events are ignored.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.animation.Animation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpecialOfferDetailsOfferActivatedAnimationListener(private val fragment: SpecialOfferDetailsFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(800)
            fragment.binding.includeCouponDetailsInfo
                .includeLayoutButton.layoutActivateOffer
                .animate()
                .alpha(0f)
                .setDuration(600)
                .setListener(SpecialOfferDetailsButtonFadeOutListener(fragment))
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
