/*
 * Shows a delivery-instructions panel with a title, a text input with a hint, expand and collapse
 * arrows and a leave-at-door checkbox, all reached through one inflated binding. The constructor
 * inflates the layout into this view and reads one styled integer. updateDeliveryInstructions then
 * sets the panel's mode, and the getters and setter read or change the input and checkbox. Once
 * the view is detached the binding is dropped: the view getters then return null, the checkbox
 * status reads false and the setter does nothing.
 */
package com.welvozo.squishedpea.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.databinding.CheckoutDeliveryInstructionBinding
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CheckoutDeliveryInstructionView : LinearLayout {
    /**
     * Nothing re-inflates the binding after onDetachedFromWindow clears it, so a view that is
     * attached again keeps a null binding.
     */
    var binding: CheckoutDeliveryInstructionBinding? = null
    /**
     * Stays null when there is no AttributeSet; when attributes exist but nothing is set at index
     * 0 it becomes DEFAULT_VALUE, which is 0.
     */
    var attrInteger: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, 0) {
        binding =
            CheckoutDeliveryInstructionBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                com.welvozo.squishedpea.R.styleable.attrIdsSingleC,
                0,
                0
            ).apply {
                try {
                    // Single integer attribute of this view, at index 0
                    attrInteger = getInteger(0, DEFAULT_VALUE)
                } finally {
                    // Recycling in finally releases the TypedArray even if reading the integer
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun updateDeliveryInstructions(
        header: String,
        instructions: String,
        isFromCheckout: Boolean
    ) {
        // Returns before touching any child once the view has been detached.
        val binding = this.binding ?: return
        binding.tvDeliveryInstructionTitle.text = header
        binding.etDeliveryInstructions.hint = instructions
        binding.layoutCheckoutDeliveryInstructions.apply {
            // Checkout mode keeps the input open with no arrows; otherwise the panel starts
            // collapsed with only the expand arrow showing.
            if (isFromCheckout) {
                this.isClickable = false
                binding.tilDeliveryInstructions.visibility = View.VISIBLE
                binding.imgVwDeliveryInstructionsExpand.visibility = View.GONE
                binding.imgVwDeliveryInstructionsCollapse.visibility = View.GONE
            } else {
                this.isClickable = true
                binding.tilDeliveryInstructions.visibility = View.GONE
                binding.imgVwDeliveryInstructionsExpand.visibility = View.VISIBLE
                binding.imgVwDeliveryInstructionsCollapse.visibility = View.GONE
            }
            this.setOnClickListener {
                // Toggles the instructions input between expanded and collapsed
                val isExpanded = binding.tilDeliveryInstructions.visibility == View.VISIBLE
                binding.tilDeliveryInstructions.visibility = if (isExpanded) View.GONE else View.VISIBLE
                binding.imgVwDeliveryInstructionsExpand.visibility =
                    if (isExpanded) View.VISIBLE else View.GONE
                binding.imgVwDeliveryInstructionsCollapse.visibility =
                    if (isExpanded) View.GONE else View.VISIBLE
            }
            // setOnClickListener makes a view clickable, so this line sets it back to
            // non-clickable in checkout mode, where the input must stay open.
            this.isClickable = !isFromCheckout
        }
    }

    fun getCheckBoxView(): AppCompatCheckBox? {
        return binding?.chkLeaveOrderMyDoor
    }

    fun getDeliveryInstructionsTextInputLayout(): TextInputLayout? {
        return binding?.tilDeliveryInstructions
    }

    fun getDeliveryInstructionsEditText(): TextInputEditText? {
        return binding?.etDeliveryInstructions
    }

    fun getDeliveryInstructions(): String {
        return binding?.etDeliveryInstructions?.text.nullSafeString()
    }

    fun getLeaveOrderMyDoorStatus(): Boolean {
        return binding?.chkLeaveOrderMyDoor?.isChecked ?: false
    }

    fun setLeaveOrderMyDoorStatus(status: Boolean) {
        binding?.chkLeaveOrderMyDoor?.isChecked = status
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
