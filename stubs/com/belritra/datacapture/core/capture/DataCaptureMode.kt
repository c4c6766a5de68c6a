// Stand-in for the capture SDK's DataCaptureMode: a mode that a DataCaptureContext feeds frames to.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

interface DataCaptureMode {
    var dataCaptureContext: DataCaptureContext?

    val nativeMode: NativeDataCaptureMode
}
