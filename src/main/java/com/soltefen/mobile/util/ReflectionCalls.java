/*
 * Gets classes and objects from ClassLookup through Reflection.invokeStatic, with argument lists
 * shaped like its methods' parameters, and checks each result's type before use. createDeviceInfo,
 * createInvoker and findClass catch every Throwable and fall back to null. isInstanceOfTarget and
 * wrap let exceptions reach the caller.
 */
package com.soltefen.mobile.util;

import android.content.Context;

import com.soltefen.mobile.scheduling.TaskTrigger;
import com.soltefen.mobile.viewtree.ScrollPositionCalculator;

public class ReflectionCalls {

    public static TaskTrigger createDeviceInfo(Context context) {

        TaskTrigger instance = null;
        try{
            // A Context plus four ints matches createSessionObject's parameters. Any result that
            // is not a TaskTrigger gives null.
            Object sessionObject = Reflection.invokeStatic(
                    ClassLookup.class, context, 5, 5, 5, 5);
            if (sessionObject instanceof TaskTrigger) {
                instance = (TaskTrigger) sessionObject;
            }
        } catch (Throwable t){
            // nothing to do.
        }
        return instance;
    }

    public static ScrollPositionCalculator createInvoker(){
        ScrollPositionCalculator instance = null;
        try {
            // Two ints match activityClass. A null or non-Class result throws here, and the catch
            // turns that into null.
            Class scrollViewInfoProviderClass = (Class) Reflection.invokeStatic(ClassLookup.class, 5, 5);
            final String apiName = scrollViewInfoProviderClass.getName();
            final Reflection reflection = Reflection.getInstance();
            Object scrollViewInfoProvider = reflection.newInstance2(apiName);
            if (scrollViewInfoProvider instanceof ScrollPositionCalculator) {
                instance = (ScrollPositionCalculator) scrollViewInfoProvider;
            }
        } catch (Throwable t){
            // nothing to do.
        }
        return instance;
    }

    public static Class findClass(){
        Class clazz = null;
        try {
            // One int matches scrollingViewClass.
            Object svc = Reflection.invokeStatic(ClassLookup.class, 0);
            if (svc instanceof Class) {
                clazz = (Class) svc;
            }
        } catch (Throwable t){
            // nothing to do.
        }
        return clazz;
    }

    public static boolean isInstanceOfTarget(Object object){

        // Three ints match callbackClass. The instance check then goes by class name through
        // Reflection.
        Object svc = Reflection.invokeStatic(ClassLookup.class, 0, 1, 2);
        if (svc instanceof Class) {
            Class clazz = (Class) svc;
            return Reflection.getInstance().isInstanceOf(clazz.getName(),object);

        }
        return false;
    }

    public static Object wrap(Object callback) {

        // A callback plus three ints matches unwrapCallback. The result is returned without a type
        // check.
        return Reflection.invokeStatic(ClassLookup.class, callback, 0, 1, 2);
    }
}
