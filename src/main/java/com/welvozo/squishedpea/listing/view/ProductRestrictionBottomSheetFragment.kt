/*
 * Shows a restriction message in a bottom sheet that opens fully expanded and offers a close
 * button and a change-time-slot button. The binding is set when the view is inflated and cleared
 * when it is destroyed, so it is valid only in between. Both buttons get a
 * ProductRestrictionClickListener built with this fragment and an integer: DEFAULT_STATE (0) for
 * close and 1 for the time-slot button.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.BottomsheetRestrictionMessageBinding
import com.welvozo.squishedpea.R

class ProductRestrictionBottomSheetFragment(message: String?) : BottomSheetDialogFragment() {

    /**
     * This is non-null only from onCreateView until onDestroyView.
     */
    var binding: BottomsheetRestrictionMessageBinding? = null
    val message = message

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_restriction_message, container,
            false)
        // Binding to the already inflated view makes the binding and the returned view refer to
        // the same hierarchy.
        binding = BottomsheetRestrictionMessageBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the dialog is not a BottomSheetDialog, which
        // BottomSheetDialogFragment normally creates.
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog // Get the dialog
        val bottomSheetBehavior: BottomSheetBehavior<*> = dialog.getBehavior()
        // Forcing STATE_EXPANDED shows the full sheet at once instead of the behavior's initial
        // state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having set binding, since onViewCreated runs after it.
        binding!!.let { mBinding ->
            mBinding.imgCloseBottomsheet.setOnClickListener(
                ProductRestrictionClickListener(
                    this, DEFAULT_STATE
                )
            )

            // The value 1 separates this button's listener from the close button's DEFAULT_STATE.
            mBinding.btnChangeTimeSlot.setOnClickListener(
                ProductRestrictionClickListener(
                    this, 1
                )
            )
        }
    }
}
