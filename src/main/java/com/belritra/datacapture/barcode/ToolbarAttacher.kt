/*
 * Builds the barcode count toolbar when invoked. It passes a builder lambda to the owner's view
 * host attach call and returns whatever that call returns. The lambda restores the toolbar toggles
 * from shared preferences, creates the view holder and registers it on the owner. It then
 * refreshes the owner and yields the toolbar view.
 */
package com.belritra.datacapture.barcode

import android.content.SharedPreferences
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarViewHolder

internal class ToolbarAttacher(
    private val owner: BarcodeCountToolbarHost
) : () -> Any? {

    override fun invoke(): Any? {
        return owner.viewHost.attach { context ->
            val hostViewGroup: ViewGroup? = owner.viewHost.containerReference?.get()
            val preferences: SharedPreferences = owner.preferences

            // Each toggle defaults to false when its preference was never written.
            val state = BarcodeCountToolbarState(
                preferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false),
                preferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false),
                preferences.getBoolean("barcode_count_toolbar_strap_mode_key", false),
                preferences.getBoolean("barcode_count_toolbar_color_scheme_key", false)
            )

            val toolbarViewHolder = BarcodeCountToolbarViewHolder(
                context,
                hostViewGroup,
                state
            ).apply {
                listener = owner.ToolbarListener()
                // The toolbar spans the full width at its own height, pinned to the top of a
                // FrameLayout parent.
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.TOP }
            }

            // The holder is stored before refresh so that refresh works on this new holder.
            owner.toolbarViewHolder = toolbarViewHolder
            owner.refresh()
            toolbarViewHolder.view
        }
    }
}
