/*
 * Supplies a device id, a session id and an override id. The device id is resolved once and cached
 * in cachedId: it is the system ANDROID_ID unless that is null or equals DEFAULT_ANDROID_ID, in
 * which case a random UUID stored under PREF_DEVICE_ID is reused, or created and persisted.
 * Session and override ids are time-based UUIDs held in fields, and rotateSession replaces them
 * together.
 */
package com.soltefen.mobile.device;

import android.content.Context;
import android.provider.Settings;

import com.fasterxml.uuid.Generators;
import com.soltefen.mobile.util.PreferenceStore;

public class DeviceIdentifier {

    public static final String PREF_DEVICE_ID = "device_id";
    public static final String DEFAULT_ANDROID_ID = "9774d56d682e549c";

    public String cachedId;
    public String overrideId;
    public String sessionId;

    public static String generateTimeBasedUuid() {
        return Generators.timeBasedGenerator().generate().toString();
    }

    /**
     * Generate and assign a new session id for this session.
     * @return sessionId
     */
    public synchronized String newSessionId() {
        setSessionId(generateTimeBasedUuid());
        return sessionId;
    }


    /**
     * The unlocked cachedId check is a fast path; resolveDeviceId checks again under the lock so
     * that concurrent first calls load the id only once.
     */
    public String getDeviceId(Context context) {
        if(cachedId != null)
            return cachedId;

        PreferenceStore store = new PreferenceStore(context);
        return resolveDeviceId(context, store);
    }

    public synchronized String resolveDeviceId(Context context, PreferenceStore store) {
        if (cachedId == null) {
            cachedId = loadDeviceId(context,store);
        }
        return cachedId;
    }

    public final String loadDeviceId(Context context,PreferenceStore store) {
        String androidID = android_id(context, Settings.Secure.ANDROID_ID);
        if (androidID == null || DEFAULT_ANDROID_ID.equals(androidID)) {
            // ANDROID_ID is missing or the known shared default value, fall back to a stored generated id
            androidID = store.getString(PREF_DEVICE_ID);
            if (androidID == null) {
                androidID = createAndStoreDeviceId(store);
            }
        }
        return androidID;
    }

    public void setOverrideId(String id) {
        overrideId = id;
    }

    public final String android_id(Context context, String name) {
        return Settings.Secure.getString(context.getContentResolver(),
                name);
    }

    /**
     * Sets cachedId as well as persisting the id, so later lookups skip both Settings and the
     * store.
     */
    public final String createAndStoreDeviceId(PreferenceStore store) {
        String id = Generators.randomBasedGenerator().generate().toString();
        cachedId = id;
        store.putString(PREF_DEVICE_ID, id);
        return cachedId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }


    /**
     * Created lazily on first read, so the result is non-null even if rotateSession was never
     * called.
     */
    public synchronized String getOverrideId() {
        if (overrideId == null) {
            setOverrideId(generateTimeBasedUuid());
        }
        return overrideId;
    }

    public synchronized void rotateSession() {
        setOverrideId(generateTimeBasedUuid());
        // A session id is replaced only when one already exists, so rotating never starts a
        // session.
        if (sessionId != null) {
            setSessionId(generateTimeBasedUuid());
        }
    }
}
