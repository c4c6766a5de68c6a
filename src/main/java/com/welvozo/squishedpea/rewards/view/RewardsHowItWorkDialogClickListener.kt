/*
 * Drives the rewards how-it-works dialog. clickType 0 opens bonus offers, 1 closes the dialog and
 * reports a done event, and 2 opens the remote-config customer support URL in the global web view.
 * Values 3 to 6 each toggle one expandable section, and any other value closes the dialog without
 * tracking. A section's state is read from whether its expanded caret is visible, so the expanded
 * caret, the collapsed caret and the description must change together or later taps will toggle
 * the wrong way.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class RewardsHowItWorkDialogClickListener(private val dialog: RewardsHowItWorkDialog, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(dialog) {
            when (clickType) {
                0 -> navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_bonus_offers))
                1 -> {
                    navigateUp()
                    // The done event is sent after navigateUp, with empty strings in the two
                    // middle fields.
                    RewardsAnalyticsHelper.trackRewardEvents(getString(R.string.how_it_works), "", "", getString(R.string.rewards_done))
                }
                // The second argument to the web view action is an empty string, as in the support
                // link on the unauthenticated rewards screen.
                2 -> navigateIfCurrentDestination(
                    NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                        remoteConfig.customerSupportUrl,
                        ""
                    )
                )
                // Sections 3-6 toggle between expanded and collapsed; only expanding is tracked
                3 -> {
                    // A visible expanded caret means the section is open, so this branch closes
                    // it: it hides the expanded caret and the description and shows the collapsed
                    // caret.
                    if (binding.icCaretGasSavingExpanded.isVisible) {
                        binding.icCaretGasSavingExpanded.isVisible = false
                        binding.icCaretGasSavingCollapsed.isVisible = true
                        binding.tvHowItWorkGasSavingsDes.isVisible = false
                    } else {
                        // Opening swaps the carets and shows the description before the event is
                        // sent.
                        binding.icCaretGasSavingExpanded.isVisible = true
                        binding.icCaretGasSavingCollapsed.isVisible = false
                        binding.tvHowItWorkGasSavingsDes.isVisible = true
                        // The last argument names the opened section, and each of cases 3 to 6
                        // passes its own label.
                        RewardsAnalyticsHelper.trackRewardEvents(getString(R.string.how_it_works), "", "", getString(R.string.rewards_gas_savings))
                    }
                }
                // Same toggle as case 3, applied to the grocery dollars carets and description.
                4 -> {
                    if (binding.icCaretGroceryDollarsExpanded.isVisible) {
                        binding.icCaretGroceryDollarsExpanded.isVisible = false
                        binding.icCaretGroceryDollarsCollapsed.isVisible = true
                        binding.tvHowItWorkGroceryDollarsDes.isVisible = false
                    } else {
                        binding.icCaretGroceryDollarsExpanded.isVisible = true
                        binding.icCaretGroceryDollarsCollapsed.isVisible = false
                        binding.tvHowItWorkGroceryDollarsDes.isVisible = true
                        RewardsAnalyticsHelper.trackRewardEvents(getString(R.string.how_it_works), "", "", getString(R.string.rewards_grocery_dollars))
                    }
                }
                // Same toggle, applied to the special offer views.
                5 -> {
                    if (binding.icCaretSpecialOfferExpanded.isVisible) {
                        binding.icCaretSpecialOfferExpanded.isVisible = false
                        binding.icCaretSpecialOfferCollapsed.isVisible = true
                        binding.tvHowItWorkSpecialOfferDes.isVisible = false
                    } else {
                        binding.icCaretSpecialOfferExpanded.isVisible = true
                        binding.icCaretSpecialOfferCollapsed.isVisible = false
                        binding.tvHowItWorkSpecialOfferDes.isVisible = true
                        RewardsAnalyticsHelper.trackRewardEvents(getString(R.string.how_it_works), "", "", getString(R.string.rewards_special_offers))
                    }
                }
                // Same toggle, applied to the donations views.
                6 -> {
                    if (binding.icCaretDonationsExpanded.isVisible) {
                        binding.icCaretDonationsExpanded.isVisible = false
                        binding.icCaretDonationsCollapsed.isVisible = true
                        binding.tvHowItWorkDonationsDes.isVisible = false
                    } else {
                        binding.icCaretDonationsExpanded.isVisible = true
                        binding.icCaretDonationsCollapsed.isVisible = false
                        binding.tvHowItWorkDonationsDes.isVisible = true
                        RewardsAnalyticsHelper.trackRewardEvents(getString(R.string.how_it_works), "", "", getString(R.string.rewards_charity_donations))
                    }
                }
                else -> navigateUp()
            }
        }
    }
}
