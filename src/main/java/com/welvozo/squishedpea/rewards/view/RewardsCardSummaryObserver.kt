/*
 * Renders the loyalty card's points area from each RewardsCardSummary state. FAILURE shows error
 * text in place of the points and hides both expiry lines, CARDERROR defers to
 * navigateIfUnauthenticated, and Loading changes nothing. SUCCESS pushes the balance into
 * rewardsPoints. It then shows either the points with up to two expiry lines, or 0 with a prompt
 * to earn a point when the balance is not positive.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.navigateIfUnauthenticated
import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.showLoyaltyBalance
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class RewardsCardSummaryObserver(private val fragment: RewardsFragment) :
    (RewardsViewModel.RewardsCardSummary) -> Unit {
    override fun invoke(summary: RewardsViewModel.RewardsCardSummary) {
        val binding = fragment.binding
        when (summary) {
            is RewardsViewModel.RewardsCardSummary.FAILURE -> {
                binding.loyaltyCardLayout.apply {
                    tvAvailablePoints.run {
                        text = fragment.getString(R.string.error_loading_points)
                    }
                    tvErrorMsg.isVisible = true

                    tvErrorMsg.text = fragment.getString(R.string.error_trouble_to_load_points)
                    // Both expiry lines are hidden so dates from an earlier success are not left
                    // showing beside the error.
                    fragment.setPointsExpireLineOneVisible(false)
                    fragment.setPointsExpireLineTwoVisible(false)
                }
            }

            is RewardsViewModel.RewardsCardSummary.SUCCESS -> {

                // A null balance object or a null balance value leaves the view and rewardsPoints
                // untouched.
                summary.balance?.let { balance ->
                    val balanceDetail = balance.balanceDetail
                    // The converted value shadows the outer balance object within this block.
                    balance.balance?.toInt()?.let { balance ->
                        fragment.rewardsViewModel.rewardsPoints.value = balance

                        binding.loyaltyCardLayout.apply {
                            // Zero or negative balances take the else branch, which displays 0
                            // rather than the actual value, so -5 shows as 0.
                            if (balance > 0) {
                                tvAvailablePoints.text = nullSafeString(balance).trim()
                                tvErrorMsg.isVisible = false

                                if (balanceDetail.isNullOrEmpty()) {
                                    fragment.setPointsExpireLineOneVisible(false)
                                    fragment.setPointsExpireLineTwoVisible(false)
                                } else if (balanceDetail.size >= 2) {
                                    balanceDetail[0]?.let {
                                        fragment.showLoyaltyBalance(it)
                                    }

                                    // A null second entry leaves line two in whatever visibility
                                    // it had before.
                                    balanceDetail[1]?.let { it ->
                                        fragment.setPointsExpireLineTwoVisible(true)
                                        tvExpireDateLineTwo.text = fragment.getString(
                                            R.string.points_expiring,
                                            RewardsFragment.formatExpireDate(it.expirationDate)
                                        )

                                        val pts = fragment.getString(R.string.pts)

                                        // Shows the entry's balance followed by a space and the
                                        // pts string.
                                        tvPointsExpireLineTwo.text =
                                            "${nullSafeString(it.balance)} $pts"

                                    }

                                } else if (balanceDetail.size == 1) {
                                    // A single entry goes through showLoyaltyBalance, and line
                                    // one's visibility is not set here.
                                    balanceDetail[0]?.let {
                                        fragment.showLoyaltyBalance(it)
                                    }
                                    fragment.setPointsExpireLineTwoVisible(false)
                                }
                            } else {
                                tvAvailablePoints.text = nullSafeString(0)

                                tvErrorMsg.run {
                                    text = fragment.getString(R.string.error_earn_atleast_one_point)
                                    isVisible = true
                                }

                                fragment.setPointsExpireLineOneVisible(false)
                                fragment.setPointsExpireLineTwoVisible(false)
                            }
                        }
                    }
                }
            }

            is RewardsViewModel.RewardsCardSummary.Loading -> Unit
            is RewardsViewModel.RewardsCardSummary.CARDERROR -> {
                fragment.navigateIfUnauthenticated()
                return
            }
        }//when ends
    }
}
