/*
 * Shows a bottom sheet saying the cart was updated. The close icon only dismisses it. The continue
 * button logs an analytics link click and then dismisses it. onStart forces the sheet fully open.
 * A separate extension logs a cart-updated click with a caller-supplied file path and CTA type.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.databinding.BottomsheetCartUpdatedBinding
import com.welvozo.squishedpea.R

class CartUpdatedFragment : BottomSheetDialogFragment() {

    private var binding: BottomsheetCartUpdatedBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomsheetCartUpdatedBinding.inflate(inflater, container, false).apply {
            ivCloseBottomsheet.setOnClickListener { dismiss() }

            // The click is logged before dismiss, while getString can still read resources through
            // the attached fragment.
            btnBottomsheetContinue.setOnClickListener {
                CartAnalyticsHelper.trackLinkClick(
                    linkText = getString(R.string.cart_updated),
                    linkUrl = "",
                    action = getString(
                        R.string.tap_here_text
                    ),
                    type = getString(R.string.pea),
                    siteLocation = getString(R.string.popup_modal)
                )
                dismiss()
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        // By onStart the dialog has been built, so its behavior can be switched to expanded.
        // Without this the sheet opens at its default peek height.
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * siteLocation becomes empty when the arguments are null or have no "destination" entry. type is
 * the cart label, lowercased.
 */
fun CartUpdatedFragment.trackCartUpdated(filePath: String, ctaType: String) {
    CartAnalyticsHelper.trackLinkClick(
        linkUrl = filePath,
        linkText = getString(
            R.string.cart_updated
        ),
        siteLocation = arguments?.getString("destination", "") ?: "",
        action = ctaType,
        type = getString(R.string.cart_text).lowercase()
    )
}
