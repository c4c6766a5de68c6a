/*
 * Empty implementation of the ViewMarker interface.
 */
package com.belritra.datacapture.barcode;

public final class ViewMarkerImpl implements ViewMarker {
}
