/*
 * Reads settings for one service, serving values from a shared map and falling back to that
 * service's manifest meta-data, which it then caches in the map. It also picks the request
 * transport. The transport is an in-process MapStateLoader unless the service runs in a separate
 * process or a feature flag is off, and an intent-based factory otherwise.
 * getTransportFactoryClass and createTransportFactory must map to the same three classes.
 */
package com.soltefen.mobile.config;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.soltefen.mobile.SoltefenService;
import com.soltefen.mobile.config2.FeatureFlags;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.FeatureRollout;

import java.util.Map;

public class ManifestSettings implements SettingsReader {

    public static final Logger LOG = LogFactory.getLogger(ManifestSettings.class);

    /**
     * Stored by reference, not copied, so get writes manifest values into the caller's map.
     */
    public final Map<String, Object> settings;
    public final Class<? extends Service> serviceClass;
    public final PackageManager packageManager;
    public final String packageName;
    /**
     * Optional; when null, the feature-flag check in getTransportFactoryClass counts as passed.
     */
    public final FeatureFlags monitor;

    public ManifestSettings(Context context, Class<? extends Service> serviceClass, Map<String, Object> settings) {
        this(context, serviceClass, settings, null);
    }

    public ManifestSettings(Context context, Class<? extends Service> serviceClass, Map<String, Object> settings, FeatureFlags monitor) {
        packageManager = context.getPackageManager();
        packageName = context.getPackageName();
        this.serviceClass = serviceClass;
        this.settings = settings;
        this.monitor = monitor;
    }

    public static <T> T cast(Object o) {
        return (T) o;
    }

    @Override
    public <T> T get(String metaName) {
        // A key mapped to null looks the same as a missing key here, so either case falls through
        // to the manifest.
        Object value = settings.get(metaName);
        if (null == value) {
            value = readMetaData(metaName);
        }
        // Caches only non-null manifest values for absent keys. If settings holds key -> null, the
        // manifest value is returned but the null entry stays, so the manifest is read again on
        // the next call.
        if (null != value && !settings.containsKey(metaName)) {
            settings.put(metaName, value);
        }

        return cast(value);
    }

    public final Object readMetaData(String metaName) {
        ServiceInfo info = getServiceInfo();
        return null == info ? null :
                null == info.metaData ? null : info.metaData.get(metaName);
    }

    @Override
    public <T> T getOrDefault(String metaName, T value) {
        // Falls back to the default only when both the map and the manifest yield null.
        Object stored = get(metaName);
        return cast(null == stored ? value : stored);
    }

    @Override
    public <T> void put(String key, T value) {
        // Null keys or values are ignored, so put cannot store a null that would hide a manifest
        // value.
        if (null != key && null != value) {
            settings.put(key, value);
        }
    }

    @Override
    public String getProcessName() {
        ServiceInfo info = getServiceInfo();
        return null == info ? null : info.processName;
    }

    @Override
    public ServiceApiImpl.RequestFactory<?> createTransportFactory() {
        Class<? extends ServiceApiImpl.RequestFactory<?>> clazz = getTransportFactoryClass();
        if (clazz == ServiceIntentDispatcher.class) {
            return new ServiceIntentDispatcher();
        }
        else if (clazz == ServiceIntentFactory.class) {
            return new ServiceIntentFactory(serviceClass);
        }
        else {
            // Any other class, including MapStateLoader itself, yields an in-process
            // MapStateLoader.
            return new MapStateLoader();
        }
    }

    @Override
    public Class<? extends ServiceApiImpl.RequestFactory<?>> getTransportFactoryClass() {
        // In-process transport is chosen when there is no service class or the service shares the
        // app's process, and also the threadExecutor flag is on or no monitor exists. Example: a
        // service declared in process "pkg:remote" is out of process, so an intent-based factory
        // is used whatever the flag says; an in-process service with the flag off gets one too.
        if ((serviceClass == null || !isOutOfProcess()) && (monitor == null || monitor.isEnabled(FeatureRollout.threadExecutor))) {
            return MapStateLoader.class;
        }
        // SoltefenService gets ServiceIntentDispatcher; any other service class gets
        // ServiceIntentFactory, which targets that class.
        return (serviceClass == SoltefenService.class) ? ServiceIntentDispatcher.class : ServiceIntentFactory.class;
    }

    @Override
    public boolean isOutOfProcess() {
        String processName = getProcessName();
        // A null process name, as when no ServiceInfo could be read, counts as in-process.
        return null != processName && !packageName.equals(processName);
    }

    public final ServiceInfo getServiceInfo() {
        ServiceInfo serviceInfo = null;
        try {
            ComponentName cn = new ComponentName(packageName, serviceClass.getName());
            serviceInfo = packageManager.getServiceInfo(cn, PackageManager.GET_META_DATA);
        }
        catch (Exception e) {
            LOG.log('d', "Failed extracting ServiceInfo for Soltefen service", e);
            serviceInfo = null;
        }
        return serviceInfo;
    }
}
