/*
 * Shows the pickup or delivery address card on the checkout screens. The constructor inflates the
 * layout and reads which checkout step the view is in from its XML attributes. bindServiceMethod
 * then fills the card from the service method's location map. It runs in two passes: the first
 * sets the title, the icon and the change-link visibility for the step, and the second fills in
 * the name, address, phone and zip notes. After the view is detached the binding is cleared, so
 * later bind calls change nothing.
 */
package com.welvozo.squishedpea.checkout.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.CheckoutStep
import com.welvozo.squishedpea.databinding.CheckoutAddressBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.utils.extension.getFormattedViewString
import com.welvozo.squishedpea.utils.extension.getViewString
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CheckoutAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Null until the constructor binds the inflated layout, and null again after detach; every
     * access goes through ?. so a cleared binding turns bindServiceMethod into a no-op.
     */
    private var binding: CheckoutAddressBinding? = null
    /**
     * Defaults to SUMMARY when no attributes are given, and is otherwise overwritten in init from
     * the styleable attribute.
     */
    internal var checkoutStep = CheckoutStep.SUMMARY

    init {
        // The layout is inflated without attaching it and then added explicitly, so it becomes
        // this view's only child and can be bound directly.
        val view = LayoutInflater.from(context).inflate(R.layout.checkout_address, this, false)
        addView(view)


        binding = CheckoutAddressBinding.bind(view)
        attrs?.let {
            // Index 0 of the styleable array holds the step; when the attribute is absent, getInt
            // falls back to DEFAULT_INDEX, which picks the first CheckoutStep constant.
            context.theme.obtainStyledAttributes(
                it,
                com.welvozo.squishedpea.R.styleable.attrIdsSingleB,
                DEFAULT_INDEX,
                DEFAULT_INDEX
            ).apply {
                try {
                    val stepIndex = getInt(DEFAULT_INDEX, DEFAULT_INDEX)
                    // The attribute value is used as an enum ordinal, so it must be 0 or 1; any
                    // other value throws before checkoutStep is assigned.
                    checkoutStep = CheckoutStep.values()[stepIndex]
                } finally {
                    // Runs in finally so the TypedArray is recycled even when the ordinal lookup
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun bindServiceMethod(serviceMethod: CartDataHelper.CartData.ServiceMethod, ortecUtility: OrtecZipUtility) {
        binding?.apply {
            // The service type is matched by comparing display text against localized resources,
            // so a value that matches neither pickup nor delivery leaves every field unchanged.
            val isPickUp = serviceMethod.serviceTypeDisplay == getViewString(R.string.pickup, this@CheckoutAddressView)
            val isDelivery = serviceMethod.serviceTypeDisplay == getViewString(R.string.delivery, this@CheckoutAddressView)
            val isConfirmation = (checkoutStep == CheckoutStep.CONFIRMATION)

            // The map's keys are themselves localized resource strings (zip, city, address…), so
            // each lookup below depends on the same string resources as the data producer.
            val addressDetails = serviceMethod.locationData as Map<String, String?>?


            if (isPickUp) {
                ivStoreIcon.isVisible = false
                // The change link is shown only in SUMMARY; in CONFIRMATION it is hidden.
                tvChangeAddress.isVisible = !isConfirmation
                tvAddressTitle.text = when (checkoutStep) {
                    CheckoutStep.SUMMARY -> getViewString(R.string.checkout_pickup_address, this@CheckoutAddressView)
                    CheckoutStep.CONFIRMATION -> getViewString(R.string.checkout_pickup_address, this@CheckoutAddressView)
                }
            } else if (isDelivery) {
                ivStoreIcon.isVisible = false
                tvChangeAddress.isVisible = !isConfirmation
                tvAddressTitle.text = when (checkoutStep) {
                    CheckoutStep.SUMMARY -> {
                        // Only the delivery SUMMARY case relabels the change link with the edit
                        // string.
                        tvChangeAddress.text = getViewString(R.string.edit, this@CheckoutAddressView)
                        ivStoreIcon.isVisible = false
                        getViewString(R.string.checkout_delivery_address, this@CheckoutAddressView)
                    }
                    CheckoutStep.CONFIRMATION -> getViewString(R.string.checkout_delivery_address, this@CheckoutAddressView)
                }
            }

            // Second pass over the same service type; the titles set here overwrite the ones
            // chosen in the first block.
            if (isPickUp) {
                val serviceMethodDetails = addressDetails
                // If the map or its zip entry is missing, the zip notes are not touched and keep
                // whatever state an earlier bind left.
                serviceMethodDetails?.get(getViewString(R.string.zip, this@CheckoutAddressView))?.let { zip ->

                    val isComplexOrtecZip = ortecUtility.isComplexOrtecZip(zip)
                    val isSimpleOrtecZip = ortecUtility.isSimpleOrtecZip(zip)

                    // Notes appear only in SUMMARY and only for a zip the utility classifies as
                    // complex or simple; CONFIRMATION always hides them.
                    tvZipNotes.isVisible = (
                        (isComplexOrtecZip || isSimpleOrtecZip) &&
                            checkoutStep == CheckoutStep.SUMMARY
                        )

                    // A zip that is both complex and simple gets the complex note, because that
                    // branch is tested first.
                    tvZipNotes.text = when {
                        isComplexOrtecZip -> Html.fromHtml(
                            getViewString(R.string.checkout_summary_complex_ortec_zip_notes, this@CheckoutAddressView),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        isSimpleOrtecZip -> Html.fromHtml(
                            getViewString(R.string.checkout_summary_simple_ortec_zip_notes, this@CheckoutAddressView),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        else -> ""
                    }
                }

                tvPhoneNumber.isVisible = false
                tvAddressTitle.text = getViewString(R.string.checkout_pickup_address, this@CheckoutAddressView)
                binding?.apply {
                    // The pickup branch passes 1 to the click listener and the delivery branch
                    // passes 0.
                    tvChangeAddress.setOnClickListener(
                        CheckoutAddressClickListener(this@CheckoutAddressView, 1)
                    )
                }
                // For pickup, the name line combines the app name with the store's city.
                tvStoreName.text = getFormattedViewString(
                    R.string.store_name,
                    getViewString(R.string.app_name, this@CheckoutAddressView),
                    addressDetails?.get(getViewString(R.string.city, this@CheckoutAddressView))
                )
                tvStoreAddressLineOne.text = addressDetails?.get(getViewString(R.string.address, this@CheckoutAddressView))
                tvStoreAddressLineTwo.text = context.getString(
                    R.string.address_line_two,
                    addressDetails?.get(getViewString(R.string.city, this@CheckoutAddressView)),
                    addressDetails?.get(getViewString(R.string.state, this@CheckoutAddressView)),
                    addressDetails?.get(getViewString(R.string.zip, this@CheckoutAddressView))
                )
            } else if (serviceMethod.serviceTypeDisplay == context.getString(R.string.delivery)) {
                tvAddressTitle.text = getViewString(R.string.checkout_delivery_address, this@CheckoutAddressView)
                // For delivery, the same store_name format is reused with the customer's first and
                // last name.
                tvStoreName.text = getFormattedViewString(
                    R.string.store_name,
                    addressDetails?.get(getViewString(R.string.hint_first_name, this@CheckoutAddressView)),
                    addressDetails?.get(getViewString(R.string.hint_last_name, this@CheckoutAddressView))
                )
                tvStoreAddressLineOne.text = addressDetails?.get(getViewString(R.string.address, this@CheckoutAddressView))
                tvStoreAddressLineTwo.text =
                    getFormattedViewString(
                        R.string.address_line_two,
                        addressDetails?.get(getViewString(R.string.city, this@CheckoutAddressView)),
                        addressDetails?.get(getViewString(R.string.state, this@CheckoutAddressView)),
                        addressDetails?.get(getViewString(R.string.zip, this@CheckoutAddressView))
                    )
                tvPhoneNumber.text = addressDetails?.get(getViewString(R.string.phone_number, this@CheckoutAddressView))
                ivStoreIcon.setImageResource(R.drawable.ic_delivery_icon_review)
                tvChangeAddress.setOnClickListener(
                    CheckoutAddressClickListener(this@CheckoutAddressView, 0)
                )

            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the binding here is not undone on re-attach, so the view must not be bound
        // again after it leaves the window.
        binding = null
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
