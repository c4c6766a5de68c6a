/*
 * Runs account sign-up in one of two modes. With a usable email argument, it shows only a progress
 * bar, asks the lookup view model whether that email is free, and passes the answer to
 * EmailUniqueHandler. Otherwise it builds the form: field edits go to listeners and watchers that
 * receive this fragment, and view-model LiveData statuses come back through
 * ObserverAdapter-wrapped handlers that update the binding. moveToNextScreen either goes to email
 * verification or reruns the lookup, depending on a remote flag. Injection in onAttach must happen
 * before any view model is touched, because their factory is injected there.
 */
package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.capabilities.CallbackDispatcher
import com.welvozo.squishedpea.databinding.FragmentSignUpBinding
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.toTrimmedString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CreateAccountFragment : BaseFragment<FragmentSignUpBinding>(FragmentSignUpBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Each view model is created lazily on first access, so the factory lambda only reads
     * viewModelFactory after onAttach has injected it; touching these earlier throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: CreateAccountViewModel by viewModels { viewModelFactory }
    val enableBiometricsViewModel: EnableBiometricViewModel by viewModels { viewModelFactory }
    private val lookupViewModel: LookupViewModel by viewModels { viewModelFactory }
    val navArgs by navArgs<CreateAccountFragmentArgs>()
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    lateinit var onboardingUtil: OnboardingUtil

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var preferences: LiveSharedPreferences

    @Inject
    lateinit var executor: Executor

    /**
     * Registration happens as a property initializer, at construction, which is before the
     * fragment is created, as registerForActivityResult requires; results go to a
     * CallbackDispatcher built with 0 and this fragment.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(0, this)
    )

    /**
     * The error is written only when one is set, so calling this on every edit leaves an already
     * clear field untouched.
     */
    fun clearError(textInputLayout: TextInputLayout) {
        if (textInputLayout.error != null) {
            textInputLayout.error = null
        }
    }

    override fun onAttach(context: Context) {
        // Injection follows super.onAttach; if activity is null, or its application is not a
        // MainApplication, the cast throws instead of skipping injection.
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create()
            .inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both "none" and an empty string mean no prefilled email; any other value skips all form
        // wiring below, so the form stays hidden until EmailUniqueHandler reacts.
        if (navArgs.email != "none" && navArgs.email.isNotEmpty()) {
            binding.progressBarHolder.progressBar.visibility = View.VISIBLE
            lookupViewModel.checkLoyaltyEmail(navArgs.email)
            // LiveData hands its latest value to a new observer, so a result posted before this
            // observe call still reaches the handler.
            lookupViewModel.emailAvailable.observe(viewLifecycleOwner, ObserverAdapter(EmailUniqueHandler(this)))
        } else {
            binding.dialogToolbar.apply {
                // Code 1 is also given to the back button below, so both controls take the same
                // path in SignUpClickListener.
                closeIcon.setOnClickListener(SignUpClickListener(this@CreateAccountFragment, 1))
                titleText.text = getString(R.string.create_account)
            }
            // Shows the form and hides the progress bar that the prefilled-email branch leaves
            // visible.
            binding.rootContainer.visibility = View.VISIBLE
            binding.progressBarHolder.progressBar.visibility = View.GONE
            binding.dialogToolbar.root.visibility = View.VISIBLE
            binding.welcomeText.text = getString(
                R.string.registration_landing_welcome_text, getString(R.string.app_name)
            )
            binding.tvDisclaimer.makeLinks(
                requireActivity().getColor(R.color.cta_primary),
                Pair(
                    getString(R.string.terms_and_conditions),
                    SignUpClickListener(this@CreateAccountFragment, 2)
                ),
                Pair(
                    getString(R.string.privacy_statement),
                    SignUpClickListener(this@CreateAccountFragment, 3)
                )
            )

            binding.submitButton.setOnClickListener(SignUpClickListener(this@CreateAccountFragment, 5))

            binding.etPassword.onFocusChangeListener =
                PasswordFocusChangeListener(this@CreateAccountFragment)

            val navController = findNavController()
            // Results written under "key" into this entry's saved state by a later destination
            // arrive here on return; any type is accepted and turned into a string with
            // nullSafeString before LoggedInResultHandler sees it.
            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("key")
                ?.observe(viewLifecycleOwner, ObserverFunctionAdapter { LoggedInResultHandler(navController, this@CreateAccountFragment)(it.nullSafeString()) })

            binding.backButton.setOnClickListener(
                SignUpClickListener(this@CreateAccountFragment, 1)
            )

            viewModel.signUpStatus.observe(
                viewLifecycleOwner,
                ObserverAdapter(SignUpStatusHandler(this@CreateAccountFragment))
            )

            enableBiometricsViewModel.authStates.observe(
                viewLifecycleOwner,
                ObserverAdapter(BiometricStateHandler(this@CreateAccountFragment))
            )

            binding.etFirstName.addTextChangedListener(FirstNameTextWatcher(this@CreateAccountFragment))
            binding.etLastName.addTextChangedListener(LastNameTextWatcher(this@CreateAccountFragment))
            binding.etEmail.addTextChangedListener(EmailTextWatcher(this@CreateAccountFragment))
            // The password field gets two watchers, this one and PasswordTextWatcher further down;
            // both run on every change, in the order they were added.
            binding.etPassword.addTextChangedListener(
                PasswordWatcher(
                    binding,
                    this@CreateAccountFragment
                )
            )
            // Each status LiveData below has its own observer that writes to the matching part of
            // the binding.
            viewModel.submitEnabled.observe(
                viewLifecycleOwner,
                ObserverAdapter(SubmitEnabledObserver(binding))
            )
            viewModel.firstNameStatus.observe(
                viewLifecycleOwner,
                ObserverAdapter(FirstNameErrorObserver(binding, this@CreateAccountFragment))
            )
            viewModel.lastNameStatus.observe(
                viewLifecycleOwner,
                ObserverAdapter(LastNameStatusObserver(binding, this@CreateAccountFragment))
            )
            viewModel.emailStatus.observe(
                viewLifecycleOwner,
                ObserverAdapter(EmailValidObserver(binding, this@CreateAccountFragment))
            )

            binding.etPassword.addTextChangedListener(
                PasswordTextWatcher(this@CreateAccountFragment)
            )
            viewModel.passwordStatus.observe(
                viewLifecycleOwner,
                ObserverAdapter(PasswordRulesHandler(this@CreateAccountFragment))
            )
        }
    }

    fun moveToNextScreen() {
        if (remoteConfig.featureEmailVerification) {
            // Storing ResetStatus means an observer attached when the view comes back gets a
            // neutral status, not a repeat of the last sign-up result.
            viewModel.signUpStatusLiveData.value = CreateAccountViewModel.SignUpStatus.ResetStatus
            val email = binding.etEmail.editableText.toTrimmedString()
            // A missing preference gives the "" default, and a null result is also turned into "",
            // so navigation always gets a non-null id.
            val registrationAttemptId = preferences.preferences
                .getString("registrationAttemptId", "") ?: ""
            // Passes true, the trimmed email and the attempt id, followed by five empty strings;
            // navigation happens only if this fragment is still the current destination, so a
            // repeated tap cannot navigate twice.
            navigateIfCurrentDestination(
                CreateAccountFragmentDirections.actionCreateAccountFragmentToVerifyEmailFragment(
                    true,
                    email,
                    registrationAttemptId,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        } else {
            binding.progressBarHolder.progressBar.visibility = View.VISIBLE
            // The check uses the current email text; the progress bar stays visible until
            // NextScreenHandler deals with the result.
            lookupViewModel.checkLoyaltyEmail(nullSafeString(binding.etEmail.editableText))
            // Without this guard, each call would add another NextScreenHandler and one result
            // would be handled several times; with it, the first handler also gets the results of
            // later checks.
            if (!lookupViewModel.emailAvailable.hasObservers()) {
                lookupViewModel.emailAvailable.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(NextScreenHandler(binding, this@CreateAccountFragment))
                )
            }
        }
    }

    /**
     * A short snackbar; when showSignInAction is true it adds a sign-in action that sends code 0
     * to SignUpClickListener.
     */
    fun showSnackbar(text: String, showSignInAction: Boolean) {
        CustomSnackbar(binding.root, Snackbar.LENGTH_SHORT, text).apply {
            if (showSignInAction) setAction(getString(R.string.sign_in), SignUpClickListener(this@CreateAccountFragment, 0))
            show()
        }
    }

    companion object
}
