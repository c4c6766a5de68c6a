/*
 * Builds the delivery address screen's binding by hand. It inflates the layout, optionally adds it
 * to the container, then looks up every child view by ID and passes them by position to the
 * FragmentDeliveryAddressBinding constructor. Any lookup that finds nothing ends in missingView,
 * which throws a NullPointerException naming the absent resource, so a binding is returned only
 * when all views are present. The included toolbar and the progress bar holder are wrapped in
 * their own bindings before construction. Because the object is itself a (LayoutInflater,
 * ViewGroup?, Boolean) function, it can be passed anywhere such a binding factory is expected.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R

internal object DeliveryAddressBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentDeliveryAddressBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeliveryAddressBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the container. The child lookups and the ConstraintLayout cast below depend on that, and
        // attaching is done separately.
        val view =
            inflater.inflate(R.layout.fragment_delivery_address, container, false)

        // When attachToParent is true the container must be non-null, or the !! throws. When it is
        // false, the container only supplies layout parameters during inflation.
        if (attachToParent) {
            container!!.addView(view)
        }
        // Each lookup searches the root's descendants by ID. Since missingView returns Nothing,
        // the elvis both aborts on a missing view and leaves each val typed as non-null.
        val btnSave = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_save) ?: view.missingView(R.id.btn_save)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: view.missingView(R.id.divider)
        val etAddress = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_address) ?: view.missingView(R.id.et_address)
        val etAddressLineOne =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_address_line_one) ?: view.missingView(R.id.et_address_line_one)
        val etAddressLineTwo =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_address_line_two) ?: view.missingView(R.id.et_address_line_two)
        val etCity = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_city) ?: view.missingView(R.id.et_city)
        val etDeliveryInstructions =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_delivery_instructions) ?: view.missingView(R.id.et_delivery_instructions)
        val etFirstName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_first_name) ?: view.missingView(R.id.et_first_name)
        val etLastName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_last_name) ?: view.missingView(R.id.et_last_name)
        val etPhoneNumber =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_phone_number) ?: view.missingView(R.id.et_phone_number)
        // The state field is looked up as AutoCompleteTextView, unlike the other input fields.
        // This type must agree with the layout's view for that ID.
        val etState = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.et_state) ?: view.missingView(R.id.et_state)
        val etUnattendedDeliveryInstructions =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_unattended_delivery_instructions)
                ?: view.missingView(R.id.et_unattended_delivery_instructions)
        val etZipCode = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_zip_code) ?: view.missingView(R.id.et_zip_code)
        val includeToolbar = ViewBindings.findChildViewById<View>(view, R.id.include_toolbar)
            ?: view.missingView(R.id.include_toolbar)
        // The include's root view is handed to ToolbarBasicBinding.bind, so the fragment binding
        // exposes the toolbar's own views. The val named binding is this toolbar binding, not the
        // returned result.
        val binding =
            ToolbarBasicBinding.bind(includeToolbar)
        val layoutAccountInfo =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_info) ?: view.missingView(R.id.layout_account_info)
        val layoutAddress =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_address) ?: view.missingView(R.id.layout_address)
        val layoutAddressLineOne =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_address_line_one)
                ?: view.missingView(R.id.layout_address_line_one)
        val layoutAddressLineTwo =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_address_line_two)
                ?: view.missingView(R.id.layout_address_line_two)
        val layoutCity = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_city) ?: view.missingView(R.id.layout_city)
        // The root itself becomes layoutContent. If the layout's root is not a ConstraintLayout,
        // this cast throws ClassCastException before any binding exists.
        val layoutContent = view as ConstraintLayout
        val layoutDeliveryInstructions =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_delivery_instructions)
                ?: view.missingView(R.id.layout_delivery_instructions)
        val layoutFirstName =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_first_name) ?: view.missingView(R.id.layout_first_name)
        val layoutInstructions =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_instructions)
                ?: view.missingView(R.id.layout_instructions)
        val layoutLastName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_last_name) ?: view.missingView(R.id.layout_last_name)
        val layoutPhoneNumber = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_phone_number) ?: view.missingView(R.id.layout_phone_number)
        val layoutState = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_state) ?: view.missingView(R.id.layout_state)
        val layoutUnattendedDeliveryInstructions =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_unattended_delivery_instructions)
                ?: view.missingView(R.id.layout_unattended_delivery_instructions)
        val layoutUserDetails =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_user_details)
                ?: view.missingView(R.id.layout_user_details)
        val layoutZipCode = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_zip_code) ?: view.missingView(R.id.layout_zip_code)
        val progressBarHolder = ViewBindings.findChildViewById<View>(view, R.id.progress_bar_holder) ?: view.missingView(R.id.progress_bar_holder)
        // As with the toolbar, the progress bar holder is bound through ProgressBarBinding, and a
        // missing holder fails before bind is reached.
        val progressBar = ProgressBarBinding.bind(progressBarHolder)
        val tvDeliveryAddressMessagePickup =
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_delivery_address_message_pickup)
                ?: view.missingView(R.id.tv_delivery_address_message_pickup)
        val tvDeliveryAddressTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delivery_address_title) ?: view.missingView(R.id.tv_delivery_address_title)
        val tvDeliveryInstructionTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delivery_instruction_title) ?: view.missingView(R.id.tv_delivery_instruction_title)
        val tvUnattendedDeliveryInstructionTitle =
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_unattended_delivery_instruction_title)
                ?: view.missingView(R.id.tv_unattended_delivery_instruction_title)

        // Arguments are positional and must follow the constructor's order. layoutContent appears
        // twice because the same view serves as the binding root and as its layoutContent field.
        // Swapping two views of the same type would still compile but would misassign them.
        return FragmentDeliveryAddressBinding(layoutContent, btnSave, divider, etAddress, etAddressLineOne, etAddressLineTwo, etCity, etDeliveryInstructions, etFirstName, etLastName, etPhoneNumber, etState, etUnattendedDeliveryInstructions, etZipCode, binding, layoutAccountInfo, layoutAddress, layoutAddressLineOne, layoutAddressLineTwo, layoutCity, layoutContent, layoutDeliveryInstructions, layoutFirstName, layoutInstructions, layoutLastName, layoutPhoneNumber, layoutState, layoutUnattendedDeliveryInstructions, layoutUserDetails, layoutZipCode, progressBar, tvDeliveryAddressMessagePickup, tvDeliveryAddressTitle, tvDeliveryInstructionTitle, tvUnattendedDeliveryInstructionTitle)
    }

    /**
     * Resolves the ID to its resource name so the exception message names the missing view rather
     * than showing a bare integer ID. Its Nothing return type is what lets it sit on the right of
     * each elvis.
     */
    private fun View.missingView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
