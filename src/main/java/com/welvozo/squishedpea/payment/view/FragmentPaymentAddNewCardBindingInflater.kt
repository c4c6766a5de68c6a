/*
 * Builds a FragmentPaymentAddNewCardBinding from the fragment_payment_add_new_card layout, shaped
 * as a (LayoutInflater, ViewGroup?, Boolean) function so it can be passed wherever such an
 * inflater function is expected. It inflates the layout unattached, adds it to the parent itself
 * when the flag is set, then looks up each required id under the root in a fixed order. The first
 * id not found stops the build with a NullPointerException that names it. The flow helper and the
 * nickname layout are checked but dropped, and the toolbar include is wrapped in its own binding.
 * All kept views, with the root cast to ConstraintLayout, go positionally into the binding's
 * constructor.
 */
package com.welvozo.squishedpea.payment.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

object FragmentPaymentAddNewCardBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentAddNewCardBinding {
    /**
     * p1 inflates the layout, p2 is the optional parent, and p3 says whether the new root should
     * be added to that parent before the views are looked up.
     */
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentPaymentAddNewCardBinding {

        // attachToRoot is always false, so inflate returns the layout's own root rather than p2.
        // Passing p2 still lets the inflater build the root's layout params for that parent.
        val root =
            p1.inflate(
                R.layout.fragment_payment_add_new_card,
                p2,
                false
            )
        // Attaching happens before any lookup, so if a later required view is missing, the
        // exception is thrown with the root already added to p2.
        if (p3) {
            // A true p3 with a null p2 throws a NullPointerException here, before any view is
            // looked up.
            p2!!.addView(root)
        }
        // i always holds the id currently being looked up and is reassigned before each lookup.
        // getResourceName(i) in a throw branch therefore names the id that was missing: with
        // actv_exp_yy absent, the message ends in that entry's resource name rather than
        // actv_exp_mm's.
        var i = R.id.actv_exp_mm
        // ViewBindings.findChildViewById returns null when the id is not found under root. That null is turned
        // into an exception, so the binding never holds a null view.
        val actvExpMm = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        // Lookups run in this fixed order. When several views are missing, only the first one in
        // this order is reported.
        i = R.id.actv_exp_yy
        val actvExpYy = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.btn_save
        val btnSave = ViewBindings.findChildViewById<MaterialButton>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.cb_primary_payment
        // The cb_primary_payment id is looked up as a SwitchMaterial, while
        // cb_same_billing_address below is a CheckBox. Each binding field gets the type given as
        // the type argument here.
        val cbPrimaryPayment = ViewBindings.findChildViewById<SwitchMaterial>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.cb_same_billing_address
        val cbSameBillingAddress = ViewBindings.findChildViewById<CheckBox>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_app_or_suite
        val etAppOrSuite = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_card_number
        // Only the edit text is fetched here. Its TextInputLayout is looked up separately under
        // layout_card_number, so the binding holds both as separate fields.
        val etCardNumber = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_city
        val etCity = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_cvv
        val etCvv = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_first_name
        val etFirstName = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_last_name
        val etLastName = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_name_on_card
        val etNameOnCard = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_nick_name
        val etNickName = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_phone_number
        val etPhoneNumber = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_state
        // et_state is looked up as a MaterialAutoCompleteTextView, unlike the other et_ ids, which
        // are TextInputEditText.
        val etState = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_street_address
        val etStreetAddress = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.et_zip_code
        val etZipCode = ViewBindings.findChildViewById<TextInputEditText>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        // The flow helper is required in the layout but not kept in the binding
        i = R.id.flow
        // The lookup result is thrown away. It is kept only for the null check, so a layout
        // without the flow id still fails inflation.
        ViewBindings.findChildViewById<Flow>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.include_toolbar
        // The include is found as a plain View and wrapped by ToolbarBasicBinding::bind. let runs
        // only on a non-null view, so a missing include reaches the throw, and the binding
        // receives the toolbar binding rather than the raw view.
        val viewBinding = ViewBindings.findChildViewById<View>(root, i)
            ?.let(ToolbarBasicBinding::bind)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        // The five card-logo image ids from iv_amex to iv_visa are each required in the same way
        // as the input fields.
        i = R.id.iv_amex
        val ivAmex = ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.iv_discover
        val ivDiscover = ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.iv_master
        val ivMaster = ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.iv_mcafee
        val ivMcafee = ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.iv_visa
        val ivVisa = ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_app_or_suite
        // These layout_ lookups fetch the TextInputLayout wrappers that the listeners pass to the
        // fragment's error methods, for example layoutZipCode and layoutLastName.
        val layoutAppOrSuite = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_card_number
        val layoutCardNumber = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_city
        val layoutCity = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_cvv
        // The local names here and for layout_exp_mm, layout_exp_yy and layout_state differ from
        // their ids. Only their position in the constructor call decides which binding field each
        // one fills.
        val layoutCVV = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_exp_mm
        val layoutExpMonth = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_exp_yy
        val layoutExpYear = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_first_name
        val layoutFirstName = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_last_name
        val layoutLastName = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_name_on_card
        val layoutNameOnCard = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        // The nickname layout is required in the layout but not kept in the binding
        i = R.id.layout_nick_name
        // Unlike its edit text et_nick_name, which is kept, this wrapper is discarded after the
        // presence check.
        ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_phone_number
        val layoutPhoneNumber = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_state
        // Stored as layoutStates, although the id is layout_state.
        val layoutStates = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_street_address
        val layoutStreetAddress = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.layout_zip_code
        val layoutZipCode = ViewBindings.findChildViewById<TextInputLayout>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.tv_billing_address
        val tvBillingAddress = ViewBindings.findChildViewById<TextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.tv_first_time_add_card
        val tvFirstTimeAddCard = ViewBindings.findChildViewById<TextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.tv_primary_payment
        val tvPrimaryPayment = ViewBindings.findChildViewById<TextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        i = R.id.tv_secure_256_bit
        // This is the last check. Once it passes, all 43 looked-up ids have been found.
        val tvSecure256 = ViewBindings.findChildViewById<TextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(i)
                )
            )
        // The root is cast only after every lookup has passed, and the cast throws a
        // ClassCastException if the layout's root is not a ConstraintLayout. The 42 arguments are
        // the root plus 41 kept views, passed by position. Many neighbours share a type, such as
        // the TextInputEditText and TextInputLayout runs, so swapping two of them still compiles
        // but binds the wrong views to those fields.
        return FragmentPaymentAddNewCardBinding(
            root as ConstraintLayout,
            actvExpMm,
            actvExpYy,
            btnSave,
            cbPrimaryPayment,
            cbSameBillingAddress,
            etAppOrSuite,
            etCardNumber,
            etCity,
            etCvv,
            etFirstName,
            etLastName,
            etNameOnCard,
            etNickName,
            etPhoneNumber,
            etState,
            etStreetAddress,
            etZipCode,
            viewBinding,
            ivAmex,
            ivDiscover,
            ivMaster,
            ivMcafee,
            ivVisa,
            layoutAppOrSuite,
            layoutCardNumber,
            layoutCity,
            layoutCVV,
            layoutExpMonth,
            layoutExpYear,
            layoutFirstName,
            layoutLastName,
            layoutNameOnCard,
            layoutPhoneNumber,
            layoutStates,
            layoutStreetAddress,
            layoutZipCode,
            progressBar,
            tvBillingAddress,
            tvFirstTimeAddCard,
            tvPrimaryPayment,
            tvSecure256
        )
    }
}
