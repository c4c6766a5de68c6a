package com.welvozo.squishedpea.cart.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.cart.Ecommerce
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.databinding.FragmentApplyPromocodeBinding
import com.welvozo.squishedpea.utils.extension.showKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import listeners.CheckoutClickListener

class ApplyPromoCodeFragment :
    BaseFragment<FragmentApplyPromocodeBinding>(FragmentApplyPromocodeBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private val cartViewModel by viewModels<CartViewModel> { viewModelFactory }
    private val args: ApplyPromoCodeFragmentArgs by navArgs()

    /**
     * Injection must run before the view model is first used, because cartViewModel reads
     * viewModelFactory lazily.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component.cartComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * setting up the close button listener
         */
        binding.includeToolbar.closeIcon.setOnClickListener(
            ApplyPromoCodeClickListener(
                this,
                0
            )
        )

        with(binding.includeToolbar) {
            titleText.text = getString(R.string.apply_promo_code)
        }
        with(binding) {
            // The field is cleared first so a restored view never shows stale text before the args
            // check below.
            etPromoCode.setText("")

            etPromoCode.requestFocus()
            showKeyboard(etPromoCode)

            etPromoCode.addTextChangedListener(object : TextWatcher {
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
                    // Apply stays disabled until at least two characters are typed, and any edit
                    // hides the previous success or error message.
                    binding.btnApply.isEnabled = s.toString().length >= 2
                    tvMsg.isVisible = false
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            btnApply.setOnClickListener(
                CheckoutClickListener(
                    9,
                    this@ApplyPromoCodeFragment,
                    this
                )
            )
            btnRemove.setOnClickListener(ApplyPromoCodeClickListener(this@ApplyPromoCodeFragment, 1))
            // An empty promoCode argument means no code is applied yet, so the field stays
            // editable with Apply shown. Otherwise the screen opens in the applied state.
            if (args.promoCode.isNotEmpty()) {
                showAppliedPromo(args.promoCode)
            }
            // Two streams feed this screen: this one covers applying and apply errors, and
            // promoEvents covers removal. PromoCodeRemoved is ignored here, so clearing the field
            // happens in one place only.
            cartViewModel.addOrDeleteNotes.observe(viewLifecycleOwner) { promoState ->
                when (promoState) {
                    CartViewModel.PromoCodeState.Applying -> {
                        layoutProgressBar.isVisible = true
                    }
                    is CartViewModel.PromoCodeState.Applied -> {
                        showAppliedPromo(promoState.promoCode)
                        logPromoAnalytics(getString(R.string.success), getString(R.string.promo_code_apply))
                    }
                    is CartViewModel.PromoCodeState.Error -> {
                        // Apply is disabled after an error until the text changes again, so the
                        // same rejected code can't be resent unedited.
                        btnApply.isEnabled = false
                        layoutProgressBar.isVisible = false
                        tvMsg.isVisible = true
                        // The server message is followed by a fixed retry hint, with " . " between
                        // them.
                        tvMsg.text =
                            "${promoState.errorMessage} . ${getString(R.string.try_again_promo)}"
                        tvMsg.setTextColor(requireContext().getColor(R.color.error_state))

                        logPromoAnalytics(
                            "${getString(R.string.fail)}: ${promoState.errorMessage}",
                            getString(R.string.promo_code_apply)
                        )
                    }
                    CartViewModel.PromoCodeState.PromoCodeRemoved -> {
                        promoState.toString()
                    }
                    else -> {

                    }
                }
            }
            // The progress bar is reset on every event, so any state other than Applying hides it,
            // including ones the when below ignores.
            cartViewModel.promoEvents.observe(viewLifecycleOwner) { promoState ->
                layoutProgressBar.isVisible =
                    promoState is CartViewModel.PromoCodeState.Applying
                when (promoState) {
                    is CartViewModel.PromoCodeState.PromoCodeRemoved -> {
                        etPromoCode.setText("")
                        etPromoCode.isEnabled = true
                        btnApply.isVisible = true
                        btnRemove.isVisible = false
                        tvMsg.isVisible = false
                        logPromoAnalytics(getString(R.string.success), getString(R.string.promo_code_remove))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Locks the field and swaps Apply for Remove. This also hides the progress bar, since the
     * Applied branch does not hide it itself.
     */
    private fun showAppliedPromo(promoCode: String) {
        binding.btnApply.isVisible = false
        binding.btnRemove.isVisible = true
        binding.etPromoCode.isEnabled = false
        binding.layoutProgressBar.isVisible = false
        // The code is shown upper-cased whatever case was typed or passed in, and the analytics
        // label reads this same text.
        binding.etPromoCode.setText(promoCode.uppercase())
        binding.tvMsg.isVisible = true
        binding.tvMsg.text = getString(R.string.promo_code_successfully_applied)
        binding.tvMsg.setTextColor(requireContext().getColor(R.color.colorGreen))
    }

    /**
     * eventLabel is read from the field as it stands now, so call this after showAppliedPromo or
     * the removal reset has set the text. That is why the removal event logs an empty label and
     * the apply event logs the upper-cased code.
     */
    private fun logPromoAnalytics(label: String, apply: String) {
        CartAnalyticsHelper.trackEcommerceEvent(
            Ecommerce(
                event = getString(R.string.cart_text),
                userId = cartViewModel.getUserId().orEmpty(),
                actionField = apply,
                eventAction = label,
                eventLabel = binding.etPromoCode.text.nullSafeString(),
                pageName = getString(R.string.cart_text),
                zipCode= cartViewModel.orderMinimum.value.orEmpty()
            )
        )
    }

}
