/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.belritra.datacapture.core.framesave

interface CameraSequenceFrameSaveSessionListener
