/*
 * Click listener that forwards each click to one callback on a scan-button listener, chosen by a
 * fixed index given at construction. The presenter passed in is stored as that listener. Indexes 0
 * to 6 map to the matching onActionN callback, and every other value goes to onActionDefault. Each
 * branch checks the listener for null first, so a null presenter turns clicks into no-ops.
 */
package com.belritra.datacapture.barcode;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter;
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView;

public final class SparkScanButtonClickListener implements View.OnClickListener {

    /**
     * Holds the presenter passed to the constructor, typed by its listener role.
     */
    public final SparkScanViewScanButtonView.Listener listener;

    /**
     * Fixed when the listener is built, so every click on the same instance takes the same branch.
     */
    public final int actionIndex;

    public SparkScanButtonClickListener(
            final SparkScanViewPresenter presenter,
            final int actionIndex
    ) {
        super();

        this.actionIndex = actionIndex;
        this.listener = presenter;
    }

    @Override
    public final void onClick(final View view) {
        int actionCode;
        int index;
        index = actionIndex;
        actionCode = SparkScanConstants.ACTION_CODE;
        // actionIndex selects which listener callback this click triggers
        switch (index) {
            // Example: an index of 3 calls onAction3, while 7 or -1 fall to the default branch and
            // call onActionDefault.
            case 0 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction0();
                }
            }
            case 1 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction1();
                }
            }
            case 2 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction2();
                }
            }
            case 3 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction3();
                }
            }
            case 4 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction4();
                }
            }
            case 5 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction5();
                }
            }
            case 6 -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onAction6();
                }
            }
            default -> {
                SparkScanViewScanButtonView.Listener listener = this.listener;
                if (listener != null) {
                    listener.onActionDefault();
                }
            }
        }
    }
}
