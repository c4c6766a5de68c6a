/*
 * Binds an already inflated gas-savings view tree, whose root must be a ConstraintLayout, into
 * typed references to one button and three text views. bind checks eight required ids in a fixed
 * order and keeps the id it is about to look up in i. It stops at the first id that is absent, so
 * the exception names exactly that id. Four of the checked views only have to exist and get no
 * field.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

public final class GasSavingsLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns. bind fills it by casting the passed
     * view, so a root of any other type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton btnLocateNearestGasStation;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvBasedOnAvailablePoints;
    public final TextView tvDollarPerGallon;

    /**
     * Stores the four child views by position. The two AppCompatTextView parameters are easy to
     * swap: the first becomes tvAmount and the second tvBasedOnAvailablePoints.
     */
    public GasSavingsLayoutBinding(ConstraintLayout rootView, MaterialButton button, AppCompatTextView textView, AppCompatTextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.btnLocateNearestGasStation = button;
        this.tvAmount = textView;
        this.tvBasedOnAvailablePoints = textView2;
        this.tvDollarPerGallon = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static GasSavingsLayoutBinding bind(View view) {
        // i always holds the id of the lookup in progress. When a lookup returns null, the nested
        // ifs fall through to the throw with i still naming that view.
        int i = R.id.btn_locate_nearest_gas_station;
        MaterialButton found = ViewBindings.findChildViewById(view, R.id.btn_locate_nearest_gas_station);
        if (found != null) {
            i = R.id.logo_gas_savings;
            // logo_gas_savings must be present, but the found view is discarded after the null
            // check.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo_gas_savings)) != null) {
                i = R.id.tv_amount;
                AppCompatTextView found2 = ViewBindings.findChildViewById(view, R.id.tv_amount);
                if (found2 != null) {
                    i = R.id.tv_based_on_available_points;
                    AppCompatTextView found3 = ViewBindings.findChildViewById(view, R.id.tv_based_on_available_points);
                    if (found3 != null) {
                        i = R.id.tv_dollar_per_gallon;
                        TextView found4 = ViewBindings.findChildViewById(view, R.id.tv_dollar_per_gallon);
                        if (found4 != null) {
                            i = R.id.tv_save_10ce_per_gallon;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_save_10ce_per_gallon)) != null) {
                                i = R.id.tv_save_10ce_per_gallon_leftover_points;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_save_10ce_per_gallon_leftover_points)) != null) {
                                    i = R.id.tv_scan_your_card;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_scan_your_card)) != null) {
                                        return new GasSavingsLayoutBinding((ConstraintLayout) view, found, found2, found3, found4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_amount is missing, i was set to R.id.tv_amount just before its lookup, so
        // getResourceName puts that id's full package:type/entry name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
