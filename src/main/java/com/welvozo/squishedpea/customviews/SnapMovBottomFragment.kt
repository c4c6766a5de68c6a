/*
 * Shows a fixed alert bottom sheet that both its close icon and continue button dismiss, with no
 * other content set from code. onCreateView binds the inflated layout, wires those two buttons and
 * returns the root. onStart forces the sheet fully expanded once the dialog exists, and
 * onDestroyView clears the binding.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.LayoutSnapMovAlertBinding
import com.welvozo.squishedpea.R

class SnapMovBottomFragment : BottomSheetDialogFragment() {

    var binding: LayoutSnapMovAlertBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            LayoutSnapMovAlertBinding.bind(
                inflater.inflate(
                    R.layout.layout_snap_mov_alert,
                    container,
                    false
                )
            )

        binding?.ivCloseBottomsheet?.setOnClickListener { dismiss() }

        binding?.btnBottomsheetContinue?.setOnClickListener { dismiss() }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding lets the destroyed view tree be released while the fragment itself
        // may still live.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
