/*
 * Declares a class implementing SingleFrameRecorderProxy without adding members.
 */
package com.belritra.datacapture.core.framesave

class SingleFrameRecorderProxyAdapter : SingleFrameRecorderProxy
