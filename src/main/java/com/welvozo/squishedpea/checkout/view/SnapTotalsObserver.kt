/*
 * Decides from the emitted applied amount whether the SNAP totals section is filled or hidden, and
 * treats null as zero. A positive amount registers a SnapAppliedObserver on the CMS content
 * LiveData for the view's lifecycle and hands it that amount. Zero or less hides the section.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import androidx.lifecycle.Observer
import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding

class SnapTotalsObserver(val fragment: CheckoutConfirmationFragment) :
    (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val snapAppliedAmount = (it as Double?) ?: 0.0
        when {
            snapAppliedAmount > 0.0 -> {
                val binding = fragment.binding as FragmentCheckoutConfirmationBinding
                // The amount is captured when the observer is registered, so the new observer
                // formats this emission's value.
                fragment.checkoutViewModel.cmsContentLiveData.observe(
                    fragment.viewLifecycleOwner,
                    Observer(
                        SnapAppliedObserver(
                            binding.includePaymentMethod,
                            fragment,
                            snapAppliedAmount
                        )
                    )
                )
            }

            else -> {
                val binding = fragment.binding as FragmentCheckoutConfirmationBinding
                binding.includePaymentMethod.snapTotalsLayout.visibility = View.GONE
            }
        }
    }
}
