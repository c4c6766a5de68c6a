/*
 * Declares the empty proxy interface that the spatial grid class delegates to and that its adapter
 * implements.
 */
package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
internal interface BarcodeSpatialGridProxy
