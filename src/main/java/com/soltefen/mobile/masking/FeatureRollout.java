/*
 * Feature constants, each with a fixed percentage readable through getPercentage; the values set
 * here are 0, 20 or 100.
 */
package com.soltefen.mobile.masking;

public enum FeatureRollout {
    rawCapture(0),
    contentCapture(0),
    okhttpCapture(0),
    cpuProfiling(100),
    persistence(100),
    anrDetection(0),
    locationReporting(100),
    uploadByIds(0),
    batchReporting(0),
    clickmap(20),
    performanceThresholds(100),
    screenDepth(100),
    threadExecutor(0),
    maskingInfo(0);;

    public final int percentage;

    FeatureRollout(int percentage) {
        this.percentage = percentage;
    }

    public int getPercentage() {
        return percentage;
    }
}
