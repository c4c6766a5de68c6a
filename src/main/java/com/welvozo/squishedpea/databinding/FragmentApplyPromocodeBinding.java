package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentApplyPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final TextView tvMsg;

  private FragmentApplyPromocodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnRemove, @NonNull TextInputEditText etPromoCode, @NonNull ToolbarDialogBinding includeToolbar, @NonNull FrameLayout layoutProgressBar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRemove = btnRemove;
    this.etPromoCode = etPromoCode;
    this.includeToolbar = includeToolbar;
    this.layoutProgressBar = layoutProgressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPromocodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      TextInputEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbarView);

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new FragmentApplyPromocodeBinding((LinearLayout) rootView, btnApply, btnRemove, etPromoCode, binding_includeToolbar, layoutProgressBar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
