/*
 * Wraps Android windows, dialogs, popups and Flutter views as HookTarget elements that a
 * screenshot renderer draws through a CanvasPainter. createElement inspects a pair of target
 * object and view id and picks the wrapper. Plain windows become ActivityElement, and windows of
 * Flutter activities or with a positive id become FlutterElement. Dialogs become DialogElement,
 * while popup windows and popup decor views become PopupElement. Each wrapper reaches its window
 * or view only through a WeakReference, so its getters return null once that object is collected,
 * while hashCode keeps the hash taken at construction. Flutter content is copied with PixelCopy
 * from a surface view located by reflection.
 */
package com.soltefen.mobile.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.PixelCopy.OnPixelCopyFinishedListener;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.soltefen.mobile.capture.ScreenshotRenderer.CanvasPainter;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.hooks.HookTarget;
import com.soltefen.mobile.hooks.ViewHooker;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Reflection;
import com.soltefen.mobile.util.Transformer;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * Responsible for creating either app or dialog elements.
 */
public class ViewElementFactory {

    // load specific Flutter classes by name
    public static String flutterActivityName = "io.flutter.embedding.android.FlutterActivity";
    /**
     * These fully qualified names are matched against live objects and used to read fields by type
     * through Reflection, so no Flutter type is referenced in this code.
     */
    public static String flutterFragmentActivityName = "io.flutter.embedding.android.FlutterFragmentActivity";

    public static String flutterActivityDelegateName = "io.flutter.embedding.android.FlutterActivityAndFragmentDelegate";
    public static String flutterViewName = "io.flutter.embedding.android.FlutterView";
    public static String flutterSurfaceViewName = "io.flutter.embedding.android.FlutterSurfaceView";
    public static String flutterFragmentName = "io.flutter.embedding.android.FlutterFragment";
    public static final String FLUTTER_ACTIVITY = "FlutterActivity";
    public final Reflection reflection;

    public ViewElementFactory(Reflection reflection) {
        this.reflection = reflection;
    }


    /**
     * Returns null for a null target and for any object that no branch accepts. The Integer is a
     * view id. For a Window, any id above 0 forces a FlutterElement even when the activity is not
     * a Flutter one; for example, (window, 7) yields a FlutterElement whose view is found by id 7
     * in the window's decor view.
     */
    public HookTarget createElement(Pair<Object, Integer> element) {
        if (element.first == null) {
            return null;
        }

        if (element.first instanceof Window) {
            Window window = (Window) element.first;
            String activityName = findFlutterActivityName(window);
            if (activityName != null || element.second > 0) {
                return new FlutterElement(window, activityName, element.second);
            }
            return new ActivityElement(window);
        } else if (element.first instanceof PopupWindow) {
            PopupWindow popup = (PopupWindow) element.first;
            // The content view may be nested, so its topmost ancestor is wrapped to capture the
            // whole popup. A popup without such a root falls through to null.
            View rootView = ViewUtils.getRootAncestor(popup.getContentView());
            if (rootView != null) {
                return new PopupElement(rootView);
            }
        } else if ((element.first instanceof View) && reflection.isInstanceOf(flutterViewName, element.first)) {
            // A FlutterView passed in directly becomes the element's view, and its window is taken
            // from the view itself.
            Window window = ViewUtils.getWindow2((View) element.first);
            return new FlutterElement(window, element.second, (View) element.first);

        } else if (element.first instanceof Dialog) {
            return new DialogElement(((Dialog) element.first).getWindow());
        } else if (ViewHooker.isPopupDecorView(element.first)) {
            // ViewData from Popup window,
            if (element.first instanceof ViewGroup) {
                // A popup decor group is unwrapped to its first child. An empty group falls
                // through to null.
                if (((ViewGroup) element.first).getChildCount() > 0) {
                    View child = ((ViewGroup) element.first).getChildAt(0);
                    if (child != null) {
                        return new PopupElement(child);
                    }
                }
            } else if (element.first instanceof View) {
                return new PopupElement((View) element.first);
            }
        }
        return null;
    }

