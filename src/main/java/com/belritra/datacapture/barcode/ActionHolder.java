/*
 * Immutable holder for one no-argument Kotlin function, kept in a public final field.
 */
package com.belritra.datacapture.barcode;

import kotlin.jvm.functions.Function0;

public final class ActionHolder {
    public final Function0 action;

    public ActionHolder(
            final Function0 action
    ) {
        super();
        this.action = action;
    }
}
