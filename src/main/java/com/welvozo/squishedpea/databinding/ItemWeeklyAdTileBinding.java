package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Represents 'item_weekly_ad_tile.xml' for binding generation
 */
public final class ItemWeeklyAdTileBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout laySubRoot;
    public final LinearLayout layContent;
    public final TextView tvWeeklyAdTitle;
    public final ImageView imgWeeklyAdThumbnail;
    public final TextView tvWeeklyAdValidity;

    private ItemWeeklyAdTileBinding(LinearLayout rootView, LinearLayout laySubRoot, LinearLayout layContent, TextView tvWeeklyAdTitle, ImageView imgWeeklyAdThumbnail, TextView tvWeeklyAdValidity) {
        this.rootView = rootView;
        this.laySubRoot = laySubRoot;
        this.layContent = layContent;
        this.tvWeeklyAdTitle = tvWeeklyAdTitle;
        this.imgWeeklyAdThumbnail = imgWeeklyAdThumbnail;
        this.tvWeeklyAdValidity = tvWeeklyAdValidity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemWeeklyAdTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeeklyAdTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_weekly_ad_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWeeklyAdTileBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout laySubRoot = (LinearLayout) rootView;
            id = R.id.lay_content;
            LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
            if (layContent == null) {
                break missingId;
            }
            id = R.id.tv_weekly_ad_title;
            TextView tvWeeklyAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyAdTitle == null) {
                break missingId;
            }
            id = R.id.img_weekly_ad_thumbnail;
            ImageView imgWeeklyAdThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgWeeklyAdThumbnail == null) {
                break missingId;
            }
            id = R.id.tv_weekly_ad_validity;
            TextView tvWeeklyAdValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyAdValidity == null) {
                break missingId;
            }
            return new ItemWeeklyAdTileBinding((LinearLayout) rootView, laySubRoot, layContent, tvWeeklyAdTitle, imgWeeklyAdThumbnail, tvWeeklyAdValidity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