    /**
     * Tests FlutterFragmentActivity before FlutterActivity, so a context matching both reports the
     * fragment host, which findFlutterView then reaches through its fragment. A null window or a
     * non-activity context gives null.
     */
    public final String findFlutterActivityName(Window window) {
        if (window != null && window.getContext() instanceof Activity) {
            if (Reflection.getInstance().isInstanceOf(flutterFragmentActivityName, window.getContext())) {
                return flutterFragmentActivityName;
            } else if (Reflection.getInstance().isInstanceOf(flutterActivityName, window.getContext())) {
                return flutterActivityName;
            }
        }
        return null;
    }

    /**
     * Wraps the dialog as an element
     */
    public static class DialogElement implements HookTarget {
        public final Logger logger = LogFactory.getLogger(DialogElement.class);
        public final WeakReference<Window> windowRef;
        /**
         * The hash is fixed at construction (-1 for a null window), so hashCode stays stable after
         * the weak reference clears.
         */
        public final int windowHash;

        @Exposed
        public DialogElement() {
            this(null);
        }

        public DialogElement(Window window) {
            this.windowRef = new WeakReference<>(window);
            this.windowHash = (window != null) ? window.hashCode() : -1;
        }

        @Override
        public ScreenTypeProvider.ScreenType getConfig() {
            return ScreenTypeProvider.ScreenType.Dialog;
        }

        @Override
        public void attach(CanvasPainter painter, EventInfo currentEvent) {
            View view = getView();
            if (view != null) {
                try {
                    Window window = windowRef.get();
                    // The dim overlay uses the dialog window's own dimAmount before the bounds are
                    // drawn. A failure reading the attributes is only logged, so the bounds are
                    // still drawn.
                    if (window != null && window.getAttributes() != null)
                        painter.drawDimOverlay(window.getAttributes().dimAmount);
                } catch (Throwable httprror) {
                    logger.log('e', "failed to dim background for dialog");

                }
                painter.drawViewBounds(view);
            }
        }

        @Override
        public boolean matches(HookTarget target) {
            return false;
        }

        @Override
        public String getName() {
            return "Dialog";
        }

        @Override
        public Activity getActivity() {
            Window window = windowRef.get();
            if (window != null) {
                // A dialog built on a non-activity context is traced to its container window. If
                // the container's context is not an Activity either, the result is null.
                if (!(window.getContext() instanceof Activity)) {
                    if ((window.getContainer() != null) && (window.getContainer().getContext() instanceof Activity)) {
                        window = window.getContainer();
                    } else {
                        return null;
                    }
                }
                return (Activity) window.getContext();
            }
            return null;
        }

        @Override
        public boolean isHooked() {
            return getView() != null;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Window thisWindow = windowRef.get();
            Window otherWindow = ((DialogElement) o).windowRef.get();
            // Compares the live windows, so two elements whose windows have both been collected
            // count as equal.
            return (thisWindow != null) ? thisWindow.equals(otherWindow) : (otherWindow == null);
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public View getView() {
            Window window = windowRef.get();
            // Gives the root of the decor view, or null once the window is gone or has no decor
            // view.
            return (window != null && window.getDecorView() != null) ? window.getDecorView().getRootView() : null;
        }

        @Override
        public View getView2() {
            Window window = windowRef.get();
            return (window != null) ? window.getCurrentFocus() : null;
        }

        @Override
        public int hashCode() {
            return windowHash;
        }

        @Override
        public Object getTarget() {
            return windowRef.get();
        }

        @Override
        public boolean isEnabled() {
            // Enabled only while ViewUtils reports the dialog's root view as visible to the user.
            return ViewUtils.isVisibleToUser(getView());
        }

        @Override
        public String toString() {
            Window window = windowRef.get();
            if (window == null) {
                return "NULL Dialog";
            }
            Context ctx = window.getContext();
            // Only a wrapper whose base context is an Activity names that activity. Any other
            // context falls back to the class name followed by the window's own string.
            if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
                if (ctx instanceof Activity) {
                    return String.format("Dialog Window of Activity %s", ((Activity) ctx).getLocalClassName());
                }

            }
            return getClass().getSimpleName() + window;
        }

    }

    /**
     * Wraps the activity as an element
     */
    public static class ActivityElement implements HookTarget {

