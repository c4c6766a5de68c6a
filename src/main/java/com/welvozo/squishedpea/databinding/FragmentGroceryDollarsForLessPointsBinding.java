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

public final class FragmentGroceryDollarsForLessPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBrowseBonusOffers;

  @NonNull
  public final TextView howItWorksLink;

  @NonNull
  public final ToolbarGroceryDollarsBinding toolbar;

  @NonNull
  public final TextView tvHowDoRewardsWork;

  @NonNull
  public final TextView viewAllBonusLink;

  private FragmentGroceryDollarsForLessPointsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBrowseBonusOffers, @NonNull TextView howItWorksLink, @NonNull ToolbarGroceryDollarsBinding toolbar, @NonNull TextView tvHowDoRewardsWork, @NonNull TextView viewAllBonusLink) {
    this.rootView = rootView;
    this.btnBrowseBonusOffers = btnBrowseBonusOffers;
    this.howItWorksLink = howItWorksLink;
    this.toolbar = toolbar;
    this.tvHowDoRewardsWork = tvHowDoRewardsWork;
    this.viewAllBonusLink = viewAllBonusLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroceryDollarsForLessPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroceryDollarsForLessPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grocery_dollars_for_less_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroceryDollarsForLessPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_browse_bonus_offers;
      MaterialButton btnBrowseBonusOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseBonusOffers == null) {
        break missingId;
      }

      id = R.id.how_it_works_link;
      TextView howItWorksLink = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarGroceryDollarsBinding binding_toolbar = ToolbarGroceryDollarsBinding.bind(toolbarView);

      id = R.id.tv_how_do_rewards_work;
      TextView tvHowDoRewardsWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoRewardsWork == null) {
        break missingId;
      }

      id = R.id.view_all_bonus_link;
      TextView viewAllBonusLink = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBonusLink == null) {
        break missingId;
      }

      return new FragmentGroceryDollarsForLessPointsBinding((LinearLayout) rootView, btnBrowseBonusOffers, howItWorksLink, binding_toolbar, tvHowDoRewardsWork, viewAllBonusLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
