/*
 * Binds a horizontal section that has a title text and a RecyclerView under a ConstraintLayout
 * root. The one-argument inflate delegates with no parent. The three-argument one inflates
 * detached, attaches on request and calls bind. bind looks up recycler_view and then title_text,
 * and throws a NullPointerException naming the first one absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewHorizontalWrapperBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleText;

  public ViewHorizontalWrapperBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerView,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

    public static ViewHorizontalWrapperBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * None of these parameters carries a nullability annotation; when attachToParent is true,
     * parent must not be null.
     */
    public static ViewHorizontalWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_horizontal_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHorizontalWrapperBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed.
            return new ViewHorizontalWrapperBinding((ConstraintLayout) rootView, recyclerView, titleText);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
