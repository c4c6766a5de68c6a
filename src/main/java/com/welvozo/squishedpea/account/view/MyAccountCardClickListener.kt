/*
 * Routes clicks on the account card screen, choosing the behaviour from the caseIndex fixed when
 * the listener is built. Case 0 opens card details for the view model's cardNumber, case 1 opens
 * savings history through a deep link and logs a navigation event, and any other index navigates
 * up and logs a click. When the user is not logged in, case 0 stores its direction in
 * fragment.pendingDirections and opens login instead, so PendingNavigationRunnable can replay it
 * later.
 */
package com.welvozo.squishedpea.account.view

import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.rewards.view.SavingsHistoryFragment
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class MyAccountCardClickListener(
    val fragment: MyAccountLandingFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val cardNumber = fragment.accountViewModel.cardNumber
                val direction =
                    MyAccountLandingFragmentDirections.actionMyAccountLandingFragmentToBrandCardDetailsFragment(
                        cardNumber
                    )
                // Only case 0 checks login here. The wanted direction is saved on the fragment
                // rather than dropped, then login is opened in its place.
                if (fragment.accountViewModel.isLoggedIn)
                    fragment.navigateIfCurrentDestination(direction)
                else {
                    fragment.pendingDirections = direction
                    fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToLoginFragment())
                }
            }

            1 -> {
                val deepLinkUrl = Uri.Builder()
                    .scheme("app")
                    .authority("SavingsHistoryFragment")
                    .build()

                fragment.navigateToDeepLink(deepLinkUrl)

                val elementText = fragment.getString(R.string.rewards_and_savings_history)
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.mvp_card)
                // simpleName is nullable, so nullSafeString turns it into the String the helper
                // takes as the screen name.
                val screenName = SavingsHistoryFragment::class.simpleName.nullSafeString()
                MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)
            }
            // Back Navigation
            else -> {
                // Every index other than 0 and 1 lands here, so an unexpected caseIndex behaves as
                // Back.
                fragment.navigateUp()
                MyAccountAnalyticsHelper.trackClickEvents(
                    linkText = fragment.getString(R.string.back_text),
                    linkUrl = MainActivity::class.simpleName.nullSafeString(),
                    siteLocation = fragment.getString(R.string.title_my_account),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
        }
    }
}
