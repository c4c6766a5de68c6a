package com.belritra.datacapture.barcode

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.belritra.datacapture.core.internal.sdk.utils.b

/**
 * Creates the progress count bar placed at the top of the overlay and hands it to the owner.
 */
internal class ToolbarButtonFactory(private val owner: CountListOverlayHandler) :
    (Context) -> View {
    /**
     * Each call creates a new full-width bar pinned to the top with start and end margins.
     */
    override fun invoke(ctx: Context): View =
        ProgressCountBar(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                48.b,  // height
                Gravity.TOP
            ).apply {
                marginStart = 16.b
                marginEnd = 16.b
            }

            // The owner keeps only the most recently created bar.
            owner.progressCountBarView = this
        }
}
