package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_past_purchase_carousel.xml', the home screen's past purchases row.
 */
public final class HomePastPurchaseCarouselBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView rvPastPurchases;
  @NonNull public final ProgressBarBinding pastPurchasesProgressBar;

  private HomePastPurchaseCarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPastPurchases, @NonNull ProgressBarBinding pastPurchasesProgressBar) {
    this.rootView = rootView;
    this.rvPastPurchases = rvPastPurchases;
    this.pastPurchasesProgressBar = pastPurchasesProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePastPurchaseCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePastPurchaseCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_past_purchase_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePastPurchaseCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_past_purchases;
      RecyclerView rvPastPurchases = ViewBindings.findChildViewById(rootView, id);
      if (rvPastPurchases == null) {
        break missingId;
      }
      id = R.id.past_purchases_progress_bar;
      View pastPurchasesProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchasesProgressBarView == null) {
        break missingId;
      }
      ProgressBarBinding pastPurchasesProgressBar = ProgressBarBinding.bind(pastPurchasesProgressBarView);
      return new HomePastPurchaseCarouselBinding((LinearLayout) rootView, rvPastPurchases, pastPurchasesProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
