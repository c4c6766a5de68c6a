/*
 * Collects a SNAP EBT card number, first name and last name, and submits them through
 * PaymentAddNewCardViewModel. Each text edit writes field validity into the view model and
 * recomputes the save button, while observers of the view model's LiveData set or clear the
 * matching field error. updateSaveButton reads those error fields, so it reflects whatever errors
 * the observers have applied by then. Submission progress and result arrive through
 * addSnapEbtStatusLive, which shows a spinner, reports success back to the previous screen, or
 * shows an error dialog.
 */
package com.welvozo.squishedpea.payment.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentAddSnapEbtCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.AddCardStatus
import com.welvozo.squishedpea.payment.data.dataclass.LastNameStatus
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class PaymentAddSnapEbtCard :
    BaseFragment<FragmentAddSnapEbtCardBinding>(FragmentAddSnapEbtCardBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The viewModels delegate is lazy, so the factory is read on first access; onAttach must
     * inject it before then.
     */
    val viewModel: PaymentAddNewCardViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Injection runs here, before onViewCreated touches viewModel, because both lateinit fields
     * would otherwise throw on access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component
            .paymentMethodsComponent()
            .create()
            .inject(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.includeToolbar.toolbar.setupWithNavController(findNavController(), appBarConfiguration)

        binding.includeToolbar.toolbar.title = getString(R.string.new_snap_ebt_card)
        binding.includeToolbar.toolbar.setNavigationIcon(R.drawable.close)
        // Every edit stores card length validity in the view model and then re-evaluates whether
        // saving is allowed.
        binding.etCardNumber.addTextChangedListener(afterTextChanged = {
            viewModel.cardNumberValidity.value = PaymentAddNewCardViewModel.isCardLengthValid(it.nullSafeString())
            updateSaveButton()
        })

        binding.etFirstName.addTextChangedListener(afterTextChanged = {
            viewModel.firstNameValidity.value = TextFieldValidationService.validateName(it.nullSafeString())
            updateSaveButton()
        })

        // Last name validation is delegated to the view model; its result comes back through
        // lastNameStatus below.
        binding.etLastName.addTextChangedListener(afterTextChanged = {
            viewModel.validateLastName(it.nullSafeString())
            updateSaveButton()
        })

        // The three clickable views share one listener class, told apart by the integer passed
        // with this fragment.
        binding.ivInfo.setOnClickListener(SnapEbtClickListener(this, 0))

        binding.btnSave.setOnClickListener(SnapEbtClickListener(this, 1))

        binding.tvSnapFaq.setOnClickListener(SnapEbtClickListener(this, 2))

        viewModel.cardNumberError.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                // An error is cleared only when one is shown, so a valid field with no error is
                // left untouched.
                if (binding.layoutCardNumber.error != null)
                    binding.layoutCardNumber.error = null
            } else {
                binding.layoutCardNumber.error =
                    getString(R.string.error_valid_ebt_card_number)
            }
        }

        viewModel.firstNameError.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                if (binding.layoutFirstName.error != null)
                    binding.layoutFirstName.error = null
            } else
                binding.layoutFirstName.error =
                    getString(R.string.registration_form_first_name_rule)
        }

        // Each LastNameStatus maps to one outcome: Valid clears the error, TooShort and Invalid
        // show different rule messages.
        viewModel.lastNameStatus.observe(viewLifecycleOwner) {
            when (it) {
                LastNameStatus.Valid -> {
                    if (binding.layoutLastName.error != null)
                        binding.layoutLastName.error = null
                }
                LastNameStatus.TooShort -> binding.layoutLastName.error = getString(R.string.registration_form_last_name_rule_two)
                LastNameStatus.Invalid -> binding.layoutLastName.error = getString(R.string.registration_form_last_name_rule_one)
            }
        }

        // The key is requested once each time the view is created.
        viewModel.getEBTPublicKey()

        viewModel.addSnapEbtStatusLive.observe(viewLifecycleOwner) {
            // The spinner is visible only for InProgress; every other status hides it.
            binding.progressBar.visibility = if (it is AddCardStatus.InProgress) View.VISIBLE else View.GONE
            when (it) {
                is AddCardStatus.SUCCESS -> {
                    (requireActivity() as MainActivity).showSnackbar(getString(R.string.add_payment_method_success_message))
                    // The result is stored before navigating up so the previous destination can
                    // read ADD_EBT_CARD_SUCCESS under ADD_EBT_CARD_KEY.
                    setBackStackResult(ADD_EBT_CARD_KEY, ADD_EBT_CARD_SUCCESS)
                    navigateUp()
                }
                is AddCardStatus.FAILURE -> {
                    val title: String = getString(R.string.ebt_card_error_title)
                    val message: String = getString(R.string.ebt_card_error_message)
                    val cta: String = getString(R.string.ebt_card_error_cta)

                    // Both dialog buttons only dismiss; the negative button has no label text.
                    AlertDialog.Builder(requireContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(null) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(cta) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()

                    Timber.e("Error when processing AddEBTCard = ${it.msg}")
                }
                else -> {}
            }
        }
    }

    /**
     * Saving is enabled only when all five checks pass; for example, a valid number and two
     * non-empty names still leave it disabled while the TooShort last name error is displayed.
     */
    private fun updateSaveButton() {
        binding.btnSave.isEnabled =
            PaymentAddNewCardViewModel.isCardLengthValid(binding.etCardNumber.text.nullSafeString())
                    && binding.layoutFirstName.error == null
                    && binding.layoutLastName.error == null
                    && binding.etFirstName.text.nullSafeString().isNotEmpty()
                    && binding.etLastName.text.nullSafeString().isNotEmpty()
    }

    /**
     * Key and value pair used for the back stack result on success.
     */
    companion object {
        const val ADD_EBT_CARD_KEY = "ADD_EBT_CARD_KEY"
        const val ADD_EBT_CARD_SUCCESS = "ADD_EBT_CARD_SUCCESS"
    }
}
