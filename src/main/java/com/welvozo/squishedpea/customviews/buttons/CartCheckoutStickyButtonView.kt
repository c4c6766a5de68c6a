/*
 * Compound view that inflates the sticky checkout layout into itself, optionally fills the terms
 * text from an XML attribute, and forwards taps on the place-order and continue-shopping buttons
 * to one listener. Callers install that listener through setOnViewClickListener with a builder
 * block. The click lambdas read the listener when tapped, so it may be set after construction. All
 * view access goes through the nullable binding, which detaching clears.
 */
package com.welvozo.squishedpea.customviews.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvozo.squishedpea.databinding.CartCheckoutStickyButtonBinding
import com.welvozo.squishedpea.R

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CartCheckoutStickyButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0, 0) {
    /**
     * Assigned only in init and nulled on detach; every access uses safe calls, so after detach
     * the setters and clicks reach no views.
     */
    var binding: CartCheckoutStickyButtonBinding? = null

    private var checkoutScreenClickListener: OnCheckoutScreenBtnClickListener? = null

    companion object {
        /**
         * Serves both as the attribute index and as zero defStyleAttr/defStyleRes, meaning no
         * default style applies.
         */
        const val DEFAULT_INDEX = 0
    }

    init {

        LayoutInflater.from(context).inflate(R.layout.cart_checkout_sticky_button, this)
        // Must follow inflate, since bind finds the views that inflate just attached to this
        // layout.
        binding = CartCheckoutStickyButtonBinding.bind(this)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                com.welvozo.squishedpea.R.styleable.attrIdsSingleA,
                DEFAULT_INDEX,
                DEFAULT_INDEX,
            )
            try {
                // A missing attribute gives an empty string, which then overwrites any text the
                // layout set.
                val sampleText = typedArray.getString(DEFAULT_INDEX) ?: ""
                setText(sampleText)
            } finally {
                // The finally block recycles the typed array even if setText throws.
                typedArray.recycle()
            }
        }

        // With no listener set yet, a tap does nothing.
        binding?.placeOrderBinding?.btnPlaceOrder?.setOnClickListener {
            checkoutScreenClickListener?.onPlaceOrderClick()
        }

        binding?.placeOrderBinding?.btnContinueShopping?.setOnClickListener {
            checkoutScreenClickListener?.onContinueShoppingClick()
        }
    }

    private fun setCheckoutScreenClickListener(listener: OnCheckoutScreenBtnClickListener) {
        this.checkoutScreenClickListener = listener
    }

    private fun setText(termsCondition: String) {

        binding?.placeOrderBinding?.tvCheckoutTermCondition?.let {
            it.text = termsCondition
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    interface OnCheckoutScreenBtnClickListener {
        fun onSecondaryActionClick()

        fun onPlaceOrderClick()

        fun onContinueShoppingClick()
    }

    fun setOnViewClickListener(init: CartCheckoutStickyButtonClickListenerHelper.() -> Unit) {
        // apply runs the block on a new helper, which then replaces any earlier listener.
        this.setCheckoutScreenClickListener(CartCheckoutStickyButtonClickListenerHelper().apply(init))
    }

    fun setPlaceOrderButtonText(buttonText: String) {
        binding?.placeOrderBinding?.btnPlaceOrder?.text = buttonText
    }
}
