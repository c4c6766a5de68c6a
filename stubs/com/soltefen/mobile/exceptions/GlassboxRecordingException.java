// Stand-in for the session-replay SDK's start failure (not served), as MainApplication and the tree's files throw and catch it.
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends Exception {

    public GlassboxRecordingException(String message) {
        super(message);
    }
}
