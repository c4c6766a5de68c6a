/*
 * Base type for helpers; onTrimMemory is a no-op hook that subclasses override to drop cached
 * data.
 */
package com.fenrolor.injectablehelper;

public class InjectableHelper {
    public void onTrimMemory(int level) {
        // NOP
    }
}
