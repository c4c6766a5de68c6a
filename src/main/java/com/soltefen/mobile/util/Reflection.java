/*
 * Reaches framework and library internals by name through reflection. It reads fields by name,
 * index or type, calls methods, creates instances and checks class membership. Each Field, Method
 * and Class it finds is cached in static maps keyed by strings built from class and member names.
 * Most lookups swallow failures and return null or false, so callers must treat null as not found
 * or not readable. The instance methods share the static caches, which clearCaches empties, and
 * presence flags for two optional classes are computed once when the class loads.
 */
package com.soltefen.mobile.util;

import android.text.TextUtils;


import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Reflection {
    public static final String RESOURCE_CLASS_NAME = "com.soltefen.mobile.R";
    public static final String WINDOW_MANAGER_GLOBAL_CLASS = "android.view.WindowManagerGlobal";
    public static final String WINDOW_MANAGER_IMPL_CLASS = "android.view.WindowManagerImpl";
    public static final String GET_INSTANCE_METHOD = "getInstance";
    public static final String GET_DEFAULT_METHOD = "getDefault";


    public static final String PHONE_WINDOW_IMPL_CLASS = "com.android.internal.policy.impl.PhoneWindow";
    public static final String PHONE_WINDOW_CLASS = "com.android.internal.policy.PhoneWindow";
    public static final String DECOR_VIEW_IMPL_CLASS = "com.android.internal.policy.impl.PhoneWindow$DecorView";
    public static final String DECOR_VIEW_CLASS = "com.android.internal.policy.PhoneWindow$DecorView";
    public static final String DECOR_VIEW_BASE_CLASS = "com.android.internal.policy.DecorView";
    public static final String OUTER_INSTANCE_FIELD = "this$0";
    public static final String WINDOW_FIELD = "mWindow";
    public static final String STREAM_HANDLERS_FIELD = "streamHandlers";
    public static final String HANDLERS_FIELD = "handlers";

    public static final String FIREBASE_PERFORMANCE_CLASS = "com.google.firebase.perf.FirebasePerformance";

    public static final Logger LOG = LogFactory.getLogger(Reflection.class);

    /**
     * These lookup names are mutable; the static block below runs after these initialisers and
     * overwrites four of them, so only windowManagerGlobalClass, getInstanceMethod and
     * popupDecorViewClass keep these starting values.
     */
    public static String windowManagerGlobalClass = WINDOW_MANAGER_GLOBAL_CLASS;
    public static String getInstanceMethod = GET_INSTANCE_METHOD;
    public static String phoneWindowClass = PHONE_WINDOW_IMPL_CLASS;
    public static String decorViewClass = DECOR_VIEW_IMPL_CLASS;
    public static String windowFieldName = OUTER_INSTANCE_FIELD;
    public static String popupDecorViewClass = "android.widget.PopupWindow$PopupDecorView";
    public static String handlersFieldName = STREAM_HANDLERS_FIELD;

    /**
     * Static initialisers run in text order, so this instance is created before the caches below
     * are assigned, and the constructor must not touch them.
     */
    public static Reflection INSTANCE = new Reflection();

    static {
        phoneWindowClass = PHONE_WINDOW_CLASS;
        decorViewClass = DECOR_VIEW_BASE_CLASS;
        windowFieldName = WINDOW_FIELD;
        handlersFieldName = HANDLERS_FIELD;
    }




    /**
     * Each flag is evaluated once when the class loads, by a single Class.forName attempt.
     */
    public static final boolean IS_RESOURCE_CLASS_PRESENT = classExists(RESOURCE_CLASS_NAME);
    public static final boolean IS_FIREBASE_PERF_PRESENT = classExists(FIREBASE_PERFORMANCE_CLASS);

    public static Map<String, Field>fieldCache = new HashMap<>();
    public static Map<String, Method>methodCache = new HashMap<>();
    public static Map<String, Class> classCache = new HashMap<>();

    public static Reflection getInstance() {
        return INSTANCE;
    }

    public Object getFieldByIndex(Object object, String className, int index) {
        if (object == null) {
            return null;
        }

        // The key joins class name and index, e.g. "android.view.View_3"; a missing class or an
        // index past the declared fields ends in the catch and returns null.
        String key = className + "_"+ index;
        Field field = fieldCache.get(key);
        try {
            if ( field == null ){
                field = Class.forName(className).getDeclaredFields()[index];
                // Each cached Field is made accessible once, so later calls skip both the lookup
                // and setAccessible.
                field.setAccessible(true);
                fieldCache.put(key,field);
            }
            return field.get(object);
        }catch (Throwable t) {
            // Ignored.
        }
        return null;
    }

    public static Object invokeStatic(Class activity,Object... args){
        // Calling with no varargs passes an empty array, not null, so only an explicit null array
        // stops here.
        if (args == null){
            return null;
        }
        try {
            Method res = null;
            // The last declared method whose parameter count equals args.length is chosen,
            // whatever its name or parameter types.
            for(Method method: activity.getDeclaredMethods()){
                if ( args.length == method.getParameterTypes().length){
                    res = method;
                }
            }
            if (res == null){
                throw new NoSuchMethodException("method from class : "+activity.getName()+" - Not Found!");
            }
            res.setAccessible(true);
            // The method is invoked with a null receiver, so only a static method succeeds; any
            // failure, including no match, returns null.
            return res.invoke(null, args);

        }catch (Throwable t){
            //ignored
        }
        return null;
    }


    public Object getFieldByName(Object target, String parentClass, String fieldName) {
        if (target == null || fieldName == null) {
            return null;
        }

        String key = parentClass + "_" + fieldName;

        Field field = fieldCache.get(key);
        try {
            if ( field == null) {

                Class clazz = Class.forName(parentClass);
                // getDeclaredField finds only fields declared directly in parentClass, not
                // inherited ones.
                Field res = clazz.getDeclaredField(fieldName);
                field = res;
                field.setAccessible(true);
                fieldCache.put(key, field);
            }
            return field.get(target);
        } catch (Exception ignored) {
            // Ignored.
        }

        return null;
    }

    public Object getFieldByType(Object target, String parentClassName, String fieldTypeName) {
        if (target == null || parentClassName == null || fieldTypeName == null) {
            return null;
        }

        String key = parentClassName + "_" + fieldTypeName;
        Field field = fieldCache.get(key);
        Object value = null;
        try {
            if ( field == null) {
                Class clazz = Class.forName(parentClassName);
                for (Field arrayField : clazz.getDeclaredFields()) {
                    // Compares the full type name, e.g. "java.util.ArrayList", and takes the first
                    // declared field of that type.
                    if (arrayField.getType().getName().equals(fieldTypeName)) {
                        arrayField.setAccessible(true);
                        fieldCache.put(key,arrayField);
                        field = arrayField;
                        break;
                    }
                }
            }
            // When nothing matches, nothing is cached, so every later call repeats the scan and
            // returns null.
            if ( field != null){
                value =  field.get(target);
            }
        } catch (Throwable t) {
            LOG.log('e',"failed to find " + fieldTypeName + " in " + parentClassName,t);
        }

        return value;
    }

    public final String[] classNamesOf(Object[] args){
        // A null args array yields an empty array, which invokeMethod joins into an empty key
        // suffix.
        String[] classes = new String[0];
        if (args != null){
            classes = new String[args.length];
            for(int i=0; i<args.length; i++){
                String clazz = args[i].getClass().getName();
                classes[i] = clazz;
            }
        }
        return classes;
    }

    public Object invokeMethod(Object object, String className, String methodName,Object... args) throws NoSuchMethodException {
        if (object == null || methodName == null) {
            return null;
        }
        Object returnValue = null;
        // Example key: class "a.B", method "run" and arguments ("x", 1) give
        // "a.B_run-java.lang.String_java.lang.Integer".
        String key = className+"_"+methodName+"-"+TextUtils.join("_",classNamesOf(args));
        try {
            Method method = methodCache.get(key);
            if (method == null) {
                Method matchMethod = null;
                for (Method m : Class.forName(className).getDeclaredMethods()) {
                    // Names match by substring and, unless args is null, by parameter count; the
                    // last matching declared method wins.
                    if (m.getName().contains(methodName)){
                        if (args == null || args.length == m.getParameterTypes().length) {
                            matchMethod = m;
                        }
                    }
                }
                if (matchMethod == null) {
                    // The catch below also catches this exception, so the caller gets null rather
                    // than the declared NoSuchMethodException.
                    throw new NoSuchMethodException("method : " + methodName + " from class : " + className + " - Not Found!");
                }
                method = matchMethod;
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            returnValue = method.invoke(object, args);
        } catch (Exception e) {
            //ignored
        }

        return returnValue;
    }


    public Object newInstance2(String className, Object... args){
        if (TextUtils.isEmpty(className)){
            return null;
        }
        Object returnValue = null;
        String key = className;
        Class clazz = classCache.get(key);
        try {
            if ( clazz == null) {
                clazz = Class.forName(className);
                classCache.put(key,clazz);
            }
            clazz.getConstructors()[0].setAccessible(true);
            // Uses index 0 of the public constructors; a class with none, or arguments that don't
            // fit, ends in the catch and returns null.
            returnValue = clazz.getConstructors()[0].newInstance(args);
        }catch (Throwable t){
            //ignored
        }
        return returnValue;

    }

    @Exposed
    public static void clearCaches(){
        // Afterwards, every lookup reloads and re-caches its class or member on first use.
        fieldCache.clear();
        methodCache.clear();
        classCache.clear();
    }

    public static boolean classExists(String className) {
        boolean result = false;

        try {
            // Only ClassNotFoundException is caught; other errors raised by Class.forName, such as
            // initialisation failures, propagate.
            Class.forName(className);
            result = true;
        } catch (ClassNotFoundException ignored) {
            // Ignored.
        }

        return result;
    }

    public boolean isInstanceOf(String className,Object instance){
        if (TextUtils.isEmpty(className) || instance == null){
            return false;
        }
        try {
            Class clazz = classCache.get(className);
            if ( clazz == null){
                clazz = Class.forName(className);
                classCache.put(className,clazz);
            }
            // A class name that cannot be loaded gives false, as do an empty name and a null
            // instance.
            return clazz.isInstance(instance);
        }catch (Exception ignored){
            //ignored
        }
        return false;

    }

    public static boolean isResourceClassPresent() {
        return IS_RESOURCE_CLASS_PRESENT;
    }

    public boolean isFirebasePerfPresent() {
        return IS_FIREBASE_PERF_PRESENT;
    }
}
