package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.sdk.source.NativeSingleBitmapFrameDataCollection

/**
 * A class for holding [NativeSingleBitmapFrameDataCollection].
 * This object gives access to the inner [collection].
 */
internal class BitmapFrameDataHolder(
    val collection: NativeSingleBitmapFrameDataCollection
)
