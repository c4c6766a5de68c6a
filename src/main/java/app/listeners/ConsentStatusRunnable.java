/*
 * Runnable that either dismisses the snackbar, when the status stage is below 12, or, from stage
 * 12 up, may show it and then styles the banner views from the status theme. After styling it sets
 * the tick drawable and lets the helper update the right icon from the status. All inputs are
 * stored in final fields by the constructor, so run() acts on the views and the status captured
 * then.
 */
package app.listeners;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.welvozo.squishedpea.R;

import consent.sdk.internal.ui.banner.notification.ConsentBannerHelper;
import consent.sdk.internal.ui.banner.notification.ConsentStatus;

public final class ConsentStatusRunnable implements Runnable {

    public final ImageView tickIcon;
    public final CardView descriptionCard;
    public final Button actionButton;
    public final ConsentStatus state;
    public final TextView tvPrimaryBtn;
    public final ImageView iconRight;
    public final Snackbar snackbar;
    public final CardView titleCard;

    public final ConsentBannerHelper viewModel;
    public final TextView descriptionView;

    public ConsentStatusRunnable(final ConsentBannerHelper viewModel, final ConsentStatus state, final Snackbar snackbar, final CardView titleCard, final CardView descriptionCard, final TextView tvPrimaryBtn, final TextView descriptionView, final Button actionButton, final ImageView iconRight, final ImageView tickIcon) {
        this.viewModel = viewModel;
        this.state = state;
        this.snackbar = snackbar;
        this.titleCard = titleCard;
        this.descriptionCard = descriptionCard;
        this.tvPrimaryBtn = tvPrimaryBtn;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
        this.iconRight = iconRight;
        this.tickIcon = tickIcon;
    }

    public void run() {

        // Below stage 12 only dismiss() runs, and nothing is styled or updated.
        if (this.state.stage < 12) {
            this.snackbar.dismiss();
            return;
        }
        // Whether show() is called depends only on the helper's shouldShow flag, but the styling
        // below runs in both cases.
        if (viewModel.shouldShow) {

            this.snackbar.show();
        }
        ConsentBannerHelper.applyStyles(titleCard, descriptionCard, tvPrimaryBtn, descriptionView, actionButton, iconRight, tickIcon, state.theme);
        // This runs after applyStyles, so this drawable is the last image that run() sets on
        // tickIcon.
        this.tickIcon.setImageResource(R.drawable.ot_notif_tick);
        // updateIcon runs last, so it acts on iconRight after applyStyles has styled it.
        ConsentBannerHelper.updateIcon(state,iconRight);
    }
}
