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

public final class FragmentGroceyDollarsRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ToolbarGroceryDollarsBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final TextView tvHowDoIApply;

  @NonNull
  public final TextView tvViewMyRewards;

  private FragmentGroceyDollarsRedeemSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone, @NonNull ToolbarGroceryDollarsBinding toolbar, @NonNull TextView tvAmount, @NonNull TextView tvAvailablePoints, @NonNull TextView tvHowDoIApply, @NonNull TextView tvViewMyRewards) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvHowDoIApply = tvHowDoIApply;
    this.tvViewMyRewards = tvViewMyRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroceyDollarsRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroceyDollarsRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grocey_dollars_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroceyDollarsRedeemSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarGroceryDollarsBinding binding_toolbar = ToolbarGroceryDollarsBinding.bind(toolbarView);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_points;
      TextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tv_how_do_iapply;
      TextView tvHowDoIApply = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoIApply == null) {
        break missingId;
      }

      id = R.id.tv_view_my_rewards;
      TextView tvViewMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyRewards == null) {
        break missingId;
      }

      return new FragmentGroceyDollarsRedeemSuccessBinding((LinearLayout) rootView, btnDone, binding_toolbar, tvAmount, tvAvailablePoints, tvHowDoIApply, tvViewMyRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
