/*
 * A horizontal row made of a determinate progress bar and a fixed-width count label to its right.
 * The progress and max fields are plain state and do not touch the views when assigned.
 * updateProgress copies both fields into the bar and writes them into the label through a string
 * resource. Callers therefore set max and progress and then call updateProgress, and until that
 * first call the label stays empty.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpInt
import com.welvozo.squishedpea.R

@SuppressLint("ViewConstructor")
class ProgressCountBar(context: Context) : LinearLayout(context, null, 0) {

    val bar: ProgressBar
    val countLabel: TextView
    var progress: Int = 0
    var max: Int = 0

    fun updateProgress() {
        bar.apply {
            // max is applied before progress because ProgressBar clamps progress to its current
            // max. For example, with an old max of 5, setting progress 8 first would clamp it to
            // 5.
            setMax(this@ProgressCountBar.max)
            setProgress(this@ProgressCountBar.progress, true)
        }
        // The label receives progress and max, in that order, as arguments to the format resource.
        countLabel.text = String.format(
            context.getString(R.string.progressbar_count_format), progress, max
        )
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        bar = ProgressBar(
            context,
            null,
            android.R.attr.progressBarStyleHorizontal
        ).apply {
            isIndeterminate = false
            // A weight of 1 lets the bar take the width the 36-wide label and its 8 margin leave
            // over.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pxFromDpInt(7),
                1f
            )
            progressDrawable = context.getDrawable(R.drawable.sc_progress_bar)
            // Inside apply, this is the bar, and addView resolves to the enclosing LinearLayout,
            // so the bar is added before the label and appears to its left.
            addView(this)
        }

        countLabel = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                pxFromDpInt(36),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = pxFromDpInt(8)
            }
            gravity = Gravity.END
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            addView(this)
        }
    }
}
