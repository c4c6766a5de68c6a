/*
 * Handles clicks on CreateAccountFragment's views, with the integer action choosing the branch.
 * Actions 0 and 4 both navigate to the login graph, and 1 navigates up. Actions 2 and 3 open the
 * terms and privacy URLs from remote config in a browser. Any other action submits the form: it
 * calls createCredentials when the view model's four validity flags all hold, or else sets
 * per-field errors.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class SignUpClickListener(
    val fragment: CreateAccountFragment,
    val action: Int /* 0, 4: Navigate to login, 1: Navigate up, 2: Terms, 3: Privacy statement, else: Create account */
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> {
                fragment.navigateSafely(R.id.nav_graph_login, null)
            }
            1 -> {
                fragment.navigateUp()
            }
            // requireContext throws if the fragment is not attached to a context when clicked.
            2 -> {
                Utility.openInBrowser(
                    fragment.requireContext(),
                    fragment.remoteConfig.brandTermsAndConditionsUrl
                )
            }
            3 -> {
                Utility.openInBrowser(
                    fragment.requireContext(),
                    fragment.remoteConfig.brandPrivacyStatementLink
                )
            }

            4 -> {
                fragment.navigateSafely(R.id.nav_graph_login, null)
            }

            else -> {
                with (fragment) {
                    // Whether the form is submitted depends only on the view-model flags, not on
                    // whether fields are empty, so those flags must track the field text.
                    if (viewModel.run { firstNameValid && lastNameValid && emailValid && passwordValid }) {
                        viewModel.createCredentials(
                            nullSafeString(binding.etFirstName.text),
                            nullSafeString(binding.etLastName.text),
                            nullSafeString(binding.etEmail.editableText),
                            nullSafeString(binding.etPassword.editableText)
                        )
                    } else {
                        // The email field gets one message, never both. An empty email gets the
                        // required message. A filled email with emailValid false gets the invalid
                        // message.
                        if (binding.etEmail.editableText.isNullOrEmpty()) {
                            binding.layoutEmail.error = getString(R.string.registration_required_email)
                        } else if (!viewModel.emailValid) {
                            binding.layoutEmail.error = getString(R.string.registration_form_invalid_email)
                        }

                        // These checks only set errors and never clear them, so other code must
                        // clear stale errors.
                        if (binding.etFirstName.editableText.isNullOrEmpty()) {
                            binding.layoutFirstName.error = getString(R.string.registration_required_first_name)
                        }

                        if (binding.etLastName.editableText.isNullOrEmpty()) {
                            binding.layoutLastName.error = getString(R.string.registration_required_last_name)
                        }

                        // The password follows the same rule as the email: an empty field gets the
                        // required message, and a filled one with passwordValid false gets the
                        // valid-password message.
                        if (binding.etPassword.editableText.isNullOrEmpty()) {
                            binding.layoutPassword.error = getString(R.string.registration_required_password)
                        } else if (!viewModel.passwordValid) {
                            binding.layoutPassword.error = getString(R.string.please_enter_a_valid_password)
                        }
                    }
                }
            }
        }
    }
}
