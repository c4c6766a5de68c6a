/*
 * Installs and removes interception on Android windows, activities, popup windows and popup decor
 * views. A window is hooked by replacing its Window.Callback with a WindowCallbackWrapper around
 * the original and adding a global focus listener to its decor view. That wrapper is the hooked
 * marker every hook and unhook check reads. Popups and popup content are hooked by wrapping their
 * existing touch listeners, read by reflection, in TouchListenerWrapper. When trackFragments is
 * set, activity hooking and window unhooking also call FragmentHookDispatcher by reflection. The
 * listener setters affect only targets hooked after they are called.
 */
package com.soltefen.mobile.hooks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener;
import android.view.Window;
import android.widget.PopupWindow;

import com.soltefen.mobile.callbacks.HookConfig;
import com.soltefen.mobile.callbacks.TouchListenerWrapper;
import com.soltefen.mobile.callbacks.WindowCallbackWrapper;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FragmentListenerRegistry;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Reflection;
import com.soltefen.mobile.util.ReflectionCalls;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class ViewHooker{

    public final static Logger logger = LogFactory.getLogger(ViewHooker.class);

    public final HookConfig hookConfig;
    public final Reflection reflection;
    public final OnGlobalFocusChangeListener focusListener;
    public final boolean trackFragments;
    /**
     * Passed to the FragmentHookDispatcher calls as their last argument; the shorter constructors
     * set it to true.
     */
    public final boolean fragmentFlag;

    public void setViewCallbacks(Listeners.ObjectEventListener viewCallbacks) {
        this.viewCallbacks = viewCallbacks;
    }

    public void setPopupCallbacks(Listeners.ObjectLifecycleListener popupCallbacks) {
        this.popupCallbacks = popupCallbacks;
    }

    /**
     * Read only while a window is being hooked, so a later change reaches only windows hooked
     * afterwards. A null value means no event listener is attached.
     */
    public Listeners.ObjectEventListener viewCallbacks;
    /**
     * Given to each new window wrapper when non-null, and passed as is, possibly null, to
     * PopupDismissListener.
     */
    public Listeners.ObjectLifecycleListener popupCallbacks;

    @Exposed
    public ViewHooker(HookConfig hookConfig, OnGlobalFocusChangeListener focusChangeListener, boolean trackFragments) {
        this(hookConfig, Reflection.getInstance(),  focusChangeListener , trackFragments, true);
    }

    @Exposed
    public ViewHooker(HookConfig hookConfig, Reflection reflection, OnGlobalFocusChangeListener focusListener, boolean trackFragments) {
        this(hookConfig, reflection, focusListener, trackFragments, true);
    }

    public ViewHooker(HookConfig hookConfig, Reflection reflection, OnGlobalFocusChangeListener focusListener, boolean trackFragments, boolean fragmentFlag) {

        this.hookConfig = hookConfig;
        this.reflection = reflection;
        this.focusListener = focusListener;
        this.trackFragments = trackFragments;
        this.fragmentFlag = fragmentFlag;
    }

    /**
     * On API 29 or higher, a group with children yields its child at index 0. On API 28, or for an
     * empty group, the group itself is returned.
     */
    public final View firstChildOrGroup(ViewGroup viewGroup) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasChildViews(viewGroup)
                ? viewGroup.getChildAt(0)
                : viewGroup;
    }

    public final boolean hasChildViews(ViewGroup viewGroup) {
        return viewGroup.getChildCount() > 0;
    }

    /**
     * Only Window targets are undone; any other object returns false without change.
     */
    public boolean unhook(final Object target) {
        boolean unhooked = false;
        if (target instanceof Window) {
            unhooked = unhookWindow((Window) target);
        }
        return unhooked;
    }

    public boolean hookTarget(Object target, ViewDescriptor descriptor, FragmentListenerRegistry coordinator) {
        // The FlutterActivity check comes first, so a View target with that descriptor name hooks
        // the window holding the view instead of reaching the type checks below. The result is
        // true only when something new was hooked; an already hooked window or an unsupported type
        // gives false.
        if(target instanceof View&& "FlutterActivity".equals(descriptor.getName()))
            return hookWindowOfView((View) target, descriptor);
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            logger.log('d', "About to hook activity %s", activity.getLocalClassName());
            return hookActivity(activity, descriptor, coordinator);
        } else if (target instanceof Window) {
            Window window = (Window) target;
            if (!isWindowHooked(window)) {
                logger.log('d', "About to hook window %s", window);
                Window.Callback cb = window.getCallback();
                // A window with no callback gets an empty debug name.
                String debugName= cb!=null ? cb.getClass().getSimpleName() : "";
                hookWindow(window, debugName , descriptor);
                return true;
            }
        } else if (target instanceof PopupWindow) {
            return hookPopup((PopupWindow) target, descriptor);
        } else if (isPopupDecorView(target)) {
            View content = getPopupContentView(target);
            // Content is null when the decor view has no children, which ends in false without
            // touching any listener.
            return content != null && hookViewTouch(content, descriptor);
        }
        return false;
    }

    /**
     * On API 30, a decor view holding group A that holds B yields B; on API 28 it yields A. The
     * first child must be a ViewGroup, or the cast throws ClassCastException.
     */
    public final View getPopupContentView(Object target) {
        View touchReceiver = null;
        ViewGroup popupDecorView = (ViewGroup) target;
        if (hasChildViews(popupDecorView)) {
            touchReceiver = (ViewGroup) popupDecorView.getChildAt(0);
            touchReceiver = firstChildOrGroup((ViewGroup) touchReceiver);
        }
        return touchReceiver;
    }

    public final boolean hookWindowOfView(View view, ViewDescriptor descriptor) {
        Window window = ViewUtils.getWindow2(view);

        // Returns false without change when the view's window already carries the wrapper.
        // Otherwise the view's class name becomes the debug name.
        if (isWindowHooked(window)) return false;

        hookWindow(window, view.getClass().getName(), descriptor);

        return true;
    }

    public final boolean unhookWindow(Window target) {
        final Window window = target;
        // Only a hooked window is restored, which guarantees the callback cast below succeeds.
        if(isWindowHooked(window)) {

            if(trackFragments && window.getContext() instanceof Activity){
                // Fragment callbacks are released before the window callback is swapped back.
                Reflection.invokeStatic(FragmentHookDispatcher.class, window.getContext(), fragmentFlag);
            }
            // Puts back the callback captured at hook time, so isWindowHooked turns false for this
            // window.
            window.setCallback(((WindowCallbackWrapper) window.getCallback()).getWrappedCallback());
            if(window.getDecorView() != null) {
                window.getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
            }
            return true;
        }
        return false;
    }

    public final void logWindowHook(Window target, String debugName) {
        final Window window = target;
        logger.log('d', "Hooking window [Window:%s; debugName:%s; callBack:%s]", window, debugName, window.getCallback());
    }

    public final void checkPopupContent(Object popupWindow, View content) {
        logger.log('d', "about to hook popup window %s", popupWindow);
        if (logger.isDebugEnabled())
            logger.logClassHierarchy(popupWindow.getClass());
        // Throws HookException before any listener is replaced, so a popup without content stays
        // untouched.
        if (content == null)
            throw new HookException(String.format("Popup window %s does not have content view, can't set touch listener", popupWindow));
    }

    public final boolean isWindowHooked(Window window) {
        return window != null && (window.getCallback() instanceof WindowCallbackWrapper);
    }

    public Collection<Activity> getOwnerActivities(Window window) {
        // A null window yields an immutable empty list.
        if (window == null) return Collections.emptyList();;
        // The set holds at most two owners, and collapses them to one when the window's context
        // and the dialog's owner are the same activity.
        HashSet<Activity> activities = new HashSet<Activity>(2);
        // there are two ways into a window having it's owner object and content (view, view group usually of a decor view)
        if(window.getContext() instanceof Activity) {
            // if the target window has a context as an host Activity object thus activity owns the window
            activities.add((Activity) window.getContext());
        }
        final Object windowCb = window.getCallback();
        if(windowCb instanceof Dialog) {
            // if the window was set a callback which is a dialog, thus the dialog owns this window
            Activity activity = ((Dialog)windowCb).getOwnerActivity();
            if(activity != null)
                activities.add(activity);
        }

        return activities;
    }

    /**
     * Resolves an Activity to its Window. A Window resolves to its Dialog when the Dialog is the
     * callback itself or is found through ReflectionCalls.wrap. The inner callback of a
     * WindowCallbackWrapper is checked the same two ways. Anything else comes back unchanged.
     */
    public Object resolveWindowOrDialog(Object object) {
        if (object instanceof Activity) {
            return ((Activity) object).getWindow();
        } else if (object instanceof Window) {
            Window window = (Window) object;
            Window.Callback cb = window.getCallback();
            if(cb instanceof Dialog) {
                return cb;
            }
            Object wrappedCb = ReflectionCalls.wrap(cb);
            if(wrappedCb instanceof Dialog){
                return wrappedCb;
            }
            if(cb instanceof WindowCallbackWrapper){
                WindowCallbackWrapper cba = (WindowCallbackWrapper)cb;
                cb = cba.getWrappedCallback();
                if(cb instanceof Dialog) {
                    return cb;
                }
                wrappedCb = ReflectionCalls.wrap(cb);
                if(wrappedCb instanceof Dialog){
                    return wrappedCb;
                }
            }
        }
        return object;
    }
    public static boolean isPopupDecorView(Object object) {
        // Matches by simple class name only, so a class named PopupDecorView in any package
        // counts; null gives false.
        return object != null && object.getClass().getSimpleName().equals("PopupDecorView");
    }

    public final void hookWindow(Window window, String debugName, final ViewDescriptor viewDescriptor) {


        if (logger.isDebugEnabled())
            logWindowHook(window, debugName);

        View decorView = window.getDecorView();
        if(decorView != null) {
            // The focus listener is added before the callback swap, and unhookWindow removes it
            // again.
            decorView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        }
        Window.Callback originalCb = window.getCallback();
        Context context = window.getContext();
        WindowCallbackWrapper hookWindowCallback =
                new WindowCallbackWrapper(originalCb, hookConfig.createHandler(context,viewDescriptor), debugName, window.hashCode());
        if (popupCallbacks != null) hookWindowCallback.setLifecycleListener(popupCallbacks);
        if(viewCallbacks != null) hookWindowCallback.setEventListener(viewCallbacks);

        // Installing the wrapper last means a window reads as hooked only after its listeners are
        // set.
        window.setCallback(hookWindowCallback);
        if (logger.isDebugEnabled())
            logger.logViewHierarchy(viewDescriptor.getView());
    }

    public boolean isActivityHooked(Activity activity) {
        return activity != null && isWindowHooked(activity.getWindow());
    }
    public final boolean hookActivity(Activity activity, ViewDescriptor viewDescriptor, FragmentListenerRegistry coordinator) {

        logger.log('d', "hookActivity : %s", activity.getLocalClassName());

        Window window = activity.getWindow();
        // Checked before fragment registration, so a second call does not register fragment
        // callbacks again.
        if (isWindowHooked(window)) {
            logger.log('w', "Acmesoft callback already set, Skipping setting window callback for activity %s", activity.getLocalClassName());
            return false;
        }
        if(trackFragments){
            // Fragment callbacks are registered before the window is hooked, with the activity,
            // coordinator and fragmentFlag as arguments.
            Reflection.invokeStatic(FragmentHookDispatcher.class, activity, coordinator, fragmentFlag);
        }
        hookWindow(window, activity.getLocalClassName(), viewDescriptor);
        return true;
    }

    public final boolean hookViewTouch(View target, ViewDescriptor viewDescriptor) {
        final View content = target;
        // The null check is on the descriptor's view, not on target.
        checkPopupContent(target, viewDescriptor.getView());
        // View has no getter for its touch listener, so the listener is read through the
        // mListenerInfo holder. A missing holder means there is no earlier listener, and the
        // wrapper gets null.
        Object listenerInfo = reflection.getFieldByName(content, View.class.getName(), "mListenerInfo");
        View.OnTouchListener oldListener =
                listenerInfo != null ? (View.OnTouchListener)reflection.getFieldByName(listenerInfo, listenerInfo.getClass().getName(), "mOnTouchListener") : null;
        content.setOnTouchListener(new TouchListenerWrapper(hookConfig.createHandler(content.getContext(),viewDescriptor), oldListener));
        return true;
    }

    public final boolean hookPopup(PopupWindow popupWindow, ViewDescriptor viewDescriptor) {
        View content =  viewDescriptor.getView();
        checkPopupContent(popupWindow, content);
        // Reading the current interceptor by reflection lets an existing one be chained and an
        // existing TouchListenerWrapper be detected, so hooking twice returns false.
        View.OnTouchListener old = (View.OnTouchListener) reflection.getFieldByName(popupWindow, PopupWindow.class.getName(), "mTouchInterceptor");
        if (old instanceof TouchListenerWrapper) {
            logger.log('d', "Popup window %s already hooked", popupWindow);
            return false;
        }
        if (old == null) {
            logger.log('d', "Popup window %s does not have an on touch listener", popupWindow);
        } else {
            logger.log('d', "Wrapping popup window touch listener %s", old);
        }
        Context context = content.getContext();
        popupWindow.setTouchInterceptor(new TouchListenerWrapper(hookConfig.createHandler(context,viewDescriptor), old));

        // On API 27 and lower the dismiss listener is wrapped as well
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // On API 27 and lower, the dismiss listener is wrapped only once, and an existing
            // PopupDismissListener is left as is. For example, on API 26 a popup with listener L
            // gets a PopupDismissListener wrapping L; on API 28 this block is skipped.
            PopupWindow.OnDismissListener oldDismissListener = (PopupWindow.OnDismissListener) reflection.getFieldByName(popupWindow, PopupWindow.class.getName(), "mOnDismissListener");

            if(!(oldDismissListener instanceof PopupDismissListener)) {
                popupWindow.setOnDismissListener(new PopupDismissListener(popupWindow, oldDismissListener, popupCallbacks));
            }
            if (oldDismissListener == null) {
                logger.log('d', "Popup window %s does not have dismiss listener",  popupWindow);
            } else {
                logger.log('d', "wrapping popup window dismiss listener %s", oldDismissListener);
            }
        }

        return true;
    }
}
