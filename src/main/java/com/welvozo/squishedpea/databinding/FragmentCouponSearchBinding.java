package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;

/**
 * Represents 'fragment_coupon_search.xml' for binding generation
 */
public final class FragmentCouponSearchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final PeapodSearchBar prismSearchBar;
    public final TextView txtSearchHistoryTitle;
    public final RecyclerView listSearchHistoryCards;
    public final TextView txtViewCouponTitle;
    public final ProgressBar couponAisleProgressbar;
    public final RecyclerView listViewCouponCards;

    private FragmentCouponSearchBinding(LinearLayout rootView, PeapodSearchBar prismSearchBar, TextView txtSearchHistoryTitle, RecyclerView listSearchHistoryCards, TextView txtViewCouponTitle, ProgressBar couponAisleProgressbar, RecyclerView listViewCouponCards) {
        this.rootView = rootView;
        this.prismSearchBar = prismSearchBar;
        this.txtSearchHistoryTitle = txtSearchHistoryTitle;
        this.listSearchHistoryCards = listSearchHistoryCards;
        this.txtViewCouponTitle = txtViewCouponTitle;
        this.couponAisleProgressbar = couponAisleProgressbar;
        this.listViewCouponCards = listViewCouponCards;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCouponSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCouponSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupon_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCouponSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.prism_search_bar;
            PeapodSearchBar prismSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (prismSearchBar == null) {
                break missingId;
            }
            id = R.id.txt_search_history_title;
            TextView txtSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchHistoryTitle == null) {
                break missingId;
            }
            id = R.id.list_search_history_cards;
            RecyclerView listSearchHistoryCards = ViewBindings.findChildViewById(rootView, id);
            if (listSearchHistoryCards == null) {
                break missingId;
            }
            id = R.id.txt_view_coupon_title;
            TextView txtViewCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCouponTitle == null) {
                break missingId;
            }
            id = R.id.coupon_aisle_progressbar;
            ProgressBar couponAisleProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (couponAisleProgressbar == null) {
                break missingId;
            }
            id = R.id.list_view_coupon_cards;
            RecyclerView listViewCouponCards = ViewBindings.findChildViewById(rootView, id);
            if (listViewCouponCards == null) {
                break missingId;
            }
            return new FragmentCouponSearchBinding((LinearLayout) rootView, prismSearchBar, txtSearchHistoryTitle, listSearchHistoryCards, txtViewCouponTitle, couponAisleProgressbar, listViewCouponCards);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
