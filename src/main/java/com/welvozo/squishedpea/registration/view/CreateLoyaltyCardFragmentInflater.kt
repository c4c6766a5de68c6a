/*
 * Builds the create-loyalty-card screen's view binding by hand. It inflates the fragment layout
 * and attaches it to the container only when asked. It then looks up each required child by id,
 * failing fast with a NullPointerException that names the first missing id, and passes the views
 * in order to the binding constructor. The toolbar and progress bar are wrapped in their own
 * nested bindings. The class is a function object, so one shared INSTANCE can be passed wherever
 * an inflate function of this shape is expected.
 */
package com.welvozo.squishedpea.registration.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.databinding.FragmentCreateLoyaltyCardBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.ToolbarDialogBinding
import com.welvozo.squishedpea.R

/**
 * Because it implements the three-argument function type, an instance can be handed to code that
 * takes an inflate lambda and invoked like one.
 */
internal class CreateLoyaltyCardFragmentInflater : (LayoutInflater, ViewGroup?, @JvmSuppressWildcards Boolean) -> FragmentCreateLoyaltyCardBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ): FragmentCreateLoyaltyCardBinding {
    // Passing false makes inflate return the layout's own root view rather than the container. A
    // non-null container still supplies layout params for that root.
    val view = inflater.inflate(R.layout.fragment_create_loyalty_card, container, false)
    if (attachToParent) {
      // Attaching is done manually here; if attachToParent is true while container is null, the !!
      // throws a NullPointerException.
      container!!.addView(view)
    }
    // Each lookup searches the inflated tree by id and throws right away if the id is absent, so
    // lookups stop at the first missing view and no partial binding is ever returned. The message
    // uses getResourceName to show the full resource name of the missing id.
    val btnCreateCard = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_create_card)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_create_card)}")
    val btnLinkYourRewardsCard = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_link_your_rewards_card)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_link_your_rewards_card)}")
    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.divider)}")
    val etAddressLineOne = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_address_line_one)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_address_line_one)}")
    val etAddressLineTwo = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_address_line_two)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_address_line_two)}")
    val etCity = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_city)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_city)}")
    val etEmail = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_email)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_email)}")
    val etFirstName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_first_name)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_first_name)}")
    val etLastName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_last_name)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_last_name)}")
    val etPhoneNumber = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_phone_number)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_phone_number)}")
    // The state field is an AutoCompleteTextView under the id et_state, so it is looked up with
    // that type and stored as autocompleteState instead of an et-prefixed name.
    val autocompleteState =
        ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.et_state)
            ?: throw NullPointerException(
        "Missing required view with ID: ${view.resources.getResourceName(R.id.et_state)}")
    val etZipCode = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_zip_code)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.et_zip_code)}")
    // The included toolbar is first found as a plain View. ToolbarDialogBinding.bind then resolves
    // the toolbar's own children inside that subtree.
    val toolbar = ToolbarDialogBinding.bind(ViewBindings.findChildViewById<View>(view, R.id.include_toolbar)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.include_toolbar)}"))
    // The logo is only required to be present; it is not part of the binding.
    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_logo)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_logo)}")
    // The TextInputLayout wrappers are looked up separately from their edit texts, because the
    // fragment sets and clears errors on the layouts.
    val layoutAddressLineOne = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_address_line_one)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_address_line_one)}")
    val layoutAddressLineTwo = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_address_line_two)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_address_line_two)}")
    val layoutCity = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_city)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_city)}")
    val layoutEmail = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_email)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_email)}")
    val layoutFirstName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_first_name)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_first_name)}")
    val layoutLastName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_last_name)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_last_name)}")
    val layoutPhoneNumber = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_phone_number)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_phone_number)}")
    val layoutState = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_state)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_state)}")
    val layoutZipCode = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_zip_code)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_zip_code)}")
    val progressBarHolder = ViewBindings.findChildViewById<View>(view, R.id.progress_bar_holder)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.progress_bar_holder)}")
    // This cast throws ClassCastException if the view at progress_bar_holder is not a ProgressBar.
    val progressBarView = progressBarHolder as ProgressBar
    // The same view is passed for both constructor arguments, because the holder is itself the
    // progress bar and not a container around one.
    val progressBar = ProgressBarBinding(progressBarView, progressBarView)
    val switchMarketingOptIn = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch_marketing_opt_in)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.switch_marketing_opt_in)}")
    val tvMarketingOptInMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_marketing_opt_in_message)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_marketing_opt_in_message)}")
    val tvMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_message)}")
    val tvSignInText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sign_in_text)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_sign_in_text)}")
    val tvTetSetupRewardsCard = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tet_setup_rewards_card)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_tet_setup_rewards_card)}")
    // The arguments are positional and must follow the binding constructor's parameter order.
    // Several of them share a type, such as the TextInputEditText and TextInputLayout groups, so
    // swapping two of those would still compile but bind the wrong fields. The root cast fails if
    // the layout's top view is not a ConstraintLayout.
    return FragmentCreateLoyaltyCardBinding(view as ConstraintLayout,
        btnCreateCard,btnLinkYourRewardsCard,divider,etAddressLineOne,etAddressLineTwo,etCity,etEmail,etFirstName,etLastName,etPhoneNumber,autocompleteState,etZipCode,
        toolbar,layoutAddressLineOne,layoutAddressLineTwo,layoutCity,layoutEmail,layoutFirstName,layoutLastName,layoutPhoneNumber,layoutState,layoutZipCode,
        progressBar,switchMarketingOptIn,tvMarketingOptInMessage,tvMessage,tvSignInText,tvTetSetupRewardsCard,)
  }

  /**
   * The class holds no fields, so one instance can serve every inflation.
   */
  companion object {
    @JvmField
    val INSTANCE: CreateLoyaltyCardFragmentInflater = CreateLoyaltyCardFragmentInflater()
  }
}
