/*
 * Bottom sheet dialog fragment for the store selector, whose dependencies are injected on attach
 * from the application's component. It applies its dialog style just before the base class builds
 * the dialog. It then inflates the layout, looks up each required child view and builds the
 * binding by hand from them. The binding exists only between onCreateView and onDestroyView.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.app.Dialog

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.StoreSelectorTransitionBottomDialogBinding
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * Bottom sheet dialog for the store selector.
 */

class StoreSelectorBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is null before onCreateView and after onDestroyView, so code outside that span must
     * handle null.
     */
    var binding: StoreSelectorTransitionBottomDialogBinding? = null

    @Inject
    lateinit var user: User

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Injection relies on the activity's application being a MainApplication, and the cast throws
     * otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.storeSelectorDialogComponent()
            .create().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, because the base class reads the style
        // and theme when it creates the dialog.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View =
            inflater.inflate(R.layout.store_selector_transition_bottom_dialog, container, false)
        // Each requireChild call throws a NullPointerException naming the resource when that id is
        // missing from the layout.
        val btn_ecommerce_dialog_change_store =
            root.requireChild<MaterialButton>(R.id.btn_ecommerce_dialog_change_store)
        val btn_ecommerce_dialog_continue =
            root.requireChild<MaterialButton>(R.id.btn_ecommerce_dialog_continue)

        val img_ecommerce_dialog_close =
            root.requireChild<ImageView>(R.id.img_ecommerce_dialog_close)
        // This view is looked up only to require that it exists, and the result is not kept.
        root.requireChild<LinearLayout>(R.id.ll_change_and_store)
        val tv_dialog_subtitle = root.requireChild<AppCompatTextView>(R.id.tv_dialog_subtitle)
        val tv_ecommerce_dialog_title =
            root.requireChild<AppCompatTextView>(R.id.tv_ecommerce_dialog_title)


        // The root must be a ConstraintLayout or the cast throws. The views must be passed in the
        // order of the binding's constructor.
        binding = StoreSelectorTransitionBottomDialogBinding(
            root as ConstraintLayout,
            btn_ecommerce_dialog_change_store,
            btn_ecommerce_dialog_continue,
            img_ecommerce_dialog_close,
            tv_dialog_subtitle,
            tv_ecommerce_dialog_title

        )

        return root
    }

    // Finds a required child view, failing with its resource name when it is missing
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops its references to views that no longer exist.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always fails once the base view setup is done
        throw NullPointerException()
    }
}
