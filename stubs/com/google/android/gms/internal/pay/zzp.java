// Stand-in for Google Pay's pay client (com.google.android.gms:play-services-pay, not served): there is no Google Wallet here.
package com.google.android.gms.internal.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzp {

    public zzp(Activity activity) {
    }

    /** Whether passes can be saved: 0 yes, 1 not on this device. */
    public Task<Integer> h() {
        return Tasks.forResult(1);
    }
}
