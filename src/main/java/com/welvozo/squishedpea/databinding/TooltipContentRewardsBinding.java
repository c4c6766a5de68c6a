/*
 * Inflates the rewards tooltip layout and binds its close ImageButton and done MaterialButton. The
 * one-argument inflate passes a null parent and no attachment to the three-argument form. That
 * form inflates detached, adds the view to the parent on request and calls bind. bind checks each
 * button by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'tooltip_content_rewards.xml': the rewards tab tooltip and its two buttons
 */
public final class TooltipContentRewardsBinding implements ViewBinding {
  /**
   * Private, so outside code reads the root only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseCoupons;

  @NonNull
  public final MaterialButton btnDoneRewards;

  /**
   * The constructor is private, so instances come only from bind, after the view checks have run.
   */
  private TooltipContentRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCloseCoupons, @NonNull MaterialButton btnDoneRewards) {
    this.rootView = rootView;
    this.btnCloseCoupons = btnCloseCoupons;
    this.btnDoneRewards = btnDoneRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipContentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipContentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent to build layout params, so the view is sized as a
    // child of parent even if it is added later or not at all.
    View root = inflater.inflate(R.layout.tooltip_content_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipContentRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding whichever
    // button ID was searched last.
    missingId: {
      id = R.id.btn_close_coupons;
      ImageButton btnCloseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCoupons == null) {
        break missingId;
      }

      id = R.id.btn_done_rewards;
      MaterialButton btnDoneRewards = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneRewards == null) {
        break missingId;
      }

      return new TooltipContentRewardsBinding((ConstraintLayout) rootView, btnCloseCoupons, btnDoneRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
