/*
 * Click listener that dismisses the AlertDialog it was built with. The int action chooses a switch
 * branch, but each branch ends in dismiss, so any click closes the dialog.
 */
package com.welvozo.squishedpea.payment.view;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welvozo.squishedpea.rewards.view.GasSavingsFragment;

public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int action;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }
    @Override
    public final void onClick(View v) {
        // Values other than 0 and 1, including negatives, reach the default label, which shares
        // its body with case 2.
        switch (action) {
            case 0:
                {
                    int defaultFlag = PaymentCardInformationFragment.DEFAULT_FLAG;
                    dialog.dismiss();
                    break;
                }

            case 1:
                {
                    int initialIndex = GasSavingsFragment.initialIndex;
                    dialog.dismiss();
                    break;
                }

            case 2:
            default:
                dialog.dismiss();
        }
    }
}
