package app.listeners;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.welvozo.squishedpea.R;

import consent.sdk.internal.ui.banner.notification.BannerViewModel;
import consent.sdk.internal.ui.banner.notification.ConsentStatus;

/**
 * Runnable that either stops early with dismiss() or styles the banner views from the state's theme and
 * the held configuration.
 */
public final class ConsentBannerRunnable implements Runnable {

    public final ImageView tickIcon;
    public final CardView descriptionCard;
    public final Button actionButton;
    public final ConsentStatus state;
    public final TextView tvPrimaryBtn;
    public final ImageView iconRight;
    public final Snackbar snackbar;
    public final CardView titleCard;
    public final OTConfiguration config;
    public final BannerViewModel vm;
    public final TextView descriptionView;

public ConsentBannerRunnable(final BannerViewModel vm, final ConsentStatus state, final Snackbar snackbar, final CardView titleCard, final CardView descriptionCard, final TextView tvPrimaryBtn, final TextView descriptionView, final Button actionButton, final ImageView iconRight, final ImageView tickIcon, final OTConfiguration config) {
        this.vm = vm;
        this.state = state;
        this.snackbar = snackbar;
        this.titleCard = titleCard;
        this.descriptionCard = descriptionCard;
        this.tvPrimaryBtn = tvPrimaryBtn;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
        this.iconRight = iconRight;
        this.tickIcon = tickIcon;
        this.config = config;
    }

    @Override
    public void run() {

        // Stages below 12 only call dismiss() and return, so no view is styled and the tick icon is
        // left unchanged.
        if (this.state.stage < 12) {
            this.snackbar.dismiss();
            return;
        }
        // show() is called only when shouldShow is set, but the styling below runs either way.
        if (vm.shouldShow) {
            this.snackbar.show();
        }

        BannerViewModel.applyStyles(titleCard, descriptionCard, tvPrimaryBtn, descriptionView, actionButton, iconRight, tickIcon, state.theme,  config);
        // Runs after applyStyles, so this drawable is the last image set on the tick icon here.
        this.tickIcon.setImageResource(R.drawable.ot_notif_tick);
    }
}
