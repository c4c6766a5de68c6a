/*
 * Runs a callback once a frame source reaches one of the given states, then detaches itself. The
 * state is checked when observation starts and again on each state change, so a source that is
 * already in a matching state triggers at once. Stopping observation removes the listener without
 * running the callback.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

internal class FrameSourceStateListener(
    private val stateFilter: Set<FrameSourceState>,
    private val onMatch: (FrameSource) -> Unit
) : FrameSourceListener {

    override fun onObservationStopped(frameSource: FrameSource) {
        frameSource.removeListener(this)
    }

    override fun onStateChanged(source: FrameSource, newState: FrameSourceState) {
        // The source's current state is read here rather than newState.
        val currentState = source.getCurrentState()
        if (stateFilter.contains(currentState)) {
            onMatch(source)
            source.removeListener(this)
        }
    }

    override fun onObservationStarted(frameSource: FrameSource) {
        val currentState = frameSource.getCurrentState()
        if (stateFilter.contains(currentState)) {
            onMatch(frameSource)
            frameSource.removeListener(this)
        }
    }

    override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {
        // Intentionally do nothing.
    }
}
