// Stand-in for Google Pay's result helper (play-services-wallet, not served): hands a wallet task's outcome to the activity as an activity result.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    private AutoResolveHelper() {
    }

    /** RESULT_OK on success, RESULT_CANCELED when cancelled, else 1 with the status code in EXTRA_ERROR_CODE. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            if (done.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (!done.isSuccessful()) {
                resultCode = 1;
                Exception e = done.getException();
                data.putExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE",
                        e instanceof ApiException ? ((ApiException) e).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR);
            }
            PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                if (result != null) { // a host with no activity manager (Robolectric) gives none: no result comes back
                    result.send(resultCode);
                }
            } catch (PendingIntent.CanceledException gone) {
                // the activity is gone
            }
        });
    }
}
