/*
 * Shows a bottom sheet with a title and body taken from the fragment arguments, plus a close icon
 * that dismisses it. The view binding lives from onCreateView to onDestroyView, and onStart sets
 * the sheet fully expanded.
 */
package com.welvozo.squishedpea.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.FragmentTitleAndContentBottomSheetBinding

class TitleAndContentBottomSheetFragment : BottomSheetDialogFragment() {

    companion object

    private var binding: FragmentTitleAndContentBottomSheetBinding? = null

    /**
     * Functional:
     *
     * Set listener, etc. when view created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! relies on onCreateView having set the binding before this callback.
        binding!!.apply {
            // method to close Bottom Sheet Dialog
            icCloseImage.setOnClickListener(FragmentActionClickListener(this@TitleAndContentBottomSheetFragment, 2))
            // A missing Title or Content argument leaves the text null, which TextView shows as
            // empty.
            tvTitle.text = arguments?.getString("Title")
            tvContent.text = arguments?.getString("Content")
        }
    }

    /**
     * Functional:
     *
     * Override to inflate view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTitleAndContentBottomSheetBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Functional:
     *
     * Expands the BottomSheetDialog when it starts.
     */
    override fun onStart() {
        // After super.onStart, the sheet is set to STATE_EXPANDED so it opens at full height
        // rather than at peek height.
        super.onStart()

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Functional:
     *
     * Free resources.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding drops the view references once the view is destroyed, while the
        // fragment itself may live on.
        binding = null
    }
}
