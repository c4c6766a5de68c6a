package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGiftCard;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  private FragmentPaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGiftCard, @NonNull ToolbarBasicBinding includeToolbar, @NonNull FrameLayout layoutProgressBar, @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.btnGiftCard = btnGiftCard;
    this.includeToolbar = includeToolbar;
    this.layoutProgressBar = layoutProgressBar;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_gift_card;
      MaterialButton btnGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftCard == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      return new FragmentPaymentMethodsBinding((LinearLayout) rootView, btnGiftCard, binding_includeToolbar, layoutProgressBar, rvPaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