        public final WeakReference<Window> windowRef;
        /**
         * Static, so one main-looper Handler and one PixelCopy listener, created lazily in
         * FlutterElement.drawFlutterView, serve every element.
         */
        public static Handler mainHandler;
        public static OnPixelCopyFinishedListener pixelCopyListener;
        public final int windowHash;

        @Exposed
        public ActivityElement() {
            this(null);
        }

        public ActivityElement(Window window) {
            this.windowRef = new WeakReference<>(window);
            this.windowHash = (window != null) ? window.hashCode() : -1;
        }

        @Override
        public ScreenTypeProvider.ScreenType getConfig() {
            Object target = getTarget();
            // A floating window is reported as FloatingWindow instead of Activity.
            if ((target instanceof Window) && ((Window) target).isFloating()) {
                return ScreenTypeProvider.ScreenType.FloatingWindow;
            }
            return ScreenTypeProvider.ScreenType.Activity;
        }

        @Override
        public void attach(CanvasPainter painter, EventInfo currentEvent) {
            View view = getView();
            if (view != null) {
                // isVisible is true only for floating windows. Those get their bounds drawn, while
                // non-floating windows are drawn whole through drawView.
                if (isVisible()) {
                    painter.drawViewBounds(view);
                } else {
                    painter.drawView(view);
                }
            }
        }

        @Override
        public boolean matches(HookTarget target) {
            return false;
        }

        @Override
        public String getName() {
            return "Activity";
        }

        @Override
        public Activity getActivity() {
            Window window = windowRef.get();
            return (window != null && window.getContext() instanceof Activity) ? (Activity) window.getContext() : null;
        }

        @Override
        public boolean isHooked() {
            return getView() != null;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Window otherWindow = ((ActivityElement) o).windowRef.get();
            Window thisWindow = windowRef.get();
            return (thisWindow != null) ? thisWindow.equals(otherWindow) : (otherWindow == null);
        }

        @Override
        public boolean isVisible() {
            Window window = windowRef.get();
            return (window != null && window.isFloating());
        }

        @Override
        public View getView() {
            Window window = windowRef.get();
            return (window != null) ? window.getDecorView().getRootView() : null;
        }

        @Override
        public View getView2() {
            Window window = windowRef.get();
            return (window != null) ? window.getCurrentFocus() : null;
        }

        @Override
        public int hashCode() {
            return windowHash;
        }

        @Override
        public Object getTarget() {
            return windowRef.get();
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public String toString() {
            Window window = windowRef.get();
            if (window == null) {
                return "NULL Window Activity";
            }
            Context ctx = window.getContext();
            if (ctx instanceof Activity) {
                return String.format("Activity window %s", ((Activity) ctx).getLocalClassName());
            }
            return getClass().getSimpleName() + window;
        }
    }

    /**
     * Wraps a Flutter activity window as an element
     */
    public static class FlutterElement extends ActivityElement {
        public static final Logger logger = LogFactory.getLogger(FlutterElement.class);
        /**
         * Weak handle on the Flutter view to capture. It is null when every lookup failed, and
         * isAttached reports exactly that.
         */
        public final WeakReference<View> viewRef;
        public final String hostClassName;
        public final Integer viewId;

        public FlutterElement(Window window, Integer viewId, View view) {
            this(window, null, viewId, view);
        }

        /**
         * Follows fields by type through Reflection: host, then
         * FlutterActivityAndFragmentDelegate, then FlutterView. For FlutterActivity the host is
         * the activity itself. For FlutterFragmentActivity the host is the activity's
         * FlutterFragment field, and if that is null the method logs and returns null. It also
         * returns null when the last field is not a View.
         */
        public final View findFlutterView(String className) {
            String hostName = flutterActivityName;
            Object currentContext = getActivity();
            if (flutterFragmentActivityName.equals(className)) {
                currentContext = Reflection.getInstance().getFieldByType(getActivity(), flutterFragmentActivityName, flutterFragmentName);
                hostName = flutterFragmentName;
            }

            if (currentContext != null) {
                currentContext = Reflection.getInstance().getFieldByType(currentContext, hostName, flutterActivityDelegateName);
                currentContext = Reflection.getInstance().getFieldByType(currentContext, flutterActivityDelegateName, flutterViewName);
            } else {
                logger.log('s', "ERROR: flutterFragment from FlutterFragmentActivity is null - cannot draw it.");
                logger.log('e', "ERROR: flutterFragment from FlutterFragmentActivity is null - cannot draw it.");
                return null;
            }

            if (currentContext instanceof View) {
                return (View) currentContext;
            }
            logger.log('s', "ERROR: attempting to extract flutterView from %s is NOT an instance of View!", className);
            return null;
        }

