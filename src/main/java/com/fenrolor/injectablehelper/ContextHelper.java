/*
 * Holds a weak reference to the application context, which the other helpers fetch through
 * HelperManager. getContext yields null before any registration, after registering null, or once
 * the context has been collected.
 */
package com.fenrolor.injectablehelper;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHelper extends InjectableHelper {
    private WeakReference<Context> contextRef;

    public Context getContext() {
        return (contextRef == null) ? null : contextRef.get();
    }

    public void registerContext(Context context) {
        if (context == null) {
            contextRef = null;
            return;
        }

        // Extract and cache the Application context
        context = context.getApplicationContext();
        contextRef = new WeakReference<>(context);
    }
}
