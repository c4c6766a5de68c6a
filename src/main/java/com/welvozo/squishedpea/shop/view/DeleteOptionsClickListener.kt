/*
 * Runs one of three delete-menu actions picked by the integer given at construction, casting the
 * untyped fragment argument to whatever that action needs. Case 1 chains dialogs: it opens a
 * styled confirmation dialog, hands the cancel button a new instance of this class in the dismiss
 * case, and hands the confirm button an ActionClickListener, so each button carries the dialog it
 * must act on.
 */
package com.welvozo.squishedpea.shop.view

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.ClearAllDialogLayoutBinding
import com.welvozo.squishedpea.save.view.adapter.ActionClickListener
import com.welvozo.squishedpea.R

/**
 * Click listener for the delete options menu.
 *
 * Case 0 removes the selected items, case 1 opens the clear-all confirmation dialog,
 * any other case dismisses that dialog.
 *
 * @property listenerCase Selects the action to run
 * @property fragment The [DeleteOptionsMenuDialogFragment], or the [AlertDialog] to dismiss
 */
class DeleteOptionsClickListener(val listenerCase: Int, val fragment: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerCase) {
            0 -> {
                // The cast throws ClassCastException unless the caller passed the menu fragment,
                // so cases 0 and 1 must be built with a DeleteOptionsMenuDialogFragment.
                val dialogFragment = fragment as DeleteOptionsMenuDialogFragment
                dialogFragment.viewModel.removeSelectedItems()
                dialogFragment.dismiss()
            }

            1 -> {
                val dialogFragment = fragment as DeleteOptionsMenuDialogFragment
                val binding = ClearAllDialogLayoutBinding.inflate(dialogFragment.layoutInflater)
                // The builder uses the activity rather than the fragment, so the dialog stays up
                // after the fragment is dismissed at the end of this branch.
                val builder = AlertDialog.Builder(dialogFragment.requireActivity())
                builder.setView(binding.root)
                // show() both builds and displays the dialog, so its window exists for the styling
                // below.
                val dialog = builder.show()
                dialog.window?.let {
                    it.setBackgroundDrawableResource(android.R.color.transparent)
                    it.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                }
                // Attributes are read, given offsets and written back, because only the assignment
                // makes the window apply them. With TOP gravity, y pushes the dialog down from the
                // top edge.
                val params = dialog.window?.attributes
                params?.x = dialogFragment.resources.getDimensionPixelOffset(R.dimen.peapod_0dp)
                params?.y = dialogFragment.resources.getDimensionPixelOffset(R.dimen.peapod_120dp)
                dialog.window?.attributes = params
                // The AlertDialog is passed here so that the dismiss branch's cast succeeds.
                binding.constraintLayoutCancel.setOnClickListener(DeleteOptionsClickListener(2, dialog))
                binding.constraintLayoutConfirm.setOnClickListener(ActionClickListener(2, dialog, dialogFragment))
                dialogFragment.dismiss()
            }

            else -> {
                (fragment as AlertDialog).dismiss()
            }
        }
    }
}
