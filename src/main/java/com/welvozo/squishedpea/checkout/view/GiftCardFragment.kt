/*
 * Screen for entering a gift card during checkout. It looks up the card's balance and applies all
 * or part of it to the order; navigation argument origin 1 switches it to a balance-check layout
 * with a gift card purchase button. onViewCreated starts a fetch of applied cards, observes five
 * CheckoutViewModel LiveData streams (progress, applied cards, card balance, lookup error, redeem
 * result) and wires buttons to listener objects that receive this fragment. The balance held in
 * isPickupDetailsVisibleLiveData is the shared state: getMaxApplicableAmount and getPartialAmount
 * clamp against it, and updateAppliedAmount turns their results into the applied-amount text.
 */
package com.welvozo.squishedpea.checkout.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.AppliedGiftCardsQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.checkout.view.adapter.AppliedGiftCardsAdapter
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentGiftCardBinding
import com.welvozo.squishedpea.utils.extension.showKeyboard
import com.welvozo.squishedpea.utils.extension.trimWholeNumber
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

/**
 * Fragment that builds its views from FragmentGiftCardBinding and gets its fields injected from
 * the checkout component in onAttach.
 */
@ExperimentalCoroutinesApi
class GiftCardFragment : BaseFragment<FragmentGiftCardBinding>(FragmentGiftCardBinding::inflate) {

