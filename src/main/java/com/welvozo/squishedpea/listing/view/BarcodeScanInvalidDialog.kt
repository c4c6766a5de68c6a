/*
 * Shows a card-style alert dialog after an invalid barcode scan, with a fixed title, an optional
 * subtitle and a try-again button that runs a caller-supplied callback. The view is built and
 * filled in onCreateDialog, and the click listener reads the callback only when tapped, so the
 * callback can be set at any time before the tap.
 */
package com.welvozo.squishedpea.listing.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.R

class BarcodeScanInvalidDialog(
    private val title: String,
    private val subtitle: String
) : DialogFragment() {

    var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        val li = requireActivity().layoutInflater
        val v = li.inflate(R.layout.barcode_scan_invalid_dialog, null, false)

        val btnTryAgain = v.findViewById<MaterialButton>(R.id.btn_dialog_try_again)
        val tvDialogSubtitle = v.findViewById<AppCompatTextView>(R.id.tv_dialog_subtitle)
        val tvDialogTitle = v.findViewById<AppCompatTextView>(R.id.tv_dialog_title)
        val cvDialog = v as CardView

        tvDialogTitle.text = title

        // An empty subtitle hides its text view with GONE, so it takes no space in the card.
        if (subtitle.isNotEmpty()) {
            tvDialogSubtitle.text = subtitle
        } else {
            tvDialogSubtitle.visibility = View.GONE
        }

        // Tapping does not dismiss the dialog here, and a null callback makes the tap do nothing.
        btnTryAgain.setOnClickListener {
            callback?.invoke()
        }

        builder.setView(cvDialog)

        return builder.create()
    }
}
