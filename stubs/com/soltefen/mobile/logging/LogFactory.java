// Stand-in for the session-replay SDK's logger factory (not served): loggers that write to android.util.Log.
package com.soltefen.mobile.logging;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public final class LogFactory {

    private LogFactory() {
    }

    public static Logger getLogger(Class<?> owner) {
        return new AndroidLogger(owner.getSimpleName());
    }

    static final class AndroidLogger implements Logger {
        private final String tag;

        AndroidLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(char level, String message, Object... args) {
            log(level, message, null, args);
        }

        @Override
        public void log(char level, String message, Throwable throwable, Object... args) {
            String text = args != null && args.length > 0 && message != null ? String.format(message, args) : message;
            if (throwable != null) {
                text = text + '\n' + Log.getStackTraceString(throwable);
            }
            Log.println(priority(level), tag, String.valueOf(text));
        }

        static int priority(char level) {
            switch (level) {
                case 'v': return Log.VERBOSE;
                case 'd': return Log.DEBUG;
                case 'i': return Log.INFO;
                case 'w': return Log.WARN;
                default: return Log.ERROR;
            }
        }

        @Override
        public boolean isDebugEnabled() {
            return Log.isLoggable(tag, Log.DEBUG);
        }

        @Override
        public void logClassHierarchy(Class<?> clazz) {
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                log('d', "class %s", c.getName());
            }
        }

        @Override
        public void logViewHierarchy(View root) {
            logView(root, "");
        }

        private void logView(View view, String indent) {
            if (view == null) {
                return;
            }
            log('d', "%s%s", indent, view.getClass().getName());
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    logView(group.getChildAt(i), indent + "  ");
                }
            }
        }

        @Override
        public void logTimeStampBefore(String message) {
            log('d', "before %s at %d", message, System.currentTimeMillis());
        }

        @Override
        public void logTimeStampAfter(String message) {
            log('d', "after %s at %d", message, System.currentTimeMillis());
        }

        @Override
        public String toString(byte[] data) {
            return Arrays.toString(data);
        }
    }
}
