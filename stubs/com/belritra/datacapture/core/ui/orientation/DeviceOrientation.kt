// Stand-in for the capture SDK's DeviceOrientation.
package com.belritra.datacapture.core.ui.orientation

enum class DeviceOrientation {
    PORTRAIT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_RIGHT,
    LANDSCAPE_LEFT,
}
