// Stand-in for the Adobe Mobile SDK 2.x log levels (com.adobe.marketing.mobile:core, not served).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
