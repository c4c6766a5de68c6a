/*
 * Shows a reset-password dialog that checks a new password and its confirmation, and reports the
 * result of the reset. onAttach injects the view model factory and remote config from the login
 * component. onViewCreated builds the support message with phone and chat links, wires both
 * password fields to the view model's validation, and observes three view-model streams. Password
 * edits feed validatePassword and recompute resetState, which enables the update button.
 * passwordRuleState ticks the rule checklist, and forgotPasswordState drives the progress overlay,
 * snackbars and navigation back to login.
 */
package com.welvozo.squishedpea.login.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentForgotPasswordBinding
import com.welvozo.squishedpea.listing.view.DispatchingClickListener
import com.welvozo.squishedpea.login.viewmodel.ForgotPasswordState
import com.welvozo.squishedpea.login.viewmodel.ForgotPasswordViewModel
import com.welvozo.squishedpea.registration.model.PasswordRules
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ForgotPasswordFragment :
    BaseDialogFragment<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Lazily initialize [forgotPasswordViewModel].
     */
    val forgotPasswordViewModel by viewModels<ForgotPasswordViewModel> { viewModelFactory }

    val navArgs by navArgs<ForgotPasswordFragmentArgs>()

    /**
     * Injection must finish here, before onViewCreated first reads the lazy view model, because
     * the factory and remote config are lateinit. The cast assumes the host application is a
     * MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.loginComponent().create()
            .inject(this@ForgotPasswordFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.closeIcon.setOnClickListener { navigateUp() }
        binding.includeToolbar.titleText.text = getString(R.string.title_reset_password)

        // Both support contacts come from remote config, so the message text can change without a
        // new build.
        val contactPhoneNumber = remoteConfig.brandHelpPhoneNumber

        val chatWithUsLink = remoteConfig.brandChatUrl
        val chatWithUsClickableText = getString(R.string.hyperlink_chat_with_us)
        val chatWithUsColor = requireActivity().getColor(R.color.cta_primary)

        // The period is appended only inside the formatted message. makeLinks later searches for
        // the bare number, so the period stays outside the link.
        val sb =
            getString(R.string.msg_reset_credentials_support, contactPhoneNumber + ".")
        binding.tvMsgSupport.text = sb
        // Each makeLinks call links one phrase of the text set above. The phone link gets 0 as its
        // last argument and the chat link gets 1; both use the same colour.
        binding.tvMsgSupport.makeLinks(
            chatWithUsColor,
            Pair(
                contactPhoneNumber,
                ForgotPasswordClickListener(this@ForgotPasswordFragment, contactPhoneNumber, 0)
            )
        )
        binding.tvMsgSupport.makeLinks(
            chatWithUsColor,
            Pair(
                chatWithUsClickableText,
                ForgotPasswordClickListener(this@ForgotPasswordFragment, chatWithUsLink, 1)
            )
        )

        // The button starts in whatever enabled state the layout gives it. After that, the
        // resetState observer below controls it.
        binding.btnUpdatePassword.setOnClickListener(
            DispatchingClickListener(10, this, binding)
        )

        binding.etPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The false flag marks this as the main password field; the confirmation watcher
                // passes true.
                forgotPasswordViewModel.validatePassword(s.nullSafeString(), false)

                // The button may be enabled only when both fields are valid and their texts are
                // equal. For example, "Abcdef12" against "Abcdef1" gives false even if both pass
                // the rules. The flags are read right after validatePassword runs for this text.
                forgotPasswordViewModel.resetState.value =
                    forgotPasswordViewModel.confirmPasswordValid.and(
                        (forgotPasswordViewModel.passwordValid
                            .and(
                                binding.etPassword.text.nullSafeString() == binding.etConfirmPassword.text.nullSafeString()
                            ))
                    )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The same check is recomputed here, so an edit in either field can enable or
                // disable the button.
                forgotPasswordViewModel.validatePassword(s.nullSafeString(), true)

                forgotPasswordViewModel.resetState.value =
                    forgotPasswordViewModel.confirmPasswordValid.and(
                        (forgotPasswordViewModel.passwordValid
                            .and(
                                binding.etPassword.text.nullSafeString() == binding.etConfirmPassword.text.nullSafeString()
                            ))
                    )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each emission clears any error left by a failed reset. It also restores the password
        // toggle icon, which the failure branch may have removed.
        forgotPasswordViewModel.passwordRuleState.observe(viewLifecycleOwner) { rules ->
            binding.tilPassword.error = null
            binding.tilPassword.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

            // Each emission names one rule, and only that checklist row is updated. For example,
            // HasNumber enables tvMinNumber while the other rows keep their previous state.
            when (rules) {
                PasswordRules.HasMinChar -> {
                    binding.tvMinCharacters.isEnabled = true
                }
                PasswordRules.NoMinChar -> {
                    binding.tvMinCharacters.isEnabled = false
                }
                PasswordRules.HasNumber -> {
                    binding.tvMinNumber.isEnabled = true
                }
                PasswordRules.NoNumber -> {
                    binding.tvMinNumber.isEnabled = false
                }
                PasswordRules.HasUppercase -> {
                    binding.tvMinUppercase.isEnabled = true
                }
                PasswordRules.NoUppercase -> {
                    binding.tvMinUppercase.isEnabled = false
                }
                PasswordRules.HasLowercase -> {
                    binding.tvMinLowercase.isEnabled = true
                }
                PasswordRules.NoLowercase -> {
                    binding.tvMinLowercase.isEnabled = false
                }
            }
        }

        // The button is enabled only while the last computed resetState is true.
        forgotPasswordViewModel.resetState.observe(viewLifecycleOwner) {
            binding.btnUpdatePassword.isEnabled = it
        }

        // The value of the when sets the overlay's visibility, so the progress bar shows only for
        // Loading. Success and Failure both hide it.
        forgotPasswordViewModel.forgotPasswordState.observe(viewLifecycleOwner) { state ->
            binding.layoutProgressBar.isVisible = when (state) {
                is ForgotPasswordState.Loading -> true
                is ForgotPasswordState.Success -> {
                    val activity = requireActivity() as MainActivity
                    activity.showSnackbarOnLayout(binding.root, state.msg)
                    // The login screen receives "forgot_password" as its destination. It also
                    // receives the user's isFromUnauthenticated flag, which it can use to choose
                    // where to go next.
                    val action = ForgotPasswordFragmentDirections.actionForgotPasswordToLogin(
                        destination = "forgot_password",
                        isFromUnauthenticated =
                        forgotPasswordViewModel.user.isFromUnauthenticated
                    )
                    navigateIfCurrentDestination(action)
                    false
                }
                is ForgotPasswordState.Failure -> {
                    // The failure message is compared to the localized string for reusing the old
                    // password. On an exact match, the error appears on the field and its end icon
                    // is removed. Any other message is shown in a snackbar instead.
                    when (state.msg) {
                        getString(R.string.reset_password_matches_old_password) -> {
                            binding.tilPassword.error = getString(R.string.password_error)
                            binding.tilPassword.endIconMode = TextInputLayout.END_ICON_NONE
                        }
                        else -> {
                            val activity = requireActivity() as MainActivity
                            activity.showSnackbarOnLayout(binding.root, state.msg)
                        }
                    }
                    false
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
