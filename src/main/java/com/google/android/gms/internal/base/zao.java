package com.google.android.gms.internal.base;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.internal.zabx;

public final class zao extends ContextCompat {
    /**
     * Register an exported intent filter.  For Android Tiramisu and greater,
     * this calls the new registerReceiver method that takes the flag
     * RECEIVER_EXPORTED.  For older releases, it just calls the standard
     * registerReceiver method without regard for context-registered receiver
     * flags.
     *
     * @param context Context to use to register receiver.
     * @param receiver Receiver to be registered.
     * @param filter Intent filter to register.
     */
    public static void n(Context context, zabx receiver, IntentFilter filter) {
        // Preview builds of T still report the previous SDK_INT, so the codename is checked as
        // well. The flag overload exists only from T on.
        boolean isTPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || Build.VERSION.CODENAME.charAt(0) == 'T';

        if (isTPlus) {
            context.registerReceiver(
                    receiver,
                    filter,
                    ContextCompat.RECEIVER_EXPORTED
            );
        } else {
            context.registerReceiver(receiver, filter);
        }

    }
}
