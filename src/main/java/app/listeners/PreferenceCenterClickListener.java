package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * Click handler that opens the preference center for the held activity and configuration, then
 * calls dismiss() on the held snackbar.
 */
public final class PreferenceCenterClickListener implements View.OnClickListener {

    public final int mode;
    public final Snackbar snackbar;
    public final OTConfiguration configuration;
    public final OTPublishersHeadlessSDK sdk;
    public final FragmentActivity activity;

    public PreferenceCenterClickListener(final OTPublishersHeadlessSDK sdk, final FragmentActivity activity, final OTConfiguration configuration, final Snackbar snackbar, final int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.activity = activity;
        this.configuration = configuration;
        this.snackbar = snackbar;
    }

    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                // The preference center is opened first, so dismiss() runs only if
                // showPreferenceCenterUI returns without throwing.
                this.sdk.showPreferenceCenterUI(this.activity, this.configuration);
                this.snackbar.dismiss();
                break;
            }
            default: {
                this.sdk.showPreferenceCenterUI(this.activity, this.configuration);
                this.snackbar.dismiss();
                break;
            }
        }
    }
}
