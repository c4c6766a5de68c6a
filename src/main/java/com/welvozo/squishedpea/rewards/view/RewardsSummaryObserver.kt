/*
 * Fills the point details list and the redeem rewards tiles of MyRewardsFragment from a
 * RewardsCardSummary. Only SUCCESS changes views, while CARDERROR, FAILURE, null and any other
 * value leave them as they were. On SUCCESS the total point count decides the arrow tints and the
 * redeem link colours. Comparing that total with the fragment's pageLimit also decides whether the
 * redeem layouts get click listeners. Titles and descriptions come from the fragment's siteConfig
 * brand, so that config must be available whenever a summary arrives.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.rewards.view.adapter.PointsDetailsAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel.RewardsCardSummary
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.R

/**
 * Implements the function type so it can be passed directly as a (RewardsCardSummary?) -> Unit
 * callback; it keeps only the fragment and reads its state at every call.
 */
internal class RewardsSummaryObserver(val fragment: MyRewardsFragment) : (RewardsCardSummary?) -> Unit {
    override fun invoke(it: RewardsCardSummary?) {
        when (it) {

            is RewardsCardSummary.CARDERROR -> {

            }

            is RewardsCardSummary.FAILURE -> {

            }

            is RewardsCardSummary.SUCCESS -> {
                // May be null; it is passed unchanged to the adapter.
                val balanceDetail =
                    it.balance?.balanceDetail
                (fragment.binding).pointDetails.run {
                    // This raw count is overwritten later in the same branch by the formatted
                    // total string.
                    tvPointDetailsSubtitlePoints.text = (it.balance?.balance?.toInt() ?: 0).toString()

                    // Each SUCCESS builds a new adapter and layout manager, replacing the previous
                    // list contents.
                    val pointsAdapter = PointsDetailsAdapter(balanceDetail)

                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    rvPointDetail.layoutManager = layoutManager
                    rvPointDetail.adapter = pointsAdapter
                }

                // A missing balance or count gives 0, which greys both arrows and, for any
                // positive pageLimit, disables redeeming.
                val availablePoints = it.balance?.balance?.toInt() ?: 0

                val pageLimit = fragment.pageLimit

                (fragment.binding).includeRedeemRewards.run {

                    val brand = fragment.siteConfig.brand
                    tvGroceryDollars.text = brand.rewardsGroceryTitle

                    val gasSavingTitle = brand.rewardsGasSavingsTitle
                    tvGasSavings.text = gasSavingTitle

                    ivGasSavingsArrow.apply {
                        // Zero points tints the arrow with the disabled colour; any other value,
                        // negative included, uses the primary colour.
                        if (availablePoints == 0) {
                            imageTintList = ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                R.color.disabled_state
                            )
                        } else {
                            imageTintList =
                                ContextCompat.getColorStateList(fragment.requireContext(), R.color.cta_primary)
                        }
                    }

                    // Same rule as the gas arrow.
                    ivGroceryArrow.apply {
                        if (availablePoints == 0) {
                            imageTintList = ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                R.color.disabled_state
                            )
                        } else {
                            imageTintList =
                                ContextCompat.getColorStateList(fragment.requireContext(), R.color.cta_primary)
                        }
                    }

                    // Both tiles show the same total, since there is one point count for the whole
                    // card.
                    tvAvailablePointsGroceryDollars.text =
                        "$availablePoints" + " " + fragment.getString(
                            R.string.available_points
                        )
                    tvAvailablePointsGasSavings.text =
                        "$availablePoints" + " " + fragment.getString(
                            R.string.available_points
                        )
                    // The limit is inclusive: with a pageLimit of 500, 500 points enables both
                    // redeem links and 499 disables them.
                    if (availablePoints >= pageLimit) {
                        tvRedeemMorePointsGroceryDollars.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.cta_primary
                            )
                        )
                        tvRedeemMorePointsGasSavings.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.cta_primary
                            )
                        )
                        // Each listener captures the current point count and this binding; the
                        // grocery and gas listeners differ only in their last argument.
                        layoutRedeemMorePointsGroceryDollars.setOnClickListener(
                            MyRewardsRedeemMorePointsClickListener(
                                points = availablePoints,
                                fragment = fragment,
                                binding = this,
                                0
                            )
                        )
                        layoutRedeemMorePointsGasSavings.setOnClickListener(
                            MyRewardsRedeemMorePointsClickListener(
                                points = availablePoints,
                                fragment = fragment,
                                binding = this,
                                1
                            )
                        )
                    } else {
                        // Clearing the listeners stops a tile set up by an earlier emission with
                        // enough points from still responding to taps.
                        layoutRedeemMorePointsGroceryDollars.setOnClickListener(null)
                        layoutRedeemMorePointsGasSavings.setOnClickListener(null)
                        tvRedeemMorePointsGroceryDollars.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.disabled_state
                            )
                        )
                        tvRedeemMorePointsGasSavings.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.disabled_state
                            )
                        )
                    }
                }

                (fragment.binding).pointDetails.apply {
                    tvPointDetailsTitle.text = fragment.getString(R.string.reward_point_details)
                    // Replaces the raw count written earlier with the formatted resource string.
                    tvPointDetailsSubtitlePoints.text =
                        fragment.getString(
                            R.string.reward_total_available_d_points,
                            availablePoints
                        )

                    val brand = fragment.siteConfig.brand
                    // The subtitle takes the brand's points type name.
                    tvPointDetailsSubtitle.text = fragment.getString(
                        R.string.reward_total_available_go_points,
                        brand.rewardsPointsType
                    )

                    tvPointDetailsAreValidFor.text =
                        fragment.getString(
                            R.string.points_are_valid_for_30_days,
                            brand.rewardsOffersDashboardDesc
                        )
                    // Runs after the text is set, and is given the link colour plus the same
                    // description string that the text contains, paired with its click listener.
                    tvPointDetailsAreValidFor.makeLinks(
                        fragment.requireContext()
                            .getColor(R.color.cta_primary),
                        Pair(
                            brand.rewardsOffersDashboardDesc,
                            MyRewardsClickListener(fragment, 4)
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
