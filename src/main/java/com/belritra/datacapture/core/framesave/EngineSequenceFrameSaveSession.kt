/*
 * Declares a class implementing FrameSaveSession and SequenceFrameSaveSessionProxy, with an empty
 * Builder and a FrameSaveSessionListener implementation.
 */
package com.belritra.datacapture.core.framesave

class EngineSequenceFrameSaveSession : FrameSaveSession, SequenceFrameSaveSessionProxy {

    companion object {
        class Builder
    }

    class SessionListener : FrameSaveSessionListener
}
