/*
 * Handles taps on the rewards card screen by action code. Action 0 builds a loyalty object from
 * remote config values and the view model's card number and holder name, hands it to the Google
 * Pay wallet client to save, and logs an analytics click. Any other value logs a back click and
 * navigates up. Both branches read from the fragment, so it must be attached when a tap arrives.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import com.google.android.gms.wallet.Wallet
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class RewardsCardClickListener(
    val rewardsCardFragment: RewardsCardFragment,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val request = CreateWalletObjectsRequest(
                    LoyaltyWalletObject().apply {
                        // Joins the issuer id and class id with a dot; for example, issuer 300 and
                        // class gold give 300.gold.
                        this.l0 =
                            "${rewardsCardFragment.remoteConfig.googleWalletIssuerId}.${rewardsCardFragment.remoteConfig.googleWalletClassId}"
                        // Uses the same issuer prefix but with the card number, so each card
                        // yields its own id, such as 300.12345. The card number is also reused in
                        // d0 and j0.
                        this.c0 =
                            "${rewardsCardFragment.remoteConfig.googleWalletIssuerId}.${rewardsCardFragment.rewardsCardViewModel.cardNumber}"
                        this.m0 = 1
                        this.d0 = rewardsCardFragment.rewardsCardViewModel.cardNumber
                        this.e0 = rewardsCardFragment.remoteConfig.googleWalletIssuerName
                        this.f0 = rewardsCardFragment.remoteConfig.googleWalletProgramName
                        this.i0 = rewardsCardFragment.remoteConfig.googleWalletBarcodeType
                        this.j0 = rewardsCardFragment.rewardsCardViewModel.cardNumber
                        this.g0 = rewardsCardFragment.rewardsCardViewModel.cardHolderName
                    }
                )
                val walletOptions = Wallet.WalletOptions.Builder()
                    .run {
                        b = 1
                        a = 1
                        build()
                    }

                val walletObjectsClient =
                    Wallet.getWalletObjectsClient(rewardsCardFragment.requireActivity(), walletOptions)

                val saveTask = walletObjectsClient.createWalletObjects(request)
                // Starts the save and lets the helper resolve any needed user interaction against
                // the activity. The outcome arrives through the activity's result callback under
                // request code 888.
                AutoResolveHelper.resolveTask(
                    saveTask,
                    rewardsCardFragment.requireActivity(),
                    888
                )

                val intentHeader = rewardsCardFragment.getString(R.string.add_rewards_card_to_google_pay_intent)
                val desc = rewardsCardFragment.getString(R.string.google_pay_save_to_phone)
                val cat = rewardsCardFragment.getString(R.string.analytics_google_pay)
                val screenName = rewardsCardFragment.getString(R.string.site_location_reward_card)
                val subCat = rewardsCardFragment.getString(R.string.analytics_account)
                // Logged as soon as the save is started, not when it finishes, so it records the
                // tap whatever the wallet result.
                RewardsAnalyticsHelper.trackClickEvents("", desc, cat, screenName, intentHeader, "", subCat)
            }
            else -> {

                val headerName = rewardsCardFragment.getString(R.string.back_text)
                val desc = rewardsCardFragment.getString(R.string.reward_tab)
                val screenName = rewardsCardFragment.getString(R.string.site_location_reward_card)
                val subCat = rewardsCardFragment.getString(R.string.analytics_account)
                // The argument order differs from the save branch: the header text sits second and
                // the description third.
                RewardsAnalyticsHelper.trackClickEvents("", headerName, desc, screenName, "", "", subCat)
                rewardsCardFragment.navigateUp()
            }
        }
    }
}
