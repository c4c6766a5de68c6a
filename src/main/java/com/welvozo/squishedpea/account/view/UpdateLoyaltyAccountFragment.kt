/*
 * Edits the email and mailing address of a loyalty account in a dialog, backed by
 * UpdateLoyaltyViewModel. Once the view exists, the fragment asks the view model for the profile
 * of the card passed as a navigation argument, fills the form when it arrives, and only then
 * attaches the field listeners. Each edit writes a validity flag to the view model or an error on
 * a TextInputLayout; the view model's LiveData flags turn into shown or cleared errors. After each
 * edit, updateSaveButton reads those errors to decide whether Save is enabled. The save status
 * drives the progress overlay, an error dialog, or dismissal.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel.LastNameStatus
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentUpdateLoyaltyAccountBinding
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class UpdateLoyaltyAccountFragment :
    BaseDialogFragment<FragmentUpdateLoyaltyAccountBinding>(FragmentUpdateLoyaltyAccountBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created lazily on first access, so it relies on viewModelFactory having been injected in
     * onAttach before onViewCreated touches it.
     */
    val viewModel: UpdateLoyaltyViewModel by viewModels { viewModelFactory }

    /**
     * Holds cardNumber, which selects the profile loaded into the form.
     */
    val navArgs: UpdateLoyaltyAccountFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection must finish here, before onViewCreated first reads viewModel. A missing
        // factory would throw when the lazy delegate resolves. The cast assumes the hosting
        // application is MainApplication.
        super.onAttach(context)
        (activity?.application as MainApplication).component.userAccountComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the profile load; the form stays empty until loyaltyProfile emits below.
        viewModel.getLoyaltyProfile(navArgs.cardNumber)

        // Assumes the host activity is MainActivity, so the toolbar shares its navigation setup
        // and up-button behaviour.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            setTitle(getString(R.string.email_and_mailing_address))
        }

        // Fills the state dropdown from the R.array.states resource, each row laid out with
        // R.layout.dropdown_list_item.
        val adapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.states,
            R.layout.dropdown_list_item
        )

        binding.etState.setAdapter(adapter)

        // Fills the form from the loaded profile; a null profile or address leaves the matching
        // fields empty. The listeners are attached only after the setText calls, so filling the
        // form on the first emission does not trigger the watchers.
        viewModel.loyaltyProfile.observe(viewLifecycleOwner, Observer {
            val address = it?.loyaltyProfile?.address

            binding.etEmail.setText(it?.loyaltyProfile?.email)
            binding.etFirstName.setText(address?.firstName)
            binding.etLastName.setText(address?.lastName)
            binding.etAddressLineOne.setText(address?.addressLine1)
            binding.etAddressLineTwo.setText(address?.addressLine2)
            binding.etCity.setText(address?.city)
            // The false argument stops the dropdown from filtering and popping up its list when
            // the stored state is written.
            binding.etState.setText(address?.state, false)
            binding.etZipCode.setText(address?.zip)

            // Name fields are read-only here; their validity observers further down can still show
            // errors on them.
            binding.etFirstName.isEnabled = false
            binding.etLastName.isEnabled = false

            binding.etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as invalid, because the elvis operator turns a
                    // missing result into false.
                    viewModel.setEmailValid((s?.nullSafeString())?.let { e -> TextFieldValidationService.isValidEmail(e) }
                        ?: false)
                    updateSaveButton()
                }
            })

            binding.etZipCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any length other than 5 shows the limit error, including a null Editable.
                    // For example, "1234" puts the error on the layout, while "12345" sets the
                    // flag to true and zipCodeValid's observer clears the error.
                    if (s?.length != 5) {
                        binding.layoutZipCode.error = getString(R.string.zip_code_limit)
                    } else {
                        viewModel.mutableZipCodeValid.value = s.nullSafeString().length == 5
                    }
                    updateSaveButton()
                }
            })

            binding.etAddressLineOne.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The flag goes to the view model; addressLineOneValid's observer below turns
                    // it into a shown or cleared error.
                    viewModel.mutableAddressLineOneValid.value = TextFieldValidationService.isValidAddressLine(s.nullSafeString())
                    updateSaveButton()
                }
            })

            binding.etAddressLineTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Line two uses the optional-line rule; addressLineTwoValid's observer shows
                    // the outcome.
                    viewModel.mutableAddressLineTwoValid.value = TextFieldValidationService.isValidOptionalAddressLine(s.nullSafeString())
                    updateSaveButton()
                }
            })

            binding.etCity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Sets the error directly on the layout, not through the view model. An empty
                    // city therefore turns Save off at once.
                    if (s.isNullOrEmpty())
                        showError(binding.layoutCity, getString(R.string.city_required))
                    else clearError(binding.layoutCity)

                    updateSaveButton()
                }
            })

            // Picking a state writes no validity flag; it only re-checks the Save button.
            binding.etState.setOnItemClickListener { _, _, _, _ ->
                updateSaveButton()
            }

            binding.etAddressLineTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            })

            // The click handler is built from this fragment and the id 0.
            binding.btnSave.setOnClickListener(FragmentClickListener(this@UpdateLoyaltyAccountFragment, 0))

            // Registered inside the profile observer, so email errors start to show only after a
            // profile has loaded.
            viewModel.emailValid.observe(
                viewLifecycleOwner,
                { valid ->
                    if (valid) {
                        clearError(binding.layoutEmail)
                    } else {
                        showError(binding.layoutEmail, getString(R.string.registration_form_invalid_email))
                    }
                }
            )
        })

        // This and the following observers are registered once per view, outside the profile
        // observer. Each maps a view-model flag onto the error text of one layout.
        viewModel.zipCodeValid.observe(
            viewLifecycleOwner,
            { valid ->
                if (valid) {
                    clearError(binding.layoutZipCode)
                } else {
                    showError(binding.layoutZipCode, getString(R.string.zip_code_required))
                }
            }
        )

        viewModel.firstNameValid.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    clearError(binding.layoutFirstName)
                } else {
                    showError(binding.layoutFirstName, getString(R.string.registration_form_first_name_rule))
                }
            }
        )

        // Last name has three states. Each one that can occur maps to its own message, and Valid
        // clears the error.
        viewModel.lastNameStatus.observe(
            viewLifecycleOwner,
            {
                if (it == LastNameStatus.Valid) {
                    clearError(binding.layoutLastName)
                } else if (it == LastNameStatus.TooShort) {
                    showError(binding.layoutLastName, getString(R.string.registration_form_last_name_rule_two))
                } else if (it == LastNameStatus.Invalid) {
                    showError(binding.layoutLastName, getString(R.string.registration_form_last_name_rule_one))
                }
            }
        )

        viewModel.addressLineOneValid.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    clearError(binding.layoutAddressLineOne)
                } else {
                    showError(binding.layoutAddressLineOne, getString(R.string.registration_form_address_rule))
                }
            }
        )

        viewModel.addressLineTwoValid.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    clearError(binding.layoutAddressLineTwo)
                } else {
                    showError(binding.layoutAddressLineTwo, getString(R.string.registration_form_address_rule))
                }
            }
        )

        viewModel.cityValid.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    clearError(binding.layoutCity)
                } else {
                    showError(binding.layoutCity, getString(R.string.registration_form_valid_city))
                }
            }
        )

        // One status stream drives the progress overlay, the failure dialog and closing the
        // dialog.
        viewModel.updateLoyaltyAccountStatus.observe(
            viewLifecycleOwner,
            {
                // Only InProgress shows the progress overlay. Failure hides it and shows a
                // dismissible error dialog, so the form stays open for another try. Success hides
                // it and closes this dialog.
                val isLoading = when (it) {
                    UpdateLoyaltyAccountStatus.InProgress -> true
                    UpdateLoyaltyAccountStatus.Failure -> {
                        val alertDialogBuilder = AlertDialog.Builder(requireContext())
                        alertDialogBuilder.setTitle(R.string.error)
                        alertDialogBuilder.setMessage(R.string.user_account_error_message)
                        alertDialogBuilder.setPositiveButton(
                            R.string.ok
                        ) { dialog, _ -> dialog.dismiss() }
                        alertDialogBuilder.show()
                        false
                    }
                    UpdateLoyaltyAccountStatus.Success -> {
                        this@UpdateLoyaltyAccountFragment.dismiss()
                        false
                    }
                }

                binding.progressBarHolder.progressBar.visibility = when (isLoading) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        )
    }

    // Save is only enabled while none of the editable fields shows an error.
    fun updateSaveButton() {
        binding.apply {
            // The check compares each layout's error with null by identity. The name fields are
            // not included, so errors on them do not disable Save.
            btnSave.isEnabled = layoutEmail.error === null &&
                layoutAddressLineOne.error === null &&
                layoutAddressLineTwo.error === null &&
                layoutCity.error === null &&
                layoutZipCode.error === null &&
                layoutState.error === null
        }
    }

    private fun showError(layout: TextInputLayout, errorMessage: String) {
        layout.error = errorMessage
    }

    /**
     * Only touches the layout when an error is currently set, so clearing an already clean field
     * writes nothing.
     */
    fun clearError(layout: TextInputLayout) {

        if (layout.error !== null) {
            layout.error = null
        }
    }
}
