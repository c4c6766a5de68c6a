/*
 * Wraps a listener, an exception and an integer type in a Runnable, so that running it hands the
 * error to one of two static ParseStorefrontHelper callbacks.
 */
package com.fenrolor.sfml.net;

public final class ParseStorefrontResultRunnable implements Runnable {

  public final int type;
  public final ParseStorefrontHelper.ParseStorefrontLoadListener listener;
  public final Exception error;

  public ParseStorefrontResultRunnable(ParseStorefrontHelper.ParseStorefrontLoadListener listener, Exception error, int type) {
    this.type = type;
    this.listener = listener;
    this.error = error;
  }

  @Override
  public final void run() {
    // The type selects which helper callback receives the error
    switch (type) {
      // Type 0 goes to deliverParseError; any other value, negative ones included, falls through
      // to deliverLoadError.
      case 0:
        ParseStorefrontHelper.deliverParseError(listener, error);
        return;
      default:
        ParseStorefrontHelper.deliverLoadError(listener, error);
        return;
    }
  }
}
