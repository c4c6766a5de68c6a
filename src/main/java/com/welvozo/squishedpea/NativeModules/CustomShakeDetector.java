package com.welvozo.squishedpea.NativeModules;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// Shake detection for ShakeGesture: keeps the latest accelerations (gravity taken off) with their times in two
// ring buffers that ShakeGesture sets up, and reports a shake when enough strong ones fall within half a second.
public class CustomShakeDetector implements SensorEventListener {
    public interface ShakeListener {
        void onShake();
    }

    private static final long MIN_SAMPLE_INTERVAL_NS = 20_000_000L;
    private static final long WINDOW_NS = 500_000_000L;
    private static final long MIN_SHAKE_INTERVAL_NS = 1_000_000_000L;
    private static final double STRONG_ACCELERATION = 13.0;
    private static final int STRONG_SAMPLES_FOR_SHAKE = 4;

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
        if (event.timestamp - lastTimestamp < MIN_SAMPLE_INTERVAL_NS) {
            return;
        }
        lastTimestamp = event.timestamp;
        double x = event.values[0];
        double y = event.values[1];
        double z = event.values[2];
        accelerationSamples[sampleIndex] = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        sampleTimestamps[sampleIndex] = event.timestamp;
        sampleIndex = (sampleIndex + 1) % accelerationSamples.length;

        int strongSamples = 0;
        for (int i = 0; i < accelerationSamples.length; i++) {
            if (event.timestamp - sampleTimestamps[i] <= WINDOW_NS && accelerationSamples[i] > STRONG_ACCELERATION) {
                strongSamples++;
            }
        }
        if (strongSamples >= STRONG_SAMPLES_FOR_SHAKE && event.timestamp - lastShakeTimestamp > MIN_SHAKE_INTERVAL_NS) {
            lastShakeTimestamp = event.timestamp;
            shakeCount++;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
