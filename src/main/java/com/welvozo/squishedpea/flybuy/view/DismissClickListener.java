package com.welvozo.squishedpea.flybuy.view;

import android.content.DialogInterface;

/**
 * Click listener whose behaviour is chosen by kind.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 0 only dismisses; every other value also reads FlyBuyDialogFragment.DEFAULT_ZERO
        // first, and the value read is not used.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                {
                    // Reads a static of FlyBuyDialogFragment before dismissing
                    int state = FlyBuyDialogFragment.DEFAULT_ZERO;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
