/*
 * Updates the confirmation screen's service-method sections when the cart's service method
 * changes, and ignores a null value. It uses the location data's zip to decide whether a zip note
 * is shown and which HTML note it holds, and it turns any FAQ phrase in that note into a link. It
 * then binds the address and time slot views and branches on the service type. The D type shows
 * the delivery-instruction layout, its heading and possibly an FAQ link on the checkout message,
 * while the P type hides the instructions and sets its own heading.
 */
package com.welvozo.squishedpea.checkout.view

import android.text.Html
import android.view.View
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.showFaqLink
import com.welvozo.squishedpea.R
import timber.log.Timber

class ServiceMethodObserver(val fragment: CheckoutConfirmationFragment) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val serviceMethod = it as CartDataHelper.CartData.ServiceMethod?
        val binding = fragment.binding

        serviceMethod?.let { serviceMethod ->

            serviceMethod.locationData?.let { attributes ->
                (attributes.get(fragment.getString(R.string.zip)) as? String)?.let { zip ->
                    binding.tvCheckoutZipNote.visibility = if (fragment.ortecZipUtility.isComplexOrtecZip(zip) || fragment.ortecZipUtility.isSimpleOrtecZip(zip)) View.VISIBLE else View.GONE
                    // The complex check comes first, so a zip matching both checks gets the
                    // complex note. A zip matching neither gets an empty string, which agrees with
                    // the GONE visibility set just above.
                    binding.tvCheckoutZipNote.text = if (fragment.ortecZipUtility.isComplexOrtecZip(zip)) Html.fromHtml(fragment.getString(R.string.checkout_confirmation_complex_ortec_zip_notes),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) else if (fragment.ortecZipUtility.isSimpleOrtecZip(zip)) Html.fromHtml(
                        fragment.getString(R.string.checkout_confirmation_simple_ortec_zip_notes),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) else ""
                    // The link is added only when the rendered note contains the FAQ string, so an
                    // empty or FAQ-free note gets no clickable span.
                    if (binding.tvCheckoutZipNote.text.nullSafeString().contains(fragment.getString(R.string.faqs))) {
                        binding.tvCheckoutZipNote.makeLinks(fragment.requireActivity().getColor(R.color.cta_primary),
                            (fragment.getString(R.string.faqs) to DispatchClickListener(0, fragment)))
                    }
                }
            }
            binding.checkOutAddress.bindServiceMethod(serviceMethod,
                fragment.ortecZipUtility)

            binding.checkOutTimeslot.setTimeSlot(serviceMethod)

            when (serviceMethod.serviceType) {
                ServiceType.D -> {
                    binding.layoutDeliveryInstructions.visibility = View.VISIBLE
                    binding.tvCheckoutYourOrder.text =
                        fragment.getString(R.string.checkout_your_delivery_order)

                    // with attribute 1 the instruction is shown as read-only text instead of the editable fields
                    binding.checkoutDeliveryInstruction.binding?.apply {
                        if (binding.checkoutDeliveryInstruction.attrInteger?.equals(1) == true) {
                            tilDeliveryInstructions.visibility = View.GONE
                            chkLeaveOrderMyDoor.visibility = View.GONE
                            tvDeliveryInstructionTitle.visibility = View.VISIBLE
                        }
                    }
                    // Detection works on the toString() of the cart items value and ignores case,
                    // and a null value yields false.
                    val isInstaCart: Boolean =
                        fragment.viewModel.cartItemsLiveData.value?.toString()?.contains(
                            "INSTACART", true) == true
                    binding.tvCheckoutMessage.apply {
                        if (isInstaCart) {
                            // An IllegalStateException while adding the FAQ link, such as
                            // requireContext() on a detached fragment, is logged rather than
                            // thrown.
                            try {
                                showFaqLink(fragment.requireContext())
                            } catch (e: IllegalStateException) {
                                Timber.e(e,
                                    "IllegalStateException when updating instCartView in CheckoutConfirmationFragment")
                            }
                        }
                    }
                }
                ServiceType.P -> {
                    binding.layoutDeliveryInstructions.visibility = View.GONE
                    binding.tvCheckoutYourOrder.text = fragment.getString(R.string.checkout_your_pickup_order)
                }

                else -> {}
            }
        }
    }
}
