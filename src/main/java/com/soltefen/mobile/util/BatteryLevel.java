/*
 * Reports the device battery charge as a fraction from 0 to 1, or -1 when it cannot be read.
 * getLevel returns a cached value and refreshes it through readLevel once more than a minute has
 * passed since the last refresh. The Context is held through a weak reference, so this object does
 * not keep it alive.
 */
package com.soltefen.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.ref.WeakReference;

public class BatteryLevel {

    public static final int CACHE_INTERVAL_MS = 60 * 1000;
    public static final int UNKNOWN_LEVEL = -1;

    public static final Logger logger = LogFactory.getLogger(BatteryLevel.class);

    public WeakReference<Context> context;
    public long lastUpdate = 0;
    public float level = UNKNOWN_LEVEL;

    @StatusTextAction
    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Ctr
     * @param context - caller context
     */
    public BatteryLevel(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Retrieve the current battery level.
     * Level is subject to caching.
     * @return  battery level: 0 = no charge, 1 = full charge, -1 = unknown
     */
    public float getLevel() {
        long now = System.currentTimeMillis();
        long diff = now - lastUpdate;
        // lastUpdate starts at 0, so the first call reads the level. After that, a refresh happens
        // only when strictly more than 60000 ms have passed since the last read.
        if (diff > CACHE_INTERVAL_MS) {
            lastUpdate = now;
            level = readLevel();
            logger.log('d', "Battery level %f", level);
        }
        return level;
    }

    public final float readLevel() {
        float result = UNKNOWN_LEVEL;
        Context instance = context.get();
        if (instance != null) {
            // Registering with a null receiver returns the sticky battery broadcast without
            // subscribing, so there is nothing to unregister later.
            Intent intent = instance.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level != UNKNOWN_LEVEL && scale != UNKNOWN_LEVEL) {
                    // Example: level 45 with scale 100 gives 0.45. If either extra is missing, the
                    // result stays -1.
                    result = (float) level / scale;
                }
            }
        }
        return result;
    }
}
