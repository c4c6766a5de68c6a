// Stand-in for the capture SDK's DataCaptureOverlay: an overlay drawn over the camera preview.
package com.belritra.datacapture.core.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

interface DataCaptureOverlay {
    fun getNativeOverlay(): NativeDataCaptureOverlay?
}
