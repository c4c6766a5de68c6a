/*
 * Handles clicks on the verify-email screen. caseIndex 0 returns home, and any other index runs
 * the resend-or-continue logic. That logic resends verification during sign-up and goes home for a
 * registered user. It opens login after a successful verification and otherwise deep-links to
 * account creation.
 */
package com.welvozo.squishedpea.registration.view

import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.utils.extension.popBackStackToHome
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Locale

class VerifyEmailClickListener(
    val fragment: VerifyEmailFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> fragment.popBackStackToHome(fragment.homeDestinationId)
            else -> {
                // The branches are checked in order, so the sign-up flow resends the email even when
                // the user is already logged in.
                if (fragment.args.fromRegistration) {
                    fragment.binding!!.progressBarHolder.progressBar.visibility = View.VISIBLE
                    fragment.viewModel.resendEmailVerification(fragment.args.registrationAttemptId)

                    // The two empty strings fill the middle analytics arguments. The flow name is
                    // lowercased with Locale.ROOT so it does not vary with the device language.
                    MainActivityAnalyticsHelper.trackClick(
                        fragment.getString(R.string.resend_link),
                        fragment.getString(R.string.resend_email_verification), fragment.getString(R.string.create_account_verify_email_address),
                        "",
                        "",
                        fragment.getString(R.string.create_account).lowercase(
                            Locale.ROOT))
                } else if (fragment.viewModel.user.registered) {
                    fragment.popBackStackToHome(fragment.homeDestinationId)

                } else if (fragment.viewModel.verifyStatus.value is VerifyEmailViewModel.AccountVerificationStatus.Success) {
                    // The observer for results under "key" is set up before the login deep link is
                    // followed, so it is in place when the user comes back from login.
                    fragment.observeBackStackResult("key",
                        fragment.observeChangesFromLogInScreen()
                    )
                    fragment.navigateToDeepLink(DeeplinkConstant.getLoginUri())
                } else {
                    // Any status other than Success sends the user to account creation through a
                    // deep link with scheme app and authority CreateAccountFragment.
                    val deepLinkUri = Uri.Builder().scheme("app").authority("CreateAccountFragment").build()
                    fragment.navigateToDeepLink(deepLinkUri)
                }
            }
        }
    }
}
