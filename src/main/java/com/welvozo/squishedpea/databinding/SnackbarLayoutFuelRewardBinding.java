package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'snackbar_layout_fuel_reward.xml' for binding generation
 */
public final class SnackbarLayoutFuelRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final TextView snackbarTextTitle;

  private SnackbarLayoutFuelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView snackbarText, @NonNull TextView snackbarTextTitle) {
    this.rootView = rootView;
    this.snackbarText = snackbarText;
    this.snackbarTextTitle = snackbarTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarLayoutFuelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_layout_fuel_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarLayoutFuelRewardBinding bind(@NonNull View rootView) {
    int id = R.id.snackbar_text;
    TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
    if (snackbarText != null) {
      id = R.id.snackbar_text_title;
      TextView snackbarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextTitle != null) {
        return new SnackbarLayoutFuelRewardBinding((ConstraintLayout) rootView, snackbarText, snackbarTextTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
