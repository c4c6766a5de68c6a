package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_product_details.xml' for binding generation
 */
public final class FragmentDeliProductDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContainerDeliProductDetail;

  @NonNull
  public final CardDeliProductDetailWeightBinding wrapperDeliProductDetailWeight;

  @NonNull
  public final View dividerDeliProductDetailWeight;

  @NonNull
  public final TextView txtDeliProductDetailTotalPrice;

  @NonNull
  public final MaterialButton btnDeliProductDetailAddToCart;

  @NonNull
  public final ProgressBarBinding wrapperDeliProductDetailProgressBar;

  private FragmentDeliProductDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContainerDeliProductDetail,
      @NonNull CardDeliProductDetailWeightBinding wrapperDeliProductDetailWeight,
      @NonNull View dividerDeliProductDetailWeight,
      @NonNull TextView txtDeliProductDetailTotalPrice,
      @NonNull MaterialButton btnDeliProductDetailAddToCart,
      @NonNull ProgressBarBinding wrapperDeliProductDetailProgressBar) {
    this.rootView = rootView;
    this.layoutContainerDeliProductDetail = layoutContainerDeliProductDetail;
    this.wrapperDeliProductDetailWeight = wrapperDeliProductDetailWeight;
    this.dividerDeliProductDetailWeight = dividerDeliProductDetailWeight;
    this.txtDeliProductDetailTotalPrice = txtDeliProductDetailTotalPrice;
    this.btnDeliProductDetailAddToCart = btnDeliProductDetailAddToCart;
    this.wrapperDeliProductDetailProgressBar = wrapperDeliProductDetailProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_container_deli_product_detail;
      LinearLayout layoutContainerDeliProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDeliProductDetail == null) {
        break missingId;
      }

      id = R.id.wrapper_deli_product_detail_weight;
      View wrapperDeliProductDetailWeight = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliProductDetailWeight == null) {
        break missingId;
      }
      CardDeliProductDetailWeightBinding binding_wrapperDeliProductDetailWeight = CardDeliProductDetailWeightBinding.bind(wrapperDeliProductDetailWeight);

      id = R.id.divider_deli_product_detail_weight;
      View dividerDeliProductDetailWeight = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliProductDetailWeight == null) {
        break missingId;
      }

      id = R.id.txt_deli_product_detail_total_price;
      TextView txtDeliProductDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliProductDetailTotalPrice == null) {
        break missingId;
      }

      id = R.id.btn_deli_product_detail_add_to_cart;
      MaterialButton btnDeliProductDetailAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliProductDetailAddToCart == null) {
        break missingId;
      }

      id = R.id.wrapper_deli_product_detail_progress_bar;
      View wrapperDeliProductDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliProductDetailProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_wrapperDeliProductDetailProgressBar = ProgressBarBinding.bind(wrapperDeliProductDetailProgressBar);

      return new FragmentDeliProductDetailsBinding((FrameLayout) rootView, layoutContainerDeliProductDetail, binding_wrapperDeliProductDetailWeight, dividerDeliProductDetailWeight, txtDeliProductDetailTotalPrice, btnDeliProductDetailAddToCart, binding_wrapperDeliProductDetailProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
