// Stand-in for the capture SDK's MeasureUnit.
package com.belritra.datacapture.core.common.geometry

enum class MeasureUnit {
    FRACTION,
}
