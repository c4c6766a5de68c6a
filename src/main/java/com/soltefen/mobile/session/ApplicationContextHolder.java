/*
 * Keeps one process-wide weak reference to a Context so code without its own Context can fetch
 * one. getContext throws when no Context was set or it was collected, so callers can check
 * isContextUnavailable first.
 */
package com.soltefen.mobile.session;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ApplicationContextHolder
{
    public static WeakReference<Context> contextRef;

    public static Context getContext()
    {
        Context context = null;
        if (contextRef != null)
        {
            context = contextRef.get();
        }
        if (context == null)
        {
            throw new NullPointerException("Application Context isn't available at this time");
        }
        return context;
    }

    public static void setContext(Context context)
    {
        // A null argument leaves any earlier reference in place.
        if (context != null)
        {
            contextRef = new WeakReference<>(context);
        }
    }

    public static boolean isContextUnavailable()
    {
        return contextRef == null || contextRef.get() == null;
    }

    public static void clearContext()
    {
        if(contextRef != null)
        {
            contextRef.clear();
        }
    }
}
