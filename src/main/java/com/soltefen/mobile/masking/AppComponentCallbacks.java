/*
 * Base for component callbacks that only log configuration changes, memory-trim levels and
 * low-memory signals at debug level, through the logger a subclass supplies.
 */
package com.soltefen.mobile.masking;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.soltefen.mobile.logging.Logger;

public abstract class AppComponentCallbacks implements ComponentCallbacks2 {

    /**
     * Called on every callback, so it must not return null.
     */
    public abstract Logger getLogger();



    @Override
    public void onConfigurationChanged(Configuration newConfig){
        getLogger().log('d', "onConfigurationChanged new configuration %s", newConfig);
    }

    @Override
    public void onTrimMemory(int level){
        getLogger().log('d', "On onTrimMemory level %d", level);
    }

    @Override
    public void onLowMemory(){
        getLogger().log('d', "onLowMemory");
    }
}
