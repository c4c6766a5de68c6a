package com.welvozo.squishedpea.methodselector.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorDialogBinding

/**
 *  Simple alert dialog with a title, an optional subtitle and an OK button
 */
class MethodSelectorDialog(val title: String, val subtitle: String) : DialogFragment() {

	/**
	 * Unused by this dialog's own code.
	 */
	companion object {
		const val DEFAULT_VALUE = 0
	}

	// override onCreateDialog method of DialogFragment class
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Needs an attached activity; before attach or after detach this throws instead of
		// returning a dialog.
		return activity?.let {
			val builder = AlertDialog.Builder(it)
			val mainView =
				requireActivity().layoutInflater.inflate(R.layout.fragment_method_selector_dialog, null)
			val binding = FragmentMethodSelectorDialogBinding.bind(mainView)

			with(binding) {
				tvDialogTitle.text = title
				// An empty subtitle hides the view entirely, so it takes no space in the layout.
				if (subtitle.isNotEmpty()) {
					tvDialogSubtitle.text = subtitle
				} else {
					tvDialogSubtitle.visibility = View.GONE
				}
				// OK only closes the dialog; no result is sent back to the caller.
				btnDialogOk.setOnClickListener {
					dismiss()

				}
			}

			// use custom view in alert dialog
			builder.setView(mainView.rootView)

			// create the dialog or throw exception
			builder.create()
		} ?: throw IllegalStateException("Activity null")
	}

}
