/*
 * Lets the user edit the account's primary email, its secondary email or its password, choosing
 * the mode from the two navigation flags `isPasswordUpdate` and `isPrimaryEmail`, where the
 * password flag takes precedence. Text watchers feed each keystroke to the view model, which sends
 * back validation state through LiveData that this fragment turns into error text, rule icons and
 * the Save button's enabled state. Pressing Save starts the update, and the `updateStatus`
 * observer then shows progress, a snackbar or a dialog and records the outcome with analytics.
 * Injection in `onAttach` must finish before the view model is first read.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentEditEmailAndPasswordBinding
import com.welvozo.squishedpea.registration.model.PasswordRules
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafe
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class EditEmailAndPasswordFragment :
    BaseFragment<FragmentEditEmailAndPasswordBinding>(FragmentEditEmailAndPasswordBinding::inflate) {

    /**
     * Set by the user-account component in `onAttach`; `viewModel` reads it lazily, so `viewModel`
     * must not be touched before that injection.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private val args by navArgs<EditEmailAndPasswordFragmentArgs>()

    private val viewModel: EditEmailAndPasswordViewModel by viewModels { viewModelFactory }

    /**
     * Resolved once and used for the toolbar title, the screen-tracking call and the analytics
     * site location, so all three always match. The password flag is checked first: with both
     * flags true, the title is the password one.
     */
    val screenName: String by lazy {
        getString(
            if (args.isPasswordUpdate) {
                R.string.update_password
            } else if (args.isPrimaryEmail) {
                R.string.edit_primary_email_address
            } else {
                R.string.edit_secondary_email_address
            }
        )
    }


    /**
     * Only used in email mode. The username title is shown just for the primary address.
     */
    private fun setLabels(emailLabelRes: Int, emailInfoRes: Int, showUserName: Boolean) {
        binding.apply {
            tvEmailTitle.text = getString(emailLabelRes)
            tvUserNameTitle.isVisible = showUserName
            tvEmailInfo.text = getString(emailInfoRes)
        }
    }

    /**
     * Injection runs after `super.onAttach` and before any view-model access in `onViewCreated`.
     * The cast assumes the host application is `MainApplication`.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component
            .userAccountComponent()
            .create()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        MyAccountAnalyticsHelper.trackScreen(
            screenName,
            EditEmailAndPasswordFragment::class.simpleName.nullSafe()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.apply {
            this.closeIcon.setOnClickListener { navigateUp() }
            this.titleText.text = screenName
        }

        // Exactly one of the email and password sections is visible, chosen by the same flag.
        binding.emailLayout.isVisible = !args.isPasswordUpdate

        binding.passwordLayout.isVisible = args.isPasswordUpdate

        // Starts disabled; only the `submitEnabled` observer below turns it on.
        binding.btnSaveChanges.isEnabled = false

        if (!args.isPasswordUpdate) {
            if (args.isPrimaryEmail) {
                setLabels(R.string.primary_email_address, R.string.tv_primary_email_info, true)
            } else {
                setLabels(R.string.secondary_email_address, R.string.tv_secondary_email_info, false)
            }
        }


        // The same call serves all three modes. Both fields are read every time, and the flags
        // tell the view model which one matters. `isEmailUpdate` takes the primary-email flag, so
        // a secondary-email edit passes false for both flags.
        binding.btnSaveChanges.setOnClickListener {
            viewModel.updateEmail(
                binding.etPassword.text?.nullSafe(), binding.etEmail.text?.nullSafe(),
                isEmailUpdate = args.isPrimaryEmail, isPasswordUpdate = args.isPasswordUpdate
            )
        }

        // Prefills the field for the primary address. LiveData delivers only once the view
        // lifecycle is started, which is after this method returns. By then the email watcher
        // below is attached, so this `setText` also runs validation on the loaded value.
        viewModel.email.observe(viewLifecycleOwner) {
            if (args.isPrimaryEmail) {
                binding.etEmail.setText(it ?: "")
            }
        }

        // The same prefill for the secondary address. Both observers stay registered, and the flag
        // picks which one writes to the shared field.
        viewModel.alternateEmail.observe(viewLifecycleOwner) {
            if (!args.isPrimaryEmail) {
                binding.etEmail.setText(it ?: "")
            }
        }

        viewModel.updateStatus.observe(viewLifecycleOwner) {
            // `result` holds the analytics response text. It stays null while the update is in
            // progress, so only finished attempts are recorded.
            val result = when (it) {
                EditEmailAndPasswordViewModel.UpdateAccountStatus.InProgress -> {
                    binding.progressBar.isVisible = true
                    null
                }
                is EditEmailAndPasswordViewModel.UpdateAccountStatus.Success -> {
                    binding.progressBar.isVisible = false
                    // Fills the placeholder of the generic success message with the name of the
                    // field that changed, using the same precedence as `screenName`.
                    val msgFilled = if (args.isPasswordUpdate) {
                        getString(R.string.hint_password)
                    } else if (args.isPrimaryEmail) {
                        getString(R.string.primary_email_address)
                    } else {
                        getString(R.string.secondary_email_address)
                    }

                    (requireActivity() as MainActivity).showSnackbar(
                        getString(
                            R.string.user_account_update_success_custom,
                            msgFilled
                        )
                    )
                    // Leaves the screen right after queuing the snackbar. The snackbar is shown by
                    // the activity, so it stays visible after this fragment is gone.
                    navigateUp()
                    getString(R.string.success)
                }
                is EditEmailAndPasswordViewModel.UpdateAccountStatus.Failure -> {
                    binding.progressBar.isVisible = false

                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.error)
                        setMessage(R.string.user_account_error_message)
                        setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    }.show()

                    // For example, an error value of "timeout" gives the fail string followed by
                    // ": timeout". The error text goes only to analytics; the dialog shows a fixed
                    // message.
                    getString(R.string.fail) + ": " + it.error
                }
            }


            if (result != null) {
                // The action label follows the same mode precedence as `screenName`.
                val message = if (args.isPasswordUpdate) {
                    "update account password"
                } else if (args.isPrimaryEmail) {
                    "update primary email"
                } else {
                    "update secondary email"
                }

                MyAccountAnalyticsHelper.trackAccountEvents(
                    action = message, response = result, siteLocation = screenName, type = ""
                )


            }
        }

        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            binding.btnSaveChanges.isEnabled = it
        }

        // The listeners and observer below capture this local reference instead of reading the
        // property again each time they fire.
        val binding = binding

        if (args.isPasswordUpdate) {

            // Each edit of the password re-checks its rules and recomputes whether Save is
            // allowed. It passes null for the email and the current confirmation text, so the view
            // model always sees both password fields together.
            binding.etPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validatePassword(s.nullSafe(), false)
                    viewModel.updateSubmitEnabled(
                        null,
                        s.nullSafe(),
                        binding.etConfirmPassword.text.nullSafe()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int, count: Int
                ) {
                }
            })

            // Mirrors the password watcher. The `true` flag marks this input as the confirmation,
            // and the password is read from the other field so the pair stays in step.
            binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validatePassword(s.nullSafe(), true)
                    viewModel.updateSubmitEnabled(
                        null, binding.etPassword.text.nullSafe(), s.nullSafe()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int, count: Int
                ) {
                }
            })

            // Each rule value drives the icon of one of four requirement rows: a check icon when
            // the rule is met and an oval icon when it is not. Left, top, right and bottom are
            // passed as `icon, 0, 0, 0`, so only a left drawable is set. A value that matches no
            // branch changes nothing.
            viewModel.passwordRules.observe(viewLifecycleOwner) {
                when (it) {
                    PasswordRules.HasMinChar -> {
                        binding.tvMinCharacters.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.NoMinChar -> {
                        binding.tvMinCharacters.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_oval_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.HasNumber -> {
                        binding.tvMinNumber.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.NoNumber -> {
                        binding.tvMinNumber.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_oval_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.HasUppercase -> {
                        binding.tvMinUppercase.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.NoUppercase -> {
                        binding.tvMinUppercase.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_oval_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.HasLowercase -> {
                        binding.tvMinLowercase.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_ico, 0, 0, 0
                        )
                    }
                    PasswordRules.NoLowercase -> {
                        binding.tvMinLowercase.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_oval_ico, 0, 0, 0
                        )
                    }
                    else -> {
                    }
                }

            }
        } else {
            binding.etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null editable becomes an empty string, and surrounding spaces are trimmed
                    // so they do not affect validity or the submit check.
                    val currentEmail = s?.trim()?.nullSafe() ?: ""
                    val isPrimaryEmail = args.isPrimaryEmail
                    val previousEmail =
                        if (args.isPrimaryEmail) viewModel.email.value else viewModel.alternateEmail.value
                    // Enabled for a valid address, or an empty secondary address, unless the account email matches the profile's buddy email
                    viewModel.editingEnabled.value =

                        (TextFieldValidationService.isValid(
                            currentEmail
                        ) || (!isPrimaryEmail && currentEmail.isEmpty())) && viewModel.user.email != viewModel.user.userProfile?.buddyEmail
                    // Sends the trimmed email with null for both password arguments, the reverse
                    // of the password watchers.
                    viewModel.updateSubmitEnabled(s?.trim()?.nullSafe(), null, null)
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int, count: Int
                ) {
                }
            })

            // Turns the validity flag into the field's error text. Setting null clears any error
            // shown earlier, so the message goes away as soon as the input becomes acceptable
            // again.
            viewModel.editingEnabled.observe(viewLifecycleOwner) {
                val inputLayout = binding.tilEmail
                if (it) {
                    inputLayout.error = null
                } else {
                    inputLayout.error = getString(R.string.registration_form_invalid_email)
                }
            }
        }
    }
}
