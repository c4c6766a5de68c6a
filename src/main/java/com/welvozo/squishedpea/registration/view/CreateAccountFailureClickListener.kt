/*
 * Handles a tap on one option of CreateAccountFailureFragment, choosing the action from the
 * clickId fixed when the listener was built. Each branch either dismisses the fragment, navigates
 * home, or hands off to the dialer, a browser or a mail app, reading phone numbers and links from
 * the fragment's remoteConfig. Most branches then record an analytics click event using string
 * resources read through the fragment, so onClick relies on the fragment still being attached when
 * it runs.
 */
package com.welvozo.squishedpea.registration.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import timber.log.Timber

/**
 * One instance serves one option, and clickId picks the branch in onClick; any value other than 0
 * to 4 falls through to the email branch.
 */
class CreateAccountFailureClickListener(
    private val fragment: CreateAccountFailureFragment,
    private val clickId: Int,
) : View.OnClickListener {

    // using the CreateAccountFailureFragment Context to get the string resource values
    override fun onClick(view: View) {
        // 0- cancel,1- goto home fragment,2- call us,3- report issue,4- chat us,5- email us

        when (clickId) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                // Navigation runs before tracking, and MainActivity's simple class name, passed
                // through nullSafeString, is sent as the link value.
                fragment.navigateSafely(R.id.homeFragment, null)

                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.close),
                    linkUrl = MainActivity::class.simpleName.nullSafeString(),
                    siteLocation = fragment.getString(R.string.link_rewards_card_unable_to_match_card),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            2 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // The remote-config number goes into a tel: URI, so ACTION_DIAL opens the dialer
                // with the number filled in instead of placing the call.
                intent.data = Uri.parse("tel:" + fragment.remoteConfig.brandHelpPhoneNumber)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                    // Returning here skips the analytics event, so this option is tracked only
                    // when an app handled the dial intent.
                    return
                }

                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.call_us),
                    linkUrl = fragment.getString(R.string.call_screen),
                    siteLocation = fragment.getString(R.string.link_rewards_card_unable_to_match_card),
                    type = fragment.getString(R.string.analytics_account)
                )
            }
            3 -> {
                // Nothing happens when the fragment has no context, and this branch records no
                // analytics event.
                fragment.context?.let {
                    Utility.openInBrowser(
                        it, fragment.remoteConfig.brandAccountFailureReportLink
                    )
                }
            }
            4 -> {
                fragment.context?.let {
                    Utility.openInBrowser(
                        it, fragment.remoteConfig.brandChatUrl
                    )

                    // Tracking sits inside let, so it runs only when a context was available.
                    MyAccountAnalyticsHelper.trackClickEvents(
                        fragment.getString(R.string.title_chat_with_us),
                        linkUrl = fragment.getString(R.string.customer_chat),
                        siteLocation = fragment.getString(R.string.link_rewards_card_unable_to_match_card),
                        type = fragment.getString(R.string.analytics_account)
                    )
                }
            }
            else -> {
                    // Reached for clickId 5 and also for any unmatched value.
                    try {
                        val sendMail = Intent(Intent.ACTION_SENDTO)
                        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and
                        // the recipient and subject travel as extras.
                        sendMail.data = Uri.parse("mailto:")
                        sendMail.putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.getString(R.string.help_email)))
                        sendMail.putExtra(
                            Intent.EXTRA_SUBJECT,
                            fragment.getString(R.string.rewards_card_issue_subject)
                        )
                        fragment.startActivity(sendMail)

                        // Tracked only after startActivity returns, so a missing mail app skips it
                        // through the catch below; unlike the other branches, no linkUrl is
                        // passed.
                        MyAccountAnalyticsHelper.trackClickEvents(
                            fragment.getString(R.string.email_us),
                            siteLocation = fragment.getString(R.string.link_rewards_card_unable_to_match_card),
                            type = fragment.getString(R.string.analytics_account)
                        )

                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                    }
                }
        }
    }
}
