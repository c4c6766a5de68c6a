/*
 * Presents a frameless bottom sheet about pickup shopping, with a partly bold subtitle and three
 * buttons. The view binding is held only between onCreateView and onDestroyView. The go button
 * hands off to ShopMethodSelectionClickListener, while the other two only dismiss.
 */
package com.welvozo.squishedpea.methodselector.view

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.ShopPickupBottomSheetDialogBinding
import com.welvozo.squishedpea.utils.extension.createTypefaceSpan
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShopMethodSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        private const val defaultIndex = 0

    }

    /**
     * The binding is set in onCreateView and nulled in onDestroyView so the sheet does not keep
     * views alive after they are destroyed. viewBinding throws if it is read outside that window.
     */
    private var binding: ShopPickupBottomSheetDialogBinding? = null

    private val viewBinding get() = binding!!

    /*LifeCycle*/

    override fun onAttach(context: Context) {
        // Dependencies are supplied from the application component as soon as the fragment
        // attaches, before any view is created.
        super.onAttach(context)

        (activity?.application as MainApplication).component.shopMethodSelectorDialogComponent()
            .create().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super builds the dialog; otherwise the bottom sheet style
        // would not be applied to it.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = ShopPickupBottomSheetDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvDialogSubtitle.let {
            val roboto500 = ResourcesCompat.getFont(it.context, R.font.roboto_bold)
            val roboto500TypeFace = Typeface.create(roboto500, Typeface.BOLD)

            val shopPickupText = SpannableStringBuilder(getString(R.string.pickup_ready_to_shop))
            // Characters from offset 13 up to but not including 28 of the resource string are
            // bolded. These offsets are fixed, so editing or translating the string means updating
            // them, and a string shorter than 28 characters makes setSpan throw.
            shopPickupText.setSpan(createTypefaceSpan(roboto500TypeFace), 13, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = shopPickupText
        }

        // Every button here dismisses the sheet, and the go button also launches the other app;
        // OnSingleClickListener is used so repeated taps trigger a single dismiss.
        viewBinding.btnChooseAnotherStore.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                dismiss()
            }
        })

        viewBinding.btnShopFoodLionToGo.goButton.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // The tapped view and the fixed index 1 are passed on; the listener receives them
                // only after OnSingleClickListener has filtered repeated taps.
                ShopMethodSelectionClickListener(this@ShopMethodSelectionBottomSheetDialogFragment, 1).onClick(view)
            }
        })

        viewBinding.imgEcommerceDialogClose.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                dismiss()
            }
        })
    }
}
