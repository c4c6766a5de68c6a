/*
 * Exposes a native spatial grid as a public class whose proxy interface members are all delegated,
 * through Kotlin delegation, to an adapter built around that grid.
 */
package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGrid
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable

@Mockable
public class BarcodeSpatialGrid internal constructor(grid: NativeBarcodeSpatialGrid) :
    BarcodeSpatialGridProxy by BarcodeSpatialGridProxyAdapter(grid)
