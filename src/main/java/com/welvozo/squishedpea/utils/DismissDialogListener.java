/*
 * Dialog button listener whose behavior is fixed by the mode given at construction: DO_NOTHING
 * leaves the dialog open, while every other mode value dismisses it.
 */
package com.welvozo.squishedpea.utils;

import android.content.DialogInterface;

import com.welvozo.squishedpea.view.MainActivity;

/*** Used to dismiss dialogs; mode 0 leaves the dialog open*/
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /*Do nothing*/
    public static final int DO_NOTHING = 0;
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case DO_NOTHING -> {/*Do nothing*/}
            default -> {
                int initialFlag = MainActivity.initialFlag;
                // Any mode other than 0, for example 1 or -1, reaches this dismiss call.
                dialogInterface.dismiss();
            }
        }
    }
}
