/*
 * Finds the window objects behind the app's current root views by reading the platform's
 * WindowManagerGlobal through reflection. A static block resolves the getInstance method and the
 * mViews and decor-view fields once per class load. The constructor hands the superclass a factory
 * that calls getInstance, and builds an ordered list of decor-view strategies. findWindows reads
 * mViews from the instance it is given and wraps it in ViewCollection, whether it is a List or an
 * array. It then asks each strategy in turn to recognize each view and pull out its window.
 */
package com.soltefen.mobile.hooks;

import android.os.Build;
import android.view.View;

import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.LazyWeakReference;
import com.soltefen.mobile.util.Reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ReflectiveWindowFinder extends LazyWeakReference<Object> implements WindowFinder {

    public final static Logger LOG = LogFactory.getLogger(ReflectiveWindowFinder.class);
    /**
     * Becomes true once the outer class lookup succeeds, even if a nested lookup below failed and
     * left its field null, so checkInitialized guarantees only that lookup.
     */
    public static boolean initialized = false;
    public static Field mViewsField;
    public static Field mRootsField;
    public static Method getInstanceMethod;
    public static Class<?> windowManagerGlobalClass;

    static {
        // Each member lookup has its own try, so one missing member on an untested SDK does not
        // stop the others from being resolved.
        try {
            Class<?> wmg = Class.forName(Reflection.WINDOW_MANAGER_GLOBAL_CLASS);
            try{
                getInstanceMethod = wmg.getMethod(Reflection.GET_INSTANCE_METHOD);
            } catch (Exception e) {
                LOG.log('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk",e);
            }
            try {
                mViewsField = wmg.getDeclaredField("mViews");
                mViewsField.setAccessible(true);
            } catch (Exception e) {
                LOG.log('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
            }
            try {
                // windowManagerGlobalClass is set to the class named by
                // Reflection.DECOR_VIEW_CLASS; it and mRootsField are passed to
                // DecorViewWindowExtractor.
                windowManagerGlobalClass = Class.forName(Reflection.DECOR_VIEW_CLASS);
                mRootsField = windowManagerGlobalClass.getDeclaredField(Reflection.DECOR_VIEW_WINDOW_FIELD);
                mRootsField.setAccessible(true);
            } catch (Exception e) {
                LOG.log('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
            }
            initialized = true;
        } catch (Exception e) {
            LOG.log('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
        }
    }

    public Iterable<DecorViewResolver> strategies;

    public ReflectiveWindowFinder() {
        // The factory logs and returns null when the reflective getInstance call fails; it throws
        // only when static initialization did not complete.
        super(new Factory<Object>() {
            @Override
            public Object create() throws AgentRuntimeException {
                checkInitialized();
                Object wmg = null;
                try {
                    // WindowManagerGlobal.getInstance()
                    wmg = getGetInstanceMethod().invoke(null);
                } catch (InvocationTargetException e) {
                    LOG.log('e', "Invocation target exception when trying to invoke method getInstance for class WindowManagerGlobal");
                } catch (IllegalAccessException e) {
                    LOG.log('e', "Illegal access exception when trying to invoke method getInstance for class WindowManagerGlobal");
                } catch (Exception e) {
                    LOG.log('e', "General exception when trying to obtain WindowManagerGlobal object", e);
                }
                return wmg;
            }
        });
        // Order matters: findWindows tries strategies in list order and stops at the first one
        // that both recognizes the view and returns a non-null window.
        List<DecorViewResolver> strategies = new ArrayList<>();
        strategies.add(new DecorViewWindowExtractor(windowManagerGlobalClass, mRootsField));
        strategies.add(createRootViewStrategy());
        this.strategies = strategies;
    }

    public static Method getGetInstanceMethod() {
        return getInstanceMethod;
    }

    /**
     * Ensures the initialization of required class references
     *
     * @throws AgentRuntimeException
     */
    public static void checkInitialized() throws AgentRuntimeException {
        if (!initialized) {
            throw new AgentRuntimeException("Failed to initialize WindowManagerGlobal reflection fields");
        }
    }

    /**
     * Returns null when mViews itself is null, but an empty or partial list when a later step
     * fails, because the catches below only log and fall through to the return.
     */
    @Override
    public List<Object> findWindows(Object windowManagerGlobal) throws AgentRuntimeException {
        checkInitialized();
        if (windowManagerGlobal == null) {
            throw new AgentRuntimeException("Expecting windowManagerGlobal not null");
        }
        // WindowManagerGlobal.mViews
        List<Object> windows = new ArrayList<>();
        try {
            Object viewsObject = mViewsField.get(windowManagerGlobal);
            if (viewsObject == null) {
                LOG.log('w', "WindowManagerGlobal does not hold any reference to any root views at this point");
                return null;
            }
            // ViewCollection accepts mViews only as a List or a View array; any other shape throws
            // before a single view is visited.
            for (View view : new ViewCollection(viewsObject)) {
                LOG.log('d', "current root view class %s hash %d", view.getClass(), view.hashCode());
                // A strategy that recognizes the view but yields null does not end the search; the
                // next strategy still gets a chance, so a view matching neither adds nothing.
                for (DecorViewResolver strategy : strategies) {
                    if(strategy.isDecorView(view)){
                        LOG.log('d', "current root view is indeed a window's DecorView");
                        Object window = strategy.extractWindow(view);
                        if(window != null){
                            windows.add(window);
                            break;
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            LOG.log('e', "Illegal access exception when trying to obtain mViews field from WindowManagerGlobal");
        } catch (ClassCastException e) {
            LOG.log('e', "ClassCastException when trying to cast mViews field of WindowManagerGlobal to List<View>");
        } catch (Exception e) {
            LOG.log('e', "General exception when trying to obtain Active stack window.", e);
        }
        return windows;
    }

    /**
     * Resolves the strategy for popup decor views: up to API 28 the owning popup window is read
     * reflectively from the decor view, otherwise a plain matcher is used.
     *
     * @return DecorViewResolver
     */
    public DecorViewResolver createRootViewStrategy() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                Class<?> popupDecorView = Class.forName(Reflection.POPUP_DECOR_VIEW_CLASS);
                // this$0 is the field through which an inner-class instance refers to its
                // enclosing object, here the popup window that owns the decor view.
                Field field = popupDecorView.getDeclaredField("this$0");
                field.setAccessible(true);
                return new PopupWindowExtractor(popupDecorView, field);
            }
        } catch (Exception e) {
            // A failed lookup on an old SDK falls back to the same matcher used on newer ones
            // instead of failing construction.
            LOG.log('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
        }
        return new PopupDecorViewMatcher();

    }

    /**
     * Adapts mViews to Iterable<View> so findWindows loops the same way whichever form the
     * platform stores.
     */
    public static class ViewCollection implements Iterable<View> {

        public List<View> views;

        public ViewCollection(Object viewsObject) throws AgentRuntimeException {
            if (viewsObject == null) {
                throw new AgentRuntimeException("mViews can't be null!");
            } else if (viewsObject instanceof List) {
                // Unchecked cast: element types are not verified here, so a non-View element
                // surfaces as a ClassCastException during iteration, which findWindows catches.
                views = (List<View>) viewsObject;
            } else if (viewsObject instanceof View[]) {
                // Arrays.asList wraps the array without copying, e.g. a View[3] becomes a
                // three-element list backed by that same array.
                views = Arrays.asList((View[]) viewsObject);
            } else {
                throw new AgentRuntimeException(String.format("Expecting either Views [] or List<View>; actual %s",
                        viewsObject.getClass().getSimpleName()));
            }
        }

        @Override
        public Iterator<View> iterator() {
            return views.iterator();
        }
    }

}
