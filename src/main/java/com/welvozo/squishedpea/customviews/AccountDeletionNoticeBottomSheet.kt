/*
 * Shows a bottom sheet with a title and description passed in by the caller, plus two controls: a
 * close icon and a back-to-account button. Each control gets a DismissClickListener that holds
 * this fragment and its own index. The view binding exists only between onCreateView and
 * onDestroyView, so onViewCreated and any other code that touches it must run inside that window.
 * onStart then opens the sheet fully expanded.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.LayoutPendingOrderNoticeBinding
import com.welvozo.squishedpea.R

class AccountDeletionNoticeBottomSheet(
    private val title: String?,
    private val description: String?
) : BottomSheetDialogFragment() {
    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * hold on to torn-down views.
     */
    private var binding: LayoutPendingOrderNoticeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = LayoutPendingOrderNoticeBinding.inflate(inflater, container, false)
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

        binding!!.apply {
            tvBottomSheetDescription.text = description
            tvBottomSheetTitle.text = title

            ivCloseBottomSheet.setOnClickListener(
                DismissClickListener(this@AccountDeletionNoticeBottomSheet, 0)
            )

            btnBackToAccount.setOnClickListener(
                DismissClickListener(this@AccountDeletionNoticeBottomSheet, 1)
            )
        }
    }

    companion object
}
