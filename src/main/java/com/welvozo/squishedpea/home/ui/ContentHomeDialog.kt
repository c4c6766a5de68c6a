/*
 * Shows a one-button message dialog with a title, an optional subtitle and a button that dismisses
 * it. The view binding is inflated in onCreateDialog and wrapped in an AlertDialog, and
 * onCreateView inflates it again and hands back its root. The binding field is shared by these
 * steps and cleared in onDestroyView.
 */
package com.welvozo.squishedpea.home.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvozo.squishedpea.databinding.HomeContentErrorDialogBinding

@SuppressWarnings("ForbiddenMethodCall")
class ContentHomeDialog(
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
) : DialogFragment() {

    /**
     * Non-null only between inflation and onDestroyView, so the forced unwraps below rely on being
     * called after inflation.
     */
    private var binding: HomeContentErrorDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity this throws IllegalStateException instead of building a
        // dialog.
        return activity?.let {
            val inflater = requireActivity().layoutInflater
            binding = HomeContentErrorDialogBinding.inflate(inflater, null)

            binding!!.tvDialogTitle.text = title

            // An empty subtitle hides its view with GONE, so it takes no space in the layout.
            if (subtitle.isNotEmpty()) {
                binding!!.tvDialogSubtitle.text = subtitle
            } else {
                binding!!.tvDialogSubtitle.visibility = View.GONE
            }

            binding!!.btnDialogOk.text = buttonText
            binding!!.btnDialogOk.setOnClickListener { dismiss() }

            val builder = AlertDialog.Builder(it)
            builder.setView(binding!!.root)
            // Create the AlertDialog object and return it
            builder.create()

        } ?: throw IllegalStateException("Activity null")
    }

    @SuppressWarnings("UnusedPrivateMember")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces any binding made in onCreateDialog, so the field then points at these views.
        binding = HomeContentErrorDialogBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released.
        binding = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
