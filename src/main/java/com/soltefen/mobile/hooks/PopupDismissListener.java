/*
 * Wraps a popup's dismiss listener so a lifecycle callback learns of the dismissal before the
 * original listener runs. The popup is held weakly, so the callback may receive null once the
 * popup has been collected.
 */
package com.soltefen.mobile.hooks;

import android.widget.PopupWindow;

import com.soltefen.mobile.masking.Listeners;

import java.lang.ref.WeakReference;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PopupWindow.OnDismissListener delegate;
    public final Listeners.ObjectLifecycleListener callback;
    public final WeakReference<PopupWindow> window;

    public PopupDismissListener(PopupWindow window, PopupWindow.OnDismissListener delegate, Listeners.ObjectLifecycleListener callback) {
        this.delegate = delegate;
        this.callback = callback;
        this.window = new WeakReference<>(window);
    }

    @Override
    public void onDismiss() {
        callback.onResume(window.get());
        if (delegate != null) {
            delegate.onDismiss();
        }
    }
}
