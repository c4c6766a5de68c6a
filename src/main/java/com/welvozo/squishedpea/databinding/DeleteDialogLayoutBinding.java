/*
 * Creates and binds the delete dialog layout. The one-argument inflate delegates with no parent.
 * The three-argument inflate builds the view detached, adds it to the parent when asked, and hands
 * it to bind. bind finds a text view and a content layout by id and throws a NullPointerException
 * naming the first one missing. The labelled block lets each failed lookup break out to a single
 * throw site with id still set.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeleteDialogLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final TextView textView;

    public DeleteDialogLayoutBinding(TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DeleteDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_dialog_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it; the
        // one-argument inflate passes false, so it never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeleteDialogLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // e.g. if textView is found but content_layout is not, the break leaves id at
            // content_layout, and the message names it.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            return new DeleteDialogLayoutBinding(textView, (ConstraintLayout) rootView, contentLayout);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
