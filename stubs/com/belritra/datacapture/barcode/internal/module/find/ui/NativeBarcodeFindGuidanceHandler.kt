// Stand-in for the capture SDK's native find-guidance hook: the hints a find view shows.
package com.belritra.datacapture.barcode.internal.module.find.ui

abstract class NativeBarcodeFindGuidanceHandler {
    abstract fun setAllItemsFound(visible: Boolean, text: String)

    abstract fun setInitialGuidance(visible: Boolean, text: String)

    abstract fun setMoveCloserGuidance(visible: Boolean, text: String)

    abstract fun setTapShutterToPause(visible: Boolean, text: String)

    abstract fun setTapShutterToResume(visible: Boolean, text: String)
}
