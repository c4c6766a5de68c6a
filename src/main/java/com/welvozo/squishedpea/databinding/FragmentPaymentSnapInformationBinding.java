package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPaymentSnapInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvLname;

  @NonNull
  public final TextView tvSnapCard;

  @NonNull
  public final TextView tvSnapFaq;

  private FragmentPaymentSnapInformationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDelete, @NonNull ToolbarBasicBinding includeToolbar, @NonNull ImageView ivInfo, @NonNull ProgressBar progressBar, @NonNull TextView tvFname, @NonNull TextView tvLname, @NonNull TextView tvSnapCard, @NonNull TextView tvSnapFaq) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.includeToolbar = includeToolbar;
    this.ivInfo = ivInfo;
    this.progressBar = progressBar;
    this.tvFname = tvFname;
    this.tvLname = tvLname;
    this.tvSnapCard = tvSnapCard;
    this.tvSnapFaq = tvSnapFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSnapInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSnapInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_snap_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSnapInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_fname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tv_lname;
      TextView tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      id = R.id.tv_snap_card;
      TextView tvSnapCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapCard == null) {
        break missingId;
      }

      id = R.id.tv_snap_faq;
      TextView tvSnapFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapFaq == null) {
        break missingId;
      }

      return new FragmentPaymentSnapInformationBinding((LinearLayout) rootView, btnDelete, binding_includeToolbar, ivInfo, progressBar, tvFname, tvLname, tvSnapCard, tvSnapFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
