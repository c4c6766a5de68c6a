// Stand-in for the capture SDK's FrameSource (a camera): its state and its listeners.
package com.belritra.datacapture.core.source

interface FrameSource {
    fun getCurrentState(): FrameSourceState

    fun removeListener(listener: FrameSourceListener)
}
