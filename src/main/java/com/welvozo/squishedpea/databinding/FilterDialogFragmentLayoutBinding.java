/*
 * Creates and binds the filter dialog layout, which holds one RecyclerView. The one-argument
 * inflate delegates with a null parent. The three-argument form inflates detached, adds the view
 * to the parent when asked, and calls bind. bind finds recycler_view and pairs it with the root
 * ConstraintLayout, throwing a NullPointerException naming that id when it is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FilterDialogFragmentLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FilterDialogFragmentLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FilterDialogFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterDialogFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root for bind; when attachToParent is true,
        // the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.filter_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterDialogFragmentLayoutBinding bind(View rootView) {
        int id;
        // With one lookup, the labelled block has a single break; id is set before it so the throw
        // can name recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FilterDialogFragmentLayoutBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
