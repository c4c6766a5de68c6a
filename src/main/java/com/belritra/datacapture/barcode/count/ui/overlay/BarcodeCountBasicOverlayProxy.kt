/*
 * Types the basic barcode count overlay as a data capture overlay, implemented by the adapter
 * class below.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodeCountBasicOverlayProxy : DataCaptureOverlay
