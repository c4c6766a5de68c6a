/*
 * Lets a shopper choose how much of the cart's SNAP-eligible total to charge to an EBT card, then
 * runs the PIN entry and account call that apply it. onViewCreated seeds the amount field from the
 * navigation arguments, checks each edit against the eligible total, and changes the screen for
 * update-order, from-cart and already-applied cases. Applying goes in a loop: a pinPadLive value
 * opens the PIN pad by deep link, its result returns under PIN_PAD_KEY, success calls
 * getEbtAccountDetails, and ebtAccountLive either locks the form or opens an error dialog.
 * Injection in onAttach must come before any view model is read.
 */
package com.welvozo.squishedpea.payment.view

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.capabilities.DialogActionListener
import com.welvozo.squishedpea.databinding.FragmentApplySnapBenefitBinding
import com.welvozo.squishedpea.payment.helper.EBTAnalyticsHelper
import com.welvozo.squishedpea.payment.view.adapter.EbtEligibleItemsAdapter
import com.welvozo.squishedpea.payment.viewmodel.EBTAccountStatus
import com.welvozo.squishedpea.payment.viewmodel.EBTDeleteAccountStatus
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.globalLayoutListenerKeyboard
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST", "DEPRECATION")
@ExperimentalCoroutinesApi
class ApplySnapBenefitFragment :
    BaseFragment<FragmentApplySnapBenefitBinding>(FragmentApplySnapBenefitBinding::inflate) {
    /**
     * Filled by injection in onAttach; both view-model delegates below read it lazily, so touching
     * either view model before onAttach would fail on an uninitialised property.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    internal val paymentViewModel: PaymentAddNewCardViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the hosting activity, so the cartSubtotal and cartMinimum values written below are
     * shared with other screens of that activity rather than reset with this fragment.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }
    internal val navArgs: ApplySnapBenefitFragmentArgs by navArgs()
    /**
     * Read in onResume: when true, the eligible-items list replaces the empty view each time the
     * fragment comes back to the foreground.
     */
    internal var snapEligibleListShown = false
    internal var accountDeleted = false
    /**
     * Shown as a negative amount in the update-order success line; it starts at zero and a
     * successful account delete sets it back to zero.
     */
    private var refundedAmount = 0.0

    /**
     * Builds and shows a two-button AlertDialog; a null button text leaves that button out, so
     * callers passing only negativeButtonText get a single dismiss button. Each click is routed
     * through a DialogActionListener carrying its callback, which defaults to doing nothing.
     */
    fun showErrorDialog(
        title: String,
        message: String,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        onPositiveButtonClick: () -> Unit = {},
        onNegativeButtonClick: () -> Unit = {}
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                negativeButtonText,
                DialogActionListener(
                    1,
                    onNegativeButtonClick
                )
            )
            .setPositiveButton(
                positiveButtonText,
                DialogActionListener(
                    2,
                    onPositiveButtonClick
                )
            )
            .show()
    }

    override fun onAttach(context: Context) {
        // The component's inject call must run here, before onViewCreated first reads
        // paymentViewModel or mainActivityViewModel through viewModelFactory.
        super.onAttach(context)
        (activity?.application as MainApplication).component.paymentMethodsComponent()
            .create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Restores the list over the empty view after the fragment returns; the screen is tracked
        // for analytics on every resume, not only the first.
        if (snapEligibleListShown) {
            binding.emptyView.visibility = View.GONE
            binding.snapEligibleList.visibility = View.VISIBLE
            snapEligibleListShown = true
        }
        val screenTitle = getString(R.string.apply_snap_benefits)
        EBTAnalyticsHelper.trackScreen(screenTitle, fragmentName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is MainActivity; the cast throws otherwise. The toolbar reuses its app
        // bar configuration so the up button follows the shared navigation graph.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        with(binding.includeToolbar.toolbar) {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.apply_snap_benefits_title)
        }

        EBTAnalyticsHelper.trackClickEvents(
            linkText = getString(R.string.back_text),
            siteLocation = getString(R.string.checkout_title),
            action = getString(R.string.apply_snap_benefits),
            type = getString(R.string.order)
        )

        // Keeps only cart items whose ebtEligible flag is exactly true; null items or null flags
        // are dropped. If cartItems is null the filter is skipped and run still executes with a
        // null receiver, so ebtEligibleItems is set to null. Nothing happens when cartDetails
        // itself is null.
        paymentViewModel.cart.cartDetails?.let { cartDetails ->
            cartDetails.cartItems?.filter {
                it?.fragments?.cartItem?.ebtEligible == true
            }.run {
                paymentViewModel.ebtEligibleItems.value = this
            }
        }
        // Load data after setting the MutableLiveData value
        paymentViewModel.loadData()
        // The amount arrives as a string, for example "12.50", and is formatted into the title and
        // the field. This first setText runs before the TextWatcher is attached, so it is never
        // validated.
        val eligibleSnapAmount = navArgs.eligibleSnapAmount
        showSnapAmount(getString(R.string.eligible_snap_item_total), eligibleSnapAmount)
        binding.etSnapAmont.setText(
            getString(
                R.string.ebt_amount_currency_symbol,
                eligibleSnapAmount
            )
        )
        binding.btnReturnToCheckout.setOnClickListener {
            navigateUp()

        }

        val rootView = binding.root

        // Scroll the amount field into view when the keyboard opens
        rootView.globalLayoutListenerKeyboard { isKeyboardVisible: Boolean ->
            if (isKeyboardVisible) {
                // The scroll offset is the field's y position plus 200 pixels, with no horizontal
                // movement; for a field at y = 600 the view scrolls down by 800.
                lifecycleScope.launch {
                    binding.scrollLayout.smoothScrollBy(
                        DEFAULT_INT, binding.etSnapAmont.y.toInt() + 200
                    )
                }
            }
        }

        binding.etSnapAmont.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used, but required to implement TextWatcher
            }

            // Validation rebuilds the error state from scratch on each change. The field text
            // always begins with one currency character, so substring(1) is the number; unparsable
            // text counts as 0.0. Example with an eligible total of "10.00": "$12.50" gives 12.5 >
            // 10.0 and the exceeds error; "$0" or "$" gives the zero error; "$7" clears the error
            // and enables Apply.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var hasError = false
                if (binding.etSnapAmont.length() > DEFAULT_INT + 1
                    && (binding.etSnapAmont.text.toString().substring(1).toDoubleOrNull() ?: 0.0) > navArgs.eligibleSnapAmount.toDouble()
                ) {
                    binding.layoutSnapAmount.error =
                        getString(R.string.error_snap_amount_exceeds)
                    binding.btnApply.isEnabled = false
                    hasError = true
                }
                // If the amount is zero or only the currency symbol is left, set the error flag
                if (binding.etSnapAmont.length() > DEFAULT_INT + 1
                    && (binding.etSnapAmont.text.toString().substring(1).toDoubleOrNull() ?: 0.0) == 0.0
                    || binding.etSnapAmont.length() == 1
                ) {

                    binding.layoutSnapAmount.error =
                        getString(R.string.error_snap_amount_zero)
                    binding.btnApply.isEnabled = false
                    hasError = true
                }
                // If there is no error, reset the error message and enable the apply button
                if (!hasError) {
                    if (binding.layoutSnapAmount.error != null) {
                        binding.layoutSnapAmount.error = null
                    }
                    binding.btnApply.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // When the user deletes everything, the currency symbol is put back so the field
                // never becomes empty and substring(1) in onTextChanged always has a prefix to
                // skip.
                if (binding.etSnapAmont.length() == DEFAULT_INT) {
                    binding.etSnapAmont.setText(R.string.currency)
                    binding.etSnapAmont.setSelection(
                        s.toString().length + 1
                    ) // Move cursor to the end
                }
            }
        })
        // Update-order mode keeps the field editable but relabels the title, the applied line and
        // the return button, and shows the amount already applied to the order.
        if (navArgs.isUpdateOrder) {
            showSnapAmount(
                getString(R.string.updated_eligible_snap_item_total),
                eligibleSnapAmount
            )
            binding.tvAmountTitle.text = getString(R.string.update_order_eligible_snap_title)
            binding.appliedSnapLayout.visibility = View.VISIBLE
            binding.tvSnapApplied.text = getString(R.string.current_ebt_snap_amount_applied)
            binding.btnReturnToCheckout.text =
                getString(R.string.ebt_return_to_checkout_btn_update_order)
            binding.tvSnapAmountApplied.text =
                getString(R.string.ebt_amount_currency_symbol, navArgs.appliedSnapAmount)

        }
        // The opt-out button appears only when arriving from the cart for a new order; the
        // already-applied branch below hides it again.
        if (navArgs.fromCart && !navArgs.isUpdateOrder) {
            binding.btnDontUseSnap.visibility = View.VISIBLE
        }
        // The setText here runs through the TextWatcher, which may re-enable Apply, so disabling
        // the field and button must come after it.
        if (navArgs.isSnapApplied && !navArgs.isUpdateOrder) {
            binding.etSnapAmont.setText(
                getString(
                    R.string.ebt_amount_currency_symbol,
                    navArgs.appliedSnapAmount
                )
            )
            binding.appliedSnapLayout.visibility = View.VISIBLE
            binding.etSnapAmont.isEnabled = false
            binding.btnApply.isEnabled = false
            binding.btnDontUseSnap.visibility = View.GONE
            binding.tvSnapAmountApplied.text =
                getString(R.string.ebt_amount_currency_symbol, navArgs.appliedSnapAmount)
            showSnapAmount(getString(R.string.eligible_snap_item_total), eligibleSnapAmount)
        }

        // If the eligible SNAP amount is zero, disable the EditText field and Apply button
        if (navArgs.eligibleSnapAmount == "0.00") {
            with(binding) {
                etSnapAmont.isEnabled = false // Disable the EditText field
                btnApply.isEnabled = false    // Disable the Apply button
            }
        }
        // The PIN pad screen reports back through the back stack under this key. On success the
        // entered amount, minus its leading currency character, is sent with the current capsId; a
        // close only hides the spinner.
        observeBackStackResult("PIN_PAD_KEY") { result ->
            when (result) {
                "PIN_PAD_SUCCESS" -> {
                    binding.progressBar.visibility = View.VISIBLE
                    paymentViewModel.getEbtAccountDetails(
                        binding.etSnapAmont.text.toString().drop(1), // Remove the first character
                        paymentViewModel.capsIdLive.value.toString()
                    )
                }

                "PIN_PAD_CLOSED" -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        // The Apply click handler is rebuilt with each new capsId value, so Apply does nothing
        // until capsIdLive has emitted at least once.
        paymentViewModel.capsIdLive.observe(viewLifecycleOwner) {
            binding.btnApply.setOnClickListener(PaymentActionClickListener(this, it, 0))
        }

        binding.tvSnapItem.setOnClickListener {
            navigateUp()
        }

        paymentViewModel.pinPadLive.observe(viewLifecycleOwner) { initiateEbtPinpad ->
            val accuId = initiateEbtPinpad.accuId.toString()
            val txnId = initiateEbtPinpad.capsId.toString()

            val uri = Uri.Builder()
                .scheme("app")
                .authority("ApplySnapPinPadEntryFragment")
                .appendQueryParameter("accuId", accuId)
                .appendQueryParameter("capsId", txnId)
                .build()

            navigateToDeepLink(uri)
        }

        // On delete success the local refund state and the shared cart subtotal are zeroed before
        // the PIN pad is started again for the current account.
        paymentViewModel.ebtDeleteLive.observe(viewLifecycleOwner) { result ->
            if (result is EBTDeleteAccountStatus.EBTDeleteAccountSuccess) {
                accountDeleted = true
                refundedAmount = 0.00
                mainActivityViewModel.cartSubtotal = 0.00

                // The PIN pad is restarted only when a capsId is present; otherwise the delete
                // just clears the local and shared amounts.
                paymentViewModel.capsIdLive.value?.let { accountId ->
                    paymentViewModel.initiatePinPad(accountId)
                }
            } else if (result is EBTDeleteAccountStatus.EBTDeleteAccountFailure) {
                showErrorDialog(
                    getString(R.string.ebt_snap_error_title),
                    getString(R.string.ebt_snap_error_message),
                    negativeButtonText = getString(R.string.ebt_snap_error_ok),
                )
            }
        }
        // Success clears the shared cart minimum, hides the spinner and locks the form so the same
        // amount cannot be applied twice. Every failure branch hides the spinner before showing
        // its dialog.
        paymentViewModel.ebtAccountLive.observe(viewLifecycleOwner) { result ->
            if (result is EBTAccountStatus.EBTAccountSuccess) {
                    mainActivityViewModel.cartMinimum = 0.00
                binding.progressBar.visibility = View.GONE
                with(binding) {
                    appliedSnapLayout.visibility = View.VISIBLE
                    etSnapAmont.isEnabled = false
                    btnApply.isEnabled = false
                    btnDontUseSnap.visibility = View.GONE
                    tvSnapAmountApplied.text =
                        getString(R.string.ebt_amount_currency_symbol, result.ebtAppliedAmount.formatToTwoDecimals())
                    // For an updated order the success view also shows refundedAmount as a
                    // negative line and relabels the applied line as the updated amount.
                    if (navArgs.isUpdateOrder) {
                        tvSnapRefunded.visibility= View.VISIBLE
                        tvSnapAmountRefunded.visibility = View.VISIBLE
                        tvSnapAmountRefunded.text= getString(R.string.snap_amount_negative_currency_symbol, refundedAmount.formatToTwoDecimals())
                        tvSnapApplied.text = getString(R.string.updated_ebt_snap_amount_applied)
                    }
                }

            } else if (result is EBTAccountStatus.EBTAccountFailure) {
                binding.progressBar.visibility = View.GONE
                showErrorDialog(
                    getString(R.string.ebt_snap_error_title),
                    getString(R.string.ebt_snap_error_message),
                    negativeButtonText = getString(R.string.ebt_snap_error_ok),
                )
            } else if (result is EBTAccountStatus.EBTIncorrectPin) {
                binding.progressBar.visibility = View.GONE
                // Try again restarts the PIN pad for the current capsId, beginning the same loop
                // again; cancel only closes the dialog.
                showErrorDialog(
                    getString(R.string.ebt_snap_incorrect_pin_title),
                    getString(R.string.ebt_snap_incorrect_pin_message),
                    getString(R.string.ebt_snap_incorrect_pin_try_again),
                    getString(R.string.ebt_snap_incorrect_pin_cancel),
                    onPositiveButtonClick = {
                        paymentViewModel.capsIdLive.value?.let { accountId ->
                            paymentViewModel.initiatePinPad(accountId)
                        }
                    }
                )

            } else if (result is EBTAccountStatus.EBTAccountLocked) {
                binding.progressBar.visibility = View.GONE
                // A locked card offers only one action, which leaves this screen and returns to
                // checkout.
                showErrorDialog(
                    getString(R.string.ebt_snap_card_locked_title),
                    getString(R.string.ebt_snap_card_locked_message),
                    negativeButtonText = getString(R.string.ebt_snap_return_to_checkout),
                    onNegativeButtonClick = { navigateUp() },
                )
            } else if (result is EBTAccountStatus.EBTInsufficientFunds) {
                binding.progressBar.visibility = View.GONE
                // Both amounts in the message are filled with 0.0 formatted to two decimals; the
                // single button moves focus back to the amount field so a smaller value can be
                // typed.
                showErrorDialog(
                    getString(R.string.ebt_snap_insufficient_title),
                    getString(
                        R.string.ebt_snap_insufficient_funds_message,
                        0.0.formatToTwoDecimals(),
                        0.0.formatToTwoDecimals()
                    ),
                    negativeButtonText = getString(R.string.ebt_snap_enter_new_amount),
                    onNegativeButtonClick = { binding.etSnapAmont.requestFocus() },
                )
            }
        }

                // A new adapter is built for each emitted list rather than updating the existing
                // one.
                paymentViewModel.eligibleItems.observe(viewLifecycleOwner) { eligibleItems ->
            binding.snapEligibleList.adapter = EbtEligibleItemsAdapter(eligibleItems)
        }
        binding.btnDontUseSnap.setOnClickListener {
            navigateUp()
        }
    }

    /**
     * The whole title is set as one spannable, and only the appended amount is coloured: start is
     * the title's length, so for a 7-character title the span covers index 7 to the end. The
     * inclusive start means text later inserted right at that index takes the colour too.
     */
    private fun showSnapAmount(titleText: String, eligibleSnapAmount: String) {
        val eligibleSnapAmountColor = ContextCompat.getColor(requireContext(), R.color.cta_primary)
        val spannableString = SpannableStringBuilder().append(titleText)

        val eligibleSnapAmountSpan =
            ForegroundColorSpan(eligibleSnapAmountColor)
        val start =
            spannableString.length // Get the start position of the amount
        spannableString.append(
            getString(
                R.string.ebt_amount_currency_symbol,
                eligibleSnapAmount
            )
        )
        spannableString.setSpan(
            eligibleSnapAmountSpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.setText(spannableString)

    }

    companion object {
        /**
         * Used both as the zero horizontal scroll offset and as the empty-length baseline in the
         * field checks, where DEFAULT_INT + 1 is the length of the currency symbol alone.
         */
        private const val DEFAULT_INT = 0
    }

}
