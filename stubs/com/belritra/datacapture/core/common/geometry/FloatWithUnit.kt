// Stand-in for the capture SDK's FloatWithUnit: a length and its unit.
package com.belritra.datacapture.core.common.geometry

data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
