/*
 * Shows a bottom sheet in one of two forms, picked from the fragment's boolean arguments: a
 * method-selector form with a continue button, or a help form showing one of two time-selector
 * descriptions. It fills the public title and note fields, and DropFerryClickListener reads those
 * fields for analytics when the close icon or continue button is tapped. The FAQ links in both
 * descriptions are handled by DropFerryFaqClickListener. onStart opens the sheet fully expanded.
 */
package com.welvozo.squishedpea.timeslot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.LayoutDropFerryBottomsheetBinding
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.R

class DropFerryBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Called only from the continue-button path, just before the sheet is dismissed; when null,
     * continue only dismisses.
     */
    var onConfirm: (() -> Unit)? = null
    private var binding: LayoutDropFerryBottomsheetBinding? = null
    /**
     * These three fields are set in onCreateView only when arguments exist; otherwise they stay
     * empty and are sent to analytics as empty strings.
     */
    var primaryTitle: String = ""
    var primaryNote: String = ""
    var closeNote: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.layout_drop_ferry_bottomsheet, container, false)
        val viewBinding = LayoutDropFerryBottomsheetBinding.bind(view)
        val continueBtn = viewBinding.btnBottomsheetContinue
        val closeBtn = viewBinding.ivCloseBottomsheet
        val title = viewBinding.tvBottomsheetTitle
        val descriptionMethodSelector = viewBinding.tvDescriptionMethodSelector
        val descriptionTimeSelector = viewBinding.tvDescriptionTimeSelector
        val descriptionTimeSelectorSimple = viewBinding.tvDescriptionTimeSelectorSimple

        binding = viewBinding
        // arguments will be null when there a default constructor with no  arguments
        val isMethodSelector = arguments?.getBoolean("ortecBottomSheetMethodSelector")
        // Bundle.getBoolean returns false for a missing key, so this is null only when arguments
        // itself is null; in that case layout visibility and title keep their XML defaults.
        if (isMethodSelector != null) {
            // Only the method selector variant shows the continue button and its description
            continueBtn.isVisible = isMethodSelector
            descriptionMethodSelector.isVisible = isMethodSelector

            val isSimpleBottomSheet: Boolean = !isMethodSelector
            if (isSimpleBottomSheet) {
                // Read only for the non-selector form; for example, selector false and simple true
                // hides the full time-selector text and shows the simple one.
                val isOrtecSimpleBottomSheet =
                    arguments?.getBoolean("ortecsimplebottomsheet")
                if (isOrtecSimpleBottomSheet != null) {
                    descriptionTimeSelector.isVisible = !isOrtecSimpleBottomSheet
                    descriptionTimeSelectorSimple.isVisible = isOrtecSimpleBottomSheet
                }
            }
            val titleText: String
            if (isMethodSelector) {
                primaryTitle = getString(R.string.ferry_service_button_title)
                primaryNote = getString(R.string.accept_ferry_service_note)
                closeNote = getString(R.string.close_ferry_service_note)
                titleText = getString(R.string.ferry_service_note)
            } else {
                primaryTitle = getString(R.string.faqs_analytics)
                primaryNote = getString(R.string.open_faqs_analytics)
                closeNote = getString(R.string.close_ferry_order_faqs)
                titleText = getString(R.string.howferry_orders_work)
            }
            title.text = titleText
        }
        // The close icon tracks the click and dismisses the bottom sheet
        closeBtn.setOnClickListener(DropFerryClickListener(this, viewBinding, DropFerryClickActions.CLOSE_ICON))

        continueBtn.setOnClickListener(DropFerryClickListener(this, viewBinding, DropFerryClickActions.CONTINUE_BUTTON))

        descriptionTimeSelector.makeLinks(
            requireActivity().getColor(R.color.cta_primary),
            Pair(getString(R.string.faqs), DropFerryFaqClickListener(this, DropFerryFaqActions.TIME_SELECTOR_FAQ))
        )

        descriptionTimeSelectorSimple.makeLinks(
            requireActivity().getColor(R.color.cta_primary),
            Pair(getString(R.string.faqs), DropFerryFaqClickListener(this, DropFerryFaqActions.SIMPLE_TIME_SELECTOR_FAQ))
        )


        // binding was assigned above from this same inflated view, so the non-null assertion holds
        // here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment keeps no view references after its view is
        // destroyed.
        binding = null
    }


    override fun onStart() {
        super.onStart()
        // Without this the sheet could open at its collapsed peek height rather than at full
        // height.
        val behavior = (dialog as BottomSheetDialog).getBehavior()
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

    }

    companion object {
        const val defaultCode = 0
    }
}
