/*
 * Declares the count screen's UI controls. These cover layout sizing; frame, hint, list and
 * warning visibility, each with an animated variant; text getters and setters; torch and scanning
 * state; and session updates.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import android.util.Size

import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession

internal interface BarcodeCountUiHandler {
    /**
     * Calling either action setter without an argument passes an empty lambda.
     */
    fun setOnCompleteAction(action: () -> Unit = {})

    fun setOnFinishAction(action: () -> Unit = {})

    fun updateLayout(parentSize: Size, viewSize: Size)

    fun setFrameVisible(visible: Boolean)
    /**
     * Each animate method takes an onDone callback that defaults to a no-op, unlike its instant
     * set counterpart.
     */
    fun animateFrame(visible: Boolean, onDone: () -> Unit = {})

    fun setHintsVisible(visible: Boolean)
    fun animateHints(visible: Boolean, onDone: () -> Unit = {})

    fun getHint(): String
    fun setHint(hint: String)

    fun getMessage(): String
    /**
     * Several setters accept null while their getters return a non-null String; getFooter and
     * getTitle are the only nullable getters.
     */
    fun setMessage(message: String?)

    fun setMessageVisible(visible: Boolean)
    fun setAnimating(animating: Boolean)

    fun getLabel(): String
    fun setLabel(label: String?)
    fun getDetail(): String
    fun setDetail(detail: String?)

    fun setSubtitle(subtitle: String)
    fun getSubtitle(): String

    fun getHeader(): String
    fun setHeader(header: String?)
    fun getFooter(): String?
    fun setFooter(footer: String?)

    fun setTorchVisible(visible: Boolean)
    fun isTorchVisible(): Boolean

    fun setListVisible(visible: Boolean)
    fun isListVisible(): Boolean
    fun animateList(visible: Boolean, onDone: () -> Unit = {})

    fun isDetailVisible(): Boolean
    fun getTitle(): String?
    fun hideTitle()
    fun setScanningEnabled(isEnabled: Boolean)
    fun isScanning(): Boolean

    /**
     * Takes the new session and an onDone callback that defaults to a no-op.
     */
    fun onSessionUpdated(newSession: InternalBarcodeCountSession, onDone: () -> Unit = {})
    fun isEmpty(): Boolean

    fun setWarning(warning: String)
    fun getWarning(): String

    fun isReady(): Boolean
    fun isWarningShown(): Boolean
    fun animateWarning(visible: Boolean, onDone: () -> Unit = {})
    fun showTitle(text: String?)
    fun clearBarcodes()

}
