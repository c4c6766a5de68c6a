package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FragmentMaintenanceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView errorMainBodyMessage;

  private FragmentMaintenanceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRefresh, @NonNull TextView errorMainBodyMessage) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.errorMainBodyMessage = errorMainBodyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceModeBinding bind(@NonNull View rootView) {
    int id = R.id.btn_refresh;
    Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
    if (btnRefresh != null) {
      id = R.id.error_main_body_message;
      TextView errorMainBodyMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMainBodyMessage != null) {
        return new FragmentMaintenanceModeBinding((ConstraintLayout) rootView, btnRefresh, errorMainBodyMessage);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
