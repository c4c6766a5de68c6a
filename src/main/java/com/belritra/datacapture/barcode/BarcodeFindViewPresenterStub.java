/*
 * Empty implementation of the barcode find view presenter interface.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter;

public final class BarcodeFindViewPresenterStub implements BarcodeFindViewPresenter {
}
