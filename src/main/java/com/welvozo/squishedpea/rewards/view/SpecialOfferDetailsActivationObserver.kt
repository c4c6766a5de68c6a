/*
 * Reacts to the result of a special offer activation request and updates the details fragment to
 * match. On success it swaps the progress bar for a success view, marks the offer in the
 * navigation arguments as activated, and hides the tile's availability indicators. It then plays a
 * grow-then-shrink animation and posts a fragment result. On failure it restores the activate
 * button and shows a snackbar, and null or any other value changes nothing.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel.ResponseSpecialOffersActivation
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class SpecialOfferDetailsActivationObserver(val specialOfferDetailsFragment: SpecialOfferDetailsFragment) :
    Function1<ResponseSpecialOffersActivation?, Unit> {
    override fun invoke(responseSpecialOffersActivation: ResponseSpecialOffersActivation?) {
        if (responseSpecialOffersActivation == ResponseSpecialOffersActivation.Success) {

            with(specialOfferDetailsFragment.binding.cardInfo.activateLayout) {
                progressBar.visibility = View.GONE
                activateSuccessView.visibility = View.VISIBLE
            }

            // Mutates the item held in the fragment's arguments, so later reads of navArgs see the
            // offer as activated.
            specialOfferDetailsFragment.navArgs.rewardsLoyaltyOfferDataItem.isActivated = true

            with(specialOfferDetailsFragment.binding.cardInfo) {
                imgTransparent.visibility = View.GONE
                imgNotEnoughPointLock.visibility = View.GONE
                txtStandardTileOfferAvailable.visibility = View.GONE
                txtStandardTileActiveDate.visibility = View.GONE
                imgPointSpecialOffer.visibility = View.GONE
                tvSpecialOfferActivated.visibility = View.VISIBLE
            }

            val scaleUpAnim =
                AnimationUtils.loadAnimation(
                    specialOfferDetailsFragment.requireContext(),
                    R.anim.scale_up
                )
            val scaleDownAnim =
                AnimationUtils.loadAnimation(
                    specialOfferDetailsFragment.requireContext(),
                    R.anim.scale_down
                )
            // Offsets the shrink by 600 ms from the set's start, so it begins 600 ms after the
            // grow instead of at the same moment.
            scaleDownAnim.startOffset = 600L

            // Passing true makes both animations share the set's interpolator.
            val animSet = AnimationSet(true)
            animSet.addAnimation(scaleUpAnim)
            animSet.addAnimation(scaleDownAnim)

            specialOfferDetailsFragment.binding.cardInfo.activateLayout.activateSuccessView.startAnimation(
                animSet
            )

            animSet.setAnimationListener(
                SetOfferActivatedAnimationListener(
                    specialOfferDetailsFragment
                )
            )
            // A fragment listening on this key receives the true flag as the signal that
            // activation succeeded.
            specialOfferDetailsFragment.setFragmentResult(
                "SPECIAL_OFFERS_ACTIVATION_KEY",
                bundleOf("SPECIAL_OFFERS_ACTIVATED" to true)
            )
        } else if (responseSpecialOffersActivation == ResponseSpecialOffersActivation.Failure) {

            // Returns the button to its activate label so the user can try again. The snackbar
            // below requires the host activity to be a MainActivity, or the cast throws.
            with(specialOfferDetailsFragment.binding.cardInfo.activateLayout) {
                progressBar.visibility = View.GONE
                activateSuccessView.visibility = View.GONE
                btnSpecialOfferActivate.visibility = View.VISIBLE
                btnSpecialOfferActivate.text = specialOfferDetailsFragment.getString(R.string.activate)
            }

            (specialOfferDetailsFragment.activity as MainActivity).showWhiteTextSnackbar(
                specialOfferDetailsFragment.getString(R.string.offer_activate_api_fail_message)
            )
        }
    }
}
