/*
 * Runs the sign-in screen. It keeps the sign-in button in step with the two text fields and sends
 * the typed credentials to LoginViewModel, using either a plain login or a secured login chosen by
 * the navigation args. It reacts to the view model's login state and secure-login status by
 * navigating back on success or reporting failure, and it offers biometric enrollment after a
 * manual login. When biometrics are already on, it shows a biometric prompt as soon as the view
 * opens. The BiometricPromptCallback feeds results into BiometricViewModel.authState, which this
 * fragment observes. A biometric success fills both fields and reuses the normal submit path.
 * Injection in onAttach must run before either view model is first read, and the lateinit prompt
 * fields exist only after onViewCreated.
 */
package com.welvozo.squishedpea.login.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.onesignal.OneSignal
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.cart.Ecommerce
import com.welvozo.squishedpea.customviews.CartUpdatedFragment
import com.welvozo.squishedpea.databinding.FragmentLoginBinding
import com.welvozo.squishedpea.login.model.datamodel.dataclass.DeviceRegistration
import com.welvozo.squishedpea.login.model.state.LoginState
import com.welvozo.squishedpea.login.util.LoginAnalyticsHelper
import com.welvozo.squishedpea.login.viewmodel.BiometricPromptCallback
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel
import com.welvozo.squishedpea.login.viewmodel.LoginViewModel
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The binding comes from BaseFragment and is built through FragmentLoginBinding::inflate; this
 * class reads it only from onCreateView onward.
 */
