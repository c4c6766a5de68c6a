/*
 * Wraps a native spatial grid as the proxy implementation, keeping the grid and a proxy cache
 * field alongside it for the delegating public class.
 */
package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGrid
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.a

class BarcodeSpatialGridProxyAdapter(
    val grid: NativeBarcodeSpatialGrid,
) : BarcodeSpatialGridProxy {

    val proxyCache: ProxyCache =
        a
}
