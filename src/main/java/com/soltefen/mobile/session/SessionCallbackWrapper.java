/*
 * Forwards each session event to a single registered callback and shields the caller from it.
 * Every forwarding method looks up the current callback, does nothing when none is set or it was
 * collected, and catches and logs any Throwable the callback throws. setCallback decides whether
 * the callback is held strongly or weakly, and getCallback resolves whichever form is set.
 */
package com.soltefen.mobile.session;

import android.content.Context;

import com.soltefen.mobile.SessionCallback;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class SessionCallbackWrapper implements SessionCallback
{
    /**
     * Strong reference, used for callbacks that are not a Context; after setCallback at most one
     * of this and weakCallback is non-null.
     */
    public SessionCallback callback;
    public WeakReference<SessionCallback> weakCallback;
    public static final Logger LOG = LogFactory.getLogger(SessionCallbackWrapper.class);

    public SessionCallbackWrapper() {}

    /**
     * Returns the strong callback first, then the weak referent; a collected Context callback
     * yields null, which makes all forwarding a no-op.
     */
    public SessionCallback getCallback() {
        if(null != callback) {
            return callback;
        }else if (null != weakCallback) {
            return weakCallback.get();
        }
        return null;
    }

    public void setCallback(SessionCallback sessionCallback)
    {
        // A callback that is also a Context, such as an Activity, is held weakly so the wrapper
        // does not by itself keep it reachable; passing null clears both references.
        if (sessionCallback instanceof Context) {

            weakCallback = new WeakReference<SessionCallback>(sessionCallback);
            callback = null;
        } else {
            callback = sessionCallback;
            weakCallback = null;
        }
    }

    @Override
    public void onConfigurationUpdated(Map<String, Object> config)
    {
        // The local copy shadows the field, so the same resolved instance is both called and named
        // in the log if it throws.
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onConfigurationUpdated(config);
            }
            catch (Throwable t)
            {
                // Catching Throwable rather than Exception also keeps Errors thrown by the
                // callback from reaching the caller.
                LOG.log('e', "Exception when notifying onConfigurationUpdated to callback %s using configuration %s", t, callback, config);
            }
        }
    }

    @Override
    public void onSessionExcluded(String reason, Map<String, Object> config)
    {
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onSessionExcluded(reason, config);
            }
            catch (Throwable t)
            {
                LOG.log('e', "Exception when notifying onSessionExcluded to callback %s using configuration %s", t, callback, config);
            }
        }
    }

    @Override
    public void onSessionFailed(Throwable reason)
    {
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onSessionFailed(reason);
            }
            catch (Throwable t)
            {
                LOG.log('e', "Exception when notifying onSessionFailed to callback %s using fail reason %s", t, callback, reason);
            }
        }
    }

    @Override
    public void onSessionInitialized()
    {
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onSessionInitialized();
            }
            catch (Throwable t)
            {
                LOG.log('e', "Exception when notifying onSessionInitialized to callback %s", t, callback);
            }
        }
    }

    @Override
    public void onSessionStarted(Map<String, Object> config)
    {
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onSessionStarted(config);
            }
            catch (Throwable t)
            {
                LOG.log('e', "Exception when notifying onSessionStarted to callback %s using configuration %s", t, callback, config);
            }
        }
    }

    @Override
    public void onSessionStopped()
    {
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onSessionStopped();
            }
            catch (Throwable t)
            {
                LOG.log('e', "Exception when notifying onSessionStopped to callback %s", t, callback);
            }
        }
    }

    @Override
    public void onSessionWarning(String warningMessage)
    {
        SessionCallback callback = getCallback();
        if (null != callback)
        {
            try
            {
                callback.onSessionWarning(warningMessage);
            }
            catch (Throwable t)
            {
                LOG.log('e', "Exception when notifying onSessionWarning to callback %s with warning %s", t, callback, warningMessage);
            }
        }
    }

}
