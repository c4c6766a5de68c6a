// Stand-in for the session-replay SDK's internal logger interface (not served); members the tree's files call.
package com.soltefen.mobile.logging;

import android.view.View;

public interface Logger {

    void log(char level, String message, Object... args);

    void log(char level, String message, Throwable throwable, Object... args);

    boolean isDebugEnabled();

    void logClassHierarchy(Class<?> clazz);

    void logViewHierarchy(View root);

    String toString(byte[] data);

    void logTimeStampBefore(String message);

    void logTimeStampAfter(String message);
}
