/*
 * Drives the create-account screen from each sign-up status: the progress bar is shown while a
 * sign-up is in progress and hidden on every other handled outcome. Failures and rejected emails
 * surface as a snackbar. Success records the registration attempt id, marks the user as new once
 * and logs an analytics event. It then either offers biometric setup through a dialog or calls
 * moveToNextScreen. Statuses not matched by any branch leave the screen unchanged.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel.SignUpStatus
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

// Reacts to sign-up status changes
internal class SignUpStatusHandler(
    private val fragment: CreateAccountFragment
) : (CreateAccountViewModel.SignUpStatus) -> Unit {
    override fun invoke(status: CreateAccountViewModel.SignUpStatus) {
        when {
            status is SignUpStatus.SUCCESS || status is SignUpStatus.SuccessV2 -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                if (status is SignUpStatus.SuccessV2) {
                    val attemptId = status.result.registrationAttemptId
                    // A null attempt id from SuccessV2 is stored as an empty string, so the key is
                    // always written for this status.
                    fragment.preferences.putString("registrationAttemptId", attemptId ?: "")
                }
                // The NewUser flag is only set on a success seen while it is false or absent, and
                // the tooltip flag is raised only in that case.
                if (!fragment.preferences.preferences.getBoolean("NewUser", false)) {
                    fragment.preferences.putBoolean("NewUser", true)
                    fragment.onboardingUtil.tooltipShowing = true
                }
                fragment.getString(R.string.success).also { successText -> OnboardingAnalyticsHelper.trackRegistrationEvents(successText) }
                // Without an attached context no BiometricManager is built, and the flow falls
                // straight through to moveToNextScreen.
                val biometricManager = fragment.context?.let { BiometricManager.from(it) }
                if (biometricManager != null) {
                    fragment.viewModel
                    val authStatus = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    // The dialog is offered both when strong biometrics can be used and when the
                    // hardware supports them but none are enrolled. Any other result, such as
                    // missing hardware, skips ahead.
                    if (authStatus == BiometricManager.BIOMETRIC_SUCCESS ||
                        authStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    ) {
                        val alertDialog: AlertDialog.Builder =
                            AlertDialog.Builder(fragment.requireActivity())

                        alertDialog.setMessage(
                            fragment.getString(
                                R.string.setup_biometrics_message,
                                fragment.getString(
                                    R.string.app_name
                                )
                            )
                        )
                        alertDialog.setTitle(
                            fragment.getString(
                                R.string.setup_biometrics_title,
                                fragment.getString(
                                    R.string.app_name
                                )
                            )
                        )

                        // Each button gets its own BiometricDialogClickListener with a distinct
                        // integer, so the listener can tell them apart.
                        alertDialog.setPositiveButton(R.string.ok, BiometricDialogClickListener(fragment, 2))
                        alertDialog.setNegativeButton(R.string.don_t_allow, BiometricDialogClickListener(fragment, 3))
                        alertDialog.create().show()

                    } else {
                        fragment.moveToNextScreen()
                    }
                } else {
                    fragment.moveToNextScreen()
                }
            }
            status is SignUpStatus.FAILURE -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                fragment.showSnackbar(status.msg.nullSafeString(), false)
            }
            status is SignUpStatus.InProgress -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.VISIBLE
            }
            status is SignUpStatus.EmailAlreadyInUse -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                fragment.showSnackbar(fragment.getString(R.string.email_already_in_use), true)
            }
            status is SignUpStatus.InvalidEmail -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.GONE
                fragment.showSnackbar(fragment.getString(R.string.email_invalid), false)
            }
        }
    }
}
