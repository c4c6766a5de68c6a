// Stand-in for the capture SDK's FrameSourceState: the states the code names.
package com.belritra.datacapture.core.source

enum class FrameSourceState {
    OFF,
    STANDBY,
}
