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
 * Binding of 'product_review_item.xml': one review.
 */
public final class ProductReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeRatingBarBinding rbReviewRating;

  @NonNull
  public final TextView tvReviewAuthor;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvReviewTitle;

  public ProductReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomStrokeRatingBarBinding rbReviewRating, @NonNull TextView tvReviewAuthor, @NonNull TextView tvReviewContent, @NonNull TextView tvReviewDate, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.rbReviewRating = rbReviewRating;
    this.tvReviewAuthor = tvReviewAuthor;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rb_review_rating;
      View rbReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (rbReviewRating == null) {
        break missingId;
      }
      CustomStrokeRatingBarBinding binding_rbReviewRating = CustomStrokeRatingBarBinding.bind(rbReviewRating);

      id = R.id.tv_review_author;
      TextView tvReviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAuthor == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_review_date;
      TextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      return new ProductReviewItemBinding((ConstraintLayout) rootView, binding_rbReviewRating, tvReviewAuthor, tvReviewContent, tvReviewDate, tvReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
