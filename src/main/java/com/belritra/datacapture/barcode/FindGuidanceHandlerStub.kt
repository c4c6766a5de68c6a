/*
 * Subclasses the native find guidance handler and overrides its five guidance setters: all items
 * found, initial guidance, move closer, tap to pause and tap to resume. Each setter takes a
 * visibility flag and a text.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.ui.NativeBarcodeFindGuidanceHandler

// Every guidance callback fails with a NullPointerException.
internal class FindGuidanceHandlerStub : NativeBarcodeFindGuidanceHandler() {
    override fun setAllItemsFound(visible: Boolean, text: String) {
        throw NullPointerException()
    }

    override fun setInitialGuidance(visible: Boolean, text: String) {
        throw NullPointerException()
    }

    override fun setMoveCloserGuidance(visible: Boolean, text: String) {
        throw NullPointerException()
    }

    override fun setTapShutterToPause(visible: Boolean, text: String) {
        throw NullPointerException()
    }

    override fun setTapShutterToResume(visible: Boolean, text: String) {
        throw NullPointerException()
    }

}
