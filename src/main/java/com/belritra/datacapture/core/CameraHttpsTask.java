/*
 * Extends the native HTTPS task with a setter for a failure-message listener.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask;

public abstract class CameraHttpsTask extends NativeHttpsTask {

    public abstract void setEventListener(RequestException.MessageFailure listener);

}
