package com.welvozo.squishedpea.NativeModules;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * ShakeGesture's accelerometer listener. ShakeGesture sets the buffers and counters before it
 * registers it. Samples are taken at most every 20 ms; when at least 8 samples of the last second
 * are kept and half of them exceed 1.33 g, the listener is called, at most once a second.
 */
public class CustomShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        void onShake();
    }

    private static final long MIN_TIME_BETWEEN_SAMPLES_NS = 20_000_000L;
    private static final long SHAKING_WINDOW_NS = 1_000_000_000L;
    private static final double REQUIRED_FORCE = SensorManager.GRAVITY_EARTH * 1.33;
    private static final int MIN_SAMPLES = 8;

    private final ShakeListener listener;
    public long lastTimestamp;
    public int sampleIndex;
    public double[] accelerationSamples;
    public long[] sampleTimestamps;
    public int shakeCount;
    public long lastShakeTimestamp;

    public CustomShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = event.timestamp;
        if (now - lastTimestamp < MIN_TIME_BETWEEN_SAMPLES_NS) {
            return;
        }
        lastTimestamp = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        accelerationSamples[sampleIndex] = Math.sqrt(x * x + y * y + z * z);
        sampleTimestamps[sampleIndex] = now;
        sampleIndex = (sampleIndex + 1) % accelerationSamples.length;

        int recent = 0;
        int overThreshold = 0;
        for (int i = 0; i < accelerationSamples.length; i++) {
            if (sampleTimestamps[i] != 0 && now - sampleTimestamps[i] <= SHAKING_WINDOW_NS) {
                recent++;
                if (accelerationSamples[i] > REQUIRED_FORCE) {
                    overThreshold++;
                }
            }
        }
        if (recent >= MIN_SAMPLES && overThreshold * 2 >= recent && now - lastShakeTimestamp > SHAKING_WINDOW_NS) {
            shakeCount++;
            lastShakeTimestamp = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
