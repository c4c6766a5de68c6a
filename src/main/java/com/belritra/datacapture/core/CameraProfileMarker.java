/*
 * Declares an empty interface, so implementing types need no methods.
 */
package com.belritra.datacapture.core;

public interface CameraProfileMarker {
}
