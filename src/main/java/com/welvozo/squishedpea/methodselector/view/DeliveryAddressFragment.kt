/*
 * Edits a delivery address and the contact details tied to it, then saves them through
 * DeliveryAddressViewModel as either a new address or an update. Each text field sends its changes
 * to a view-model validator. The view model's status LiveData come back as errors on the matching
 * TextInputLayout, and updateSaveButtonState then decides whether Save is enabled. A five-digit
 * zip starts a service-location lookup; its first result goes through applyServiceLocation, which
 * runs a dry run only when the typed city matches, and a successful dry run calls saveAddress. A
 * save can also resume from saved-state results on the back-stack entry after a login or a
 * confirmed cart change.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.base.Resource
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.login.view.InsetsPaddingListener
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.getTrimmedText
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.toTrimmedString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.UserViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliveryAddressFragment :
    BaseFragment<FragmentDeliveryAddressBinding>(FragmentDeliveryAddressBinding::inflate) {

    /**
     * Set by the injection in onAttach, so it is in place before any of the viewModels delegates
     * below is first read.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * All three view models come from this factory and are scoped to this fragment, so their state
     * outlives the fragment's view but not the fragment.
     */
    val viewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }

    val userViewModel: UserViewModel by viewModels { viewModelFactory }
    private val storeSearchViewModel: StoreSearchViewModel by viewModels { viewModelFactory }
    /**
     * Built from the states array resource in onViewCreated; being lateinit, it must not be read
     * before that.
     */
    private lateinit var stateAdapter: ArrayAdapter<CharSequence>
    /**
     * The last location passed to applyServiceLocation; it stays null until a zip lookup returns
     * at least one location.
     */
    var serviceLocation: ServiceLocation? = null
    /**
     * destination picks which form sections show and the toolbar title. The optional
     * serviceLocation argument pre-fills the address over the profile values.
     */
    val navArgs: DeliveryAddressFragmentArgs by navArgs()

    /**
     * Injection happens here, before onCreate, so every later lifecycle method can reach the view
     * models.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MainApplication).component.methodSelectorComponent()
            .create().inject(this@DeliveryAddressFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer's owner is the back-stack entry, not the view, so a true LOGIN_SUCCESS
        // written by a login screen triggers a save even while this fragment's view is not
        // created.
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            navBackStackEntry.savedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESS").observe(
                navBackStackEntry
            ) { isLoginSuccess ->
                if (isLoginSuccess == true) {
                    saveAddress()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the binding, so binding.root can only be used after this call.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up, root padding follows the window insets. Older versions instead
            // resize the window for the soft keyboard.
            binding.root.setOnApplyWindowInsetsListener(
                InsetsPaddingListener(
                    1,
                    this
                )
            )
        } else {
            // This mode is set on the activity's window, so it stays in effect after this fragment
            // leaves.
            activity?.window?.setSoftInputMode(
                (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            )
        }
        return result
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard so it does not stay open over the next screen.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable in Kotlin, which is why it passes through nullSafeString before
        // being used as the screen class.
        MyAccountAnalyticsHelper.trackScreen(
            getString(R.string.delivery_address),
            DeliveryAddressFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A login change can change what buildUserProfile returns, so Save's state is recomputed
        // against the new profile.
        userViewModel.loginStatus.observe(viewLifecycleOwner) {
            updateSaveButtonState()
        }

        initToolbar()

        stateAdapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.states, R.layout.dropdown_list_item
        )

        with(binding) {
            etState.setAdapter(stateAdapter)

            // Focus moving to the content area rather than a field closes the keyboard.
            layoutContent.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    hideKeyboard()
                }
            }

            // All three branches hide layoutAddress and show the name and phone sections. Only
            // "user_account" shows the instruction sections. Any other destination value keeps the
            // layout's own visibility.
            when (navArgs.destination) {
                "checkout registration", "checkout" -> {
                    layoutUserDetails.isVisible = true
                    layoutPhoneNumber.isVisible = true
                    layoutAddress.isVisible = false
                }
                "checkout_summary", "user_account" -> {
                    tvDeliveryAddressTitle.isVisible = false
                    tvDeliveryAddressMessagePickup.isVisible = false
                    layoutUserDetails.isVisible = true
                    layoutPhoneNumber.isVisible = true
                    layoutAddress.isVisible = false
                    layoutInstructions.isVisible = navArgs.destination == "user_account"
                    layoutDeliveryInstructions.isVisible = navArgs.destination == "user_account"
                    layoutUnattendedDeliveryInstructions.isVisible = navArgs.destination == "user_account"
                    tvUnattendedDeliveryInstructionTitle.isVisible = navArgs.destination == "user_account"
                    // initToolbar has already set a title, so for these two destinations this line
                    // replaces it.
                    includeToolbar.toolbar.setTitle(getString(R.string.delivery_address_title))
                }
                "none" -> {
                    layoutUserDetails.isVisible = true
                    layoutAddress.isVisible = false
                    layoutPhoneNumber.isVisible = true
                    tvDeliveryAddressTitle.isVisible = false
                    tvDeliveryAddressMessagePickup.isVisible = false
                }
            }

            if (isNewAddress()) {
                btnSave.text = getString(R.string.save)
            } else {
                btnSave.text = getString(R.string.save_changes)
            }

            // Every field watcher follows the same order. The button is recomputed first, using
            // the errors from the previous keystroke. The validator's result then reaches the
            // matching status observer, which sets or clears the error. On success that observer
            // recomputes the button with the new state.
            etFirstName.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateFirstName(s.toTrimmedString())
                }
            }

            etLastName.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateLastName(s.toTrimmedString())
                }
            }

            etAddressLineOne.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateAddressOne(s.toTrimmedString())
                }
            }

            etAddressLineTwo.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateAddressTwo(s.toTrimmedString())
                }
            }

            etCity.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateCity(s.toTrimmedString())
                }
            }

            // Save is disabled on every zip edit until a lookup or validation result re-enables
            // it. Exactly five characters, counted untrimmed, start a lookup; for example "12345"
            // goes to searchByZipCode, while "1234" or "12345-6789" only clear the address errors
            // a lookup may have left and validate the zip.
            etZipCode.addTextChangedListener { s ->
                btnSave.isEnabled = false

                if (s.nullSafeString().length == 5) {
                    searchByZipCode()
                } else {
                    clearFieldError(layoutState)
                    clearFieldError(layoutCity)
                    clearFieldError(layoutAddressLineOne)
                    clearFieldError(layoutAddressLineTwo)
                    viewModel.run {
                        validateZipCode(s.toTrimmedString())
                    }
                }
            }

            // The formatting watcher rewrites digits as they are typed, for example into "(555)
            // 123-4567". The next watcher therefore validates the formatted text, and
            // updateSaveButtonState normalizes it before comparing it with the profile.
            etPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {})
            etPhoneNumber.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validatePhoneNumber(s.nullSafeString())
                }
            }

            // setSelection(0) moves the text cursor to the start; it does not pick a dropdown
            // entry.
            etState.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    clearFieldError(layoutState)
                } else if (etState.adapter.count > 0) {
                    etState.setSelection(0)
                }
            }

            // Picking a state clears any state error and recomputes Save; no state validator is
            // called from here.
            etState.setOnItemClickListener { _, _, _, _ ->
                clearFieldError(layoutState)
                updateSaveButtonState()
            }

            etDeliveryInstructions.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateDeliveryInstructions(s.toTrimmedString())
                }
            }

            etUnattendedDeliveryInstructions.addTextChangedListener { s ->
                updateSaveButtonState()

                viewModel.run {
                    validateUnattendedInstruction(s.toTrimmedString())
                }
            }

            // A zip failure disables Save at once, in addition to showing the error.
            viewModel.zipCodeStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutZipCode)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        btnSave.isEnabled = false
                        showFieldError(layoutZipCode, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            // For phone and the fields below, a failure only sets the error; Save's enabled state
            // changes on the next updateSaveButtonState call, which any non-null error makes
            // false.
            viewModel.phoneNumberStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutPhoneNumber)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutPhoneNumber, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            viewModel.cityStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutCity)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutCity, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            viewModel.addressLine2Status.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutAddressLineTwo)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutAddressLineTwo, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            viewModel.addressLine1Status.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutAddressLineOne)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutAddressLineOne, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            viewModel.firstNameStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutFirstName)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutFirstName, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            viewModel.stateStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutState)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutState, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            viewModel.deliveryInstructionsStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        clearFieldError(layoutDeliveryInstructions)
                        updateSaveButtonState()
                    }
                    is Resource.Failure -> {
                        showFieldError(layoutDeliveryInstructions, getString(it.errorDescription))
                    }
                    else -> {}
                }
            }

            // With no profile, nothing is pre-filled. Each setText fires that field's watcher, so
            // pre-filling also runs every validator and recomputes Save. First name and phone are
            // only set when the profile holds a non-empty value.
            viewModel.buildUserProfile()?.let { user ->
                if (!user.firstName.isNullOrEmpty())
                    etFirstName.setText(user.firstName)

                etLastName.setText(user.lastName)
                etCity.setText(user.city)
                etState.setText(user.state, false)
                etZipCode.setText(user.zipCode)
                if (!user.phoneNumber.isNullOrEmpty())
                    etPhoneNumber.setText(user.phoneNumber)

                // Address line one is only filled when the profile's address line one is set; the
                // same check governs the service location override below.
                if (!user.addressLine1.isNullOrEmpty()) {
                    etAddressLineOne.setText(user.addressLine1)
                }
                etAddressLineTwo.setText(user.addressLine2)
                etDeliveryInstructions.setText(user.deliveryInstructions)
                // This field holds the address nickname: saveAddress sends it as addressLabel, and
                // updateSaveButtonState compares it with addressNickname.
                etUnattendedDeliveryInstructions.setText(user.addressNickname ?: "")

                // Service-location values replace the profile values just set. Setting a
                // five-digit zip here fires the zip watcher and starts a lookup.
                navArgs.serviceLocation?.let { sl ->
                    etAddress.setText(
                        getString(R.string.two_place_holder, sl.addressLine1, sl.addressLine2))

                    if (!user.addressLine1.isNullOrEmpty()) {
                        etAddressLineOne.setText(sl.addressLine1)
                    }
                    etAddressLineTwo.setText(sl.addressLine2)
                    etCity.setText(sl.city)
                    etState.setText(sl.state, false)
                    etZipCode.setText(sl.zip)
                }

                // This runs after the destination switch, so with a profile present it overrides
                // the earlier hiding; the pickup message shows for every service type except D.
                tvDeliveryAddressMessagePickup.isVisible = user.serviceType != ServiceType.D
            }

            // Tapping the state field closes the keyboard and opens the list.
            etState.setOnClickListener {
                hideKeyboard()
                etState.showDropDown()
            }

            // The progress bar is hidden for every dry-run status. Success goes straight on to
            // saveAddress, so a matching lookup saves without another tap on Save.
            viewModel.dryRunStatus.observe(viewLifecycleOwner) {
                showProgressBar(false)

                when (it) {
                    is DeliveryAddressViewModel.DryRunStatus.DryRunSuccess -> {
                        saveAddress()
                    }
                    is DeliveryAddressViewModel.DryRunStatus.DryRunHandled -> {
                        showSnackbar(this@DeliveryAddressFragment, getString(R.string.delivery_address_error_dialog_message))
                    }
                    else -> {}
                }
            }
        }

        // Both save outcomes go to trackSaveResult; the success code here is the exact string that
        // trackSaveResult counts as success.
        viewModel.addAddressStatus.observe(viewLifecycleOwner) {
            when (it) {
                is DeliveryAddressViewModel.AddAddressStatus.Success -> {
                    trackSaveResult(this@DeliveryAddressFragment, "UPDATE_DELIVERY_ADDRESS_SUCCESS")
                }
                is DeliveryAddressViewModel.AddAddressStatus.Failure -> {
                    trackSaveResult(this@DeliveryAddressFragment, "DELIVERY_UNKNOWN_ERROR")
                    showErrorDialog(
                        this@DeliveryAddressFragment,
                        R.string.delivery_address,
                        getString(R.string.delivery_address_error_dialog_message)
                    )
                }
                else -> {}
            }
        }

        // The server message doubles as the analytics code. String interpolation in
        // trackSaveResult logs a null message as the text "null".
        viewModel.editDeliveryAddressStatus.observe(viewLifecycleOwner) {
            when (it) {
                is DeliveryAddressViewModel.EditDeliveryAddressStatus.Success -> {
                    trackSaveResult(this@DeliveryAddressFragment, "UPDATE_DELIVERY_ADDRESS_SUCCESS")
                }
                is DeliveryAddressViewModel.EditDeliveryAddressStatus.ErrorWithMessage -> {
                    trackSaveResult(this@DeliveryAddressFragment, it.message)
                    showErrorDialog(
                        this@DeliveryAddressFragment,
                        R.string.delivery_address,
                        it.message.nullSafeString()
                    )
                }
                else -> {}
            }
        }

        // Only the first returned location with a non-null location is used. An empty or null list
        // leaves the form and the progress bar as they are. An error marks the zip and clears the
        // four address errors so they do not linger from an earlier lookup.
        viewModel.serviceLocationByZipResponse.observe(viewLifecycleOwner) {
            when (it) {
                is DeliveryAddressViewModel.ServiceLocationByZipResponse.Success -> {
                    it.serviceLocations?.firstOrNull()?.location?.let { applyServiceLocation(ServiceLocation.fromLocation(it)) }
                }
                is DeliveryAddressViewModel.ServiceLocationByZipResponse.Error -> {
                    with(binding) {
                        showFieldError(layoutZipCode, getString(R.string.delivery_address_error_invalid_zip))

                        clearFieldError(layoutAddressLineOne)
                        clearFieldError(layoutAddressLineTwo)
                        clearFieldError(layoutCity)
                        clearFieldError(layoutState)
                    }
                }
                else -> {}
            }
        }

        // The result of this lookup is not used
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.contains(getString(R.string.is_from_ecommerce_entry_modal))
        viewModel.buildUserProfile()

        // A confirmed cart change returns here as a saved-state bundle with the flag under the
        // same key, and resumes the save.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>("CART_CHANGE_CONFIRMED")
            ?.observe(viewLifecycleOwner) { result ->
                if (result.getBoolean("CART_CHANGE_CONFIRMED")) {
                    // The flag is removed before saving so it does not stay in the entry's saved
                    // state.
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.remove<Bundle>("CART_CHANGE_CONFIRMED")
                    saveAddress()
                }
            }
    }

    /**
     * The progress bar shown here is hidden again by the dry-run observer or by showFieldError.
     * The city is never copied from sl, so it must already be typed.
     */
    fun applyServiceLocation(sl: ServiceLocation) = binding.apply {
        viewModel.isUpdateInProgress = false
        progressBarHolder.progressBar.isVisible = true
        serviceLocation = sl

        // Setting the zip text fires the zip watcher again, so it is set only when it differs (an
        // equal 5-digit zip would start the same lookup again, endlessly).
        if (etZipCode.text.nullSafeString() != sl.zip.nullSafeString()) etZipCode.setText(sl.zip ?: "")
        // The match ignores case: "austin" against "Austin" runs the dry run. "Dallas" against
        // "Austin" disables Save and marks the city instead.
        if (etCity.text.nullSafeString().equals(sl.city, ignoreCase = true)) {
            viewModel.run {
                updateServiceLocationDryRun(sl)
            }
        } else {
            btnSave.isEnabled = false
            showFieldError(layoutCity, getString(R.string.invalid_city))
        }
    }

    /**
     * Only assigns when an error is present, so layouts without an error are left untouched.
     */
    fun clearFieldError(layout: TextInputLayout) {
        layout.error?.let {
            layout.error = null
        }
    }

    /**
     * The dry-run flag is raised before the lookup starts. The zip is read untrimmed from the
     * field, as the zip watcher counted it.
     */
    fun searchByZipCode() {
        viewModel.run {
            isDryRunInProgress = true
            getServiceLocationByZip(binding.etZipCode.text.nullSafeString())
        }
    }

    /**
     * Save is enabled only when first name, address line one and phone are non-empty (untrimmed
     * length, so one space counts), none of the ten layouts shows an error, and at least one field
     * differs from the profile. A null profile always gives false. The zip is compared with the
     * profile's first five characters, so "12345" equals "12345-6789". The phone is normalized, so
     * "(555) 123-4567" becomes "5551234567".
     */
    fun updateSaveButtonState() = with(binding) {
        btnSave.isEnabled = etFirstName.editableText.length > 0 &&
                etAddressLineOne.editableText.length > 0 &&
                etPhoneNumber.editableText.length > 0 &&
                layoutFirstName.error == null &&
                layoutLastName.error == null &&
                layoutAddressLineOne.error == null &&
                layoutAddressLineTwo.error == null &&
                layoutCity.error == null &&
                layoutState.error == null &&
                layoutZipCode.error == null &&
                layoutPhoneNumber.error == null &&
                layoutDeliveryInstructions.error == null &&
                layoutUnattendedDeliveryInstructions.error == null &&
                viewModel.buildUserProfile()?.let { user ->
                    etFirstName.getTrimmedText() != (user.firstName ?: "") ||
                            etLastName.getTrimmedText() != (user.lastName ?: "") ||
                            etAddressLineOne.getTrimmedText() != (user.addressLine1 ?: "") ||
                            etAddressLineTwo.getTrimmedText() != (user.addressLine2 ?: "") ||
                            etCity.getTrimmedText() != (user.city ?: "") ||
                            etState.getTrimmedText() != (user.state ?: "") ||
                            etZipCode.getTrimmedText() != (user.zipCode ?: "").take(5) ||
                            PhoneNumberUtils.normalizeNumber(etPhoneNumber.getTrimmedText()) != (user.phoneNumber ?: "") ||
                            etDeliveryInstructions.getTrimmedText() != (user.deliveryInstructions ?: "") ||
                            etUnattendedDeliveryInstructions.getTrimmedText() != (user.addressNickname ?: "")
                } ?: false
        // The click listener is only installed here, so Save does nothing until this method has
        // run once; the pre-fill watchers and the loginStatus observer are the first callers.
        btnSave.setOnClickListener {
            hideKeyboard()

            saveAddress()
        }
    }

    /**
     * Runs before the destination switch in onViewCreated, so a title set there wins. Here
     * "user_account" takes precedence, then new versus existing address.
     */
    fun initToolbar() = with(binding) {
        val appBarConfiguration = (requireActivity() as MainActivity).appBarConfiguration
        includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)

            title = when {
                navArgs.destination == "user_account" -> {
                    getString(R.string.delivery_address)
                }
                isNewAddress() -> getString(R.string.add_address)
                else -> getString(R.string.edit_address)
            }
            // Replaces the navigation click that setupWithNavController installs, so the keyboard
            // closes before going up.
            setNavigationOnClickListener {
                hideKeyboard()

                findNavController().navigateUp()
            }
        }
    }

    /**
     * Only an explicit false counts as new; a null accountProgress or null deliveryAddress takes
     * the update path, with "Save changes" and the edit title.
     */
    private fun isNewAddress() = viewModel.user.accountProgress?.deliveryAddress == false

    /**
     * Any field error ends pending work, so the progress bar is hidden before the error is shown.
     */
    fun showFieldError(layout: TextInputLayout, message: String) {
        showProgressBar(false)
        layout.error = message
    }

    /**
     * Returns the bar so callers can chain on it; every caller shown ignores the result.
     */
    fun showProgressBar(show: Boolean): ProgressBar =
        binding.progressBarHolder.progressBar.apply {
            isVisible = show
        }

    /**
     * Called from Save, a dry-run success, a login result and a confirmed cart change. The add
     * path sends values untrimmed, except the city, and sends no instructions or label. The update
     * path trims every value. In both paths the zip is sent untrimmed.
     */
    fun saveAddress() {
        binding.let { binding ->
            val zipCode = binding.etZipCode.text.nullSafeString()

            if (isNewAddress()) {
                viewModel.addDeliveryAddress(
                    firstname = binding.etFirstName.editableText.nullSafeString(),
                    lastName = binding.etLastName.editableText.nullSafeString(),
                    addressLine1 = binding.etAddressLineOne.editableText.nullSafeString(),
                    addressLine2 = binding.etAddressLineTwo.editableText?.nullSafeString(),
                    city = binding.etCity.editableText.toTrimmedString(),
                    state = binding.etState.editableText.nullSafeString(),
                    zipCode = zipCode,
                    phoneNumber = binding.etPhoneNumber.editableText.nullSafeString()
                )
            } else {
                viewModel.updateDeliveryAddress(
                    firstName = binding.etFirstName.editableText.toTrimmedString(),
                    lastName = binding.etLastName.editableText.toTrimmedString(),
                    addressLine1 = binding.etAddressLineOne.editableText.toTrimmedString(),
                    addressLine2 = binding.etAddressLineTwo.editableText?.toTrimmedString(),
                    city = binding.etCity.editableText.toTrimmedString(),
                    state = binding.etState.editableText.toTrimmedString(),
                    zipCode = zipCode,
                    phoneNumber = binding.etPhoneNumber.editableText.toTrimmedString(),
                    instructions = binding.etDeliveryInstructions.editableText.toTrimmedString(),
                    addressLabel = binding.etUnattendedDeliveryInstructions.editableText.toTrimmedString()
                )
            }
        }
    }

    companion object {
        const val initialFlag = 0

        /**
         * Only the exact code "UPDATE_DELIVERY_ADDRESS_SUCCESS" is logged as success. Any other
         * code, including null, is logged as the fail text followed by ": " and the code; for
         * example, "DELIVERY_UNKNOWN_ERROR" becomes fail text plus ": DELIVERY_UNKNOWN_ERROR".
         */
        fun trackSaveResult(fragment: DeliveryAddressFragment, errorCode: String?) {
            MyAccountAnalyticsHelper.trackAccountEvents(
                fragment.getString(R.string.save_new_delivery_address),
                if (errorCode == "UPDATE_DELIVERY_ADDRESS_SUCCESS") {
                    fragment.getString(R.string.success)
                } else {
                    "${fragment.getString(R.string.fail)}: $errorCode"
                },
                fragment.getString(R.string.delivery_address),
                fragment.getString(R.string.analytics_details)
            )
        }

        /**
         * Requires the activity to have a FragmentContainerView with id main_content, and the
         * snackbar's view to carry CoordinatorLayout params; both casts throw otherwise. The
         * snackbar is moved to the top of the screen.
         */
        fun showSnackbar(fragment: DeliveryAddressFragment, message: String) {
            fragment.showProgressBar(false)
            val contextView =
                fragment.requireActivity().findViewById<View>(R.id.main_content) as FragmentContainerView
            val snackbar = Snackbar.make(contextView, message, Snackbar.LENGTH_SHORT)
            val snackbarView = snackbar.view
            val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = Gravity.TOP
            val tv = TypedValue()
            val attr = android.R.attr.actionBarSize
            // The top margin equals the theme's action bar height converted to pixels, so the
            // snackbar sits below the toolbar. If the theme does not define that attribute, the
            // margin is 0.
            if (fragment.requireActivity().theme.resolveAttribute(attr, tv, true)) {
                params.topMargin =
                    TypedValue.complexToDimensionPixelSize(tv.data, fragment.resources.displayMetrics)
            } else {
                params.topMargin = 0
            }
            snackbarView.layoutParams = params
            snackbar.show()
        }

        /**
         * Hides the progress bar first, then shows a dialog whose title comes from a resource id
         * and whose OK button is handled by DismissDialogClickListener.
         */
        fun showErrorDialog(fragment: DeliveryAddressFragment, title: Int, message: String) {
            fragment.showProgressBar(false)
            val builder =
                AlertDialog.Builder(fragment.requireActivity()).apply {
                    setTitle(title)
                    setMessage(message)

                    setPositiveButton(
                        R.string.ok,
                        DismissDialogClickListener(21)
                    )
                }

            builder.create().show()
        }
    }
}
