package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'pdp_add_to_list.xml': add-to-list icons.
 */
public final class PdpAddToListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToListIcon;

  @NonNull
  public final ImageView addToListIconAlt;

  public PdpAddToListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addToListIcon, @NonNull ImageView addToListIconAlt) {
    this.rootView = rootView;
    this.addToListIcon = addToListIcon;
    this.addToListIconAlt = addToListIconAlt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpAddToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAddToListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_add_to_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAddToListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_to_list_icon;
      ImageView addToListIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToListIcon == null) {
        break missingId;
      }

      id = R.id.add_to_list_icon_alt;
      ImageView addToListIconAlt = ViewBindings.findChildViewById(rootView, id);
      if (addToListIconAlt == null) {
        break missingId;
      }

      return new PdpAddToListBinding((ConstraintLayout) rootView, addToListIcon, addToListIconAlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
