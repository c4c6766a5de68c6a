package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.BottomsheetItemNotEligibleBinding

/**
 * Tells the user that an item does not count toward the special offer; cancel (0), confirm (1)
 * and close (2) each run their callback, when set, and dismiss the sheet.
 */
class ItemNotEligibleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var binding: BottomsheetItemNotEligibleBinding? = null

    var cancelClick: (() -> Unit)? = null
    var confirmClick: (() -> Unit)? = null
    var closeClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomsheetItemNotEligibleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.btnCancel.setOnClickListener(ItemNotEligibleClickListener(this, 0))
            it.btnConfirm.setOnClickListener(ItemNotEligibleClickListener(this, 1))
            it.imgClose.setOnClickListener(ItemNotEligibleClickListener(this, 2))
        }
    }
}
