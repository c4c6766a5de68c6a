/*
 * Turns incoming intents into event maps. Each intent's extras are copied into a map by
 * bundleToMap and passed to EventDispatcher.dispatchEvent, and any failure along that path is
 * logged. A client that binds instead receives a LocalBinder, through which it can reach this
 * service instance.
 */
package com.soltefen.mobile;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Background service that converts the extras of incoming intents to a map and dispatches them.
 */
public final class SoltefenService extends NamedIntentService {

    public static final Logger LOG = LogFactory.getLogger(SoltefenService.class);
    public static final String THREAD_NAME = "Soltefen.BackgroundWorker.Thread";
    public IBinder binder;


    /**
     * Returns the enclosing service, so a bound client can call its methods directly.
     */
    public class LocalBinder extends Binder {
        public SoltefenService getService() {
            return SoltefenService.this;
        }
    }

    /**
     * Returns null, not an empty map, when extras is null or has no keys. Otherwise each key keeps
     * the raw value from Bundle.get; for example, extras {"id"=7} become the map {"id"=7}.
     */
    public static Map<String, Object> bundleToMap(Bundle extras) {
        Map<String, Object> map;

        if (extras == null || extras.isEmpty()) {
            map = null;
        } else {
            map = new HashMap<>();
            Set<String> ks = extras.keySet();
            Iterator<String> iterator = ks.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, extras.get(key));
            }
        }
        return map;
    }

    /**
     * Android needs a no-argument constructor to instantiate the service; this one passes
     * THREAD_NAME to the superclass.
     */
    public SoltefenService() {
        this(THREAD_NAME);
    }

    public SoltefenService(String name) {
        super(name);
        binder = new LocalBinder();
        LOG.log('d', "SoltefenService");
    }

    /**
     * Catches every Throwable from reading the extras, converting them or dispatching them,
     * including a null intent, so a failing intent is logged rather than thrown.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            Map<String, Object> toMapExtras = bundleToMap(extras);
            EventDispatcher.dispatchEvent(toMapExtras);
        } catch (Throwable throwable) {
            LOG.log('e', "Failed converting bundle to map", throwable);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LOG.log('d', "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LOG.log('d', "onCreate");
    }
}
