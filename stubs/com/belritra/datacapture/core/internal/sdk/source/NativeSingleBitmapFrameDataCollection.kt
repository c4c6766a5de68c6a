// Stand-in for the capture SDK's native handle of a collection of bitmap frames.
package com.belritra.datacapture.core.internal.sdk.source

abstract class NativeSingleBitmapFrameDataCollection
