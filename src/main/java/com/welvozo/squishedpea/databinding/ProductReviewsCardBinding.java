package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'product_reviews_card.xml': the sort choice over the reviews.
 */
public final class ProductReviewsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductReviews;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final Spinner sortOptions;

  public ProductReviewsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProductReviews, @NonNull RecyclerView rvReviews, @NonNull Spinner sortOptions) {
    this.rootView = rootView;
    this.clProductReviews = clProductReviews;
    this.rvReviews = rvReviews;
    this.sortOptions = sortOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_reviews_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_product_reviews;
      ConstraintLayout clProductReviews = ViewBindings.findChildViewById(rootView, id);
      if (clProductReviews == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.sort_options;
      Spinner sortOptions = ViewBindings.findChildViewById(rootView, id);
      if (sortOptions == null) {
        break missingId;
      }

      return new ProductReviewsCardBinding((ConstraintLayout) rootView, clProductReviews, rvReviews, sortOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
