package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_weekly_ad.xml', the home screen's weekly ad row.
 */
public final class HomeWeeklyAdBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final RecyclerView rvWeeklyAd;

  private HomeWeeklyAdBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWeeklyAd) {
    this.rootView = rootView;
    this.rvWeeklyAd = rvWeeklyAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWeeklyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeeklyAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_weekly_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeeklyAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_weekly_ad;
      RecyclerView rvWeeklyAd = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyAd == null) {
        break missingId;
      }
      return new HomeWeeklyAdBinding((ConstraintLayout) rootView, rvWeeklyAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
