package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutRewardsUnauthenticatedIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnJoinTodayBottom;

  @NonNull
  public final MaterialButton btnJoinTodayTop;

  @NonNull
  public final TextView tvAlreadyHaveUser;

  @NonNull
  public final TextView tvSignIn;

  private LayoutRewardsUnauthenticatedIntroBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnJoinTodayBottom, @NonNull MaterialButton btnJoinTodayTop, @NonNull TextView tvAlreadyHaveUser, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnJoinTodayBottom = btnJoinTodayBottom;
    this.btnJoinTodayTop = btnJoinTodayTop;
    this.tvAlreadyHaveUser = tvAlreadyHaveUser;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsUnauthenticatedIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardsUnauthenticatedIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rewards_unauthenticated_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardsUnauthenticatedIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_join_today_bottom;
      MaterialButton btnJoinTodayBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTodayBottom == null) {
        break missingId;
      }

      id = R.id.btn_join_today_top;
      MaterialButton btnJoinTodayTop = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTodayTop == null) {
        break missingId;
      }

      id = R.id.tv_already_have_user;
      TextView tvAlreadyHaveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveUser == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new LayoutRewardsUnauthenticatedIntroBinding((LinearLayout) rootView, btnJoinTodayBottom, btnJoinTodayTop, tvAlreadyHaveUser, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
