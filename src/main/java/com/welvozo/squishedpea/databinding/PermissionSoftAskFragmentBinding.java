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
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'permission_soft_ask_fragment.xml': why the app asks for a permission, before it asks.
 */
public final class PermissionSoftAskFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSoftAskCloseImage;

  @NonNull
  public final TextView tvSoftAskTitle;

  @NonNull
  public final TextView tvSoftAskDesc;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView tvNotNow;

  private PermissionSoftAskFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSoftAskCloseImage, @NonNull TextView tvSoftAskTitle, @NonNull TextView tvSoftAskDesc, @NonNull MaterialButton btnAccept, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.icSoftAskCloseImage = icSoftAskCloseImage;
    this.tvSoftAskTitle = tvSoftAskTitle;
    this.tvSoftAskDesc = tvSoftAskDesc;
    this.btnAccept = btnAccept;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSoftAskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSoftAskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_soft_ask_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSoftAskFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ic_soft_ask_close_image;
      ImageView icSoftAskCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (icSoftAskCloseImage == null) {
        break missingId;
      }

      id = R.id.tv_soft_ask_title;
      TextView tvSoftAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_soft_ask_desc;
      TextView tvSoftAskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftAskDesc == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      return new PermissionSoftAskFragmentBinding((ConstraintLayout) rootView, icSoftAskCloseImage, tvSoftAskTitle, tvSoftAskDesc, btnAccept, tvNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
