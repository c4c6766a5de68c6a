/*
 * Asks the user to confirm cancelling an order, in a bottom sheet that cannot be dragged or
 * cancelled, so one of its three controls has to be used. Each control gets a
 * CancelOrderClickListener that holds this fragment and an index: 0 for the close icon, 1 for the
 * confirm button, 2 for the keep-order button. The screen view is logged to analytics when the
 * view is created. listeners is a public slot for a CancelOrderListeners implementation.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.CancelOrderBottomsheetFragmentBinding
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class CancelOrderBottomSheetFragment(private val description: String) : BottomSheetDialogFragment() {

    constructor() : this("")

    private var binding: CancelOrderBottomsheetFragmentBinding? = null

    var listeners: CancelOrderListeners? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = CancelOrderBottomsheetFragmentBinding.inflate(
            inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // This is set in onStart, once the dialog exists. From then on, the dialog ignores back
        // presses and taps outside it.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.cancel_order_bottom_sheet), this::class.java.simpleName)


        binding!!.apply {
            tvCancelOrderDesc.text = description

            ivCloseCancelOrder.setOnClickListener(
                CancelOrderClickListener(this@CancelOrderBottomSheetFragment, 0)
            )

            // Index 2, not 1, goes to the keep-order button, because 1 is used for the confirm
            // button below.
            btnDoNotCancel.setOnClickListener(
                CancelOrderClickListener(this@CancelOrderBottomSheetFragment, 2)
            )

            btnYesCancel.setOnClickListener(
                CancelOrderClickListener(this@CancelOrderBottomSheetFragment, 1)
            )
        }
    }

    /**
     * One callback for each possible outcome of the sheet. The caller assigns an implementation to
     * listeners.
     */
    interface CancelOrderListeners {
        fun onDismiss()
        fun onDoNotCancel()
        fun onConfirmCancel()
    }

    companion object
}
