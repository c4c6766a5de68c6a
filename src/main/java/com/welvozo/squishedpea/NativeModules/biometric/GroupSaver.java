/*
 * Reports a biometric prompt failure back to JavaScript: onFailure writes the message to the error
 * log under the BiometricsManager tag, then passes the stored promise, code and message to the
 * manager's reject so the caller's promise settles with that failure.
 */
package com.welvozo.squishedpea.NativeModules.biometric;

import android.util.Log;

import com.facebook.react.bridge.Promise;

/**
 * Failure handler of BiometricsManager's save (mode 0) and read (other modes); both branches log
 * and reject the same way.
 */
public final class GroupSaver implements BiometricsPromptManager.FailureEventHandler {
  public final int mode;
  public final BiometricsManager manager;
  public final Promise promise;

  /**
   * Argument order is manager, promise, mode, unlike PromiseSuccessHandler, which takes mode
   * first.
   */
  public GroupSaver(final BiometricsManager manager, final Promise promise, final int mode) {
    this.mode = mode;
    this.manager = manager;
    this.promise = promise;
  }

  @Override
  public final void onFailure(final String code, final String message) {
    int mode = this.mode;
    Promise promise = this.promise;
    BiometricsManager manager = this.manager;
    switch (mode) {
      case 0: {
        Log.e("BiometricsManager", message);
        // The code is passed through unchanged as the rejection code, with message as its text.
        manager.reject(promise, code, message);
        break;
      }
      default: {
        Log.e("BiometricsManager", message);
        manager.reject(promise, code, message);
      }
    }
  }

}
