/*
 * Builds a vertical strip with two handle icons, one pinned to the top and one to the bottom. It
 * sets the strip's width and its left or right alignment from the hand mode, and tints both
 * handles by scan state. The handles are added before updateHandleColor runs, because it tints
 * them through nullable references and does nothing while they are null.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewHandMode

@SuppressLint("ViewConstructor")
internal class SparkScanHandleLayout(
    context: Context,
    handMode: SparkScanViewHandMode,
    currentState: ScanViewState
) : RelativeLayout(context) {

    private var startHandle: ImageView? = null
    private var endHandle: ImageView? = null

    init {
        addHandle(true)
        addHandle(false)
        // The width comes from size64 and the height matches the parent; the hand mode then picks
        // which parent edge the strip aligns to.
        LayoutParams(size64.value.toInt(), LayoutParams.MATCH_PARENT).apply {
            SparkScanHandleLayout.applyHandMode(this, handMode)
            layoutParams = this
        }
        updateHandleColor(currentState)
    }

    fun updateHandleColor(state: ScanViewState) {
        // Only ActiveViewState gets the active handle color; every other state, including
        // DisabledState, uses the default color.
        val color = if (state is ScanViewState.ActiveViewState) {
            context.getColor(R.color.spark_scan_default_active_handle_color)
        } else {
            context.getColor(R.color.spark_scan_default_handle_color)
        }

        startHandle?.setColorFilter(color)
        endHandle?.setColorFilter(color)
    }

    private fun addHandle(isStart: Boolean) {
        ImageView(context).apply {
            setImageResource(R.drawable.ic_handle)
            if (isStart) {
                startHandle = this
            } else {
                endHandle = this
            }
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Each handle is inset by size8Int from the edge it is pinned to and is centered
                // horizontally.
                bottomMargin = if (isStart) 0 else size8Int.value.toInt()
                topMargin = if (isStart) size8Int.value.toInt() else 0
                addRule(CENTER_HORIZONTAL)
                if (isStart) addRule(ALIGN_PARENT_TOP) else addRule(ALIGN_PARENT_BOTTOM)
            }
            addView(this, params)
        }
    }

    companion object {
        private fun applyHandMode(params: LayoutParams, handMode: SparkScanViewHandMode) {
            // Only the first two hand modes move the handles; any other mode leaves the rules as they are.
            when (handMode.ordinal) {
                1 -> {
                    // Removing the opposite rule first keeps both side rules from being set at
                    // once. Ordinal 1 aligns the strip left and ordinal 0 aligns it right.
                    params.removeRule(ALIGN_PARENT_RIGHT)
                    params.addRule(ALIGN_PARENT_LEFT)
                }
                0 -> {
                    params.removeRule(ALIGN_PARENT_LEFT)
                    params.addRule(ALIGN_PARENT_RIGHT)
                }
            }
        }
    }
}
