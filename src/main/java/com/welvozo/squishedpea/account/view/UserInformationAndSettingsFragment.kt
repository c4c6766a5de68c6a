/*
 * Shows the account information and settings screen: primary and secondary email, a biometric
 * login switch, a password update entry and account deletion. Dependencies are injected in
 * onAttach, and the view models, which are created lazily through that factory, are first used in
 * onViewCreated. LiveData from the settings view model drives the email rows and the deletion
 * flow, while the biometric view model's auth states write the "BiometricEnabled" preference and
 * resync the switch from stored preferences. Clicks and dialog buttons go to listener objects that
 * receive this fragment and an integer index. A login result read from the back stack entry's
 * saved state is copied into the user view model's login status on each resume.
 */
package com.welvozo.squishedpea.account.view

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel.AccountDeletionStatus.HasNewAndUnusedSubscription
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel.AccountDeletionStatus.HasPendingOrder
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel.AccountDeletionStatus.InProgress
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel.AccountDeletionStatus.Initialize
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel.AccountDeletionStatus.NavigateToDeleteAccount
import app.adapters.ClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.customviews.AccountDeletionNoticeBottomSheet
import com.welvozo.squishedpea.databinding.FragmentUserInformationAndSettingsBinding
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel.BiometricAuthState.AuthFailed
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel.BiometricAuthState.AuthSuccess
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel.BiometricAuthState.AuthenticationError
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel.BiometricAuthState.AuthenticationSkipped
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel.BiometricAuthState.EnrollmentSuccess
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.sharedpreference.LivePreference
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.SecuredLoginStatus
import com.welvozo.squishedpea.view.viewmodel.UserViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Binding inflation is delegated to BaseFragment, so binding is only usable between view creation
 * and destruction. All view work here therefore runs from onViewCreated onward.
 */
