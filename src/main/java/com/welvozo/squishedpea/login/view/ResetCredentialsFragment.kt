/*
 * Runs a dialog screen where the user asks for a username reminder or a password reset by email,
 * with the navigation argument resetType choosing the mode (0 for username, 1 for password).
 * Dependencies are injected in onAttach, and onViewCreated then builds the texts, links and
 * listeners. Each edit to the email field is checked against an email pattern and posted to
 * viewModel.isInputValid, which enables or disables the send button. Pressing send calls
 * viewModel.requestResetCredential, and the resetSuccess observer then either swaps the form for
 * success messages or shows an error dialog, logging analytics either way. The shared flag
 * isShowingForm decides both the button's action and its label.
 */
package com.welvozo.squishedpea.login.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.util.PatternsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentResetCredentialsBinding
import com.welvozo.squishedpea.login.viewmodel.ResetCredentialsViewModel
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ResetCredentialsFragment :
    BaseDialogFragment<FragmentResetCredentialsBinding>(FragmentResetCredentialsBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Created lazily through the injected factory, so it must not be read before onAttach has run
     * the injection.
     */
    private val viewModel: ResetCredentialsViewModel by viewModels { viewModelFactory }
    private val navArgs: ResetCredentialsFragmentArgs by navArgs()

    /**
     * Starts true while the email form is shown and becomes false after a successful request; the
     * send button and updateTexts both branch on it.
     */
    private var isShowingForm = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here because onAttach runs before onViewCreated, where the lazy
        // viewModel and remoteConfig are first used.
        val application = activity?.application as MainApplication
        application.component.loginComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Uses the toolbar title as the screen name; updateTexts has already set it per resetType
        // during onViewCreated, which runs before onResume.
        MainActivityAnalyticsHelper.trackScreenView(
            binding.includeToolbar.titleText.text.nullSafeString(),
            ResetCredentialsFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.closeIcon.setOnClickListener {
            findNavController().popBackStack()
        }


        // This username title is a default: the updateTexts call below replaces it with the
        // password title when resetType is 1.
        val title = getString(R.string.title_forgot_username)
        binding.includeToolbar.titleText.text = title

        val helpUrl = remoteConfig.brandChatUrl
        val helpPhoneNumber = remoteConfig.brandHelpPhoneNumber
        val chatText = getString(R.string.hyperlink_chat_with_us)
        val checkSpamText = getString(R.string.customer_care)
        val linkColor = requireActivity().getColor(R.color.cta_primary)

        binding.apply {
            // update the visibility of texts in the form
            svCredentials.setScrollingEnabled(false)
            setFormVisible(true)
            updateTexts()

            // adding the clickable text
            val supportMessage = getString(R.string.msg_reset_credentials_support, "$helpPhoneNumber.")
            tvMsgSupport.text = supportMessage
            tvMsgSupport.makeLinks(
                linkColor,
                Pair(helpPhoneNumber, ResetCredentialsClickListener(helpPhoneNumber, this@ResetCredentialsFragment, 0))
            )
            // A second makeLinks call on the same view, this time passing the chat phrase with a
            // listener built from the help URL.
            tvMsgSupport.makeLinks(
                linkColor,
                Pair(chatText, ResetCredentialsClickListener(this@ResetCredentialsFragment, helpUrl))
            )

            val checkSpamMessage = getString(R.string.msg_check_spam)
            tvMsgCheckSpam.text = checkSpamMessage
            tvMsgCheckSpam.makeLinks(
                linkColor,
                Pair(checkSpamText, ResetCredentialsClickListener(helpPhoneNumber, this@ResetCredentialsFragment, 2))
            )

            // adding a click listener for send button
            btnAuction.setOnClickListener {
                // The send button does double duty: after success it reads "return to sign in" and
                // goes back to the sign-in screen, as the close icon does.
                if (!isShowingForm) {
                    findNavController().popBackStack()
                    return@setOnClickListener
                }
                val resetType = navArgs.resetType
                val input = etEmailAddress.text.nullSafeString()

                // Makes the button unclickable and shows the progress bar; the resetSuccess
                // observer undoes this when a result arrives.
                setLoading(true)

                // Sends the raw field text without re-checking it here; the button is only enabled
                // once the pattern check below has passed.
                viewModel.requestResetCredential(resetType, input)
            }

            // updating the state of the send button based on the email input
            etEmailAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable) {
                    viewModel.isInputValid.postValue(
                        PatternsCompat.EMAIL_ADDRESS.matcher(p0.nullSafeString()).matches()
                    )
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            // Despite the parameter name, true here means the input is valid and the button should
            // be enabled.
            viewModel.isInputValid.observe(viewLifecycleOwner) { error ->
                btnAuction.isEnabled = error
            }

            // result of the reset request
            viewModel.resetSuccess.observe(viewLifecycleOwner) { success ->
                setLoading(false)
                val alertDialog: AlertDialog
                if (success) {
                    // Hiding the form also flips isShowingForm, so the same button now reads
                    // "return to sign in" and pops the back stack.
                    setFormVisible(false)

                    OnboardingAnalyticsHelper.trackAccountEvents(
                        getSendEmailMessage(this@ResetCredentialsFragment),
                        getString(R.string.success),
                        getTypeLabel(this@ResetCredentialsFragment),
                        includeToolbar.titleText.text.nullSafeString(),
                    )

                } else {
                    // On failure the form stays visible and the button is clickable again, so the
                    // user can retry with the same or corrected input.
                    alertDialog = AlertDialog.Builder(this@ResetCredentialsFragment.requireContext())
                        .setMessage(R.string.unable_to_reset_credentials)
                        .setNegativeButton(R.string.ok, DismissDialogClickListener(20))
                        .create()

                    alertDialog.show()

                    OnboardingAnalyticsHelper.trackAccountEvents(
                        getSendEmailMessage(this@ResetCredentialsFragment),
                        getString(R.string.fail),
                        getTypeLabel(this@ResetCredentialsFragment),
                        includeToolbar.titleText.text.nullSafeString(),
                    )
                }
            }

            // requesting focus for the input field
            etEmailAddress.requestFocus()
        }
    }

    /**
     * isShowingForm is set before updateTexts runs, because updateTexts branches on it. The label
     * and email field are always shown opposite the success and spam messages.
     */
    private fun setFormVisible(visible: Boolean) {
        binding.apply {
            isShowingForm = visible
            tvLabelReset.isVisible = visible
            layoutEmailAddress.isVisible = visible
            tvMsgResetSuccess.isVisible = !visible
            tvMsgCheckSpam.isVisible = !visible

            updateTexts()
        }
    }

    /**
     * Only clickability and the progress bar change here; isEnabled stays under the control of the
     * input-validity observer.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.apply {
            btnAuction.isClickable = !isLoading
            layoutProgressBar.isVisible = isLoading
        }
    }

    /**
     * In form mode the title, label, success message and button text are set per resetType, and a
     * resetType other than 0 or 1 leaves all of them unchanged. After success only the button text
     * changes, so the success message keeps the text set in form mode.
     */
    private fun updateTexts() {
        binding.apply {
            if (isShowingForm) {
                when (navArgs.resetType) {
                    RESET_TYPE_USERNAME -> {
                        includeToolbar.titleText.text = getString(R.string.title_forgot_username)
                        tvLabelReset.text = getString(R.string.label_forgot_username)
                        tvMsgResetSuccess.text = getString(R.string.msg_reset_username_success)
                        btnAuction.text = getString(R.string.send_username)
                    }
                    // PASSWORD RESET TYPE
                    1 -> {
                        includeToolbar.titleText.text = getString(R.string.title_forgot_password)
                        tvLabelReset.text = getString(R.string.label_forgot_password)
                        tvMsgResetSuccess.text = getString(R.string.msg_reset_password_success)
                        btnAuction.text = getString(R.string.send_reset_link)
                    }
                }
            } else {
                val backToSignInText = getString(R.string.return_to_sign_in)
                btnAuction.text = backToSignInText
            }
        }
    }

    companion object {
        const val RESET_TYPE_USERNAME = 0

        /**
         * Gives the analytics message for the current resetType, or an empty string for any other
         * value.
         */
        fun getSendEmailMessage(fragment: ResetCredentialsFragment): String {
            return when (fragment.navArgs.resetType) {
                RESET_TYPE_USERNAME -> fragment.getString(R.string.send_username_email)
                1 -> fragment.getString(R.string.send_reset_password_email)
                else -> ""
            }
        }

        /**
         * Gives the analytics type label in the same way: 0 maps to the email type, 1 to the
         * password type, and anything else to an empty string.
         */
        fun getTypeLabel(fragment: ResetCredentialsFragment): String {
            return when (fragment.navArgs.resetType) {
                RESET_TYPE_USERNAME -> fragment.getString(R.string.type_email)
                1 -> fragment.getString(R.string.type_password)
                else -> ""
            }
        }
    }
}
