/*
 * Binds the extended info card layout. bind casts the root to ConstraintLayout, then looks up
 * description, title and extra text views by id, in that order. On success, all three and the root
 * are kept in final fields. The first null lookup throws a NullPointerException naming its
 * resource.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class DetailsExtendedInfoCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout extendedInfoCardLayout;
    public final TextView tvDetailsExtendedInfoDesc;
    public final TextView tvDetailsExtendedInfoTitle;
    public final TextView tvDetailsExtraText;

    public DetailsExtendedInfoCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.extendedInfoCardLayout = constraintLayout2;
        this.tvDetailsExtendedInfoDesc = textView;
        this.tvDetailsExtendedInfoTitle = textView2;
        this.tvDetailsExtraText = textView3;
    }

    public static DetailsExtendedInfoCardBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // whatever the children.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id tracks the current lookup; e.g. if only tv_details_extra_text is missing, the first
        // two lookups succeed and the message names that id.
        int id = R.id.tv_details_extended_info_desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_details_extended_info_desc);
        if (textView != null) {
            id = R.id.tv_details_extended_info_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_details_extended_info_title);
            if (textView2 != null) {
                id = R.id.tv_details_extra_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_details_extra_text);
                if (textView3 != null) {
                    return new DetailsExtendedInfoCardBinding(constraintLayout, constraintLayout, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
