/*
 * Empty implementation of the internal barcode find listener interface.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.capture.InternalBarcodeFindListener;

public final class BarcodeFindListenerImpl implements InternalBarcodeFindListener {
}
