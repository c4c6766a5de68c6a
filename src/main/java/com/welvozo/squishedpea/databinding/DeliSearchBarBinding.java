/*
 * Binds the search bar layout. bind finds a cancel control, held as a TextView, and a query
 * EditText by id, checking the cancel control first, then stores both with the root. If either
 * lookup returns null, the method throws a NullPointerException naming it.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class DeliSearchBarBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView btnDeliCancelSearch;
    public final EditText edtxtDeliSearchQueryBar;
    /**
     * Same object as rootView, because bind passes the root layout for both arguments.
     */
    public final ConstraintLayout deliSearchBarLayout;

    public DeliSearchBarBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.btnDeliCancelSearch = textView;
        this.edtxtDeliSearchQueryBar = editText;
        this.deliSearchBarLayout = constraintLayout2;
    }

    public static DeliSearchBarBinding bind(View view) {
        // id is updated before each lookup, so a missing query field leaves id at
        // edtxt_deli_search_query_bar for the message.
        int id = R.id.btn_deli_cancel_search;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_deli_cancel_search);
        if (textView != null) {
            id = R.id.edtxt_deli_search_query_bar;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtxt_deli_search_query_bar);
            if (editText != null) {
                // The root cast happens only after both children are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new DeliSearchBarBinding(constraintLayout, textView, editText, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
