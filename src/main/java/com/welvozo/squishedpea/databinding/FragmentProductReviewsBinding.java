package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_product_reviews.xml': the reviews screen: rating summary over the review list.
 */
public final class FragmentProductReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductRatingsCardBinding includeRatings;

  @NonNull
  public final ProductReviewsCardBinding includeReviews;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ProgressBar pbProductReviewFragment;

  @NonNull
  public final NestedScrollView productReviewsNested;

  @NonNull
  public final TextView tvNoReviews;

  public FragmentProductReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull ProductRatingsCardBinding includeRatings, @NonNull ProductReviewsCardBinding includeReviews, @NonNull ToolbarBasicBinding includeToolbar, @NonNull ProgressBar pbProductReviewFragment, @NonNull NestedScrollView productReviewsNested, @NonNull TextView tvNoReviews) {
    this.rootView = rootView;
    this.includeRatings = includeRatings;
    this.includeReviews = includeReviews;
    this.includeToolbar = includeToolbar;
    this.pbProductReviewFragment = pbProductReviewFragment;
    this.productReviewsNested = productReviewsNested;
    this.tvNoReviews = tvNoReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_ratings;
      View includeRatings = ViewBindings.findChildViewById(rootView, id);
      if (includeRatings == null) {
        break missingId;
      }
      ProductRatingsCardBinding binding_includeRatings = ProductRatingsCardBinding.bind(includeRatings);

      id = R.id.include_reviews;
      View includeReviews = ViewBindings.findChildViewById(rootView, id);
      if (includeReviews == null) {
        break missingId;
      }
      ProductReviewsCardBinding binding_includeReviews = ProductReviewsCardBinding.bind(includeReviews);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.pb_product_review_fragment;
      ProgressBar pbProductReviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (pbProductReviewFragment == null) {
        break missingId;
      }

      id = R.id.product_reviews_nested;
      NestedScrollView productReviewsNested = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsNested == null) {
        break missingId;
      }

      id = R.id.tv_no_reviews;
      TextView tvNoReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReviews == null) {
        break missingId;
      }

      return new FragmentProductReviewsBinding((ConstraintLayout) rootView, binding_includeRatings, binding_includeReviews, binding_includeToolbar, pbProductReviewFragment, productReviewsNested, tvNoReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
