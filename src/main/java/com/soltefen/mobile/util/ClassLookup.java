/*
 * Static methods that each return one fixed library class or object. They differ only in how many
 * parameters they take, and the int parameters are never read. ReflectionCalls reaches them
 * through Reflection.invokeStatic with argument lists shaped like these parameters.
 * createSessionObject and unwrapCallback turn failures into null.
 */
package com.soltefen.mobile.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.core.view.ScrollingView;
import androidx.lifecycle.ReportFragment;

import com.soltefen.mobile.scheduling.WorkManagerTrigger;
import com.soltefen.mobile.scroll.ScrollViewInfoProvider;

public class ClassLookup {

    static {
        // Never true at runtime; only references every lookup method.
        if (ClassLookup.class.equals(1)) {
            windowClass();
            scrollingViewClass(1);
            activityClass(1, 2);
            callbackClass(1, 2, 3);
            unwrapCallback(null, 2, 3, 4);
            createSessionObject(null, 2, 3, 4, 5);
        }
    }

    public static Class windowClass() {
        return ReportFragment.class;
    }

    public static Class scrollingViewClass(int i) {
        return ScrollingView.class;
    }

    public static Class activityClass(int i, int i1) {

        return ScrollViewInfoProvider.class;
    }

    public static Class callbackClass(int i, int i1, int i2) {
        return WindowCallbackWrapper.class;
    }

    /**
     * Any Throwable while building the WorkManagerTrigger yields null.
     */
    public static Object createSessionObject(Context context, int i, int i1, int i2, int i3) {
        try {
            return new WorkManagerTrigger(context);
        } catch (Throwable t) {
            //nothing to do if it failed.
            return null;
        }
    }

    /**
     * Returns the wrapped callback of a WindowCallbackWrapper, and null for any other object or
     * failure. The annotation silences the lint check on the restricted getWrapped call.
     */
    @SuppressLint({"RestrictedApi"})
    public static Object unwrapCallback(Object callback, int i, int i1, int i2) {
        try {
            if (callback instanceof WindowCallbackWrapper) {
                return ((WindowCallbackWrapper) callback).getWrapped();
            }
        } catch (NoSuchMethodError e) {
            // fall back to reading the wrapped callback reflectively
            return Reflection.getInstance().getFieldByIndex(callback, WindowCallbackWrapper.class.getName(), 0);
        } catch (Throwable t) {
            //nothing to do.
        }
        return null;
    }
}
