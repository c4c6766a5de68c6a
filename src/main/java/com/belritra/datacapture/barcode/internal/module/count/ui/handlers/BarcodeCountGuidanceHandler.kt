/*
 * Declares the guidance overlay for counting: move-closer and move-away hints, status, primary and
 * secondary labels, a progress value, an isEnabled switch, view removal, a full clear, and a
 * completion callback passed in through setSession.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.CompletionCallback

internal interface BarcodeCountGuidanceHandler {

    var isEnabled: Boolean

    fun removeViews()

    fun hideHints()

    fun showMoveCloserHint(text: String?, visible: Boolean)

    fun showSecondaryText(text: String, visible: Boolean)

    fun showPrimaryText(text: String, visible: Boolean)

    fun showMoveAwayHint(text: String?, visible: Boolean)

    fun setProgress(progress: Float)

    fun showStatusText(text: String, visible: Boolean)

    fun clear()

    fun setSession(session: CompletionCallback?)

}
