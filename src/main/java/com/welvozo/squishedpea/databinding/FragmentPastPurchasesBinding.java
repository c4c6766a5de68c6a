package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.customviews.PeapodFilterBar;
import com.welvozo.squishedpea.shop.view.PastPurchasesBindingInflater;

/**
 * Represents 'fragment_past_purchases.xml' for binding generation; the views are looked up by
 * PastPurchasesBindingInflater.
 */
public final class FragmentPastPurchasesBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final FragmentPastPurchasesGuestBinding pastPurchasesGuestLayout;
  @NonNull public final FragmentPastPurchasesResultsBinding pastPurchasesResultsLayout;
  @NonNull public final PeapodFilterBar filterBar;
  @NonNull public final ProgressBar prismSearchProgressbar;

  public FragmentPastPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentPastPurchasesGuestBinding pastPurchasesGuestLayout,
      @NonNull FragmentPastPurchasesResultsBinding pastPurchasesResultsLayout,
      @NonNull PeapodFilterBar filterBar, @NonNull ProgressBar prismSearchProgressbar) {
    this.rootView = rootView;
    this.pastPurchasesGuestLayout = pastPurchasesGuestLayout;
    this.pastPurchasesResultsLayout = pastPurchasesResultsLayout;
    this.filterBar = filterBar;
    this.prismSearchProgressbar = prismSearchProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return PastPurchasesBindingInflater.INSTANCE.inflate(inflater, parent, attachToParent);
  }
}
