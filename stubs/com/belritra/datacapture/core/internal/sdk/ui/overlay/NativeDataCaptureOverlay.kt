// Stand-in for the capture SDK's native overlay handle.
package com.belritra.datacapture.core.internal.sdk.ui.overlay

abstract class NativeDataCaptureOverlay
