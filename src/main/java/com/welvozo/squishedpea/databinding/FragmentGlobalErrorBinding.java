package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_global_error.xml' for binding generation
 */
public final class FragmentGlobalErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGlobalErrorRetry;

  @NonNull
  public final TextView tvGlobalErrorMessage;

  private FragmentGlobalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGlobalErrorRetry, @NonNull TextView tvGlobalErrorMessage) {
    this.rootView = rootView;
    this.btnGlobalErrorRetry = btnGlobalErrorRetry;
    this.tvGlobalErrorMessage = tvGlobalErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalErrorBinding bind(@NonNull View rootView) {
    int id = R.id.btn_global_error_retry;
    Button btnGlobalErrorRetry = ViewBindings.findChildViewById(rootView, id);
    if (btnGlobalErrorRetry != null) {
      id = R.id.tv_global_error_message;
      TextView tvGlobalErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalErrorMessage != null) {
        return new FragmentGlobalErrorBinding((ConstraintLayout) rootView, btnGlobalErrorRetry, tvGlobalErrorMessage);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
