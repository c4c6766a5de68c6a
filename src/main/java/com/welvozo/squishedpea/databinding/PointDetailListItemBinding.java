package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PointDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvPointDetailAmount;

  @NonNull
  public final TextView tvPointDetailTag;

  private PointDetailListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider5, @NonNull ImageView ivInfo, @NonNull TextView tvPointDetailAmount, @NonNull TextView tvPointDetailTag) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.ivInfo = ivInfo;
    this.tvPointDetailAmount = tvPointDetailAmount;
    this.tvPointDetailTag = tvPointDetailTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_point_detail_amount;
      TextView tvPointDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_point_detail_tag;
      TextView tvPointDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDetailTag == null) {
        break missingId;
      }

      return new PointDetailListItemBinding((ConstraintLayout) rootView, divider5, ivInfo, tvPointDetailAmount, tvPointDetailTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