    companion object {
        /**
         * Compared with args.origin to mean the normal apply flow, while the balance-check flow is
         * tested with the literal 1.
         */
        const val DEFAULT_MODE = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Created in onViewCreated with an empty list and refilled on every applied-cards success.
     */
    lateinit var appliedGiftCardsAdapter: AppliedGiftCardsAdapter

    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so injection in
     * onAttach must happen before any use of viewModel.
     */
    internal val viewModel: CheckoutViewModel by viewModels { viewModelFactory }

    /**
     * Supplies origin, which picks the mode, and cartSubtotal, which caps the amount that can be
     * applied.
     */
    private val args: GiftCardFragmentArgs by navArgs()

    // Set when the whole balance is applied (balance not above the subtotal).
    // After the gift card is redeemed, it will show the "Return to Checkout" button
    private var balanceCoversTotal: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs in onAttach so viewModelFactory is set before onViewCreated touches
        // viewModel.
        super.onAttach(context)
        (activity?.application as MainApplication).component
            .checkoutComponent()
            .create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // The field is cleared before the watcher is added, so clearing it does not run the
        // watcher.
        binding.etGiftCard.setText("")
        binding.etGiftCard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    // Check becomes enabled only once the code has at least two characters, for
                    // example enabled for "AB" and disabled for "A".
                    binding.btnCheck.isEnabled = s.length >= 2
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Origin 1 is the balance-check mode, and the visibility toggles below flip each section
        // between the two modes.
        val isCheckingBalance = args.origin == 1
        binding.tvTitle.setVisibility(
            if (isCheckingBalance) View.GONE else View.VISIBLE
        )
        binding.tvBalanceTitle.setVisibility(
            if (isCheckingBalance) View.VISIBLE else View.GONE
        )
        binding.tvGiftDescription.setVisibility(
            if (isCheckingBalance) View.VISIBLE else View.GONE
        )
        binding.layoutAppliedGiftCards.setVisibility(if (isCheckingBalance) View.VISIBLE else View.GONE)
        binding.tvGiftPurchaseDescription.setVisibility(
            if (isCheckingBalance) View.VISIBLE else View.GONE
        )
        binding.btnGiftPurchase.setVisibility(
            if (isCheckingBalance) View.VISIBLE else View.GONE
        )

        // In apply mode this branch also focuses the code field and raises the keyboard before
        // returning the title.
        binding.tvTitleGiftCards.text = if (args.origin == 1) {
            getString(R.string.purchase_gift_card)
        } else {
            binding.etGiftCard.requestFocus()
            showKeyboard(binding.etGiftCard)
            getString(R.string.applied_gift_cards)
        }

        // The same listener class is used with 0 for Return to Checkout.
        binding.btnGiftPurchase.setOnClickListener(GiftCardLinkListener(this, 1))

        binding.rvAppliedGiftCards.layoutManager = LinearLayoutManager(requireContext())
        appliedGiftCardsAdapter = AppliedGiftCardsAdapter(arrayListOf())
        binding.rvAppliedGiftCards.adapter = appliedGiftCardsAdapter

        // LiveData passes its latest value to an observer once it becomes active, so the result
        // reaches the observers registered below even though they are attached after this call.
        viewModel.getAppliedGiftCards()

        viewModel.flyBuyEnabledLiveData.observe(viewLifecycleOwner) { state ->
            binding.progressBar.setVisibility(
                if (state == CheckoutViewModel.ProgressState.Loading) View.VISIBLE else View.GONE
            )
        }

        viewModel.storeAvailabilityLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CheckoutViewModel.AppliedGiftCardsState.AppliedGiftCardsSuccess -> {
                    // In apply mode the applied-cards section is shown only when at least one card
                    // is applied.
                    binding.layoutAppliedGiftCards.setVisibility(
                        if (state.giftCards.isNotEmpty() && args.origin == DEFAULT_MODE) View.VISIBLE else View.GONE
                    )
                    appliedGiftCardsAdapter.run {
                        this.cards.clear()
                        this.cards.addAll(state.giftCards)
                        notifyDataSetChanged()
                    }

                    if (state.giftCards.isNotEmpty()) {
                        // With an empty list the total labels keep whatever visibility they
                        // already had.
                        binding.tvAppliedTotal.visibility = View.VISIBLE
                        binding.tvAppliedTotalAmount.visibility = View.VISIBLE

                        var totalAmount = 0.0
                        state.giftCards.forEach {
                            // Null cards or null amounts add nothing, so amounts 10.0, null and
                            // 5.0 sum to 15.0 before trimWholeNumber formats it.
                            totalAmount += it?.amount ?: 0.0
                        }
                        binding.tvAppliedTotalAmount.text = "$" + totalAmount.trimWholeNumber()
                    }
                }
                is CheckoutViewModel.AppliedGiftCardsState.AppliedGiftCardsFailed -> {
                    Timber.e("AppliedGiftCardsFailed when fetching Applied Gift Cards ")
                    // On failure the section stays visible only in balance-check mode.
                    binding.layoutAppliedGiftCards.setVisibility(
                        if (args.origin == 1) View.VISIBLE else View.GONE
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Each new balance resets the redemption controls: a positive balance shows the details,
        // enables both options and preselects the maximum amount.
        viewModel.isPickupDetailsVisibleLiveData.observe(viewLifecycleOwner) { balance ->
            binding.tvGiftCardAvailableBalanceGroup.visibility = View.VISIBLE
            binding.tvAvailableBalance.text = getString(R.string.available_balance, balance.trimWholeNumber())
            binding.layoutGiftCardDetails.visibility = if (balance > 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.rbMaxAmount.isEnabled = balance > 0.0
            binding.rbPartialAmount.isEnabled = balance > 0.0
            binding.rbMaxAmount.isChecked = balance > 0.0
            // With a zero balance nothing is checked, so only the applied-amount text is
            // refreshed.
            updateAppliedAmount(binding.rbMaxAmount, balance > 0.0)

            // This block must come after the enabling above, because an order subtotal of zero or
            // less overrides it by disabling both options and Apply.
            if (args.cartSubtotal.toDouble() <= 0.0) {
                binding.rbMaxAmount.isEnabled = false
                binding.rbPartialAmount.isEnabled = false
                binding.tvAppliedAmount.visibility = View.VISIBLE
                binding.tvAppliedAmount.text = getString(R.string.zero_order_total)
                binding.btnApply.isEnabled = false
            }
        }

        // Only the exact code GIFT_CARD_SERVICE_ERROR opens the custom dialog; any other message
        // gives a generic snackbar instead.
        viewModel.isPreviewVisibleLiveData.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg == "GIFT_CARD_SERVICE_ERROR") {
                val dialogView = layoutInflater.inflate(R.layout.layout_invalid_gift_cards, null)
                val cancelButton: AppCompatTextView = dialogView.findViewById(R.id.btn_cancel)
                val tryAgainButton: AppCompatTextView = dialogView.findViewById(R.id.btn_try_again)
                val descriptionView: AppCompatTextView = dialogView.findViewById(R.id.tv_description)
                val titleView: AppCompatTextView = dialogView.findViewById(R.id.tv_title)
                // show() returns the displayed AlertDialog, which both dialog button listeners
                // receive.
                val dialog = AlertDialog.Builder(requireActivity()).run {
                    setView(dialogView)
                    show()
                }

                cancelButton.setOnClickListener(
                    GiftCardDialogListener(this, dialog, 0)
                )

                tryAgainButton.setOnClickListener(
                    GiftCardDialogListener(this, dialog, 1)
                )
            } else {
                // Check is re-enabled so the code can be submitted again.
                binding.btnCheck.isEnabled = true
                (requireActivity() as MainActivity).showSnackbar(getString(R.string.error_message_create_account))
            }
        }

        viewModel.selectedTimeSlotLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CheckoutViewModel.GiftCardRedeemState.RedeemSuccess -> {
                    binding.tvGiftCardAvailableBalanceGroup.visibility = View.GONE
                    binding.layoutGiftCardDetails.visibility = View.GONE
                    // Reloading applied cards refreshes the list and the total shown above it.
                    viewModel.getAppliedGiftCards()

                    // The flag is reset after use so a later redemption shows the button only if
                    // getMaxApplicableAmount sets it again.
                    if (balanceCoversTotal) {
                        binding.btnReturnCheckout.visibility = View.VISIBLE
                        balanceCoversTotal = false
                    }
                }
                is CheckoutViewModel.GiftCardRedeemState.RedeemFailed -> {
                    Timber.e("RedeemFailed when redeem gift card ")
                    (requireActivity() as MainActivity).showSnackbar(state.errorMessage)
                }
                // Needed because the observed value is nullable and the when is exhaustive.
                null -> {}
            }
        }

