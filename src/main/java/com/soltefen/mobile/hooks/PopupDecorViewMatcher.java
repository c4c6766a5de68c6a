/*
 * Recognizes popup decor views by simple class name through ViewHooker. For such a view it returns
 * the view itself as its window object, and null for any other view.
 */
package com.soltefen.mobile.hooks;

import android.view.View;

public class PopupDecorViewMatcher implements DecorViewResolver{
    public PopupDecorViewMatcher() {
    }

    @Override
    public Object extractWindow(View decorView) {
        return ViewHooker.isPopupDecorView(decorView) ? decorView : null;
    }

    @Override
    public boolean isDecorView(View view) {
        return ViewHooker.isPopupDecorView(view);
    }
}
