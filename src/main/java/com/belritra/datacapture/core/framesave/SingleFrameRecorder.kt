/*
 * Declares a recorder class implementing SingleFrameRecorderProxy, with an empty companion object.
 */
package com.belritra.datacapture.core.framesave

class SingleFrameRecorder : SingleFrameRecorderProxy {

    companion object
}
