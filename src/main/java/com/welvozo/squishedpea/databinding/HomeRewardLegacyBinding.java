package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_reward_legacy.xml', which holds the legacy gas rewards card.
 */
public final class HomeRewardLegacyBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final HomeCardRewardLegacyBinding includeCardRewardLegacy;

  private HomeRewardLegacyBinding(@NonNull MaterialCardView rootView, @NonNull HomeCardRewardLegacyBinding includeCardRewardLegacy) {
    this.rootView = rootView;
    this.includeCardRewardLegacy = includeCardRewardLegacy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRewardLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRewardLegacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_reward_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRewardLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_card_reward_legacy;
      View includeCardRewardLegacyView = ViewBindings.findChildViewById(rootView, id);
      if (includeCardRewardLegacyView == null) {
        break missingId;
      }
      HomeCardRewardLegacyBinding includeCardRewardLegacy = HomeCardRewardLegacyBinding.bind(includeCardRewardLegacyView);
      return new HomeRewardLegacyBinding((MaterialCardView) rootView, includeCardRewardLegacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
