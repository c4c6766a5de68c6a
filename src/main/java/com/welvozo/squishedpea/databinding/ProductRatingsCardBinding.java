package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'product_ratings_card.xml': average rating with one bar per star count.
 */
public final class ProductRatingsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductRatingLineItemBinding bar1;

  @NonNull
  public final ProductRatingLineItemBinding bar2;

  @NonNull
  public final ProductRatingLineItemBinding bar3;

  @NonNull
  public final ProductRatingLineItemBinding bar4;

  @NonNull
  public final ProductRatingLineItemBinding bar5;

  @NonNull
  public final ConstraintLayout clProductRatings;

  @NonNull
  public final CustomStrokeRatingBarBinding rbTotalRating;

  @NonNull
  public final TextView tvTotalRatingsCount;

  @NonNull
  public final TextView tvTotalRatingsLabel;

  public ProductRatingsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ProductRatingLineItemBinding bar1, @NonNull ProductRatingLineItemBinding bar2, @NonNull ProductRatingLineItemBinding bar3, @NonNull ProductRatingLineItemBinding bar4, @NonNull ProductRatingLineItemBinding bar5, @NonNull ConstraintLayout clProductRatings, @NonNull CustomStrokeRatingBarBinding rbTotalRating, @NonNull TextView tvTotalRatingsCount, @NonNull TextView tvTotalRatingsLabel) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.clProductRatings = clProductRatings;
    this.rbTotalRating = rbTotalRating;
    this.tvTotalRatingsCount = tvTotalRatingsCount;
    this.tvTotalRatingsLabel = tvTotalRatingsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_ratings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }
      ProductRatingLineItemBinding binding_bar1 = ProductRatingLineItemBinding.bind(bar1);

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }
      ProductRatingLineItemBinding binding_bar2 = ProductRatingLineItemBinding.bind(bar2);

      id = R.id.bar3;
      View bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }
      ProductRatingLineItemBinding binding_bar3 = ProductRatingLineItemBinding.bind(bar3);

      id = R.id.bar4;
      View bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }
      ProductRatingLineItemBinding binding_bar4 = ProductRatingLineItemBinding.bind(bar4);

      id = R.id.bar5;
      View bar5 = ViewBindings.findChildViewById(rootView, id);
      if (bar5 == null) {
        break missingId;
      }
      ProductRatingLineItemBinding binding_bar5 = ProductRatingLineItemBinding.bind(bar5);

      id = R.id.cl_product_ratings;
      ConstraintLayout clProductRatings = ViewBindings.findChildViewById(rootView, id);
      if (clProductRatings == null) {
        break missingId;
      }

      id = R.id.rb_total_rating;
      View rbTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalRating == null) {
        break missingId;
      }
      CustomStrokeRatingBarBinding binding_rbTotalRating = CustomStrokeRatingBarBinding.bind(rbTotalRating);

      id = R.id.tv_total_ratings_count;
      TextView tvTotalRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRatingsCount == null) {
        break missingId;
      }

      id = R.id.tv_total_ratings_label;
      TextView tvTotalRatingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRatingsLabel == null) {
        break missingId;
      }

      return new ProductRatingsCardBinding((ConstraintLayout) rootView, binding_bar1, binding_bar2, binding_bar3, binding_bar4, binding_bar5, clProductRatings, binding_rbTotalRating, tvTotalRatingsCount, tvTotalRatingsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
