package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutWeeklyAdHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weeklyAdHeader;

  @NonNull
  public final ImageView weeklyAdHeaderButton;

  private LayoutWeeklyAdHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView weeklyAdHeader, @NonNull ImageView weeklyAdHeaderButton) {
    this.rootView = rootView;
    this.weeklyAdHeader = weeklyAdHeader;
    this.weeklyAdHeaderButton = weeklyAdHeaderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklyAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyAdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weekly_ad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyAdHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.weekly_ad_header;
      TextView weeklyAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeader == null) {
        break missingId;
      }

      id = R.id.weekly_ad_header_button;
      ImageView weeklyAdHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdHeaderButton == null) {
        break missingId;
      }

      return new LayoutWeeklyAdHeaderBinding((ConstraintLayout) rootView, weeklyAdHeader, weeklyAdHeaderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
