/*
 * Accumulates network and screenshot counters and returns their averages; division by zero gives
 * zero instead of throwing.
 */
package com.soltefen.mobile.screen;

public class CaptureStats {
    public int netCount = 0;
    public int totalBits = 0;
    public int screenshotCount = 0;
    public int screenshotDurationSum = 0;
    public float eventTotal = 0;

    public final float safeDivideFloat(float numerator, int denominator) {
        return denominator == 0 ? 0f : numerator / denominator;
    }

    /**
     * Integer division truncates: totalBits 300 over netCount 4 gives 75, and 10 over 4 gives 2.
     */
    public final int safeDivide(int numerator, int denominator) {
        return denominator == 0 ? 0 : numerator / denominator;
    }

    public int getAverageBits() {
        return safeDivide(totalBits, netCount);
    }

    /**
     * Non-positive samples are ignored, so they affect neither the sum nor the count.
     */
    public void recordNetBits(int bits) {
        if (bits > 0) {
            totalBits += bits;
            netCount++;
        }
    }

    public void recordScreenshotDuration(long duration) {
        screenshotDurationSum += duration;
        screenshotCount++;
    }

    public int getAverageScreenshotDuration() {
        return safeDivide(screenshotDurationSum, screenshotCount);
    }

    public int getNetCount() {
        return netCount;
    }

    /**
     * eventTotal is averaged per screenshot; e.g. 6 increments and 4 screenshots give 1.5.
     */
    public float getAverageEventTotal() {
        return safeDivideFloat(eventTotal, screenshotCount);
    }

    public int getScreenshotCount() {
        return screenshotCount;
    }

    public void incrementTotal() {
        eventTotal++;
    }

    @Override
    public String toString() {
        return String.format("[netCounter=%d; sumOfBitsPerMs=%d; screenshotCounter=%d; screenshotDurationSum=%d]",
                netCount, totalBits, screenshotCount, screenshotDurationSum);
    }
}