@ExperimentalCoroutinesApi
class UserInformationAndSettingsFragment :
    BaseFragment<FragmentUserInformationAndSettingsBinding>(FragmentUserInformationAndSettingsBinding::inflate) {

    /**
     * All three view models below are built through this factory, so it must be injected in
     * onAttach before any of them is first read.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * These three are never assigned in this class, but authenticateWithBiometrics needs
     * biometricPrompt and promptInfo to be set before it runs.
     */
    lateinit var executor: Executor
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    val settingsViewModel: UserInformationAndSettingsViewModel by viewModels {
        viewModelFactory
    }

    val biometricViewModel: BiometricViewModel by viewModels {
        viewModelFactory
    }

    private val userViewModel: UserViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Resolves once, on first access, and stays null if that access happens while the fragment has
     * no context.
     */
    private val biometricManager: BiometricManager? by lazy {
        context?.let {
            BiometricManager.from(it)
        }
    }

    /**
     * Created as a property initializer because AndroidX allows registerForActivityResult only
     * before the fragment reaches CREATED. Each result is handed to a new
     * BiometricSettingsResultCallback bound to this fragment.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        BiometricSettingsResultCallback(
            this
        ).onActivityResult(result)
    }

    /**
     * Injection follows super.onAttach and comes before onViewCreated, which is the first place
     * the lazily built view models are touched.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Inject dependencies
        (activity?.application as MainApplication).component.userAccountComponent().create()
            .inject(
                this
            )
    }

    override fun onResume() {
        super.onResume()

        // The observer is tied to the back stack entry's lifecycle, not the fragment view's.
        // Without removing old observers first, every resume would add another one.
        val currentBackStackEntry = findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("LOGIN_SUCCESS")
            ?.removeObservers(currentBackStackEntry)

        // LiveData gives a newly added observer the latest stored value, so a saved result is
        // applied again on every resume. Both true and false overwrite the user view model's login
        // status.
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "LOGIN_SUCCESS"
        )?.observe(currentBackStackEntry) { isSuccess ->
            if (!isSuccess) {
                userViewModel.mutableLoginStatus.value =
                    SecuredLoginStatus.LOGIN_FAILED

            } else {

                userViewModel.mutableLoginStatus.value = SecuredLoginStatus.LOGGED_IN
            }
        }

        // Track analytics journey
        val screenName = getString(R.string.screen_name_user_information_settings)

        // Class simpleName is nullable, so nullSafeString turns it into a String before it is
        // passed to analytics.
        MyAccountAnalyticsHelper.trackScreen(
            screenName,
            UserInformationAndSettingsFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // The title and navigation click listener are set after setupWithNavController so that
        // they replace the ones it installs. The configuration cast requires the host activity to
        // be MainActivity.
        binding.includeToolbar.toolbar.also { toolbar ->
            toolbar.setupWithNavController(
                navController = findNavController(),
                configuration = (activity as MainActivity).appBarConfiguration
            )
            toolbar.title = getString(R.string.information_and_settings)
            toolbar.setNavigationOnClickListener(
                UserInformationClickListener(
                    this, 2
                )
            )
        }

        settingsViewModel.run {

            userInfo.observe(viewLifecycleOwner, {
                binding.tvPrimaryEmail.text = it
            })

            // A null or empty value hides the secondary email text and its edit link and shows the
            // add button. For example, "" gives isEmailNotEmpty = false, so only
            // btnAddSecondaryEmail is visible.
            userSettings.observe(viewLifecycleOwner, {
                with(binding) {
                    tvSecondaryEmail.text = it
                    val isEmailNotEmpty: Boolean = it.isNullOrEmpty().not()
                    tvSecondaryEmail.isVisible = isEmailNotEmpty
                    tvSecondaryEmailEdit.isVisible = isEmailNotEmpty
                    btnAddSecondaryEmail.isVisible = !isEmailNotEmpty
                }
            })

            // Initialize means nothing is pending. Every other state except InProgress hides the
            // progress bar before acting.
            accountDeletionStatus.observe(viewLifecycleOwner) { status ->

                if (status == Initialize) return@observe

                when (status) {
                    InProgress -> binding.progressBar.isVisible = true
                    HasPendingOrder -> {
                        binding.progressBar.isVisible = false
                        val title = getString(R.string.pending_order_notice_title)
                        val description = getString(R.string.pending_order_notice_description)
                        AccountDeletionNoticeBottomSheet(title, description).show(
                            parentFragmentManager, "PendingOrderNoticeBottomSheet"
                        )
                    }

                    HasNewAndUnusedSubscription -> {
                        binding.progressBar.isVisible = false
                        val title = getString(R.string.subscription_notice_title)
                        val description = getString(R.string.subscription_notice_description)
                        AccountDeletionNoticeBottomSheet(title, description).show(
                            parentFragmentManager,
                            "SubscriptionNoticeBottomSheet"
                        )
                    }

                    // The status is reset to Initialize after navigating. Otherwise, when the view
                    // is recreated, the observer would receive NavigateToDeleteAccount again and
                    // reopen the deletion web page.
                    NavigateToDeleteAccount -> {

                        binding.progressBar.isVisible = false
                        val title = getString(R.string.account_deletion)
                        navigateIfCurrentDestination(
                            NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                                brandAccountDeleteUrl, title
                            )
                        )

                        _accountDeletionStatus.value = Initialize
                    }

                    else -> Unit
                }
            }
        }

        // The switch is synced here, before its change listener is attached further down, so this
        // initial sync does not fire ToggleSettingListener.
        updateBiometricSwitch()

        biometricViewModel.run {
            authState.observe(viewLifecycleOwner) { authState ->
                when (authState) {
                    is AuthSuccess -> {
                        // The flag is written only when the result carries both a non-empty user
                        // name and a non-empty password. An empty value in either leaves the
                        // preference and the switch unchanged.
                        if (authState.userName.isNotEmpty() && authState.password.isNotEmpty()) {
                            // The write goes through the biometric view model's preferences, while
                            // updateBiometricSwitch reads the settings view model's. The switch
                            // shows the write only if both refer to the same store.
                            liveSharedPreferences.putBoolean("BiometricEnabled", true)
                            updateBiometricSwitch()
                        }
                    }

                    is AuthFailed -> {
                        Timber.e("Biometric Authentication failed.")
                    }

                    is AuthenticationError -> {
                        // Only the no-enrolled-biometrics error leads to a dialog, offering setup
                        // (index 0) or cancel (index 1). Any other error code is just logged with
                        // its message.
                        if (authState.errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                            AlertDialog.Builder(requireContext()).setTitle(R.string.alert_service_setup_fingerprint_title)
                                .setMessage(R.string.alert_service_setup_fingerprint_message)
                                .setPositiveButton(
                                    R.string.setup,
                                    BiometricDialogClickListener(this@UserInformationAndSettingsFragment, 0)
                                ).setNegativeButton(
                                    R.string.cancel,
                                    BiometricDialogClickListener(this@UserInformationAndSettingsFragment, 1)
                                ).show()
                        }
                        else {
                            Timber.e("Authentication error: (${authState.errorCode}) : ${authState.errorString}")

                        }
                    }

                    is EnrollmentSuccess -> updateBiometricSwitch()
                    is AuthenticationSkipped -> updateBiometricSwitch()
                    else -> {

                    }
                }
            }

            // The value may be null, which is why the check below uses != true and not a plain
            // negation.
            val isBiometricRegistered = LivePreference(
                liveSharedPreferences.updates,
                liveSharedPreferences.preferences,
                "BiometricRegistered",
                false,
                liveSharedPreferences.looper
            ).value

            // The biometric section is hidden only when both conditions fail. For example,
            // registered = false with enabled = true still shows it.
            if ((isBiometricRegistered != true) && !isBiometricEnabled()) {
                binding.viewDivider4.isVisible = false
                binding.fingerprintSwitch.isVisible = false
                binding.viewDivider5.isVisible = false
                binding.tvBiometricTitle.isVisible = false
            } else {
                binding.viewDivider4.isVisible = true
                binding.fingerprintSwitch.isVisible = true
                binding.viewDivider5.isVisible = true
                binding.tvBiometricTitle.isVisible = true
            }
        }

        // Read once when the view is created, so a later change to the flag does not show or hide
        // the row.
        binding.layoutDeleteMyAccount.isVisible = settingsViewModel.brandAccountDeleteEnabled

        // Attached after the initial updateBiometricSwitch call, so only later programmatic
        // updates and user taps reach this listener.
        binding.fingerprintSwitch.setOnCheckedChangeListener(
            ToggleSettingListener(
                this, 4
            )
        )

        binding.btnAddSecondaryEmail.setOnClickListener(
            ClickListener(
                this,
                getString(R.string.add_secondary_email),
                getString(R.string.edit_secondary_email_address),
                getString(R.string.add_secondary_email_address_action)
            )
        )

        binding.tvSecondaryEmailEdit.setOnClickListener(
            ClickListener(
                this,
                getString(R.string.edit),
                getString(R.string.edit_secondary_email_address),
                getString(R.string.edit_secondary_email_address).lowercase()
            )
        )

        binding.tvPrimaryEmailEdit.setOnClickListener(
            ClickListener(
                this,
                getString(R.string.edit),
                getString(R.string.edit_primary_email_address),
                getString(R.string.edit_primary_email_address).lowercase()
            )
        )

        binding.btnUpdatePassword.setOnClickListener(
            UserInformationClickListener(
                this, 0
            )
        )

        binding.layoutDeleteMyAccount.setOnClickListener(
            UserInformationClickListener(
                this, 1
            )
        )
    }

    /**
     * Any exception thrown while building the cipher or starting authentication is caught, and the
     * enable-biometrics dialog is shown instead.
     */
    fun authenticateWithBiometrics() {
        try {
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(
                biometricViewModel.authUtility.cipher()))
        } catch (exception: Exception) {
            showEnableBiometricDialog()
        }
    }

    /**
     * The OK and Skip buttons map to listener indices 2 and 3, following the 0 and 1 used by the
     * setup dialog.
     */
    fun showEnableBiometricDialog() {
        AlertDialog.Builder(requireContext()).setTitle(R.string.msg_enable_touch_id_hdr)
            .setMessage(R.string.msg_enable_touch_id_msg_1)
            .setPositiveButton(R.string.ok, BiometricDialogClickListener(this, 2))
            .setNegativeButton(
                R.string.skip,
                BiometricDialogClickListener(this, 3)
            ).show()

    }

    /**
     * Reads the stored flag directly, defaulting to false when it is absent. Setting isChecked to
     * a different value fires the switch's change listener.
     */
    fun updateBiometricSwitch() {
        binding.fingerprintSwitch.isChecked = settingsViewModel.liveSharedPreferences.preferences.getBoolean(
            "BiometricEnabled", false
        )
    }

    /**
     * isPasswordUpdate defaults to false, so callers that only pass the email flag get the plain
     * email-edit form of the destination.
     */
    fun navigateToEditEmail(isPrimaryEmail: Boolean, isPasswordUpdate: Boolean = false) {
        navigateIfCurrentDestination(
            UserInformationAndSettingsFragmentDirections.actionMyAccountLandingFragmentToEditPrimarySecondaryEmailFragment(
                isPrimaryEmail, isPasswordUpdate
            )
        )
    }

    companion object
}
