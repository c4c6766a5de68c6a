package com.fenrolor.sfml.net;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.sfml.StoreFront;
import com.fenrolor.sfml.helpers.SFMLHelper;

import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * Runs the stream parse off the main thread and hands the outcome to a weakly held listener on the
 * main thread.
 */
@Deprecated
public class ParseStorefrontTask extends AsyncTask<Void, Void, ParseStorefrontTask.Result> {

  public static final String TAG = "ParseStorefrontTask";

  /**
   * Held weakly so a pending task does not keep the listener alive; a collected listener gets no
   * callback.
   */
  private WeakReference<StorefrontLoadListener> listenerRef;

  private InputStream inputStream;

  public void setInputStream(InputStream inputStream) {
    this.inputStream = inputStream;
  }

  public ParseStorefrontTask(@Nullable StorefrontLoadListener listener) {
    listenerRef = new WeakReference<>(listener);
  }

  public ParseStorefrontTask(@Nullable StorefrontLoadListener listener, @Nullable InputStream inputStream) {
    this.listenerRef = new WeakReference<>(listener);
    setInputStream(inputStream);
  }

  @Override
  public Result doInBackground(Void... voids) {
    Result result = new Result();

    // Any exception from the parse, including a null stream, is captured in the result instead of
    // escaping the background thread.
    SFMLHelper sfmlHelper = HelperManager.getService(SFMLHelper.class);

    try {
      result.parsedStorefront = sfmlHelper.parseStorefront(inputStream);
    } catch (Exception e) {
      result.parseException = e;
    }

    return result;
  }

  @Override
  public final void onPostExecute(Result result) {
    super.onPostExecute(result);

    // A cancelled task delivers nothing, not even an error.
    if (isCancelled()) {
      return;
    }

    StorefrontLoadListener listener = listenerRef.get();
    if (listener == null) {
      // The listener is no longer referenced, nothing to deliver to
      return;
    }

    // Parse complete, deliver result to the callback on the main thread.
    if (result == null) {
      listener.onStorefrontLoadError(null);
    } else if (!result.isSuccess()) {
      listener.onStorefrontLoadError(result.getParseException());
    } else {
      listener.onStorefrontLoaded(result.getParsedStorefront());
    }
  }

  public interface StorefrontLoadListener {

    /**
     * This callback will be performed on the main thread.
     * @param storeFront Storefront that was parsed from the data stream.
     */
    void onStorefrontLoaded(@NonNull StoreFront storeFront);

    /**
     * This callback will be performed on the main thread.
     * @param exception Exception that occurred when trying to load from the Storefront.
     */
    void onStorefrontLoadError(@Nullable Exception exception);
  }

  public static class Result {

    private StoreFront parsedStorefront;
    private Exception parseException;

    public Exception getParseException() {
      return parseException;
    }

    public StoreFront getParsedStorefront() {
      return parsedStorefront;
    }

    /**
     * Success depends only on a storefront being present, so a result with neither value set is
     * reported as an error with a null exception.
     */
    public boolean isSuccess() {
      return parsedStorefront != null;
    }

    public void setException(Exception exception) {
      parseException = exception;
    }

    public void setParsedStorefront(StoreFront parsedStorefront) {
      this.parsedStorefront = parsedStorefront;
    }
  }
}
