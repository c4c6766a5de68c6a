/*
 * Builds the rewards-card sign-up form in a dialog, prefilled with the email from the navigation
 * arguments and any stored first and last name. Typing and focus changes send field values to
 * LoyaltyCardViewModel for validation, and its LiveData results come back through observers that
 * set field errors and enable or disable both action buttons together. Address fields clear their
 * own errors as the user types, and the state field is checked locally against the same string
 * array that fills its dropdown. Injection in onAttach has to finish before anything reads
 * viewModel.
 */
package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.customviews.DialogItemClickListener
import com.welvozo.squishedpea.databinding.FragmentCreateLoyaltyCardBinding
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.consent.listeners.MultiToggleListener

@ExperimentalCoroutinesApi
class CreateLoyaltyCardFragment : BaseDialogFragment<FragmentCreateLoyaltyCardBinding>(
    FragmentCreateLoyaltyCardBinding::inflate
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * This is created lazily on first access, and the factory is read at that moment, so the first
     * access must come after onAttach has run the injection.
     */
    val viewModel by viewModels<LoyaltyCardViewModel> { viewModelFactory }

    val args by navArgs<CreateLoyaltyCardFragmentArgs>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create().inject(this@CreateLoyaltyCardFragment)
    }

    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.create_rewards_card)
        // This runs on every resume, so returning to this screen from another one records the
        // screen again.
        MyAccountAnalyticsHelper.trackScreen(screenName, CreateLoyaltyCardFragment::class.simpleName.nullSafeString())
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // close icon click event
        binding.includeToolbar.closeIcon.setOnClickListener(LoyaltyCardClickListener(this@CreateLoyaltyCardFragment,2))
        binding.includeToolbar.titleText.text = getString(R.string.create_rewards_card)

        // The buttons start enabled and keep that state only until the validity observer delivers
        // a value.
        binding.btnCreateCard.isEnabled = true

        // Dynamic text label
        binding.tvTetSetupRewardsCard.text = getString(R.string.create_loyalty_card_title, getString(R.string.rewards_card_name))

        // Prefill the email and validate fields that already hold text
        val email = args.email
        // None of the text watchers are attached yet, so this setText triggers no validation; the
        // checks below run that validation by hand.
        binding.etEmail.setText(email)
        if (binding.etFirstName.editableText.isNotEmpty()) {
            viewModel.validateFirstName(binding.etFirstName.editableText.toString())
        }

        if (binding.etLastName.editableText.isNotEmpty()) {
            viewModel.validateLastName(binding.etLastName.editableText.toString())
        }

        if (binding.etEmail.editableText.isNotEmpty()) {
            viewModel.validateEmail(binding.etEmail.editableText.toString().trim())
        }

        // Stored names overwrite whatever the name fields held and are validated straight away,
        // for the same reason as the prefilled email.
        viewModel.user.getNamePair()?.let {
            binding.etFirstName.setText(it.first)
            binding.etLastName.setText(it.second)
            viewModel.validateFirstName(it.first)
            viewModel.validateLastName(it.second)
        }

        // Add "Optional" to placeholder texts of corresponding fields
        binding.layoutPhoneNumber.hint = getString(R.string.phone_number_optional)

        // Add watcher for phone number formatting
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // Insert dashes while typing: 123-456-7890
                if ((s.length == 4 || s.length == 8) && s[s.length - 1] != '-') {
                    s.insert(s.length - 1, "-")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // This uses the same array that validateState checks against, so any entry picked from the
        // dropdown passes that check.
        val adapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.states, R.layout.dropdown_list_item
        )
        binding.etState.setAdapter(adapter)

        binding.etCity.addTextChangedListener { clearError(binding.layoutCity) }

        // Typed text is only checked when the field loses focus, which catches values the user
        // enters without picking from the list.
        binding.etState.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) validateState(binding.layoutState) }

        binding.etState.setOnItemClickListener(
            DialogItemClickListener(
                this@CreateLoyaltyCardFragment,1))

        binding.etZipCode.addTextChangedListener { clearError(binding.layoutZipCode) }
        // Both watchers run on each edit: the first clears any zip error and the second handles
        // the rest.
        binding.etZipCode.addTextChangedListener(ZipCodeWatcher(this@CreateLoyaltyCardFragment))

        binding.etAddressLineOne.addTextChangedListener { clearError(binding.layoutAddressLineOne) }

        binding.etAddressLineTwo.addTextChangedListener { clearError(binding.layoutAddressLineTwo) }

        binding.etCity.addTextChangedListener { clearError(binding.layoutCity) }

        // Each required field gets its own listener instance, and the index passed in tells them
        // apart.
        binding.etFirstName.onFocusChangeListener = RequiredFieldFocusListener(this@CreateLoyaltyCardFragment, 0)
        binding.etLastName.onFocusChangeListener = RequiredFieldFocusListener(this@CreateLoyaltyCardFragment, 1)
        binding.etAddressLineOne.onFocusChangeListener = RequiredFieldFocusListener(this@CreateLoyaltyCardFragment, 2)
        binding.etCity.onFocusChangeListener = RequiredFieldFocusListener(this@CreateLoyaltyCardFragment, 3)
        binding.etZipCode.onFocusChangeListener = RequiredFieldFocusListener(this@CreateLoyaltyCardFragment, 4)

        binding.switchMarketingOptIn.setOnCheckedChangeListener(MultiToggleListener(5,this@CreateLoyaltyCardFragment))

        // After the initial prefill, these watchers re-validate the field on every edit; email is
        // trimmed here in the same way as in the prefill check.
        binding.etFirstName.addTextChangedListener { viewModel.validateFirstName(it.toString()) }

        binding.etLastName.addTextChangedListener { viewModel.validateLastName(it.toString()) }

        binding.etEmail.addTextChangedListener { viewModel.validateEmail(it.toString().trim()) }

        // Setup validation observers
        viewModel.validity.observe(viewLifecycleOwner) { setButtonsEnabled(it) }

        viewModel.lastNameStatus.observe(viewLifecycleOwner, ObserverAdapter(LastNameValidator(this)))

        viewModel.emailStatus.observe(viewLifecycleOwner, ObserverAdapter(EmailValidator(this)))

        viewModel.phoneStatus.observe(viewLifecycleOwner, ObserverAdapter(PhoneNumberValidator(this)))

        viewModel.barcodeStatus.observe(viewLifecycleOwner, ObserverAdapter(AddressLineOneValidator(this)))

        viewModel.firstNameStatus.observe(viewLifecycleOwner, ObserverAdapter(FirstNameValidator(this)))

        viewModel.mutableCardStatus.observe(viewLifecycleOwner, ObserverAdapter(CityValidator(this)))

        viewModel.dobStatus.observe(viewLifecycleOwner, ObserverAdapter(ZipCodeValidator(this)))

        binding.btnCreateCard.setOnClickListener(LoyaltyCardClickListener(this@CreateLoyaltyCardFragment,0))

        binding.btnLinkYourRewardsCard.setOnClickListener(LoyaltyCardClickListener(this@CreateLoyaltyCardFragment,1))

        // A look-up result allocates the card or opens the link form; an allocation result opens the
        // success or failure screen.
        viewModel.lookUpStatus.observe(viewLifecycleOwner, ObserverAdapter(LookUpStatusHandler(this)))

        viewModel.allocateCardStatus.observe(viewLifecycleOwner, ObserverAdapter(AllocateCardStatusHandler(this)))
    }

    fun setFieldError(textInputLayout: TextInputLayout, errorMessage: String?) {
        textInputLayout.error = errorMessage
    }

    fun clearError(textInputLayout: TextInputLayout) {
        // It only writes when an error is showing, so typing in a field that has no error leaves
        // the layout untouched.
        if (textInputLayout.error != null)
            textInputLayout.error = null
    }

    /** The state must be one of the listed states; the layout shows the state error otherwise. */
    fun validateState(textInputLayout: TextInputLayout) {
        val state = binding.etState.text.toString()
        // The match is exact and case-sensitive, so text that differs in case or has extra spaces
        // counts as missing and shows the state_required message.
        if (resources.getStringArray(R.array.states).contains(state)) clearError(textInputLayout)
        else setFieldError(textInputLayout, getString(R.string.state_required))
    }

    /**
     * Both buttons always share one enabled state, so the form cannot allow linking while it
     * blocks creating a card.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding.btnCreateCard.isEnabled = enabled
        binding.btnLinkYourRewardsCard.isEnabled = enabled
    }
}
