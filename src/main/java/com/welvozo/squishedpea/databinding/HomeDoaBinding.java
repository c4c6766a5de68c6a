package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_doa.xml', the deli order-ahead entry of the in-store services.
 */
public final class HomeDoaBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout layoutDeliComponent;

  private HomeDoaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutDeliComponent) {
    this.rootView = rootView;
    this.layoutDeliComponent = layoutDeliComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDoaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_doa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDoaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_deli_component;
      ConstraintLayout layoutDeliComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliComponent == null) {
        break missingId;
      }
      return new HomeDoaBinding((ConstraintLayout) rootView, layoutDeliComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
