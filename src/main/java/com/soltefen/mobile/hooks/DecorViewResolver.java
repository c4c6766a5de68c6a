/*
 * Strategy that recognizes a decor view and extracts its owning window object.
 */
package com.soltefen.mobile.hooks;

import android.view.View;

public interface DecorViewResolver {
    boolean isDecorView(View view);
    Object extractWindow(View decorView);
}
