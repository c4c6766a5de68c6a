/*
 * Limits a container's secondary text to one or two lines, based on how many lines its primary
 * text needs at the current width. The work is redone only when the primary text view's width
 * changes.
 */
package com.belritra.datacapture.barcode

import android.text.StaticLayout
import android.view.View
import android.widget.TextView

internal class TextLayoutChangeListener(private val owner: TextContainer) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        TextContainer.lazyInstance
        // The width is cached in owner.lastWidth, so repeated layouts at the same width do no
        // work.
        if (owner.textView.width != owner.lastWidth) {
            owner.lastWidth = owner.textView.width
            with(owner.secondaryTextView) {
                text = text
                // Null or empty secondary text is hidden with GONE.
                when (text.isNullOrEmpty()) {
                    true -> visibility = View.GONE
                    false -> {
                        visibility = View.VISIBLE
                        // Measures the primary text with its own paint and width. If it wraps to 2
                        // lines the secondary view gets maxLines 1; if it fits on 1 line it gets
                        // maxLines 2.
                        val layout = StaticLayout.Builder.obtain(
                            owner.textView.text,
                            0,
                            owner.textView.text.length,
                            owner.textView.paint,
                            owner.textView.width
                        ).build()
                        maxLines = if (layout.lineCount > 1) 1 else 2
                    }
                }
            }
        }
    }
}
