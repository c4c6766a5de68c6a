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
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'past_purchases_list_item_header.xml', the period buttons and result count above the past purchases.
 */
public final class PastPurchasesListItemHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton btnPastPurchasesAllTime;
  @NonNull public final MaterialButton btnPastPurchasesLastOrder;
  @NonNull public final MaterialButton btnPastPurchasesThreeMonths;
  @NonNull public final MaterialButton btnPastPurchasesSixMonths;
  @NonNull public final MaterialCardView cvPastPurchasesItemHeaderWithResults;
  @NonNull public final TextView tvPlpNumItems;
  @NonNull public final MaterialCardView cvPastPurchasesItemHeaderNoResults;
  @NonNull public final MaterialButton btnPastPurchasesSearchProducts;
  @NonNull public final MaterialCardView cvPastPurchasesItemHeaderFilterNoResults;

  private PastPurchasesListItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPastPurchasesAllTime, @NonNull MaterialButton btnPastPurchasesLastOrder, @NonNull MaterialButton btnPastPurchasesThreeMonths, @NonNull MaterialButton btnPastPurchasesSixMonths, @NonNull MaterialCardView cvPastPurchasesItemHeaderWithResults, @NonNull TextView tvPlpNumItems, @NonNull MaterialCardView cvPastPurchasesItemHeaderNoResults, @NonNull MaterialButton btnPastPurchasesSearchProducts, @NonNull MaterialCardView cvPastPurchasesItemHeaderFilterNoResults) {
    this.rootView = rootView;
    this.btnPastPurchasesAllTime = btnPastPurchasesAllTime;
    this.btnPastPurchasesLastOrder = btnPastPurchasesLastOrder;
    this.btnPastPurchasesThreeMonths = btnPastPurchasesThreeMonths;
    this.btnPastPurchasesSixMonths = btnPastPurchasesSixMonths;
    this.cvPastPurchasesItemHeaderWithResults = cvPastPurchasesItemHeaderWithResults;
    this.tvPlpNumItems = tvPlpNumItems;
    this.cvPastPurchasesItemHeaderNoResults = cvPastPurchasesItemHeaderNoResults;
    this.btnPastPurchasesSearchProducts = btnPastPurchasesSearchProducts;
    this.cvPastPurchasesItemHeaderFilterNoResults = cvPastPurchasesItemHeaderFilterNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPurchasesListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPurchasesListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.past_purchases_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPurchasesListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_past_purchases_all_time;
      MaterialButton btnPastPurchasesAllTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesAllTime == null) {
        break missingId;
      }
      id = R.id.btn_past_purchases_last_order;
      MaterialButton btnPastPurchasesLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesLastOrder == null) {
        break missingId;
      }
      id = R.id.btn_past_purchases_three_months;
      MaterialButton btnPastPurchasesThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesThreeMonths == null) {
        break missingId;
      }
      id = R.id.btn_past_purchases_six_months;
      MaterialButton btnPastPurchasesSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesSixMonths == null) {
        break missingId;
      }
      id = R.id.cv_past_purchases_item_header_with_results;
      MaterialCardView cvPastPurchasesItemHeaderWithResults = ViewBindings.findChildViewById(rootView, id);
      if (cvPastPurchasesItemHeaderWithResults == null) {
        break missingId;
      }
      id = R.id.tv_plp_num_items;
      TextView tvPlpNumItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpNumItems == null) {
        break missingId;
      }
      id = R.id.cv_past_purchases_item_header_no_results;
      MaterialCardView cvPastPurchasesItemHeaderNoResults = ViewBindings.findChildViewById(rootView, id);
      if (cvPastPurchasesItemHeaderNoResults == null) {
        break missingId;
      }
      id = R.id.btn_past_purchases_search_products;
      MaterialButton btnPastPurchasesSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPurchasesSearchProducts == null) {
        break missingId;
      }
      id = R.id.cv_past_purchases_item_header_filter_no_results;
      MaterialCardView cvPastPurchasesItemHeaderFilterNoResults = ViewBindings.findChildViewById(rootView, id);
      if (cvPastPurchasesItemHeaderFilterNoResults == null) {
        break missingId;
      }
      return new PastPurchasesListItemHeaderBinding((LinearLayout) rootView, btnPastPurchasesAllTime, btnPastPurchasesLastOrder, btnPastPurchasesThreeMonths, btnPastPurchasesSixMonths, cvPastPurchasesItemHeaderWithResults, tvPlpNumItems, cvPastPurchasesItemHeaderNoResults, btnPastPurchasesSearchProducts, cvPastPurchasesItemHeaderFilterNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
