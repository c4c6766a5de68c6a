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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'product_list_item_header.xml': the results header: count and chips, or the no-results card, over the shelf header.
 */
public final class ProductListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnOnSale;

  @NonNull
  public final Chip btnPastPurchasesResults;

  @NonNull
  public final ImageView citrusAdView;

  @NonNull
  public final MaterialCardView cvItemHeaderNoResults;

  @NonNull
  public final MaterialCardView cvItemHeaderWithResults;

  @NonNull
  public final NativeShelfHeaderBinding nativeShelfHeader;

  @NonNull
  public final TextView tvNoResultHint;

  @NonNull
  public final TextView tvNoResultTitle;

  @NonNull
  public final TextView tvPlpNumItems;

  public ProductListItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Chip btnOnSale, @NonNull Chip btnPastPurchasesResults, @NonNull ImageView citrusAdView, @NonNull MaterialCardView cvItemHeaderNoResults, @NonNull MaterialCardView cvItemHeaderWithResults, @NonNull NativeShelfHeaderBinding nativeShelfHeader, @NonNull TextView tvNoResultHint, @NonNull TextView tvNoResultTitle, @NonNull TextView tvPlpNumItems) {
    this.rootView = rootView;
    this.btnOnSale = btnOnSale;
    this.btnPastPurchasesResults = btnPastPurchasesResults;
    this.citrusAdView = citrusAdView;
    this.cvItemHeaderNoResults = cvItemHeaderNoResults;
    this.cvItemHeaderWithResults = cvItemHeaderWithResults;
    this.nativeShelfHeader = nativeShelfHeader;
    this.tvNoResultHint = tvNoResultHint;
    this.tvNoResultTitle = tvNoResultTitle;
    this.tvPlpNumItems = tvPlpNumItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_on_sale;
      Chip btnOnSale = ViewBindings.findChildViewById(rootView, id);
      if (btnOnSale == null) {
        break missingId;
      }

      id = R.id.btn_past_purchases_results;
      Chip btnPastPurchasesResults = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesResults == null) {
        break missingId;
      }

      id = R.id.citrus_ad_view;
      ImageView citrusAdView = ViewBindings.findChildViewById(rootView, id);
      if (citrusAdView == null) {
        break missingId;
      }

      id = R.id.cv_item_header_no_results;
      MaterialCardView cvItemHeaderNoResults = ViewBindings.findChildViewById(rootView, id);
      if (cvItemHeaderNoResults == null) {
        break missingId;
      }

      id = R.id.cv_item_header_with_results;
      MaterialCardView cvItemHeaderWithResults = ViewBindings.findChildViewById(rootView, id);
      if (cvItemHeaderWithResults == null) {
        break missingId;
      }

      id = R.id.native_shelf_header;
      View nativeShelfHeader = ViewBindings.findChildViewById(rootView, id);
      if (nativeShelfHeader == null) {
        break missingId;
      }
      NativeShelfHeaderBinding binding_nativeShelfHeader = NativeShelfHeaderBinding.bind(nativeShelfHeader);

      id = R.id.tv_no_result_hint;
      TextView tvNoResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultHint == null) {
        break missingId;
      }

      id = R.id.tv_no_result_title;
      TextView tvNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_plp_num_items;
      TextView tvPlpNumItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpNumItems == null) {
        break missingId;
      }

      return new ProductListItemHeaderBinding((ConstraintLayout) rootView, btnOnSale, btnPastPurchasesResults, citrusAdView, cvItemHeaderNoResults, cvItemHeaderWithResults, binding_nativeShelfHeader, tvNoResultHint, tvNoResultTitle, tvPlpNumItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
