/*
 * Exposes a view together with a name for it.
 */
package com.soltefen.mobile.hooks;

import android.view.View;

public interface ViewDescriptor {
    String getName();
    View getView();
}
