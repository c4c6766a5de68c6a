// Stand-in for the capture SDK's Point.
package com.belritra.datacapture.core.common.geometry

data class Point(val x: Float, val y: Float)