        public FlutterElement(Window window, String activityClassName, Integer viewId) {
            this(window, activityClassName, viewId, null);
        }

        public FlutterElement(Window window, String activityClassName, Integer viewId, View flutterView) {
            // super(window) has to run first because createViewRef reaches the decor view through
            // getView, which reads windowRef.
            super(window);
            this.hostClassName = activityClassName;
            this.viewId = viewId;
            this.viewRef = createViewRef(activityClassName, flutterView, viewId);
        }

        public final WeakReference<View> createViewRef(String activityClassName, View flutterView, Integer viewId) {
            // Order of precedence: a named Flutter host wins, then an explicit view, then a lookup
            // by id in the decor view, with an id of -1 skipping that lookup. For example,
            // (window, null, 5, null) finds id 5, while passing FlutterActivity's name ignores the
            // id and uses findFlutterView.
            View view = (flutterView == null && viewId != -1) ? getView().findViewById(viewId) : flutterView;
            view = (activityClassName != null) ? findFlutterView(activityClassName) : view;
            return new WeakReference<>(view);
        }

        @Override
        public void attach(CanvasPainter painter, EventInfo currentEvent) {
            // When the window has no root view, the current event is marked archived instead of
            // drawn. Drawing errors are logged and swallowed.
            if (getView() != null) {
                try {
                    drawFlutterView(painter, viewRef.get());
                } catch (Throwable t) {
                    logger.log('s', "Failed drawing Flutter window view element", t, new Object[0]);
                }
            } else {
                currentEvent.setArchived(true);
            }
        }

        /**
         * Static bridge so the shared listener can name a result.
         */
        public static String describeResultOf(FlutterElement flutterElement, int result) {
            return flutterElement.describeResult(result);
        }

        /**
         * Turns PixelCopy result codes into names for the log. Codes that are not listed map to
         * ERROR_UNKNOWN.
         */
        public final String describeResult(int result) {
            switch (result) {
                case PixelCopy.SUCCESS:
                    return "SUCCESS";
                case PixelCopy.ERROR_UNKNOWN:
                    return "ERROR_UNKNOWN";
                case PixelCopy.ERROR_TIMEOUT:
                    return "ERROR_TIMEOUT";
                case PixelCopy.ERROR_SOURCE_NO_DATA:
                    return "ERROR_SOURCE_NO_DATA";
                case PixelCopy.ERROR_SOURCE_INVALID:
                    return "ERROR_SOURCE_INVALID";
                case PixelCopy.ERROR_DESTINATION_INVALID:
                    return "ERROR_DESTINATION_INVALID";
                default:
                    return "ERROR_UNKNOWN";
            }
        }

