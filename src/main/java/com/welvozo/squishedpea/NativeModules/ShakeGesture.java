/*
 * Detects device shakes from the accelerometer and forwards each one to JavaScript as a
 * "ShakeEvent" device event with no payload. The constructor builds a CustomShakeDetector whose
 * listener calls emitShakeEvent. It then primes the detector's sample buffers and counters and
 * registers it with the SensorManager. invalidate unregisters the detector when the module is torn
 * down.
 */
package com.welvozo.squishedpea.NativeModules;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

@ReactModule(name = "ShakeGesture")
public class ShakeGesture extends ReactContextBaseJavaModule {
    private final CustomShakeDetector mShakeDetector;

    public ShakeGesture(ReactApplicationContext context) {
        super(context);

        mShakeDetector = new CustomShakeDetector(new CustomShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                // The anonymous listener captures the constructor's context, so events are sent
                // through the same ReactApplicationContext the module was built with.
                emitShakeEvent(ShakeGesture.this, context);
            }
        });

        SensorManager sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        // Throws if the system returns no sensor service, so construction fails instead of
        // silently skipping registration.
        Assertions.assertNotNull(sensorManager);

        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device without an accelerometer, the detector is never registered and no shake
        // event is ever emitted.
        if (accelerometer != null) {
            // The sample state is primed before registerListener, so the first readings find
            // allocated arrays. Each of the 40 slots pairs an acceleration value with its
            // timestamp.
            mShakeDetector.lastTimestamp = - 1;
            mShakeDetector.sampleIndex = 0;
            mShakeDetector.accelerationSamples = new double[40];
            mShakeDetector.sampleTimestamps = new long[40];

            // SENSOR_DELAY_UI requests a sampling rate suited to user-interface updates rather
            // than the fastest available one.
            sensorManager.registerListener(mShakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
            mShakeDetector.shakeCount = 0;
            mShakeDetector.lastShakeTimestamp = 0;
        }
    }

    public static void emitShakeEvent(ShakeGesture module, ReactApplicationContext context) {
        module.sendEvent(context, "ShakeEvent", null);
    }

    private void sendEvent(ReactContext reactContext, String eventName, @Nullable WritableMap params) {
        // Events are dropped silently when no JavaScript instance is active, for example during a
        // reload, instead of being queued.
        if(!reactContext.hasActiveCatalystInstance()) {
            return;
        }

        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    @Override
    public String getName() {
        return "ShakeEvent";
    }

    @Override
    public void invalidate() {
        // Fetches the sensor service again rather than keeping it from the constructor.
        // Unregistering the detector stops its callbacks before the base teardown runs.
        SensorManager sensorManager = (SensorManager) getReactApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(mShakeDetector);
        }
        super.invalidate();
    }


}
