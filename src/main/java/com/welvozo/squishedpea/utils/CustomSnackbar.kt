/*
 * Wraps a Snackbar whose stock content is replaced by a custom layout holding a message text and
 * an optional action button. The constructor inflates that layout, builds its binding by hand, and
 * swaps it into the Snackbar view; the remaining methods style or configure those views, or call
 * show and dismiss on the Snackbar.
 */
package com.welvozo.squishedpea.utils

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.databinding.SnackbarLayoutBinding
import com.welvozo.squishedpea.R

class CustomSnackbar(view: View, duration: Int, text: String) {

    val snackbar: Snackbar
    private val binding: SnackbarLayoutBinding

    var bottomNavigation: View? = null

    val actionButton: Button?
        get() = binding.actionButton

    init {
        val layout = LayoutInflater.from(
            view.context
        ).inflate(
            R.layout.snackbar_layout,
            null,
            false
        )

        // The binding is built from findViewById results rather than inflated, so the layout root
        // must be a ConstraintLayout or the cast throws ClassCastException.
        binding = SnackbarLayoutBinding(
            layout as ConstraintLayout, layout.findViewById(R.id.action_button), layout.findViewById(R.id.message_text)
        )
        val textView = binding.messageText

        snackbar = Snackbar.make(view, text, duration)
        textView.text = text
        val snackbarLayout = snackbar.view as ViewGroup
        snackbarLayout.removeAllViews()
        snackbarLayout.addView(layout)
    }

    /**
     * A null or empty text hides the button and clears its listener; otherwise the button is shown
     * with that text. Because the listener is wrapped, a null listener leaves a button whose
     * clicks do nothing.
     */
    fun setAction(text: String?, listener: View.OnClickListener?) {
        val actionButton = actionButton
        if (actionButton != null) {
            if (!TextUtils.isEmpty(text)) {
                actionButton.visibility = View.VISIBLE
                actionButton.text = text
                actionButton.setOnClickListener { listener?.onClick(it) }
            } else {
                actionButton.visibility = View.GONE
                actionButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Colours the action button, not the message; setMessageTextColor is the one for the message
     * text.
     */
    fun setTextColor(color: Int) {
        val actionButton = actionButton
        actionButton?.setTextColor(color)
    }

    /**
     * The Snackbar is positioned above the anchor view, which is also kept in bottomNavigation for
     * callers to read.
     */
    fun setAnchorView(view: BottomNavigationView) {
        snackbar.setAnchorView(view)
        bottomNavigation = view
    }

    fun setMessageTextColor(color: Int) {
        binding.messageText.setTextColor(color)
    }

    fun dismiss() {
        snackbar.dismiss()
    }

    fun show() {
        snackbar.show()
    }

    // The action button of the custom layout.
    fun findActionView(): Button? = actionButton

    fun setActionTextColor(color: Int) {
        actionButton?.setTextColor(color)
    }
}
