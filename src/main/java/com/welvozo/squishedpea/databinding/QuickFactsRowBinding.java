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
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'quick_facts_row.xml': one quick fact: title with a plain or colour rating image.
 */
public final class QuickFactsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorFactImage;

  @NonNull
  public final ImageView ivFactImage;

  @NonNull
  public final TextView tvFactTitle;

  private QuickFactsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivColorFactImage, @NonNull ImageView ivFactImage, @NonNull TextView tvFactTitle) {
    this.rootView = rootView;
    this.ivColorFactImage = ivColorFactImage;
    this.ivFactImage = ivFactImage;
    this.tvFactTitle = tvFactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickFactsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickFactsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_facts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickFactsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_color_fact_image;
      ImageView ivColorFactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivColorFactImage == null) {
        break missingId;
      }

      id = R.id.iv_fact_image;
      ImageView ivFactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFactImage == null) {
        break missingId;
      }

      id = R.id.tv_fact_title;
      TextView tvFactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFactTitle == null) {
        break missingId;
      }

      return new QuickFactsRowBinding((ConstraintLayout) rootView, ivColorFactImage, ivFactImage, tvFactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