@ExperimentalCoroutinesApi
class LoginFragment :
    BaseFragment<FragmentLoginBinding>(
        FragmentLoginBinding::inflate
    ) {

    /**
     * Set by injection in onAttach. The viewModels delegates below read it lazily on first access,
     * so neither view model may be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Both view models share the same factory and are scoped to this fragment instance.
     */
    val loginViewModel by viewModels<LoginViewModel> { viewModelFactory }
    val biometricViewModel by viewModels<BiometricViewModel> { viewModelFactory }

    val args: LoginFragmentArgs by navArgs()

    /**
     * mainExecutor, biometricPrompt and promptInfo are assigned in onViewCreated. Reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainExecutor: Executor
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Holds the previous back stack entry's handle, captured in onViewCreated. It stays null when
     * there is no previous entry.
     */
    var savedStateHandle: SavedStateHandle? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK leads on to the biometric prompt; any other
     * result does nothing.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showBiometricPrompt()
            }
        }

    /**
     * Authenticates with the enrollment cipher rather than the sign-in cipher used in
     * onViewCreated. Any exception, whether from building the cipher or from authenticate, falls
     * back to showing the enable dialog again.
     */
    fun showBiometricPrompt() {
        try {
            biometricPrompt.authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(biometricViewModel.authUtility.createEnrollmentCipher())
            )
        } catch (e: Exception) {
            showEnableTouchIdDialog()
        }
    }

    /**
     * Injects through the login subcomponent before anything reads viewModelFactory or
     * remoteConfig.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.loginComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // From Android R onward, insets are handled by InsetsPaddingListener on the root.
            // Older versions instead get resize and visible soft-input flags on the activity's
            // window, which outlive this fragment unless something else resets them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.root.apply {
                    setOnApplyWindowInsetsListener(
                        InsetsPaddingListener(
                            0,
                            this,
                        )
                    )
                }
            } else {
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
        }
    }

    /**
     * Writes false under the login-success key on the previous entry. When savedStateHandle is
     * null, nothing is written.
     */
    override fun onDestroy() {
        savedStateHandle?.set(KEY_LOGIN_SUCCESS, false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Sent on every view teardown, including configuration changes, and carries whatever
        // registered flag the user object holds at that moment.
        setFragmentResult(
            KEY_BACK_FROM_LOGIN, bundleOf(
                Pair(KEY_IS_LOGGED_IN, loginViewModel.user.registered)
            )
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle

        binding.includeToolbar.closeIcon.setOnClickListener(LoginClickListener(this, 6))
        binding.includeToolbar.titleText.text = getString(R.string.sign_in)
        // Another screen can post KEY_IS_LOGGED_IN into this entry's handle, and this screen then
        // pops itself. Any other value under KEY is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            KEY
        )?.observe(viewLifecycleOwner) {
            if (it == KEY_IS_LOGGED_IN) {
                navigateUp()
            }
        }

        // The reset-password message shows only when the destination arg exactly equals
        // "forgot_password".
        binding.tvResetPwdMsg.visibility = if(args.destination == "forgot_password") View.VISIBLE else View.GONE

        // A null emission is skipped, so an error already on the field stays until something else
        // clears it.
        loginViewModel.usernameError.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.layoutEmail.error = getString(it)
            }
        }
        // Only an explicit false sets the password error; true and null are ignored.
        loginViewModel.event.observe(viewLifecycleOwner) {
            if (it == false) {
                binding.layoutPassword.error = getString(R.string.please_enter_password)
            }
        }
        binding.etEmail.onFocusChangeListener =
            LoginFocusChangeListener(this, binding, 0)
        binding.etPassword.onFocusChangeListener =
            LoginFocusChangeListener(this, binding, 1)
        // Every edit to either field re-checks whether the sign-in button should be enabled.
        binding.etEmail.addTextChangedListener(afterTextChanged = { updateSignInButton() })
        binding.etPassword.addTextChangedListener(afterTextChanged = { updateSignInButton() })
        binding.tvCreateAccount.setOnClickListener(LoginClickListener(this, 0))
        binding.btnSignIn.setOnClickListener(LoginClickListener(this, 1))
        binding.tvForgotUsername.setOnClickListener(LoginClickListener(this, 2))
        binding.tvForgotPassword.setOnClickListener(LoginClickListener(this, 3))
        binding.layoutCredentials.setOnClickListener(LoginClickListener(this, 4))
        binding.layoutSignIn.setOnClickListener(LoginClickListener(this, 5))

        // Focuses the email field and asks for the keyboard implicitly. This request may be
        // ignored if the window is not ready yet.
        binding.etEmail.requestFocus()
        requireActivity().getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(binding.etEmail, InputMethodManager.SHOW_IMPLICIT)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in viewLifecycleOwner's scope, so a new collector starts each time the
            // view is recreated.
            loginViewModel.loginState.collect {
                when (it) {
                    is LoginState.Initial -> Unit
                    is LoginState.Loading -> {
                        setLoading(true)
                    }
                    is LoginState.Success -> {
                        Timber.d("Login success")
                        setLoading(false)
                        // When biometrics are already on, enrollment is not offered again.
                        // Otherwise the offer appears only if the device can use them.
                        if (biometricViewModel.isBiometricEnabled()) {
                            navigateAfterLogin()
                        } else {
                            // With no attached context, the check counts as false and the user
                            // goes straight back.
                            val canUseBiometrics = context?.let {
                                val biometricManager = BiometricManager.from(it)
                                biometricViewModel.canUseBiometrics(biometricManager)
                            } ?: false

                            if (canUseBiometrics) {
                                showEnableTouchIdDialog()
                            } else {
                                navigateAfterLogin()
                            }
                        }

                        OnboardingAnalyticsHelper.trackSignInEvents(
                            getString(R.string.manual_login),
                            getString(R.string.success)
                        )
                    }
                    is LoginState.Error -> {
                        setLoading(false)
                        // On an Error state the fragment hides the loader and shows the failure
                        // dialog or the reset-credentials screen, then sends analytics.
                        handleLoginFailure()
                        OnboardingAnalyticsHelper.trackSignInEvents(
                            getString(R.string.manual_login),
                            "${getString(R.string.fail)}: ${it.error}"
                        )
                        LoginAnalyticsHelper.trackLinkClick(
                            getString(R.string.ok_uppercase),
                            getString(R.string.sign_in),
                            getString(R.string.sign_in_incorrect_info_modal),
                            getString(R.string.dismiss_incorrect_info_modal),
                            getString(R.string.analytics_account)
                        )

                        // Turns the "BiometricEnabled" preference off after a failed login
                        // whenever isBiometricEnabled reports true.
                        if (biometricViewModel.isBiometricEnabled()) {
                            biometricViewModel.liveSharedPreferences.putBoolean("BiometricEnabled", false)
                        }
                    }
                }
            }
        }


        biometricViewModel.authState.observe(viewLifecycleOwner) {
            when(it) {
                is BiometricViewModel.BiometricAuthState.AuthSuccess -> {
                    // The fields are filled before submitCredentials, because that method reads
                    // its username and password back from these same views.
                    binding.etEmail.setText(it.userName)
                    binding.etPassword.setText(it.password)
                    submitCredentials()
                }
                BiometricViewModel.BiometricAuthState.EnrollmentSuccess -> {
                    navigateAfterLogin()
                }
                BiometricViewModel.BiometricAuthState.AuthFailed -> {
                }
                is BiometricViewModel.BiometricAuthState.AuthenticationError -> {
                    when(it.errorCode) {
                        // ERROR_NO_BIOMETRICS opens a setup dialog whose buttons are told apart by
                        // codes 0 and 1 in LoginDialogClickListener.
                        BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                            val dialogBuilder = AlertDialog.Builder(requireContext())
                            dialogBuilder.setTitle(R.string.alert_service_setup_fingerprint_title)
                            dialogBuilder.setMessage(R.string.alert_service_setup_fingerprint_message)
                            dialogBuilder.setPositiveButton(R.string.setup, LoginDialogClickListener(this, 0))
                            dialogBuilder.setNegativeButton(R.string.cancel, LoginDialogClickListener(this, 1))
                            dialogBuilder.show()
                        }
                        else -> {
                            Objects.toString(it.errorString)
                        }
                    }
                }
                // Skipping enrollment still completes the login flow.
                BiometricViewModel.BiometricAuthState.AuthenticationSkipped -> {
                    navigateAfterLogin()
                }
                else -> {  }
            }
        }

        // Setup Biometric Prompt
        mainExecutor = ContextCompat.getMainExecutor(requireContext())
        // The callback routes every prompt outcome into biometricViewModel, which then emits on
        // authState.
        biometricPrompt = BiometricPrompt(
            this,
            mainExecutor,
            BiometricPromptCallback(biometricViewModel)
        )
        promptInfo = biometricViewModel.buildPromptInfo(
            getString(R.string.msg_biometric_prompt_title),
            getString(R.string.msg_biometric_prompt_description),
            getString(R.string.cancel)
        )

        // When biometrics are on, the prompt appears as soon as the view is built and uses
        // createCipher, not the enrollment cipher.
        if (biometricViewModel.isBiometricEnabled()) {
            biometricPrompt.authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(biometricViewModel.authUtility.createCipher())
            )
        }

        // Secured login hides account creation and watches secureLoginStatus. InProgress shows the
        // loader; Success navigates and Failure handles the failure, and every other status just
        // hides the loader.
        if (args.isSecuredLogin) {
            binding.tvCreateAccount.visibility = View.GONE
            loginViewModel.secureLoginStatus.observe(viewLifecycleOwner) {
                binding.layoutProgressBar.visibility =
                    if (it == LoginViewModel.SecureLoginStatus.InProgress)
                        View.VISIBLE
                    else {
                        when (it) {
                            LoginViewModel.SecureLoginStatus.Success -> navigateAfterLogin()
                            LoginViewModel.SecureLoginStatus.Failure -> handleLoginFailure()
                            else -> {
                            }
                        }
                        View.GONE
                    }
            }
        }
    }

    /**
     * Blocks clicks on the sign-in button instead of disabling it, so the enabled state set by
     * updateSignInButton is left alone.
     */
    private fun setLoading(enable: Boolean) {
        binding.btnSignIn.isClickable = !enable
        binding.layoutProgressBar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Posts the login-success and logged-in results, then navigates up. The cart dialog is shown
     * on parentFragmentManager and analytics are sent only when loginName equals
     * "TRANSFER_SUCCESS".
     */
    fun navigateAfterLogin() {
        setBackStackResult(KEY_LOGIN_SUCCESS, true)
        setBackStackResult(KEY, KEY_IS_LOGGED_IN)
        navigateUp()

        if (loginViewModel.loginName == "TRANSFER_SUCCESS") {
            val cartUpdatedFragment = CartUpdatedFragment()
            val cartText = getString(R.string.cart_text)
            // The dialog's destination is the cart text only when the destination arg matches it
            // exactly. Any other value, such as "forgot_password", becomes the home string.
            val destination = if (args.destination == cartText) {
                cartText
            } else getString(R.string.home)
            val bundle = Bundle()
            bundle.putString("destination", destination)
            cartUpdatedFragment.arguments = bundle
            cartUpdatedFragment.show(parentFragmentManager, "cartUpdatedDialog")
            val ecommerceModel = Ecommerce(
                getString(R.string.modal),
                loginViewModel.user.userId ?: "",
                "",
                getString(R.string.impression_sign_in, destination.lowercase(Locale.getDefault())),
                "",
                "",
                getString(R.string.cart_updated),
                loginViewModel.user.store.storeNumber,
                when (loginViewModel.user.servicePreference.type) {
                    // D maps to delivery and P maps to pickup. Every other service type, including
                    // null, is reported as in-store.
                    ServiceType.D -> getString(R.string.delivery)
                    ServiceType.P -> getString(R.string.pickup)
                    else -> getString(R.string.in_store)
                }
            )
            CartAnalyticsHelper.trackEcommerce(ecommerceModel)
        }
    }

    private fun updateSignInButton() {
        val userName = nullSafeString(binding.etEmail.text)
        val isEnabled = with(loginViewModel) {
            val userValid = if (userName.length > 0) {
                if (args.isSecuredLogin) {
                    userName.equals(
                        user.userProfile?.handle ?: "",
                        ignoreCase = true
                    )
                } else true
            } else false
            val password = nullSafeString(binding.etPassword.text)
            val passwordValid = password.length > 0
            userValid && passwordValid
        }
        binding.btnSignIn.isEnabled = isEnabled
    }

    /**
     * Plain login also sends a DeviceRegistration made of the ANDROID_ID and the OneSignal user
     * id, with "" when OneSignal has no device state.
     */
    fun submitCredentials() {
        val userName = nullSafeString(binding.etEmail.text)
        val password = nullSafeString(binding.etPassword.text)
        with(loginViewModel) {
            if (args.isSecuredLogin) {
                secureLogin(userName, password)
            } else {
                login(
                    userName, password, DeviceRegistration(
                        Settings.Secure.getString(
                            context?.contentResolver,
                            Settings.Secure.ANDROID_ID
                        ),
                        OneSignal.getDeviceState()?.userId ?: ""
                    )
                )
            }
        }
    }

    /**
     * Compares the view model's failedLogins count with a remote threshold. With a threshold of 3,
     * counts 0 to 2 show the error dialog, and 3 or more go to the reset-credentials screen with
     * argument 1.
     */
    private fun handleLoginFailure() {
        if (loginViewModel.failedLogins.size < remoteConfig.passwordResetDialogCount) {
            val builder = AlertDialog.Builder(requireContext())
                .apply {
                    setTitle(R.string.login_error_title)
                    setMessage(R.string.login_error_msg)
                    setPositiveButton(
                        R.string.ok,
                        DismissDialogClickListener(19)
                    )
                }
            builder.show()
        } else {
            navigateIfCurrentDestination(
                LoginFragmentDirections
                    .actionLoginFragmentToResetCredentialsFragment(1)
            )
        }
    }

    /**
     * The OK and Skip buttons are told apart by codes 2 and 3 in LoginDialogClickListener.
     */
    fun showEnableTouchIdDialog() {
        val builder = AlertDialog.Builder(requireContext())
            .apply {
                setTitle(R.string.msg_enable_touch_id_hdr)
                setMessage(R.string.msg_enable_touch_id_msg_1)
                setPositiveButton(R.string.ok, LoginDialogClickListener(this@LoginFragment, 2))
                setNegativeButton(R.string.skip, LoginDialogClickListener(this@LoginFragment, 3))
            }
        builder.show()
    }

    /**
     * KEY and KEY_IS_LOGGED_IN form the key and value pair watched in onViewCreated and written in
     * navigateAfterLogin.
     */
    companion object {
        private const val KEY = "key"
        private const val KEY_BACK_FROM_LOGIN = "key_back_login"
        private const val KEY_IS_LOGGED_IN = "isLoggedIn"
        private const val KEY_LOGIN_SUCCESS = "LOGIN_SUCCESS"
    }
}
