/*
 * Empty implementation of the barcode find guidance handler interface.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindGuidanceHandler;

public final class BarcodeFindGuidanceImpl implements BarcodeFindGuidanceHandler {
}
