package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Represents 'item_flybuy_car_type.xml' for binding generation
 */
public final class ItemFlybuyCarTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvLayout;

  @NonNull
  public final LinearLayout layoutCarType;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final ImageView ivSelectedTick;

  private ItemFlybuyCarTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvLayout,
      @NonNull LinearLayout layoutCarType,
      @NonNull ImageView ivCarIcon,
      @NonNull TextView tvCarType,
      @NonNull ImageView ivSelectedTick) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.layoutCarType = layoutCarType;
    this.ivCarIcon = ivCarIcon;
    this.tvCarType = tvCarType;
    this.ivSelectedTick = ivSelectedTick;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlybuyCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlybuyCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flybuy_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlybuyCarTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      MaterialCardView cvLayout = (MaterialCardView) rootView;

      id = R.id.layout_car_type;
      LinearLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.iv_selected_tick;
      ImageView ivSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTick == null) {
        break missingId;
      }

      return new ItemFlybuyCarTypeBinding((MaterialCardView) rootView, cvLayout, layoutCarType, ivCarIcon, tvCarType, ivSelectedTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
