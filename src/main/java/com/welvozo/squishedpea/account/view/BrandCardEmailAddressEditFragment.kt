/*
 * Lets the user edit the email address on a loyalty profile identified by the card number in the
 * navigation arguments. Dagger injection in onAttach supplies the view model factory. Once the
 * view exists, the fragment wires the toolbar close and save buttons, validates every text change
 * through the view model and loads the profile. It then reflects the validation, loading, profile
 * and update-status LiveData in the UI. A successful update shows a snackbar, navigates up and
 * logs an analytics event, while a failure shows an alert dialog.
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel.UpdateLoyaltyAccountStatus
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentEmailAddressEditBinding
import com.welvozo.squishedpea.utils.extension.getTrimmedText
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class BrandCardEmailAddressEditFragment :
    BaseFragment<FragmentEmailAddressEditBinding>(FragmentEmailAddressEditBinding::inflate) {

    /**
     * Set by Dagger in onAttach, so reading viewModel before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created lazily on first read and scoped to this fragment, so it survives configuration
     * changes.
     */
    val viewModel: UpdateLoyaltyViewModel by viewModels { viewModelFactory }
    val args: BrandCardEmailAddressEditFragmentArgs by navArgs()

    /**
     * Injection must follow super.onAttach and precede any viewModel access; the cast fails if the
     * application is not a MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.userAccountComponent()
            .create().inject(this)
    }

    /**
     * Runs on every resume, so returning from the background logs the screen again.
     */
    override fun onResume() {
        super.onResume()
        MyAccountAnalyticsHelper.trackScreen(
            getString(R.string.edit_email_address),
            BrandCardEmailAddressEditFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        binding.includeToolbar.closeIcon.setOnClickListener(BrandCardEmailAddressEditClickListener(this, 1))

        val title = resources.getString(R.string.edit_email_address)
        binding.includeToolbar.titleText.text = title

        // afterTextChanged also fires for the programmatic setText in the profile observer, so a
        // freshly loaded email is validated too.
        binding.etBrandEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.validateEmailAddress(nullSafeString(s))
        })

        viewModel.isEmailValid.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Clears the error only when one is shown, which keeps the enabled check below
                // (error == null) consistent.
                if (binding.layoutBrandEmail.error != null) {
                    binding.layoutBrandEmail.error = null
                }
            } else {
                binding.layoutBrandEmail.error = getString(R.string.registration_form_invalid_email)
            }

            // Save is only enabled for a valid, focused field whose text differs from the stored email
            binding.btnSaveEmail.isEnabled = binding.layoutBrandEmail.error == null
                && (binding.etBrandEmail.hasFocus()
                && binding.etBrandEmail.getTrimmedText() != viewModel.loyaltyProfile.value?.loyaltyProfile?.email.orEmpty())
        })

        // Runs on every view creation, including a return from the back stack, so the profile is
        // refetched each time.
        viewModel.getLoyaltyProfile(args.cardNumber)

        binding.btnSaveEmail.setOnClickListener(BrandCardEmailAddressEditClickListener(
            this,
            0
        ))

        // Shares the progress bar with the update-status observer, so whichever emits last decides
        // its visibility.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            binding.progressBarHolder.progressBar.isVisible = it == true
        })

        viewModel.loyaltyProfile.observe(viewLifecycleOwner, Observer {
            binding.etBrandEmail.setText(it?.loyaltyProfile?.email)
        })

        viewModel.updateLoyaltyAccountStatus.observe(viewLifecycleOwner, Observer {

            // Only the InProgress status shows the spinner, so both Success and Failure hide it.
            binding.progressBarHolder.progressBar.isVisible =
                    it == UpdateLoyaltyAccountStatus.InProgress

            val hasError = it == UpdateLoyaltyAccountStatus.Failure

            // Each Failure emission builds and shows a new dialog.
            if (hasError) {
                Timber.e("Failure when updating loyalty email address")

                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(R.string.user_account_error_message)
                    .setPositiveButton(R.string.ok, DismissDialogClickListener(2))
                    .show()
            }

            // The snackbar is shown on the activity, so it stays visible after navigateUp removes
            // this screen.
            if (it == UpdateLoyaltyAccountStatus.Success) {
                val message: String = getString(R.string.email_address_update_success)
                (requireActivity() as MainActivity).showSnackbar(message)

                navigateUp()

                MyAccountAnalyticsHelper.trackBrandCardAccountEvents(
                    getString(R.string.save_new_email_address),
                    getString(R.string.success),
                    getString(R.string.edit_email_address)
                )
            }
        })

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
