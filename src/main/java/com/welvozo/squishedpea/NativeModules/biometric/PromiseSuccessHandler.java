package com.welvozo.squishedpea.NativeModules.biometric;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/* Class: com.welvozo.squishedpea.NativeModules.biometric.PromiseSuccessHandler
 * Purpose:
 *   Provides a concrete SuccessEventHandler implementation. Resolves a provided
 *   Promise with the biometric result value depending on the mode specified at
 *   construction time.
 */
public final class PromiseSuccessHandler implements BiometricsPromptManager.SuccessEventHandler {
  // Purpose: Selects which behavior to apply when onSuccess is invoked.
  // Values:
  //   0 — boolean unlock: resolves the promise with true after biometric success
  //   any other value — credentials retrieval: extracts username/password from the result string and resolves with a map
  public final int mode;

  // Purpose: Promise instance used to communicate results back to the JS layer.
  // Set via constructor and resolved when onSuccess is called.
  public final Promise promise;

  // Constructor:
  // Parameters:
  //   mode — int that controls onSuccess behavior ( 0 = boolean unlock, otherwise credentials retrieval )
  //   promise — Promise to be resolved on success
  public PromiseSuccessHandler(final int mode, final Promise promise) {
    this.mode = mode;
    this.promise = promise;
  }

  // Method: onSuccess
  // Purpose: Called by BiometricsPromptManager when authentication succeeds.
  //          Controls which behavior is performed based on the mode passed to the constructor.
  // Parameters:
  //   result — byte array result returned by the biometric operation; interpreted according to mode
  @Override
  public final void onSuccess(final byte[] result) {
    int mode = this.mode;
    Promise promise = this.promise;

    switch (mode) {
    // Case 0 — boolean unlock:
    // Converts the byte array to a String (intermediate) and resolves the JS promise with boolean true.
    case 0:
      // The decoded string is discarded; only the fact that authentication succeeded matters, so
      // the JS side receives true regardless of the bytes.
      new String(result);
      promise.resolve(true);
      break;
    // Any other mode — credentials retrieval:
    // Converts the byte array to a String (expected format username|password), splits into two credential values, builds a WritableMap with keys
    // "username" and "password", and resolves the promise with that map.
    default:
      // Decoded with the platform default charset, so the bytes must have been stored with a
      // compatible encoding.
      String credentials = new String(result);
      WritableMap map = Arguments.createMap();
      // split takes a regex, so the pipe is escaped; unescaped "|" would split between every
      // character. The string is split twice here.
      map.putString("username", credentials.split("\\|")[0]);
      // Throws ArrayIndexOutOfBoundsException when the string holds no pipe, leaving the promise
      // unresolved; the limit keeps an empty password and any pipes after the first one.
      map.putString("password", credentials.split("\\|", 2)[1]);
      promise.resolve(map);
    }

  }
}
