/*
 * Binds a filter option row, a ConstraintLayout root with an icon and a label. The one-argument
 * inflate delegates with no parent and no attach. The three-argument form loads item_filter_option
 * and adds it to parent only on request. Both end in bind, which checks the icon before the text.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView optionIcon;
    public final TextView optionText;

    /**
     * The root comes last in the parameter list even though it is the first field, so call sites
     * must pass icon, text, then root.
     */
    public ItemFilterOptionBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.optionIcon = imageView;
        this.optionText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFilterOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilterOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added to parent only when asked, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterOptionBinding bind(View rootView) {
        int id;
        // The labeled block jumps to the error path on the first null lookup, leaving id on that
        // child.
        missingId: {
            id = R.id.option_icon;
            ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }
            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }
            return new ItemFilterOptionBinding(optionIcon, optionText, (ConstraintLayout) rootView);
        }
        // Reached only when a child is absent, so a binding returned from bind always has both
        // views non-null.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
