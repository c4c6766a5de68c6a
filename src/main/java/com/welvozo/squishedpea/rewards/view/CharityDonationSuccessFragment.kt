/*
 * Shows the confirmation after a charity donation. It reads the donated amount and the new balance
 * passed through navigation, prints each to two decimals with a dollar sign, and records
 * analytics. onAttach injects dependencies and logs the screen view. onViewCreated wires the close
 * icon and the Done button, and both call returnToCharityDonation, which leaves the flow and logs
 * a click.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.FragmentCharityDonationSuccessBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.utils.RewardsUtils.formatTwoDecimals as formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CharityDonationSuccessFragment : BaseFragment<FragmentCharityDonationSuccessBinding>(FragmentCharityDonationSuccessBinding::inflate) {
    /**
     * Parsed from the fragment arguments on first use;
     * CharityDonationSuccessFragmentArgs.fromBundle throws if either key is missing.
     */
    private val args: CharityDonationSuccessFragmentArgs by navArgs()

    fun returnToCharityDonation(clickType: String) {
        popBackStackTo(R.id.charityDonationFragment, true)

        // Analytics track event
        RewardsAnalyticsHelper.trackClickEvents(getString(R.string.click), getString(R.string.charity), "", clickType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component
            .rewardsComponent()
            .create().inject(this)

        MainActivityAnalyticsHelper.trackScreenView(
            getString(R.string.charity_donation_success),
            CharityDonationSuccessFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            toolbar.apply {
                toolbar.closeIcon.setOnClickListener {
                    returnToCharityDonation(DEFAULT_STATE.toString())
                }
                gasSavingsText.text = getString(R.string.charity_donation)
            }

            btnDone.setOnClickListener {
                returnToCharityDonation(DEFAULT_STATE.toString())
            }

            tvDonationDescription.text = getString(R.string.donation_description, "$" + formatToTwoDecimals(args.rewardsDonated.toDouble()).toString())
            tvRewardsBalanceAmount.text = "$" + formatToTwoDecimals(args.rewardsBalance.toDouble()).toString()

            // Analytics track event
            RewardsAnalyticsHelper.setUserProperty(getString(R.string.reward_points), formatToTwoDecimals(args.rewardsBalance.toDouble()).toString())
        }
    }

    companion object {
        /**
         * Sent as the click type "0" for both the close icon and the Done button, so analytics
         * cannot tell the two clicks apart.
         */
        const val DEFAULT_STATE = 0
    }

}
