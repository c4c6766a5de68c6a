package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMailingAddressEditBinding
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * Edits the mailing address of the loyalty account; the e-mail address and phone number are
 * sent back unchanged from the loaded profile.
 */
class BrandCardMailingAddressEditFragment :
    BaseFragment<FragmentMailingAddressEditBinding>(FragmentMailingAddressEditBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel: UpdateLoyaltyViewModel by viewModels { viewModelFactory }

    val navArgs: BrandCardMailingAddressEditFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.userAccountComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        MyAccountAnalyticsHelper.trackScreen(getString(R.string.edit_mailing_address),
            BrandCardMailingAddressEditFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.titleText.text = getString(R.string.edit_mailing_address)
        binding.includeToolbar.closeIcon.setOnClickListener(
            BrandCardMailingAddressEditClickListener(this, BrandCardMailingAddressEditClickListener.MAIL_CANCEL))
        binding.btnSaveChanges.setOnClickListener(
            BrandCardMailingAddressEditClickListener(this, BrandCardMailingAddressEditClickListener.MAIL_SAVE_CHANGES))

        binding.editTextState.setAdapter(ArrayAdapter.createFromResource(requireActivity(), R.array.states, R.layout.dropdown_list_item))
        binding.editTextState.onItemClickListener =
            AddressCityItemClickListener(AddressCityItemClickListener.TYPE_MAIL, this, binding)
        listOf(binding.editTextFirstName, binding.editTextLastName, binding.editTextAddressLine1,
            binding.editTextCity, binding.editTextZipCode).forEach { it.addTextChangedListener { updateSaveButton() } }

        viewModel.isLoading.observe(viewLifecycleOwner) { binding.progressBarHolder.progressBar.isVisible = it == true }
        viewModel.loyaltyProfile.observe(viewLifecycleOwner) { data ->
            val address = data?.loyaltyProfile?.address ?: return@observe
            binding.editTextFirstName.setText(address.firstName)
            binding.editTextLastName.setText(address.lastName)
            binding.editTextAddressLine1.setText(address.addressLine1)
            binding.editTextAddressLine2.setText(address.addressLine2)
            binding.editTextCity.setText(address.city)
            binding.editTextState.setText(address.state, false)
            binding.editTextZipCode.setText(address.zip)
            updateSaveButton()
        }
        viewModel.updateLoyaltyAccountStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBarHolder.progressBar.isVisible = status == UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus.InProgress
            when (status) {
                UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus.Success -> {
                    (requireActivity() as MainActivity).showSnackbar(getString(R.string.mailing_address_update_success))
                    navigateUp()
                }
                UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus.Failure ->
                    (requireActivity() as MainActivity).showSnackbar(getString(R.string.user_account_error_message))
                else -> Unit
            }
        }
        viewModel.getLoyaltyProfile(navArgs.cardNumber)
    }

    /** Save is on while every required field of the address holds text. */
    fun updateSaveButton() {
        binding.btnSaveChanges.isEnabled = listOf(binding.editTextFirstName, binding.editTextLastName,
            binding.editTextAddressLine1, binding.editTextCity, binding.editTextState, binding.editTextZipCode)
            .all { !it.text.isNullOrBlank() }
    }
}
