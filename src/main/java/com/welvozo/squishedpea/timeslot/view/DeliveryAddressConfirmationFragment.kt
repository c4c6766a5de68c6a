/*
 * Shows a dialog where the user confirms or edits a delivery address before a time slot is
 * reserved, and shares an activity-scoped TimeSlotSelectorViewModel with other screens. Text edits
 * push validation results into the view model. The LiveData it observes set or clear the field
 * errors, and the field errors in turn control whether the check button is enabled. An address
 * check reports Loading, Success, Failure or Error. On Success the fragment submits a
 * ReserveTimeSlot intent, and a later ReserveResult state pops the back stack. updateUi fills the
 * fields from the delivery profile, and LoginResultListener runs it again after a login.
 */
package com.welvozo.squishedpea.timeslot.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotIntent
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotState
import com.welvozo.squishedpea.timeslot.viewmodal.ValidateDeliveryAddressState
import com.welvozo.squishedpea.utils.LogUtil
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressConfirmationBinding
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliveryAddressConfirmationFragment: BaseDialogFragment<FragmentDeliveryAddressConfirmationBinding>
    (FragmentDeliveryAddressConfirmationBinding::inflate) {

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     * The lazy factory lambda reads viewModelFactory only on first access, and that access comes
     * in onViewCreated, after onAttach has injected it.
     */
    val viewModel: TimeSlotSelectorViewModel by activityViewModels { viewModelFactory }
    private val args: DeliveryAddressConfirmationFragmentArgs by navArgs()
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    companion object {}

    /**
     * Injection has to happen here, before viewModel is first read; otherwise reading the
     * uninitialised lateinit factory throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.timeSlotSelectorComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Pans the dialog window instead of resizing it when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each action button gets its own integer code: 2 for the close icon here, and 0 and 1
        // below for the pickup and sign-in buttons.
        binding.includeToolbar.closeIcon.setOnClickListener(FragmentActionClickListener(this, 2))
        binding.includeToolbar.titleText.text = getString(R.string.delivery_address_title)
        // Runs before the TextWatchers are attached, so the text filled in here does not trigger
        // validation. Later calls from LoginResultListener do trigger it, through
        // afterTextChanged.
        updateUi()
        binding.etAddressLineOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Stores the line one validation result in lineOneLiveData, then recomputes the
                // button state from the field texts and the current errors.
                viewModel.lineOneLiveData.value = TextFieldValidationService.isValidAddressLineOne(p0.nullSafeString())
                updateConfirmButton()
            }
        })
        binding.etAddressLineTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The line two result goes into reserveStateLiveData. updateConfirmButton looks
                // only at line two's error, never at its text.
                viewModel.reserveStateLiveData.value = TextFieldValidationService.isValidAddressLineTwo(p0.nullSafeString())
                updateConfirmButton()
            }
        })

        // Uses the same listener class for both buttons: code 0 checks the address and code 1
        // tries another one, and both listeners receive the binding.
        binding.btnCheckAddress.setOnClickListener(DeliveryAddressClickListener(this,binding,0))
        binding.btnTryAnotherAddress.setOnClickListener(DeliveryAddressClickListener(this,binding,1))

        binding.btnSwitchPickup.setOnClickListener(FragmentActionClickListener(this, 0))
        binding.btnSignIn.setOnClickListener(FragmentActionClickListener(this, 1))

        // A false result shows the address rule error and hides the progress bar. A true result
        // clears the error, but only if one is set.
        viewModel.liveDataAlias.observe(viewLifecycleOwner) { result ->
            if (result) {
                /* Clear Error*/
                if (binding.tlAddressLineOne.error != null) {
                    binding.tlAddressLineOne.error = null
                }
            } else {
                binding.tlAddressLineOne.error = getString(R.string.registration_form_address_rule)
                binding.progressBarDeliveryConfirmation.progressBar.visibility = View.GONE
            }
        }

        // Mirrors the line one observer for line two and uses the same rule message.
        viewModel.reserveStateAlias.observe(viewLifecycleOwner) { result ->
            if (result) {
                /* Clear Error*/
                if (binding.tlAddressLineTwo.error != null) {
                    binding.tlAddressLineTwo.error = null
                }
            } else {
                binding.tlAddressLineTwo.error = getString(R.string.registration_form_address_rule)
                binding.progressBarDeliveryConfirmation.progressBar.visibility = View.GONE
            }
        }

        // Leaves the dialog once a reservation result arrives. It returns to the cart when
        // fromScreen is exactly "cart" and to home for any other value, passing false to
        // popBackStackTo in both cases.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            if (result is TimeSlotState.ReserveResult) {
                if (args.fromScreen == "cart") {
                    popBackStackTo(R.id.cartFragment, false)
                } else {
                    popBackStackTo(R.id.homeFragment, false)
                }
            }
        }

        viewModel.validateAddressEventAlias.observe(viewLifecycleOwner) { result ->
            when (result) {
                ValidateDeliveryAddressState.Loading -> {
                    binding.progressBarDeliveryConfirmation.progressBar.visibility = View.VISIBLE
                }
                ValidateDeliveryAddressState.Success -> {
                    binding.progressBarDeliveryConfirmation.progressBar.visibility = View.GONE
                    // The reservation is requested only after the address check succeeds.
                    // Navigation follows only when state emits ReserveResult.
                    viewModel.submitIntent(TimeSlotIntent.ReserveTimeSlot)

                }
                ValidateDeliveryAddressState.Failure -> {
                    binding.progressBarDeliveryConfirmation.progressBar.visibility = View.GONE
                    // Switches to an error layout: the fields and bottom buttons are hidden, the
                    // switch-to-pickup option is shown, and both captions are replaced with error
                    // texts.
                    binding.groupLayoutEditTexts.visibility = View.GONE
                    binding.buttonLayoutBottom.visibility = View.GONE
                    binding.layoutButtonSwitchPickup.visibility = View.VISIBLE

                    val title = getString(R.string.error_delivery_address_title)
                    binding.tvConfirmDeliveryAddressCaption.setText(title)
                    val subTitle = getString(R.string.error_delivery_address_sub_title)
                    binding.tvDeliverToYou.setText(subTitle)

                    // Records the error layout as its own screen view, named by the
                    // unable_to_delivery_address string and tagged with this class name.
                    MainActivityAnalyticsHelper.trackScreenView(getString(R.string.unable_to_delivery_address), DeliveryAddressConfirmationFragment::class.simpleName.nullSafeString())
                }

                // Only the spinner is hidden here; the form keeps its layout, texts and button
                // state.
                ValidateDeliveryAddressState.Error -> {
                    binding.progressBarDeliveryConfirmation.progressBar.visibility = View.GONE

                }

                // Nothing is shown before a check starts.
                ValidateDeliveryAddressState.Initial -> {

                }
            }
        }

        viewModel.buildDeliveryProfile()
        LogUtil.print(fragmentName = DeliveryAddressConfirmationFragment::class.java, message = getString(R.string.delivery_address_confirm))
    }

    /**
     * Enabled only when line one and the zip code field both have text and neither address line
     * shows an error. An empty line two alone does not disable the button.
     */
    private fun updateConfirmButton() {
        binding.btnCheckAddress.isEnabled =
            binding.etAddressLineOne.text.nullSafeString().isNotEmpty() &&
                    binding.etAddressZipCode.text.nullSafeString().isNotEmpty() &&
                    binding.tlAddressLineOne.error == null &&
                    binding.tlAddressLineTwo.error == null
    }

    /** Fills the address fields from the delivery profile and shows the views for the login state */
    fun navigateToTimeSlots() = dismiss()

    /**
     * Does nothing when the profile is null, which leaves the fields, the visibility and the
     * button state as they were.
     */
    fun updateUi() {
        val buildDeliveryProfile = viewModel.buildDeliveryProfile()
        if (buildDeliveryProfile != null) {
            // The zip code field is filled from the profile's city value.
            binding.etAddressZipCode.setText(buildDeliveryProfile.city)

            // Registered users see the edit fields without the sign-in group; other users see
            // both.
            if (viewModel.user.registered) {
                binding.groupLayoutEditTexts.visibility = View.VISIBLE
                binding.buttonLayoutBottom.visibility = View.VISIBLE
                binding.groupLayoutSignIn.visibility = View.GONE
                binding.layoutButtonSwitchPickup.visibility = View.GONE

                // Both address lines are filled only when state is non-empty: line one from state
                // and line two from zipCode. Otherwise the fields keep whatever they already hold.
                if (buildDeliveryProfile.state.isNullOrEmpty().not()) {
                    binding.etAddressLineOne.setText(buildDeliveryProfile.state)
                    binding.etAddressLineTwo.setText(buildDeliveryProfile.zipCode)
                }

            } else {
                binding.groupLayoutEditTexts.visibility = View.VISIBLE
                binding.buttonLayoutBottom.visibility = View.VISIBLE
                binding.groupLayoutSignIn.visibility = View.VISIBLE
                binding.layoutButtonSwitchPickup.visibility = View.GONE
            }
            // Checks only that line one and the zip code field have text, without looking at field
            // errors, and overwrites any value the text watchers just set.
            var isEnabled = false
            if (binding.etAddressLineOne.text.isNullOrEmpty().not() && binding.etAddressZipCode.text.isNullOrEmpty().not()) {
                isEnabled = true
            }
            binding.btnCheckAddress.isEnabled = isEnabled

        }
    }
}
