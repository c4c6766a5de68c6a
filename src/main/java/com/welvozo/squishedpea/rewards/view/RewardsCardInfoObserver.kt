/*
 * Renders the rewards card section of MyRewardsFragment from each RewardsInfoState it receives.
 * Loading shows the progress bar, FAILURE and SUCCESS hide it, and null or any other state changes
 * nothing. On SUCCESS it walks the balances and writes amounts, point counts and expiration text
 * into the fragment's binding. It picks the views by the program code name and by two flags:
 * hasGasScreen, and whether the view model's rewards preference contains "fuel". Expiration views
 * are set partly here and partly through the fragment's show and hide helpers. Every balance
 * writes into shared views, so a later balance with the same code overwrites an earlier one.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.rewards.data.RedeemedRewardPointsExpirationState
import com.welvozo.squishedpea.rewards.utils.RewardsUtils
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel.RewardsInfoState
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.extension.toFormattedString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Implements the function type so it can be passed directly wherever a (RewardsInfoState?) -> Unit
 * callback is expected; it keeps only the fragment and reads its binding, viewModel and siteConfig
 * afresh on every call.
 */
internal class RewardsCardInfoObserver(val fragment: MyRewardsFragment) : (RewardsInfoState?) -> Unit {
    override fun invoke(it: RewardsInfoState?) {
        when (it) {
            is RewardsInfoState.Loading -> {
                (fragment.binding).includeProgressBar.progressBar.isVisible = true
            }
            is RewardsInfoState.FAILURE -> {
                (fragment.binding).includeProgressBar.progressBar.isVisible = false
            }
            is RewardsInfoState.SUCCESS -> {
                (fragment.binding).includeProgressBar.progressBar.isVisible = false

                // A null balances list leaves every view except the progress bar as it was.
                it.rewardsInfo.balances?.let { balance ->

                    for (rewardsBalance in balance) {

                        // Null entries and entries without a program code are skipped and never
                        // touch the views.
                        if (rewardsBalance == null) continue
                        val programCode = rewardsBalance.rewardsProgramCode ?: continue
                        // The gas savings screen is used for the STSH and GNTL banners only
                        val hasGasScreen = "stsh".uppercase() == "STSH" || "stsh".uppercase() == "GNTL"

                        // When this flag is false, the FLEX_BALANCE and FLEX_GROCERY path near the
                        // end fills the redeem rewards tiles instead.
                        if (hasGasScreen) {
                            // The match is case-sensitive, so a preference holding "Fuel" but not
                            // "fuel" takes the redeem rewards path below.
                            if (fragment.viewModel.getRewardsPreference().contains(
                                    "fuel",
                                    ignoreCase = false
                                )) {
                                // Only FLEX_GAS is handled on the fuel path; any other code name
                                // changes no views here.
                                when (programCode.name) {
                                    "FLEX_GAS" -> {
                                        (fragment.binding).includeLegacyGasSavings.run {

                                            // A null amount does not equal 0.0, so it takes the
                                            // else branch, where the let below is skipped and the
                                            // dollar text keeps whatever it showed before.
                                            if (rewardsBalance.availableDollarAmount == 0.0) {
                                                // The zero path hides the expiry views and the
                                                // points line but leaves the visibility of
                                                // layoutLegacyGasSavings and the other sections
                                                // unchanged.
                                                fragment.hideGasExpirationViews()

                                                tvLegacyGasSavingDollar.text = "$0.00"
                                                tvLegacyAvailablePointsGas.isVisible = false
                                            } else {
                                                layoutLegacyGasViewExpirationDetails.isVisible = true

                                                // any yields null when balanceDetail is null, so
                                                // comparing with true counts both a missing and an
                                                // empty list as having no expiration; a missing date
                                                // is passed on as an empty string.
                                                val hasExpiration = rewardsBalance.balanceDetail?.any {
                                                    DateTimeUtil.isExpiringWithinSevenDays(it?.expirationDate ?: "")
                                                } == true

                                                if (hasExpiration) {
                                                    layoutLegacyGasExpirationInXDaysLayout.isVisible = true

                                                    tvLegacyGasExpirationInXDaysDescription.text =
                                                        fragment.getString(
                                                            R.string.gas_expiration_in_x_days_description,
                                                            fragment.siteConfig.brand.cardName
                                                        )

                                                    // Uses the same predicate as the any check above, so
                                                    // it returns the first detail that made
                                                    // hasExpiration true, and that detail's date and
                                                    // balanceToExpire feed the title.
                                                    val balanceDetail =
                                                        rewardsBalance.balanceDetail?.firstOrNull {
                                                            DateTimeUtil.isExpiringWithinSevenDays(it?.expirationDate ?: "")
                                                        }

                                                    // The state is derived again from that detail's
                                                    // date, and only the three near-term states below
                                                    // write the title.
                                                    val expirationState = DateTimeUtil.getExpirationState(balanceDetail?.expirationDate ?: "")
                                                    when(expirationState){
                                                        is RedeemedRewardPointsExpirationState.ExpiresInSevenDays -> {
                                                            // The point count is balanceToExpire after toInt and
                                                            // formatting, and the day count comes from the state
                                                            // itself.
                                                            tvLegacyGasExpirationInXDaysTitle.text = fragment.getString(R.string.xxx_points_expire_in_x_days, balanceDetail?.balanceToExpire?.toInt().toFormattedString(), expirationState.daysToExpire)
                                                        }
                                                        RedeemedRewardPointsExpirationState.ExpiresToday -> {
                                                            tvLegacyGasExpirationInXDaysTitle.text = fragment.getString(R.string.xxx_points_expire_today, balanceDetail?.balanceToExpire?.toInt().toFormattedString())
                                                        }
                                                        RedeemedRewardPointsExpirationState.ExpiresTomorrow -> {
                                                            tvLegacyGasExpirationInXDaysTitle.text = fragment.getString(R.string.xxx_points_expire_tomorrow, balanceDetail?.balanceToExpire?.toInt().toFormattedString())
                                                        }
                                                        // These two states leave the title text as it was,
                                                        // while the expiration layout stays visible.
                                                        RedeemedRewardPointsExpirationState.ExpiresInMoreThanSevenDays -> {

                                                        }
                                                        RedeemedRewardPointsExpirationState.None -> {

                                                        }
                                                    }
                                                } else {
                                                    // Hiding the layout here keeps an earlier emission's
                                                    // warning from lingering once no detail expires
                                                    // within seven days.
                                                    layoutLegacyGasExpirationInXDaysLayout.isVisible = false
                                                }

                                                // flexBalance is stored only on this fuel path, and
                                                // only for a non-null, non-zero amount.
                                                rewardsBalance.availableDollarAmount?.let { amount ->
                                                    fragment.viewModel.flexBalance = amount

                                                    val updatedAmount =
                                                        RewardsUtils.formatTwoDecimals(amount)
                                                    // The doubled dollar sign puts a literal "$" before
                                                    // the interpolated amount.
                                                    tvLegacyGasSavingDollar.text = "$$updatedAmount"
                                                }

                                                tvLegacyAvailablePointsGas.apply {
                                                    // Text is written only for a non-null balance, and
                                                    // the line is hidden otherwise, so a null balance
                                                    // never shows stale points.
                                                    if(rewardsBalance.balance != null){
                                                        text = fragment.getString(
                                                            R.string.legacy_gas_sub_tile, rewardsBalance.balance!!.toInt().toFormattedString()
                                                        )
                                                    }
                                                    isVisible = rewardsBalance.balance != null
                                                }

                                                // Once a non-zero FLEX_GAS balance renders, the
                                                // legacy gas tile takes over, and the redeem,
                                                // specials and point details sections are hidden
                                                // below.
                                                layoutLegacyGasSavings.isVisible = true

                                                val title =
                                                    fragment.siteConfig.brand.rewardsGasSavingsTitle
                                                tvLegacyGasSavingsTile.text = title

                                                (fragment.binding).run {
                                                    includeRedeemRewards.root.isVisible = false

                                                    layoutSpecialsOffers.isVisible = false

                                                    pointDetails.root.isVisible = false
                                                }

                                            }
                                        }
                                    }
                                }
                            } else {
                                (fragment.binding).includeRedeemRewards.apply {

                                    // On the non-fuel path the redeem rewards section is shown for
                                    // every balance processed, and point details are shown after
                                    // the when.
                                    root.isVisible = true

                                    when (programCode.name) {
                                        "FLEX_GAS" -> {

                                            if (rewardsBalance.availableDollarAmount == 0.0) {
                                                fragment.hideGasExpirationViews()

                                                tvValueDollarGas.text = "$0.00"
                                                tvRedeemMorePointsGasSavings.text =
                                                    fragment.getString(
                                                        R.string.redeem_points_for_gas_savings,
                                                        fragment.siteConfig.brand.rewardsGasSavingsTitle
                                                    )
                                            } else {
                                                // The whole balance is handed to the fragment, which
                                                // decides the expiration views itself.
                                                fragment.showGasExpiration(singleBalance = rewardsBalance)

                                                // Unlike the fuel path, a null amount falls back to
                                                // "$0.00" here.
                                                val updatedAmount =
                                                    rewardsBalance.availableDollarAmount?.let { amount -> "$" + RewardsUtils.formatTwoDecimals(amount) } ?: "$0.00"
                                                tvValueDollarGas.text = updatedAmount

                                                rewardsBalance.availableDollarAmount.nullSafeString()

                                                tvRedeemMorePointsGasSavings.text =
                                                    fragment.getString(R.string.redeem_more_points)
                                            }

                                            // Written in both the zero and non-zero cases; a null
                                            // balance is rendered by passing 0 to nullSafeString.
                                            tvAvailablePointsGasSavings.text = fragment.getString(
                                                R.string.legacy_gas_sub_tile, (rewardsBalance.balance ?: 0).nullSafeString()
                                            )

                                        }
                                        "FLEX_GROCERY" -> {
                                            // Mirrors the FLEX_GAS branch using the grocery views
                                            // and helpers, but sets no points subtitle.
                                            if (rewardsBalance.availableDollarAmount == 0.0) {
                                                fragment.hideGroceryExpirationViews()

                                                tvValueDollar.text = "$0.00"
                                                tvRedeemMorePointsGroceryDollars.text = fragment.getString(
                                                    R.string.redeem_points_for_grocery_dollars,
                                                    fragment.siteConfig.brand.rewardsGroceryTitle
                                                )
                                            } else {
                                                fragment.showGroceryExpiration(singleBalance = rewardsBalance)

                                                val updatedAmount =
                                                    rewardsBalance.availableDollarAmount?.let { amount -> "$" + RewardsUtils.formatTwoDecimals(amount) } ?: "$0.00"
                                                tvValueDollar.text = updatedAmount
                                                tvRedeemMorePointsGroceryDollars.text =
                                                    fragment.getString(R.string.redeem_more_points)
                                            }
                                        }
                                    }
                                }

                                (fragment.binding).pointDetails.root.isVisible = true
                            }
                        } else {
                            (fragment.binding).includeRedeemRewards.apply {

                                // Here FLEX_BALANCE, not FLEX_GAS, fills the gas tile, and a
                                // FLEX_GAS balance changes nothing but the section visibility.
                                root.isVisible = true

                                when (programCode.name) {
                                    "FLEX_BALANCE" -> {
                                        // A null amount is shown as "$0.00".
                                        tvValueDollarGas.text =
                                            rewardsBalance.availableDollarAmount?.let { amount -> "$" + RewardsUtils.formatTwoDecimals(amount) } ?: "$0.00"

                                        val subtitle = fragment.getString(
                                            R.string.legacy_gas_sub_tile,
                                            rewardsBalance.balance?.toInt().toString()
                                        )
                                        tvAvailablePointsGasSavings.text = String.format(subtitle)

                                        // The texts are set before this check, and a null amount
                                        // is not 0.0, so it goes to showGasExpiration.
                                        if (rewardsBalance.availableDollarAmount == 0.0) {
                                            fragment.hideGasExpirationViews()
                                        } else {
                                            fragment.showGasExpiration(singleBalance = rewardsBalance)
                                        }
                                    }
                                    "FLEX_GROCERY" -> {
                                        // Same as the grocery branch on the non-fuel path above.
                                        if (rewardsBalance.availableDollarAmount == 0.0) {
                                            fragment.hideGroceryExpirationViews()

                                            tvValueDollar.text = "$0.00"
                                            tvRedeemMorePointsGroceryDollars.text = fragment.getString(
                                                R.string.redeem_points_for_grocery_dollars,
                                                fragment.siteConfig.brand.rewardsGroceryTitle
                                            )
                                        } else {
                                            fragment.showGroceryExpiration(singleBalance = rewardsBalance)

                                            val updatedAmount =
                                                rewardsBalance.availableDollarAmount?.let { amount -> "$" + RewardsUtils.formatTwoDecimals(amount) } ?: "$0.00"
                                            tvValueDollar.text = updatedAmount
                                            tvRedeemMorePointsGroceryDollars.text =
                                                fragment.getString(R.string.redeem_more_points)
                                        }
                                    }
                                }
                            }

                            (fragment.binding).pointDetails.root.isVisible = true

                            (fragment.binding).layoutSpecialsOffers.isVisible = true

                        }

                    }

                }
            }
            else -> {}
        }
    }
}
