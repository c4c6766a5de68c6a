package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_flybuy_bottom_sheet_allset.xml' for binding generation
 */
public final class LayoutFlybuyBottomSheetAllsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFlybuyBottomSheetAllset;

  @NonNull
  public final TextView tvFlybuyAllsetDesc;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final LinearLayout layoutCarDetails;

  @NonNull
  public final TextView tvCarTypeAndColor;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvCarColor;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnFlybuyAllsetGotIt;

  private LayoutFlybuyBottomSheetAllsetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFlybuyBottomSheetAllset,
      @NonNull TextView tvFlybuyAllsetDesc,
      @NonNull View divider1,
      @NonNull TextView tvVehicleInfo,
      @NonNull LinearLayout layoutCarDetails,
      @NonNull TextView tvCarTypeAndColor,
      @NonNull RecyclerView rvCarType,
      @NonNull RecyclerView rvCarColor,
      @NonNull View divider2,
      @NonNull MaterialButton btnAction,
      @NonNull MaterialButton btnFlybuyAllsetGotIt) {
    this.rootView = rootView;
    this.layoutFlybuyBottomSheetAllset = layoutFlybuyBottomSheetAllset;
    this.tvFlybuyAllsetDesc = tvFlybuyAllsetDesc;
    this.divider1 = divider1;
    this.tvVehicleInfo = tvVehicleInfo;
    this.layoutCarDetails = layoutCarDetails;
    this.tvCarTypeAndColor = tvCarTypeAndColor;
    this.rvCarType = rvCarType;
    this.rvCarColor = rvCarColor;
    this.divider2 = divider2;
    this.btnAction = btnAction;
    this.btnFlybuyAllsetGotIt = btnFlybuyAllsetGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlybuyBottomSheetAllsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetAllsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flybuy_bottom_sheet_allset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlybuyBottomSheetAllsetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout layoutFlybuyBottomSheetAllset = (LinearLayout) rootView;

      id = R.id.tv_flybuy_allset_desc;
      TextView tvFlybuyAllsetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlybuyAllsetDesc == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.layout_car_details;
      LinearLayout layoutCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarDetails == null) {
        break missingId;
      }

      id = R.id.tv_car_type_and_color;
      TextView tvCarTypeAndColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeAndColor == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.rv_car_color;
      RecyclerView rvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (rvCarColor == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_flybuy_allset_got_it;
      MaterialButton btnFlybuyAllsetGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnFlybuyAllsetGotIt == null) {
        break missingId;
      }

      return new LayoutFlybuyBottomSheetAllsetBinding((LinearLayout) rootView, layoutFlybuyBottomSheetAllset, tvFlybuyAllsetDesc, divider1, tvVehicleInfo, layoutCarDetails, tvCarTypeAndColor, rvCarType, rvCarColor, divider2, btnAction, btnFlybuyAllsetGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
