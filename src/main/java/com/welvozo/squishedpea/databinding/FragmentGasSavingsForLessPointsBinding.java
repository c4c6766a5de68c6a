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

public final class FragmentGasSavingsForLessPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBrowseBonusOffers;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbar;

  @NonNull
  public final TextView tvHowDoRewardsWork;

  private FragmentGasSavingsForLessPointsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBrowseBonusOffers, @NonNull ToolbarRewardsBasicBinding toolbar, @NonNull TextView tvHowDoRewardsWork) {
    this.rootView = rootView;
    this.btnBrowseBonusOffers = btnBrowseBonusOffers;
    this.toolbar = toolbar;
    this.tvHowDoRewardsWork = tvHowDoRewardsWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasSavingsForLessPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasSavingsForLessPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gas_savings_for_less_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasSavingsForLessPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_browse_bonus_offers;
      MaterialButton btnBrowseBonusOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseBonusOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarRewardsBasicBinding binding_toolbar = ToolbarRewardsBasicBinding.bind(toolbarView);

      id = R.id.tv_how_do_rewards_work;
      TextView tvHowDoRewardsWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoRewardsWork == null) {
        break missingId;
      }

      return new FragmentGasSavingsForLessPointsBinding((LinearLayout) rootView, btnBrowseBonusOffers, binding_toolbar, tvHowDoRewardsWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
