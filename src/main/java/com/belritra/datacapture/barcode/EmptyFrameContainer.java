/*
 * FrameLayout subclass with a DEFAULT_STATE constant of 0 and a protected no-argument constructor.
 */
package com.belritra.datacapture.barcode;

import android.content.Context;
import android.widget.FrameLayout;

public final class EmptyFrameContainer extends FrameLayout {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected EmptyFrameContainer() {
        super((Context) null);
    }

}
