package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_leaderboard.xml', the home screen's leaderboard card.
 */
public final class HomeLeaderboardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialCardView cardLeaderboard;

  private HomeLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardLeaderboard) {
    this.rootView = rootView;
    this.cardLeaderboard = cardLeaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_leaderboard;
      MaterialCardView cardLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (cardLeaderboard == null) {
        break missingId;
      }
      return new HomeLeaderboardBinding((LinearLayout) rootView, cardLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
