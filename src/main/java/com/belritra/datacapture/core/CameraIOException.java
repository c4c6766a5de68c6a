/*
 * An IOException subtype that adds no message or members of its own.
 */
package com.belritra.datacapture.core;

import java.io.IOException;

public final class CameraIOException extends IOException {
}
