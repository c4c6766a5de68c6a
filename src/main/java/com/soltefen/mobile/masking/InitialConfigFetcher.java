/*
 * Runs the first configuration load on top of ConfigurationLoader. tryAcquire goes on only if the
 * superclass version returns true; it then calls load and resets the EventImpl counters, and on
 * failure it reports the error and clears the in-progress flag. When the server answers, onResult
 * passes the response and the stored "soltefen_configuration" value to handleConfiguration, and
 * calls applyConfiguration only if that accepts them. applyConfiguration always dispatches the
 * config; unless shouldMonitorSession returns true, it then sets metadata, installs the crash
 * recorder, optionally attaches location and schedules ANR detection. Failures in start-up, in the
 * error callback and in result handling all reach the ErrorHandler listeners registered through
 * addListener.
 */
package com.soltefen.mobile.masking;

import android.content.Context;

import com.soltefen.mobile.anr.AnrDetector;
import com.soltefen.mobile.config.ConfigFetcher;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.event.EventImpl;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.metadata.MetadataInitializer;
import com.soltefen.mobile.permission.PermissionChecker;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.util.AssetReader;
import com.soltefen.mobile.util.LocationProvider;
import com.soltefen.mobile.util.PreferenceStore;

public class InitialConfigFetcher extends ConfigurationLoader {

    public static final Logger LOGGER = LogFactory.getLogger(InitialConfigFetcher.class);

    /**
     * Passed to every AnrDetector created in scheduleAnrMonitor.
     */
    public final EventManager eventSink;
    /**
     * Passed to LocationProvider.attachLocation, and only when location reporting is enabled.
     */
    public final PermissionChecker locationSink;
    /**
     * Installed in applyConfiguration, after metadata is set and only when session monitoring is
     * not requested.
     */
    public final CrashRecorder sessionRecorder;
    /**
     * Gates the optional parts of applyConfiguration: ANR detection and location reporting.
     */
    public final FeatureFlags featureFlags;

    // region Constructor

    public InitialConfigFetcher(ConfigManager cacheManager, ConfigFetcher fetcher,
                         TaskScheduler settings, EventManager eventSink,
                         Context context, DeviceInfo deviceHelper, FeatureFlags featureFlags,
                         CrashRecorder sessionRecorder, PermissionChecker locationSink,
                         ServiceLocator sdkConfig, String name, boolean global, boolean shouldValidate) {
        // Builds a PreferenceStore and an AssetReader from the same context, then delegates to the
        // full constructor with every other argument unchanged.
        this(cacheManager, fetcher, settings, eventSink, context,
                new PreferenceStore(context), new AssetReader(context), deviceHelper,
                featureFlags, sessionRecorder, locationSink, sdkConfig, name, global, shouldValidate);
    }

    /**
     * Listeners added here receive notifyListenersOfError from onError, from onResult failures and
     * from failed start-ups in tryAcquire.
     */
    public void addListener(ErrorHandler listener){
        listeners.add(listener);
    }

    public InitialConfigFetcher(ConfigManager cacheManager, ConfigFetcher fetcher,
                         TaskScheduler settings, EventManager eventSink,
                         Context context, PreferenceStore preferenceStore,
                         AssetReader assetReader, DeviceInfo deviceHelper,
                         FeatureFlags featureFlags, CrashRecorder sessionRecorder,
                         PermissionChecker locationSink, ServiceLocator sdkConfig,
                         String name, boolean global, boolean shouldValidate) {
        // The superclass takes these arguments in a different order from this constructor:
        // settings comes after preferenceStore, and name comes after global.
        super(cacheManager, fetcher, context, preferenceStore, settings, deviceHelper, sdkConfig,
                global, name,  assetReader, shouldValidate);
        this.eventSink = eventSink;
        this.featureFlags = featureFlags;
        this.sessionRecorder = sessionRecorder;
        this.locationSink = locationSink;
    }
    // endregion

    @Override
    public void onError(Throwable t) {
        // The superclass handling runs first; listeners are notified only after the error has been
        // logged.
        super.onError(t);
        LOGGER.log('e', "Fetching configuration could not start error %s", t.getMessage());
        notifyListenersOfError(t);
    }

    @Override
    public void onResult(boolean hasValidJsonFileStructure, String cachePolicy) {
        try {
            // The superclass call sits inside the try, so anything it throws is logged and sent to
            // listeners instead of leaving this callback.
            super.onResult(hasValidJsonFileStructure, cachePolicy);
            LOGGER.log('d', "Received response %b from service app configuration value %s", hasValidJsonFileStructure, cachePolicy);
            // The configuration is applied only when handleConfiguration accepts the response
            // together with the stored "soltefen_configuration" value.
            if (handleConfiguration(hasValidJsonFileStructure, cachePolicy, storage.getString("soltefen_configuration"))) {
                applyConfiguration();
            }
        } catch (Throwable t) {
            LOGGER.log('e', "Exception %s after receiving on configuration call back from server", t.getMessage());
            notifyListenersOfError(t);
        }
    }

    @Override
    public boolean tryAcquire() {
        // When the superclass refuses, load is never called and the counters are left as they are.
        if (!super.tryAcquire()) {
            return false;
        }
        try {
            load();
            // Counters are reset only after load returns without throwing.
            EventImpl.resetCounters();
            return true;
        } catch (Exception e) {
            LOGGER.log('e', "Agent startup failed with exception %s", e.getMessage());
            notifyListenersOfError(e);
            // Clears the in-progress flag on failure, so the loader is not left marked as
            // fetching.
            setFetchInProgress(false);
            return false;
        }
    }

    /**
     * Does nothing unless ANR detection is enabled; passes 0L and 250L as the two timing arguments
     * of executeDelayed.
     */
    public final void scheduleAnrMonitor(AgentConfig config) {
        if (featureFlags.isEnabled(FeatureRollout.anrDetection)) {
            try {
                AnrDetector runnable = new AnrDetector(eventSink, config);
                settings.executeDelayed(runnable, TaskScheduler.EventType.Anr,
                        0L, 250L);
            } catch (TaskScheduleException e) {
                // A scheduling failure is only logged, so applyConfiguration still completes.
                LOGGER.log('e', "Failed scheduling AnrMonitorRunnable", e);
            }
        }
    }

    /**
     * shouldMonitorSession is evaluated before dispatchConfiguration runs; when it returns true,
     * the method returns right after dispatch and skips metadata, crash recording, location and
     * ANR setup.
     */
    public void applyConfiguration() {
        AgentConfig config = validator.getConfig();
        boolean monitorSession = shouldMonitorSession(config);
        dispatchConfiguration(config);
        if (monitorSession) {
            return;
        }

        MetadataInitializer.setMetadata(storage);
        sessionRecorder.install();

        if(featureFlags.isEnabled(FeatureRollout.locationReporting)){
            // A new LocationProvider is created on every call; nothing here keeps a reference to
            // it.
            new LocationProvider().attachLocation(deviceFilterContext, context, locationSink);
        }
        scheduleAnrMonitor(config);
    }
}
