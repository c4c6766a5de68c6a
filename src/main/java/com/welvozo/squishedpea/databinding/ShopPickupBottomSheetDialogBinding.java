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

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'shop_pickup_bottom_sheet_dialog.xml' for binding generation
 */
public final class ShopPickupBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEcommerceDialogClose;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final BtnShopFoodLionGoBinding btnShopFoodLionToGo;

  @NonNull
  public final MaterialButton btnChooseAnotherStore;

  private ShopPickupBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEcommerceDialogClose,
      @NonNull TextView tvDialogSubtitle,
      @NonNull BtnShopFoodLionGoBinding btnShopFoodLionToGo,
      @NonNull MaterialButton btnChooseAnotherStore) {
    this.rootView = rootView;
    this.imgEcommerceDialogClose = imgEcommerceDialogClose;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.btnShopFoodLionToGo = btnShopFoodLionToGo;
    this.btnChooseAnotherStore = btnChooseAnotherStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPickupBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPickupBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_pickup_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPickupBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_ecommerce_dialog_close;
      ImageView imgEcommerceDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgEcommerceDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_shop_food_lion_to_go;
      View btnShopFoodLionToGo = ViewBindings.findChildViewById(rootView, id);
      if (btnShopFoodLionToGo == null) {
        break missingId;
      }
      BtnShopFoodLionGoBinding binding_btnShopFoodLionToGo = BtnShopFoodLionGoBinding.bind(btnShopFoodLionToGo);

      id = R.id.btn_choose_another_store;
      MaterialButton btnChooseAnotherStore = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherStore == null) {
        break missingId;
      }

      return new ShopPickupBottomSheetDialogBinding((LinearLayout) rootView, imgEcommerceDialogClose, tvDialogSubtitle, binding_btnShopFoodLionToGo, btnChooseAnotherStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
