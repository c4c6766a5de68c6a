package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'bottom_sheet_restricted_item.xml' for binding generation
 */
public final class BottomSheetRestrictedItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout restrictedItemBottomSheetContainer;

  @NonNull
  public final LinearLayout restrictedItemBottomSheet;

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final TextView tvRestrictedItemsTitle;

  @NonNull
  public final ConstraintLayout layoutRecyclerviewParent;

  @NonNull
  public final RecyclerView rvRestrictItem;

  @NonNull
  public final MaterialButton btnRemoveRestrictedItem;

  private BottomSheetRestrictedItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout restrictedItemBottomSheetContainer,
      @NonNull LinearLayout restrictedItemBottomSheet,
      @NonNull ImageView ivCloseBottomSheet,
      @NonNull TextView tvRestrictedItemsTitle,
      @NonNull ConstraintLayout layoutRecyclerviewParent,
      @NonNull RecyclerView rvRestrictItem,
      @NonNull MaterialButton btnRemoveRestrictedItem) {
    this.rootView = rootView;
    this.restrictedItemBottomSheetContainer = restrictedItemBottomSheetContainer;
    this.restrictedItemBottomSheet = restrictedItemBottomSheet;
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.tvRestrictedItemsTitle = tvRestrictedItemsTitle;
    this.layoutRecyclerviewParent = layoutRecyclerviewParent;
    this.rvRestrictItem = rvRestrictItem;
    this.btnRemoveRestrictedItem = btnRemoveRestrictedItem;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRestrictedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRestrictedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_restricted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRestrictedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      CoordinatorLayout restrictedItemBottomSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.restricted_item_bottom_sheet;
      LinearLayout restrictedItemBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (restrictedItemBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom_sheet;
      ImageView ivCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_restricted_items_title;
      TextView tvRestrictedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedItemsTitle == null) {
        break missingId;
      }

      id = R.id.layout_recyclerview_parent;
      ConstraintLayout layoutRecyclerviewParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerviewParent == null) {
        break missingId;
      }

      id = R.id.rv_restrict_item;
      RecyclerView rvRestrictItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictItem == null) {
        break missingId;
      }

      id = R.id.btn_remove_restricted_item;
      MaterialButton btnRemoveRestrictedItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveRestrictedItem == null) {
        break missingId;
      }

      return new BottomSheetRestrictedItemBinding((CoordinatorLayout) rootView, restrictedItemBottomSheetContainer, restrictedItemBottomSheet, ivCloseBottomSheet, tvRestrictedItemsTitle, layoutRecyclerviewParent, rvRestrictItem, btnRemoveRestrictedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
