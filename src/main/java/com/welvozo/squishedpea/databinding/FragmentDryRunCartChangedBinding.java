package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_dry_run_cart_changed.xml' for binding generation
 */
public final class FragmentDryRunCartChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCloseBinding includeToolbar;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final RecyclerView rvCartItem;

  @NonNull
  public final MaterialButton btnContinue;

  private FragmentDryRunCartChangedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCloseBinding includeToolbar,
      @NonNull TextView tvItemCount,
      @NonNull RecyclerView rvCartItem,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvItemCount = tvItemCount;
    this.rvCartItem = rvCartItem;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDryRunCartChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDryRunCartChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dry_run_cart_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDryRunCartChangedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarCloseBinding binding_includeToolbar = ToolbarCloseBinding.bind(includeToolbar);

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.rv_cart_item;
      RecyclerView rvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItem == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new FragmentDryRunCartChangedBinding((LinearLayout) rootView, binding_includeToolbar, tvItemCount, rvCartItem, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