        // btnApply builds the same listener type with its two arguments in the reverse order.
        binding.btnCheck.setOnClickListener(
            GiftCardActionListener(this, binding)
        )

        // Index 0 is passed for the maximum-amount option and 1 for the partial option.
        binding.rbMaxAmount.setOnCheckedChangeListener(
            CheckboxChangeListener(this, 0)
        )
        binding.rbPartialAmount.setOnCheckedChangeListener(
            CheckboxChangeListener(this, 1)
        )
        binding.etPartialAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Apply is enabled for any non-empty text other than exactly "0", so "0.0" still
                // enables it.
                binding.btnApply.isEnabled = s != null && s.isNotEmpty() && s.nullSafeString() != "0"
                // The preview shows the clamped value, so typing more than the balance previews
                // the balance.
                binding.tvAppliedAmount.text = getString(R.string.applied_amount, getPartialAmount().nullSafeString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )

        binding.btnApply.setOnClickListener(GiftCardActionListener(binding, this))

        binding.btnReturnCheckout.setOnClickListener(
            GiftCardLinkListener(this, 0)
        )
    }

    private fun initToolbar() {
        val mainActivity = (activity as MainActivity)
        val appBarConfiguration = mainActivity.appBarConfiguration
        // The title is set after setupWithNavController so it replaces the destination label that
        // the setup applies.
        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.apply_gift_card)
        }
    }

    /**
     * When [checked], enables "Apply" for the max amount option, shows the partial amount field
     * for the partial option and bolds the selected button. Always refreshes the applied amount text.
     */
    fun updateAppliedAmount(button: CompoundButton?, checked: Boolean) {
        if (checked) {
            // Choosing the maximum enables Apply at once, while choosing partial leaves Apply to
            // the partial field's watcher.
            binding.btnApply.isEnabled = button != null && button.id == R.id.rb_max_amount
            binding.layoutPartialAmount.setVisibility(
                if (button != null && button.id == R.id.rb_partial_amount) View.VISIBLE else View.GONE
            )

            // When checked is true, button must be a non-null RadioButton or this cast throws.
            button as RadioButton
            binding.rbMaxAmount.setTypeface(button.typeface, Typeface.NORMAL)
            binding.rbPartialAmount.setTypeface(button.typeface, Typeface.NORMAL)
            button.setTypeface(button.typeface, Typeface.BOLD)
        }

        binding.tvAppliedAmount.visibility = View.VISIBLE
        // The text follows whichever option is currently checked, not the button passed in.
        binding.tvAppliedAmount.text = if (binding.rbMaxAmount.isChecked) {
            getString(R.string.applied_amount, getMaxApplicableAmount().nullSafeString())
        } else {
            getString(R.string.applied_amount, getPartialAmount().nullSafeString())
        }
    }

    /**
     * Returns the smaller of the card balance and the cart subtotal; with balance 50 and subtotal
     * 30 it returns 30, and with balance 20 it returns 20 and sets balanceCoversTotal. It returns
     * 0.0 when no balance has arrived, and calling it changes balanceCoversTotal as a side effect.
     */
    internal fun getMaxApplicableAmount(): Double {
        var maxApplicableAmount: Double? = 0.0

        viewModel.isPickupDetailsVisibleLiveData.value?.let { balanceAmount ->
            if (balanceAmount > args.cartSubtotal.toDouble()) {
                maxApplicableAmount = args.cartSubtotal.toDouble()
            } else if (balanceAmount <= args.cartSubtotal.toDouble()) {
                balanceCoversTotal = true
                maxApplicableAmount = balanceAmount
            }
        }

        return maxApplicableAmount ?: 0.0
    }

    /**
     * Parses the partial field and caps it at the card balance; with balance 25, "40" gives 25,
     * "10" gives 10, and empty or unparsable text gives 0. It also returns 0.0 while no balance
     * value is available, whatever was typed.
     */
    internal fun getPartialAmount(): Double {
        var partialAmount = if (binding.etPartialAmount.text?.isEmpty() == true) 0.0 else
            binding.etPartialAmount.text.nullSafeString().toDoubleOrNull() ?: 0.0
        var result = 0.0

        viewModel.isPickupDetailsVisibleLiveData.value?.let { maxAmount ->
            if (maxAmount < partialAmount) {
                partialAmount = maxAmount
                result = partialAmount
            } else if (maxAmount >= partialAmount) {
                result = partialAmount
            }
        }

        return result
    }
}
