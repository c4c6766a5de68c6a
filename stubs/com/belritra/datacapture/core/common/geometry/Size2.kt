// Stand-in for the capture SDK's Size2.
package com.belritra.datacapture.core.common.geometry

data class Size2(val width: Float, val height: Float)
