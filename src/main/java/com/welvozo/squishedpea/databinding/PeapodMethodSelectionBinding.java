/*
 * Inflates the method selection layout straight into a given parent and binds seven required views
 * found under that parent. The parent itself becomes the binding's root, so getRoot returns the
 * caller's ViewGroup and not a view made by inflation. bind tests the views one by one in a fixed
 * order and stops at the first one that is absent. It then throws a NullPointerException whose
 * message carries that view's resource name.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class PeapodMethodSelectionBinding implements ViewBinding {
    public final View root;
    public final ImageView addressArrow;
    public final ImageView methodIcon;
    public final ImageView timeArrow;
    public final ConstraintLayout methodSelection;
    public final TextView address;
    public final TextView time;
    public final TextView type;

    /**
     * The parameters follow the field order, with the three image views first, then the
     * methodSelection layout, then the address, time and type text views.
     */
    public PeapodMethodSelectionBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = view;
        this.addressArrow = imageView;
        this.methodIcon = imageView2;
        this.timeArrow = imageView3;
        this.methodSelection = constraintLayout;
        this.address = textView;
        this.time = textView2;
        this.type = textView3;
    }

    public static PeapodMethodSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected before inflation, because the layout can only be attached to a
        // parent and bind needs a view to search.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent attaches the views to it, so bind's lookups search the parent.
        layoutInflater.inflate(R.layout.peapod_method_selection, viewGroup);
        // The parent is handed to bind, so every field is looked up among the parent's descendants
        // and the parent becomes root.
        return bind(viewGroup);
    }

    /**
     * Binds the children that inflate added to the given parent, which becomes the root.
     */
    public static PeapodMethodSelectionBinding bind(View viewGroup) {
        int i = R.id.container_address;
        // container_address must be present but is not kept, because the binding has no field for
        // it.
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewGroup, R.id.container_address)) != null) {
            i = R.id.iv_method_address_arrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewGroup, R.id.iv_method_address_arrow);
            if (imageView != null) {
                i = R.id.iv_method_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewGroup, R.id.iv_method_icon);
                if (imageView2 != null) {
                    i = R.id.iv_method_time_arrow;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewGroup, R.id.iv_method_time_arrow);
                    if (imageView3 != null) {
                        // methodSelection is a descendant found by ID and is a different view from
                        // root, which is the parent passed in.
                        i = R.id.peapod_method_selection;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewGroup, R.id.peapod_method_selection);
                        if (constraintLayout != null) {
                            i = R.id.tv_method_address;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.tv_method_address);
                            if (textView != null) {
                                i = R.id.tv_method_time;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.tv_method_time);
                                if (textView2 != null) {
                                    i = R.id.tv_method_type;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.tv_method_type);
                                    if (textView3 != null) {
                                        return new PeapodMethodSelectionBinding(viewGroup, imageView, imageView2, imageView3, constraintLayout, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first lookup that returned null. For example, with both arrows and
        // the icon found but peapod_method_selection missing, the message names that layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
