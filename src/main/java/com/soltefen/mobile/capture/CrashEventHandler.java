package com.soltefen.mobile.capture;

import android.content.Context;

import com.soltefen.mobile.event.ActivityEventListener.EventType;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event2.CrashReport;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.ResourceUtils;
import com.soltefen.mobile.util.StackTraceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Builds a CrashReport for Crash events and passes every other event type through unchanged.
 */
public class CrashEventHandler extends EventProcessor {

    public static final Logger logger = LogFactory.getLogger(CrashEventHandler.class);

    public final String versionName;
    public final String uuid;
    public final String taskVersion;
    public final String enableR8;
    public final String enableR8FullMode;

    /**
     * App metadata is read once here, so values in string resources are fixed for the handler's
     * lifetime.
     */
    public CrashEventHandler(ServiceLocator serviceLocator) {
        Context ctx = serviceLocator.getService(6);
        DeviceInfo deviceInfo = serviceLocator.getService(13);
        versionName = deviceInfo.getAppVersion();
        uuid = ResourceUtils.getStringResource(ctx, "GLASSBOX_UUID");
        taskVersion = ResourceUtils.getStringResource(ctx, "GLASSBOX_TASK_VERSION");
        enableR8 = ResourceUtils.getStringResource(ctx, "GLASSBOX_EnableR8");
        enableR8FullMode = ResourceUtils.getStringResource(ctx, "GLASSBOX_EnableR8FullMode");
    }

    @Override
    public ProcessResult process(EventInfo eventInfo, EventType eventType) {
        // Non-crash events return Processed untouched, so they continue along the chain.
        if (EventType.Crash != eventType) {
            return ProcessResult.Processed;
        }
        Throwable e = eventInfo.getCrashCause();
        if (e != null) {
            logger.log('d', "Processing application crash for throwable object", e);
        } else {
            // A crash without a cause is discarded, because the report needs the throwable's name
            // and stack.
            logger.log('e', "Throwable object is null, aborting...");
            return ProcessResult.Discard;
        }
        String name = e.getClass().getCanonicalName();
        String message = e.getMessage();
        String crashStack = StackTraceUtils.getStackTraceString(e);
        // The crash thread is assumed to be non-null whenever a cause is present.
        String crashThreadName = eventInfo.getCrashThread().getName();
        Collection<ThreadSnapshot> crashingThreads = collectThreads(eventInfo.getThreadStackTraces());
        CrashReport crashEvent = new CrashReport(name, message, crashStack, crashThreadName, crashingThreads,
                eventInfo.getCrashTime(), eventInfo.getDepth(), eventInfo.isFatal());
        addAppMetadata(crashEvent);
        eventInfo.setCrashReport(crashEvent);
        logger.log('d', "handle crashEvent=%s", crashEvent);
        return ProcessResult.Processed;
    }


    /**
     * Snapshots every thread's name, state and stack; a null map yields an empty list.
     */
    public final Collection<ThreadSnapshot> collectThreads(Map<Thread, StackTraceElement[]> needed) {
        ArrayList<ThreadSnapshot> threadMappings = new ArrayList<>();
        if (needed != null) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : needed.entrySet()) {
                Thread thread = entry.getKey();
                StackTraceElement[] value = entry.getValue();
                String stackTrace = StackTraceUtils.getStackTraceString(value);
                threadMappings.add(new ThreadSnapshot(thread.getName(), thread.getState().name(), stackTrace));
            }
        }
        return threadMappings;
    }

    /**
     * These field names are part of the report format; keep them stable.
     */
    public final void addAppMetadata(CrashReport crashEvent) {
        crashEvent.addField("uuid", uuid);
        crashEvent.addField("glassboxTaskVersion", taskVersion);
        crashEvent.addField("versionName", versionName);
        crashEvent.addField("enableR8", enableR8);
        crashEvent.addField("enableR8FullMode", enableR8FullMode);
    }

    public static class ThreadSnapshot {
        public String name;
        public String stackTrace;
        public String state;

        public ThreadSnapshot(String name, String state, String stackTrace) {
            this.name = name;
            this.stackTrace = stackTrace;
            this.state = state;
        }

        public String getName2() {
            return name;
        }

        public String getStackTrace() {
            return stackTrace;
        }

        public String getState() {
            return state;
        }
    }
}
