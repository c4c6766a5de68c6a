/*
 * Shows a frameless bottom sheet with the title and message given to the constructor and a close
 * control that dismisses it. onAttach injects dependencies from the application component,
 * onCreateDialog applies the style, onCreateView inflates the binding and onViewCreated fills it.
 * onDestroyView clears the binding.
 */
package com.welvozo.squishedpea.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.BottomsheetCartFeeDetailsBinding
import com.welvozo.squishedpea.R

class CartFeeBottomSheetFragment(_title: String, _message: String) : BottomSheetDialogFragment() {
    val title = _title
    val message = _message

    var binding: BottomsheetCartFeeDetailsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the frameless
        // BottomSheetDialog theme is not applied to it.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = BottomsheetCartFeeDetailsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views. The !! in onCreateView and
        // onViewCreated depends on both running between inflation and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            bottomsheetTitle.text = title
            bottomsheetDes.text = message
            closeBottomsheet.setOnClickListener {
                dismiss()
            }
        }
    }
}
