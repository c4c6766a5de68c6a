/*
 * Shows a bottom sheet listing entries from a string array resource, closed by its close icon or
 * continue button. onCreateView binds the inflated layout, wires both buttons to dismiss, fills
 * the recycler through an adapter and returns the root. onStart then opens the sheet fully
 * expanded, and onDestroyView clears the binding.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.LayoutSnapEbtInfoBinding
import com.welvozo.squishedpea.payment.data.dataclass.SnapInfoList
import com.welvozo.squishedpea.payment.view.adapter.SnapInfoAdapter
import com.welvozo.squishedpea.R

class SnapEbtBottomSheetFragment : BottomSheetDialogFragment() {

    var binding: LayoutSnapEbtInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding =
            LayoutSnapEbtInfoBinding.bind(
                inflater.inflate(
                    R.layout.layout_snap_ebt_info,
                    container,
                    false
                )
            )

        binding?.ivCloseBottomsheet?.setOnClickListener { dismiss() }

        binding?.btnBottomsheetContinue?.setOnClickListener { dismiss() }

        // Each entry of the string array resource becomes one list item in the SnapInfoList given
        // to the adapter.
        val listSnap= requireContext().resources.getStringArray(R.array.snap_info_list)
            .toList()

        val snap = SnapInfoList(
            snapInfo = listSnap
        )

        binding?.rvSnap?.adapter = SnapInfoAdapter(snap)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog of a BottomSheetDialogFragment is a BottomSheetDialog, so the cast holds;
        // forcing STATE_EXPANDED here shows the full sheet at once.
        val dialog = dialog as BottomSheetDialog
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
