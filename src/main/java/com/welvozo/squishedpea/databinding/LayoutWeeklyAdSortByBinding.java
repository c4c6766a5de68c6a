package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_weekly_ad_sort_by.xml' for binding generation
 */
public final class LayoutWeeklyAdSortByBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RadioGroup rbgSortCategory;
    public final RadioButton rbPageOrder;
    public final RadioButton rbAlphabetical;

    private LayoutWeeklyAdSortByBinding(LinearLayout rootView, RadioGroup rbgSortCategory, RadioButton rbPageOrder, RadioButton rbAlphabetical) {
        this.rootView = rootView;
        this.rbgSortCategory = rbgSortCategory;
        this.rbPageOrder = rbPageOrder;
        this.rbAlphabetical = rbAlphabetical;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutWeeklyAdSortByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutWeeklyAdSortByBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_weekly_ad_sort_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWeeklyAdSortByBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rbg_sort_category;
            RadioGroup rbgSortCategory = ViewBindings.findChildViewById(rootView, id);
            if (rbgSortCategory == null) {
                break missingId;
            }
            id = R.id.rb_page_order;
            RadioButton rbPageOrder = ViewBindings.findChildViewById(rootView, id);
            if (rbPageOrder == null) {
                break missingId;
            }
            id = R.id.rb_alphabetical;
            RadioButton rbAlphabetical = ViewBindings.findChildViewById(rootView, id);
            if (rbAlphabetical == null) {
                break missingId;
            }
            return new LayoutWeeklyAdSortByBinding((LinearLayout) rootView, rbgSortCategory, rbPageOrder, rbAlphabetical);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
