/*
 * Binds a link card from an inflated root. It requires a chevron image and a link title text view
 * but keeps only the title, with the root serving as both root and container.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class ProductPushPageLinkCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView linkTitle;
    public final ConstraintLayout container;

    /**
     * The title comes first, then root, then container, which does not match the field order.
     */
    public ProductPushPageLinkCardBinding(TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.linkTitle = textView;
        this.container = constraintLayout2;
    }

    public static ProductPushPageLinkCardBinding bind(View view) {
        int i = R.id.iv_chevron;
        // The chevron must be present but is not kept, because the binding has no field for it.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_chevron)) != null) {
            i = R.id.link_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.link_title);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The root is cast only after both lookups succeed, and the one layout fills both
                // the root and the container fields.
                return new ProductPushPageLinkCardBinding(textView, constraintLayout, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
