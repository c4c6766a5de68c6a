/*
 * Refreshes the configuration after start-up on top of ConfigurationLoader. tryAcquire goes on
 * only if the superclass allows it; it then calls fetcher.fetch with this object as the callback
 * and a connection built from service 26 of requestFactory. onResult hands the validator's config
 * view to the SessionCallbackWrapper only when onConfigurationFailed returns true. Unlike
 * InitialConfigFetcher, failures here are only logged and no error listeners are notified.
 */
package com.soltefen.mobile.masking;

import android.content.Context;

import com.soltefen.mobile.config.ServiceApi.AppInfo;
import com.soltefen.mobile.config.ConfigFetcher;
import com.soltefen.mobile.config.ConnectionFactory;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.session.SessionCallbackWrapper;
import com.soltefen.mobile.util.PreferenceStore;

public class UpdateConfigFetcher extends ConfigurationLoader {

    public final SessionCallbackWrapper configurationListener;
    public static final Logger LOGGER = LogFactory.getLogger(UpdateConfigFetcher.class);

    public UpdateConfigFetcher(ConfigManager cacheManager, ConfigFetcher fetcher, Context context,
                                      TaskScheduler settings, DeviceInfo deviceHelper,
                                      ServiceLocator sdkConfig, boolean global, SessionCallbackWrapper configurationListener) {
        // Uses the ten-argument superclass constructor with null for its last two arguments, and
        // passes no shouldValidate flag.
        super(cacheManager, fetcher, context, new PreferenceStore(context),
                settings, deviceHelper, sdkConfig, global, null, null);
        this.configurationListener = configurationListener;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LOGGER.log('s', "Fetching configuration for update could not start error %s", t.getMessage());
    }

    @Override
    public void onResult(boolean success, String cachePolicy) {
        try {
            super.onResult(success, cachePolicy);
            LOGGER.log('d', "Received update configuration response %b from service app configuration value %s", success, cachePolicy);
            // configurationListener is notified only when onConfigurationFailed returns true for
            // this success value and cachePolicy.
            if (onConfigurationFailed(success, cachePolicy)) {
                notifyConfigurationUpdated();
            }
        } catch (Exception e) {
            LOGGER.log('s', "Exception %s after receiving update on configuration call back from server", e.getMessage());
        }
    }

    @Override
    public boolean tryAcquire() {
        if (!super.tryAcquire()) {
            return false;
        }
        try {
            // A failed cast of service 26 to AppInfo throws an Exception, which the catch below
            // handles by logging and clearing the in-progress flag.
            fetcher.fetch(this, ConnectionFactory.createFromServices((AppInfo) requestFactory.getService(26), requestFactory));
            return true;
        } catch (Exception e) {
            LOGGER.log('e', "Agent startup failed with exception %s", e.getMessage());
            setFetchInProgress(false);
            return false;
        }
    }

    public final void notifyConfigurationUpdated() {
        // Passes getConfigView, not the getConfig result that the initial fetcher dispatches.
        configurationListener.onConfigurationUpdated(validator.getConfigView());
    }



}
