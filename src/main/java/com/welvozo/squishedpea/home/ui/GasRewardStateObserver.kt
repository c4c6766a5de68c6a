/*
 * Reacts to reward loading states paired with a flag, and all view changes go back through the
 * fragment. When the flag is true, a points amount is formatted and handed to
 * updateLegacyRewardPoints, or the reward cards are hidden. When it is false, the authenticated
 * card is filled or reset, or the unauthenticated card is shown. The fragment owns the binding and
 * the string resources, so this observer only chooses a branch and calls back into it.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.rewards.viewmodel.RewardLoadingState
import com.welvozo.squishedpea.R

internal class GasRewardStateObserver(private val fragment: HomeFragment) : (Pair<Boolean, RewardLoadingState>) -> Unit {
    override fun invoke(pair: Pair<Boolean, RewardLoadingState>) {
        // The Boolean picks which of the two card layouts is driven, so the same state can lead to
        // different views. For example, CardNotLinked does nothing in this branch.
        if (pair.first) {
            when (pair.second) {
                is RewardLoadingState.Loading -> {
                    fragment.hideRewardCards()
                }

                is RewardLoadingState.Success -> {
                    val points = (pair.second as RewardLoadingState.Success).points
                    // Amounts below one use the cent format. For example, 0.45 goes through
                    // reward_price_cent, while 1.0 and above use reward_price_usd.
                    if(points < 1.0){
                        val formattedPrice = fragment.getString(R.string.reward_price_cent, points)
                        // keep only the text before the first "."
                        fragment.updateLegacyRewardPoints(formattedPrice.split(".").first())
                    }else{
                        val formattedPrice = fragment.getString(R.string.reward_price_usd, points)
                        fragment.updateLegacyRewardPoints(formattedPrice)
                    }
                }

                is RewardLoadingState.SuccessWithNoPoint -> {
                    // The value 0.0 is passed explicitly, so the zero string is formatted the same
                    // way for every SuccessWithNoPoint state.
                    val formattedPrice = fragment.getString(R.string.reward_price_zero, 0.0)
                    fragment.updateLegacyRewardPoints(formattedPrice)
                }

                is RewardLoadingState.Failed -> {
                    fragment.hideRewardCards()
                }
                else -> {}
            }
        } else {
            // Loading, and any state not listed here, falls into the empty else and leaves the
            // views as they were.
            when (pair.second) {
                is RewardLoadingState.Success -> {
                    // %.0f drops all decimals by rounding, so 12.6 shows as 13. It uses the
                    // default locale.
                    val roundingRewards = String.format(
                        "%.0f",
                        (pair.second as RewardLoadingState.Success).points
                    )
                    (fragment.binding as FragmentHomeBinding).includeContentHome.authenticatedCard.apply {
                        root.visibility = View.VISIBLE
                        pointsText.text = roundingRewards
                        tvPoint.visibility = View.VISIBLE
                    }
                }
                is RewardLoadingState.SuccessWithNoPoint -> {
                    // A zero balance and a failure both clear the card through the same
                    // resetAuthenticatedRewards call.
                    fragment.resetAuthenticatedRewards()
                }
                is RewardLoadingState.CardNotLinked -> {
                    (fragment.binding as FragmentHomeBinding).includeContentHome.unauthenticatedCard.cardUnauthenticatedComponent.visibility =
                        View.VISIBLE
                }
                is RewardLoadingState.Failed -> {
                    fragment.resetAuthenticatedRewards()
                }
                else -> {}
            }
        }
    }
}
