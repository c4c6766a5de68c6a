/*
 * Defers delivering one OTResponse to an OTCallback until run is called, so a caller can post it
 * to a handler or executor.
 */
package onetrust.network;

import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

/**
 * Mode 0 calls onSuccess; any other mode calls onFailure.
 */
public final class OTCallbackRunnable implements Runnable {
    public final OTResponse mOTResponse;
    public final OTCallback mOTCallback;
    public final int mode;

    public OTCallbackRunnable(OTCallback aOtCallback, OTResponse otResponse, int i) {
        this.mode = i;
        this.mOTCallback = aOtCallback;
        this.mOTResponse = otResponse;
    }

    @Override
    public final void run() {
        int i = this.mode;
        OTResponse otResponse = this.mOTResponse;
        OTCallback otCallback = this.mOTCallback;
        // Only exactly 0 means success; 1, -1 or any other value takes the failure branch with the
        // same response.
        switch (i) {
            case 0:
                otCallback.onSuccess(otResponse);
                break;
            default:
                otCallback.onFailure(otResponse);
                break;
        }
    }
}
