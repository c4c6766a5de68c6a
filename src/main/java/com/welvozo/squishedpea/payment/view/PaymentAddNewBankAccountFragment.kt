/*
 * Runs the screen for adding a checking account: bank name, routing number, the account number
 * typed twice, and a terms checkbox. An optional navigation argument pre-fills the fields.
 * onViewCreated then wires text, focus and click listeners and observes three view-model LiveData
 * streams: routing-number errors, account-number errors and save status. Each edit to the four
 * text fields recomputes the Save button's enabled state from the current field text. A successful
 * save shows a snackbar, navigates up and records an analytics click, while a failure shows and
 * logs the returned message.
 */
package com.welvozo.squishedpea.payment.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.consent.listeners.MultiToggleListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.toEditable
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewBankAccountBinding
import com.welvozo.squishedpea.payment.data.repository.AddPaymentStatus
import com.welvozo.squishedpea.payment.utils.PaymentAnalyticsHelper
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class PaymentAddNewBankAccountFragment : BaseFragment<FragmentPaymentAddNewBankAccountBinding>(FragmentPaymentAddNewBankAccountBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * The factory is only read when viewModel is first accessed, so the injection in onAttach must
     * run before any access.
     */
    internal val viewModel: PaymentMethodViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val navArgs: PaymentAddNewBankAccountFragmentArgs by navArgs()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onAttach(context: Context) {
        // Injecting here, before the view exists, ensures viewModelFactory is set by the time
        // onViewCreated touches viewModel; the cast fails unless the application is a
        // MainApplication.
        super.onAttach(context)
        (activity?.application as MainApplication).component
            .paymentMethodsComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a MainActivity, because the toolbar setup needs its
        // appBarConfiguration.
        val mainActivity = activity as MainActivity

        with(binding.includeToolbar.toolbar) {
            setupWithNavController(findNavController(), mainActivity.appBarConfiguration)
            title = getString(R.string.new_checking_account)
            setNavigationIcon(R.drawable.close)
            // The same listener class is reused with a different integer at the navigation icon,
            // the Save button and the terms link.
            setNavigationOnClickListener(
                PaymentBankAccountClickListener(this@PaymentAddNewBankAccountFragment, 1)
            )
        }

        val row = navArgs.paymentMethod
        // Pre-filling happens only when a payment method was passed. Both account fields get the
        // same masked number, so they start out matching. A null routing number leaves that field
        // empty.
        row?.let {
            // Set Bank Name
            binding.etBankName.text = row.bankName.toEditable()
            // Set Account Number
            val accountNumber = row.maskedAccountNumber
            binding.etAccountNumber.text = accountNumber.toEditable()
            binding.etReenterAccountNumber.text = accountNumber.toEditable()
            // Set Routing Number
            val routingNumberEditable = row.bankRoutingNumber?.toEditable()
            binding.etRoutingNumber.text = routingNumberEditable
            // This call is needed because the text listeners are attached only afterwards, so the
            // assignments above do not refresh the button.
            updateSaveButtonState()
        }
        // Attaching after pre-fill keeps the programmatic text sets from triggering
        // validateAccountNumber.
        addTextChangeListeners()

        viewModel.routingNumberError.observe(viewLifecycleOwner, {
            // Both routing errors show the same message; any other value leaves the previous error
            // in place rather than clearing it.
            when {
                it == PaymentMethodViewModel.RoutingNumberError.EmptyRoutingNumber -> {
                    binding.layoutRoutingNumber.error = getString(R.string.error_routing_number_required)
                }
                it == PaymentMethodViewModel.RoutingNumberError.RoutingNumberLengthNotValid -> {
                    binding.layoutRoutingNumber.error = getString(R.string.error_routing_number_required)
                }
            }
        })

        binding.etRoutingNumber.setOnFocusChangeListener(
            PaymentFieldFocusListener(this, 0)
        )

        viewModel.accountNumberError.observe(viewLifecycleOwner, {
            // Only AccountNumberValid clears the error. An empty confirmation shows a prompt, and
            // a mismatch shows the must-match message.
            when {
                it == PaymentMethodViewModel.AccountNumberError.EmptyAccountNumber -> {
                    binding.layoutReenterAccountNumber.error = getString(R.string.confirm_account_number)
                }
                it == PaymentMethodViewModel.AccountNumberError.AccountNumberNotMatching -> {
                    binding.layoutReenterAccountNumber.error = getString(R.string.account_number_must_match)
                }
                it == PaymentMethodViewModel.AccountNumberError.AccountNumberValid -> {
                    binding.layoutReenterAccountNumber.error = null
                }
            }
        })

        binding.etReenterAccountNumber.setOnFocusChangeListener(
            PaymentFieldFocusListener(this, 1)
        )

        binding.btnSave.setOnClickListener(
            PaymentBankAccountClickListener(this, 2)
        )

        // The terms text is turned into a link in the primary call-to-action colour.
        requireActivity().getColor(R.color.cta_primary).let {
            val terms = Pair(getString(R.string.terms_and_conditions), PaymentBankAccountClickListener(this, 0))
            binding.cbTermsAndCondition.makeLinks(it, terms)
        }

        binding.cbTermsAndCondition.setOnCheckedChangeListener(
            MultiToggleListener(3, this)
        )

        viewModel.addBankAccountStatus.observe(viewLifecycleOwner, { loadingStatus ->
            binding.progressBar.visibility = if (loadingStatus is AddPaymentStatus.InProgress) View.VISIBLE else View.GONE
            if (loadingStatus is AddPaymentStatus.SUCCESS) {
                (requireActivity() as MainActivity).showSnackbar(getString(R.string.add_payment_method_success_message))
                navigateUp()
                PaymentAnalyticsHelper.trackClickEvent(getString(R.string.save), getString(R.string.payment_methods), getString(R.string.new_checking_account))
            } else if (loadingStatus is AddPaymentStatus.FAILURE) {
                (requireActivity() as MainActivity).showSnackbar(loadingStatus.msg)
                Timber.e("Error when processing AddBankAccount = " + loadingStatus.msg)
            }
        })
    }

    private fun addTextChangeListeners() {
        binding.etBankName.addTextChangedListener { updateSaveButtonState()
        }
        binding.etRoutingNumber.addTextChangedListener { updateSaveButtonState()
        }
        binding.etAccountNumber.addTextChangedListener { updateSaveButtonState()
        }
        binding.etReenterAccountNumber.addTextChangedListener { editable ->
            viewModel.validateAccountNumber(binding.etAccountNumber.text.nullSafeString(), editable.nullSafeString())
            updateSaveButtonState()
        }
    }

    /**
     * All four conditions must hold. For example, bank name "Acme", a valid routing number, "123"
     * in both account fields and an unchecked terms box still leaves Save disabled. The checkbox
     * is read at call time, since this method does not listen to it.
     */
    fun updateSaveButtonState() {
        val isBankNameAdded = binding.etBankName.text.nullSafeString().isNotEmpty()
        val isRoutingValid = PaymentMethodViewModel.isValidRoutingNumber(binding.etRoutingNumber.text.nullSafeString())
        val isAccountMatched = PaymentMethodViewModel.accountNumbersMatch(binding.etAccountNumber.text.nullSafeString(), binding.etReenterAccountNumber.text.nullSafeString())
        binding.btnSave.isEnabled = isBankNameAdded && isRoutingValid && isAccountMatched && binding.cbTermsAndCondition.isChecked
    }
}
