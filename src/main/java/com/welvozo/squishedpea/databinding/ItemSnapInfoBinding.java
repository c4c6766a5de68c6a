/*
 * Binds the item_snap_info layout: a ConstraintLayout root with subtitle and title text views.
 * Both inflate overloads feed into bind, which fetches subtitle first and title second. When
 * either is absent, bind throws and names the first id it could not find.
 */
package com.welvozo.squishedpea.databinding;

import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSnapInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ItemSnapInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemSnapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemSnapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_snap_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemSnapInfoBinding bind(@NonNull View rootView) {
    int id;
    // view1 is the subtitle and view2 the title, and the constructor takes them in that order;
    // swapping the arguments would store the subtitle in the title field.
    missingId: {
      id = R.id.subtitle;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemSnapInfoBinding((ConstraintLayout) rootView, view1, view2);
    }
    // The message is built from id, which still holds the id whose lookup broke out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
