/*
 * Estimates CPU load as the share of elapsed wall-clock time that the calling thread spent on the
 * CPU, and keeps the latest percentages in a four-slot RingBuffer.
 */
package com.soltefen.mobile.cpu;

import android.os.Debug;

import com.soltefen.mobile.util.RingBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Performs CPU sampling using the current thread's CPU time relative to elapsed wall-clock time.
 */
public class ThreadCpuSampler implements CpuSampler {

    public static final int CAPACITY = 4;

    public final List<Integer> samples;
    public long lastCpuNanos;
    public long lastWallMillis;

    public ThreadCpuSampler() {
        samples = new RingBuffer<Integer>(CAPACITY, Integer.class);
        lastCpuNanos = Debug.threadCpuTimeNanos();
        lastWallMillis = System.currentTimeMillis();
    }

    @Override
    public void sample() {
        // Debug.threadCpuTimeNanos measures only the calling thread, so sample should run on the
        // thread that built the sampler.
        long thisCpuNanos = Debug.threadCpuTimeNanos();
        long thisWallMillis = System.currentTimeMillis();

        // For example, 50,000,000 ns of CPU time over 100 ms of wall time gives 50 ms / 100 ms *
        // 100 = 50.
        double wallPercent = ((thisCpuNanos - lastCpuNanos) / 1E6) / (thisWallMillis - lastWallMillis) * 100;

        // A negative ratio, or NaN when both deltas are zero, is stored as -1.
        int percent = (int) ((wallPercent >= 0) ? wallPercent : -1);
        samples.add(percent);

        lastCpuNanos = thisCpuNanos;
        lastWallMillis = thisWallMillis;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public List<Integer> getSamples() {
        // The copy lets callers change the list without affecting the ring.
        return new ArrayList<Integer>(samples);
    }
}
