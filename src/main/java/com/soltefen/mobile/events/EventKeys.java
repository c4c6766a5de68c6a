/*
 * Shared string keys used to store and read values in ViewEvent property maps, plus related event
 * names.
 */
package com.soltefen.mobile.events;

/**
 * Contains event keys
 */
public interface EventKeys {

    String DOM = "dom";
    String CONTEXT = "Context";
    String FOCUS = "Focus";
    String FOCUS_TIME = "FocusTime";
    String RAW_CAPTURE = "rawCapture";
    String RAW_HTTP = "rawhttp";
    String PAGE_UNLOAD = "PageUnload";
    /**
     * ViewEvent.pageUnload stores its screen timers under this same literal string.
     */
    String PAGE_UNLOAD_METRICS = "PageUnloadMetrics";
    String APP_BACKGROUND = "AppBackground";
    String PAGE_UNLOAD_FRAGMENTS_METRICS = "PageUnloadFragmentsMetrics";
    String ACTIVITY_LOADED = "ActivityLoaded";
    String FRAGMENT_LOADED = "FragmentLoaded";
    String EXCEPTION = "exception";
    String RUNNING_THREADS = "runningThreads";
    String CURRENT_THREAD = "currentThread";
    String CRASH_DURATION = "crashDuration";
    /**
     * CrashListenerWrapper treats an event as fatal only when this key maps to Boolean true.
     */
    String IS_FATAL_EXCEPTION = "isFatalException";
    String ANR_SEQUENCE_COUNT = "anrSequenceCount";
    /**
     * Read by ViewEvent.getFlutterViewId, which expects an Integer value.
     */
    String FLUTTER_VIEW_ID = "flutterViewId";
    String IS_SYSTEM_COMPONENT = "isSystemComponent";
}
