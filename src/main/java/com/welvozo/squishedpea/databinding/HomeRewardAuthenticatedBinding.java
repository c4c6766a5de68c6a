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
 * Binding for 'home_reward_authenticated.xml', the signed-in user's rewards card.
 */
public final class HomeRewardAuthenticatedBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout clJoinForReward;
  @NonNull public final TextView rewardMemberNumber;
  @NonNull public final View rewardSelectItemSelector;
  @NonNull public final TextView tvRewardPoints;

  private HomeRewardAuthenticatedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clJoinForReward, @NonNull TextView rewardMemberNumber, @NonNull View rewardSelectItemSelector, @NonNull TextView tvRewardPoints) {
    this.rootView = rootView;
    this.clJoinForReward = clJoinForReward;
    this.rewardMemberNumber = rewardMemberNumber;
    this.rewardSelectItemSelector = rewardSelectItemSelector;
    this.tvRewardPoints = tvRewardPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRewardAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRewardAuthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_reward_authenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRewardAuthenticatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_join_for_reward;
      ConstraintLayout clJoinForReward = ViewBindings.findChildViewById(rootView, id);
      if (clJoinForReward == null) {
        break missingId;
      }
      id = R.id.reward_member_number;
      TextView rewardMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardMemberNumber == null) {
        break missingId;
      }
      id = R.id.reward_select_item_selector;
      View rewardSelectItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (rewardSelectItemSelector == null) {
        break missingId;
      }
      id = R.id.tv_reward_points;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }
      return new HomeRewardAuthenticatedBinding((ConstraintLayout) rootView, clJoinForReward, rewardMemberNumber, rewardSelectItemSelector, tvRewardPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
