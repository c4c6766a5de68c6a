package com.welvozo.squishedpea.NativeModules.biometric;

import android.util.Log;

import com.facebook.react.bridge.Promise;

/**
 * Failure handler whose mode selects which callback type to cast to; both branches log and reject
 * the same way.
 */
public final class GroupSaver implements BiometricsPromptManager.FailureEventHandler {
  public final int mode;
  public final Runnable callback;
  public final Promise promise;

  public GroupSaver(final Runnable callback, final Promise promise, final int mode) {
    this.mode = mode;
    this.callback = callback;
    this.promise = promise;
  }

  @Override
  public final void onFailure(final String code, final String message) {
    int mode = this.mode;
    Promise promise = this.promise;
    Runnable callback = this.callback;
    switch (mode) {
      case 0: {
        // The cast fails with ClassCastException unless mode 0 is paired with a
        // BiometricsManager$1 callback.
        BiometricsManager$1 _this = (BiometricsManager$1) callback;
        Log.e("BiometricsManager", message);
        _this.manager.reject(promise, code, message);
        break;
      }
      default: {
        // Any nonzero mode requires a BiometricsManager$2 callback, or this cast throws before the
        // promise is rejected.
        BiometricsManager$2 _this = (BiometricsManager$2) callback;
        Log.e("BiometricsManager", message);
        _this.manager.reject(promise, code, message);
      }
    }
  }

}