        public final void drawFlutterView(CanvasPainter painter, Object o) throws Throwable {
            Object surfaceView = null;
            if (Reflection.getInstance().isInstanceOf(flutterViewName, o)) {
                // Reads the FlutterSurfaceView from the FlutterView by type and casts it to
                // SurfaceView. An argument that is not a FlutterView draws nothing.
                surfaceView = Reflection.getInstance().getFieldByType(o, flutterViewName, flutterSurfaceViewName);
                final SurfaceView sv = (SurfaceView) surfaceView;
                // The first call creates the shared handler and listener, and later calls from any
                // element reuse them. The listener only logs the copy result.
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                    pixelCopyListener = new OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int result) {
                            String descrResult = describeResultOf(FlutterElement.this, result);
                            getLogger().log('d', "onPixelCopyResult %s", descrResult);
                        }
                    };
                }
                // The painter supplies the destination bitmap. PixelCopy fills it asynchronously
                // from the surface and reports the result on the main looper, so transform returns
                // without waiting for the copy.
                painter.consumeBitmap(new Transformer<Bitmap, Void>() {
                    @Override
                    public Void transform(final Bitmap param) {
                        PixelCopy.request(sv, param, pixelCopyListener, mainHandler);
                        return null;
                    }
                });
            }
        }

        @Override
        public boolean matches(HookTarget target) {
            // True for another, unequal element that belongs to the same non-null activity. For
            // example, a dialog over this Flutter activity matches, while this element itself,
            // null targets and targets without an activity do not.
            return (target != null && target.getActivity() != null && getActivity() != null && !equals(target) && getActivity().equals(target.getActivity()));
        }

        public static Logger getLogger() {
            return logger;
        }

        @Override
        public String getName() {
            return "FlutterActivity";
        }

        @Override
        public boolean isHooked() {
            View root = getView();
            View flutterView = viewRef.get();
            // Hooked only while the Flutter view still sits in this window's hierarchy, that is,
            // while its root is this window's root view.
            return (flutterView != null && root != null && flutterView.getRootView() == root);
        }

        @Override
        public boolean isAttached() {
            return viewRef.get() != null;
        }

        @Override
        public String toString() {
            return StringBuilderFactory.newStringBuilder("Flutter: ").append(super.toString()).toString();
        }
    }

    /**
     * Wraps a popup view as an element
     */
    public static class PopupElement implements HookTarget {

        public final WeakReference<View> viewRef;
        /**
         * Fixed at construction, so equal hashes survive collection of the view.
         */
        public final int viewHash;

        @Override
        public ScreenTypeProvider.ScreenType getConfig() {
            return ScreenTypeProvider.ScreenType.Popup;
        }

        @Override
        public void attach(CanvasPainter painter, EventInfo currentEvent) {
            View view = viewRef.get();
            if (view != null) {
                // Draws the view at the top-left corner of its on-screen bounds, not at the
                // origin.
                Rect bounds = ViewUtils.getBoundsOnScreen(view);
                painter.drawViewAt(new Point(bounds.left, bounds.top), view);
            }
        }

        @Override
        public boolean matches(HookTarget target) {
            return false;
        }

        public PopupElement(View view) {
            this.viewRef = new WeakReference<>(view);
            // The view has to be non-null here, because its hash is read at once.
            this.viewHash = view.hashCode();
        }

        @Override
        public String getName() {
            return "Popup View";
        }

        @Override
        public Activity getActivity() {
            View view = viewRef.get();
            return (view != null && view.getContext() instanceof Activity) ? (Activity) view.getContext() : null;
        }

        @Override
        public boolean isHooked() {
            return getView() != null;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            View otherView = ((PopupElement) o).viewRef.get();
            View thisView = viewRef.get();
            return (thisView != null) ? thisView.equals(otherView) : (otherView == null);
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public View getView() {
            View view = viewRef.get();
            // Returns the root of the wrapped view, while getView2 returns the wrapped view
            // itself.
            return (view == null) ? null : view.getRootView();
        }

        @Override
        public View getView2() {
            return viewRef.get();
        }

        @Override
        public int hashCode() {
            return viewHash;
        }

        @Override
        public Object getTarget() {
            return viewRef.get();
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public String toString() {
            View view = viewRef.get();
            if (view == null) {
                return "NULL Popup decor window";
            }
            Context ctx = view.getContext();
            if (ctx instanceof Activity) {
                return String.format("Popup decor window of Activity %s", ((Activity) ctx).getLocalClassName());
            }
            return getClass().getSimpleName() + ViewUtils.getLabel(view);
        }
    }

    /**
     * Placeholder element without a backing window or view
     */
    public static class NullableElement implements HookTarget {

        /**
         * Has no backing object: it reports Unknown, draws nothing, matches nothing and returns
         * null for every view and target, yet isEnabled is true.
         */
        @Override
        public ScreenTypeProvider.ScreenType getConfig() {
            return ScreenTypeProvider.ScreenType.Unknown;
        }

        @Override
        public void attach(CanvasPainter painter, EventInfo currentEvent) {
        }

        @Override
        public boolean matches(HookTarget target) {
            return false;
        }

        @Override
        public String getName() {
            return "NULLABLE";
        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public boolean isHooked() {
            return false;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public View getView() {
            return null;
        }

        @Override
        public View getView2() {
            return null;
        }

        @Override
        public Object getTarget() {
            return null;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public String toString() {
            return "NullableViewElement";
        }
    }
}
