/*
 * Shows a frameless bottom sheet built from a view binding, whose close, add-more and exit buttons
 * each dismiss it. It injects itself from a new listing subcomponent on attach and applies its
 * style before the base class builds the dialog. It holds the binding only between onCreateView
 * and onDestroyView.
 */
package com.welvozo.squishedpea.listing.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.BmsmDetailBottomDialogBinding
import com.welvozo.squishedpea.R
import javax.inject.Inject

class BmsmBottomSheetDialogFragment @Inject constructor() : BottomSheetDialogFragment() {
    var callback: (() -> Unit)? = null

    private var binding: BmsmDetailBottomDialogBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application as MainApplication

        val component = application.component
            .productListingComponent()
            .create()

        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the base class reads the style
        // and theme when it constructs the dialog.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BmsmDetailBottomDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismissAllowingStateLoss avoids the exception that dismiss() throws once the host has
        // saved its state; the exit button uses plain dismiss() instead.
        binding!!.imgBmsmDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding!!.btnBmsmDialogAddMore.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding!!.btnBmsmDialogExit.setOnClickListener {
            dismiss()
        }
    }
}
