package com.welvozo.squishedpea.databinding;

import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a savings progress bar inside a ConstraintLayout root.
 */
public final class ProgressBarSavingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public ProgressBarSavingsBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ProgressBarSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ProgressBarSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_savings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ProgressBarSavingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ProgressBarSavingsBinding((ConstraintLayout) rootView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
