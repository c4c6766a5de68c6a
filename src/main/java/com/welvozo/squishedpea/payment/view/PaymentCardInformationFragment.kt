/*
 * Shows a saved card that arrives through navigation arguments and lets the user edit it. It shows
 * the card type, last four digits, expiry, name, billing address and nickname, with a primary
 * checkbox and buttons to save or remove. onAttach injects the view-model factory before
 * onViewCreated first reads the lazily created view model. Edits to the nickname field call
 * updateSaveButton, which enables saving only when the nickname or the primary choice differs from
 * the arguments. Two view-model LiveData streams drive the progress bar. A successful update while
 * the view model reports processing starts removal of the same card, and a successful removal pops
 * the screen.
 */
package com.welvozo.squishedpea.payment.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.toEditable
import com.welvozo.squishedpea.customviews.ActionClickListener
import com.welvozo.squishedpea.databinding.FragmentPaymentCardInformationBinding
import com.welvozo.squishedpea.payment.data.repository.AddPaymentStatus
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel
import com.welvozo.squishedpea.utils.extension.getTrimmedText
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import app.adapters.ClickDispatcher
import app.consent.listeners.MultiToggleListener
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PaymentCardInformationFragment :
    BaseFragment<FragmentPaymentCardInformationBinding>(FragmentPaymentCardInformationBinding::inflate) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Built lazily from viewModelFactory on first read, so that first read must come after the
     * injection in onAttach, or the lateinit factory is still unset.
     */
    internal val viewModel: PaymentMethodViewModel by viewModels { viewModelFactory }

    internal val args: PaymentCardInformationFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs here, after the context is attached and before onViewCreated, so the
        // factory is ready before viewModel is first read.
        super.onAttach(context)
        (activity?.application as MainApplication).component.paymentMethodsComponent().create()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val appBarConfiguration: AppBarConfiguration =
            (activity as MainActivity).appBarConfiguration
        val navController: NavController = findNavController()
        val toolbar = binding.includeToolbar.toolbar
        toolbar.setupWithNavController(
            navController, appBarConfiguration
        )
        // These two lines come after setupWithNavController, whose destination listener fills in
        // the title and up icon. They replace both, while navigation clicks stay with the
        // NavController.
        toolbar.title = getString(R.string.edit_credit_debit_card)
        toolbar.setNavigationIcon(R.drawable.close)

        // Everything displayed comes from this argument, not the view model. For example,
        // takeLast(4) below turns a mask ending in 1234 into 1234, and a string shorter than four
        // characters passes through whole.
        val paymentMethod = args.paymentMethod

        // The last four digits of the masked number are shown after the card type, as the other
        // payment screens show them.
        binding.tvCardNumber.text =
            getString(
                R.string.checkout_card_name_no_nickname,
                paymentMethod.cardType,
                paymentMethod.maskedAccountNumber.takeLast(4)
            )
        binding.tvExpirationDate.text = paymentMethod.creditCardExpiration
        binding.tvNameAsAppearOnCard.text = paymentMethod.nameOnCreditCard

        // Any other cardType code leaves the image view as the layout defines it.
        when (paymentMethod.cardType) {
            "MC" ->
                binding.ivPaymentType.setImageResource(R.drawable.ic_mastercard_enabled)
            "AMEX" ->
                binding.ivPaymentType.setImageResource(R.drawable.ic_amex_enabled)
            "DISC" ->
                binding.ivPaymentType.setImageResource(R.drawable.ic_discover_enabled)
            "VISA" ->
                binding.ivPaymentType.setImageResource(R.drawable.ic_visa_enabled)
        }

        val isExpiringSoon = paymentMethod.isCardExpiringSoon
        val isExpired = paymentMethod.isCardExpired

        // Expired and expiring soon share one colour and one message slot.
        if (isExpired || isExpiringSoon) {
            binding.tvExpirationDate.setTextColor(
                resources.getColor(R.color.error_state, null)
            )
        }

        binding.tvExpireMsg.visibility = if (isExpired || isExpiringSoon) View.VISIBLE else View.GONE
        // When both flags are true the expired text wins because it is checked first. With neither
        // flag set, the message is hidden and its text emptied.
        binding.tvExpireMsg.text = when {
            isExpired -> getString(R.string.checkout_card_expired_info)
            isExpiringSoon -> getString(R.string.checkout_card_expiring_soon)
            else -> ""
        }

        // This prefilled nickname is the baseline that updateSaveButton compares against.
        binding.etCardNickName.setText(paymentMethod.cardNickName.toEditable())

        val address = paymentMethod.address
        // Runs only when the card has an address; otherwise tvAddress keeps its layout text.
        address?.apply {
            val firstName = address.firstName
            val lastName = address.lastName
            val addressLine1 = address.addressLine1
            val city = address.city
            val state = address.state
            val zip = address.zip

            binding.tvAddress.text = getString(
                R.string.checkout_card_address,
                firstName,
                lastName,
                addressLine1,
                city,
                state,
                zip
            )
        }

        val btnRemoveCard = binding.btnRemoveCard
        val isPrimary = paymentMethod.primaryAccount

        // The card cannot be removed when it is primary and count is 1. With count 2 and a primary
        // card the button stays enabled, and ActionClickListener receives the primary flag.
        if (isPrimary && args.count == 1) {
            btnRemoveCard.isEnabled = false
            binding.tvPrimaryCardMsg.visibility = View.VISIBLE
        }

        val cbPrimaryPayment = binding.cbPrimaryPayment
        cbPrimaryPayment.isChecked = isPrimary
        // A primary card cannot be unchecked here, so the box is disabled and then dimmed to 40%
        // opacity below. Only a non-primary card can be switched to primary.
        cbPrimaryPayment.isEnabled = !isPrimary

        if (isPrimary) {
            cbPrimaryPayment.alpha = 0.4f
        }

        btnRemoveCard.setOnClickListener(
            ActionClickListener(
                2,
                this,
                paymentMethod,
                isPrimary
            )
        )

        binding.etCardNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every edit so the save button follows the current nickname.
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        cbPrimaryPayment.setOnCheckedChangeListener(MultiToggleListener(4, this))

        binding.btnSave.setOnClickListener(
            ClickDispatcher(
                11,
                this,
                paymentMethod,
                binding
            )
        )

        // Applies the rule once for the prefilled values, since the watcher has not fired yet.
        updateSaveButton()

        // Each branch yields the progress bar visibility. Success also shows a snackbar and pops
        // back, while an error shows a dialog and keeps this screen.
        viewModel.removePaymentMethodState.observe(viewLifecycleOwner) { removePaymentMethodState ->

            binding.progressBar.visibility = when (removePaymentMethodState) {
                is PaymentMethodViewModel.RemovePaymentMethodState.Loading -> View.VISIBLE
                is PaymentMethodViewModel.RemovePaymentMethodState.Success -> {
                    (requireActivity() as MainActivity).showSnackbar(
                        getString(R.string.remove_payment_method_success_message)
                    )

                    findNavController().popBackStack()
                    View.GONE
                }
                is PaymentMethodViewModel.RemovePaymentMethodState.Error -> {
                    AlertDialog.Builder(requireActivity()).apply {
                        setMessage(R.string.error_removing_card)
                        setPositiveButton(
                            R.string.ok,
                            DismissDialogClickListener(22)
                        )
                    }.create().show()
                    View.GONE
                }
            }
        }

        viewModel.updateCreditCardStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibility = when (status) {
                is AddPaymentStatus.SUCCESS -> {
                    // When the view model reports processing, the update is only the first step:
                    // removal of the same card by capsId follows. The bar stays visible until the
                    // removal state arrives. Otherwise the edit is complete and the screen closes.
                    if (viewModel.isProcessing) {
                        viewModel.removePaymentMethod(args.paymentMethod.capsId)
                        View.VISIBLE
                    } else {
                        findNavController().popBackStack()
                        View.GONE
                    }
                }
                is AddPaymentStatus.InProgress -> View.VISIBLE
                is AddPaymentStatus.FAILURE -> {
                    (requireActivity() as MainActivity).showSnackbar(status.msg)
                    // A failed update shows the message and leaves the screen and its edits as
                    // they are.
                    View.GONE
                }
            }
        }
    }

    /**
     * Enables saving when the trimmed nickname differs from the stored nickname after trimming, or
     * the checkbox differs from primaryAccount. Example: with stored nickname "Work " and primary
     * false, typing "Work" with the box unchecked matches on both, so the button is disabled.
     * Checking the box then enables it.
     */
    fun updateSaveButton() {
        binding.btnSave.isEnabled = (binding.etCardNickName.getTrimmedText() !=
            args.paymentMethod.cardNickName.trim().nullSafeString()) ||
            binding.cbPrimaryPayment.isChecked != args.paymentMethod.primaryAccount
    }
}
