package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_card_reward_legacy.xml', the legacy gas rewards card on the home screen.
 */
public final class HomeCardRewardLegacyBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvLegacyPoint;
  @NonNull public final TextView tvOffPerGallonGas;
  @NonNull public final TextView tvZeroRewardPoint;

  private HomeCardRewardLegacyBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvTitle, @NonNull TextView tvLegacyPoint, @NonNull TextView tvOffPerGallonGas, @NonNull TextView tvZeroRewardPoint) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvLegacyPoint = tvLegacyPoint;
    this.tvOffPerGallonGas = tvOffPerGallonGas;
    this.tvZeroRewardPoint = tvZeroRewardPoint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardRewardLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardRewardLegacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_card_reward_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardRewardLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_legacy_point;
      TextView tvLegacyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLegacyPoint == null) {
        break missingId;
      }
      id = R.id.tv_off_per_gallon_gas;
      TextView tvOffPerGallonGas = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPerGallonGas == null) {
        break missingId;
      }
      id = R.id.tv_zero_reward_point;
      TextView tvZeroRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroRewardPoint == null) {
        break missingId;
      }
      return new HomeCardRewardLegacyBinding((MaterialCardView) rootView, tvTitle, tvLegacyPoint, tvOffPerGallonGas, tvZeroRewardPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
