package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'bottomsheet_shoplist_updated.xml', the shopping list's update sheet.
 */
public final class BottomsheetShoplistUpdatedBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final ConstraintLayout vgUpdateBottomsheet;
  @NonNull public final LinearLayout container;
  @NonNull public final TextView tvUpdate;
  @NonNull public final TextView tvClear;
  @NonNull public final MaterialButton btnDelete;

  private BottomsheetShoplistUpdatedBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout vgUpdateBottomsheet, @NonNull LinearLayout container, @NonNull TextView tvUpdate, @NonNull TextView tvClear, @NonNull MaterialButton btnDelete) {
    this.rootView = rootView;
    this.vgUpdateBottomsheet = vgUpdateBottomsheet;
    this.container = container;
    this.tvUpdate = tvUpdate;
    this.tvClear = tvClear;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetShoplistUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetShoplistUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_shoplist_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetShoplistUpdatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vg_updateBottomsheet;
      ConstraintLayout vgUpdateBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (vgUpdateBottomsheet == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      return new BottomsheetShoplistUpdatedBinding((CoordinatorLayout) rootView, vgUpdateBottomsheet, container, tvUpdate, tvClear, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
