// Stand-in for the capture SDK's Rect: an origin and a size, in relative units.
package com.belritra.datacapture.core.common.geometry

data class Rect(val origin: Point, val size: Size2)
