// Stand-in for the session-replay SDK's recursion check (not served): counts a class's frames on the current stack.
package com.soltefen.mobile.util;

public final class CallDepth {

    private CallDepth() {
    }

    public static int depthOf(String className) {
        int depth = 0;
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (className.equals(element.getClassName())) {
                depth++;
            }
        }
        return depth;
    }
}
