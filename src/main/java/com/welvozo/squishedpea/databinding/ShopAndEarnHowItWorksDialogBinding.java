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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ShopAndEarnHowItWorksDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnHowItWorkDone;

  @NonNull
  public final MaterialButton btnHowItWorksCustomerSupport;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvHowItWorkDonationsTitle;

  private ShopAndEarnHowItWorksDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnHowItWorkDone, @NonNull MaterialButton btnHowItWorksCustomerSupport, @NonNull ToolbarDialogBinding includeToolbar, @NonNull RecyclerView rvQuestions, @NonNull TextView tvHowItWorkDonationsTitle) {
    this.rootView = rootView;
    this.btnHowItWorkDone = btnHowItWorkDone;
    this.btnHowItWorksCustomerSupport = btnHowItWorksCustomerSupport;
    this.includeToolbar = includeToolbar;
    this.rvQuestions = rvQuestions;
    this.tvHowItWorkDonationsTitle = tvHowItWorkDonationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAndEarnHowItWorksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAndEarnHowItWorksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_and_earn_how_it_works_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAndEarnHowItWorksDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_how_it_work_done;
      MaterialButton btnHowItWorkDone = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorkDone == null) {
        break missingId;
      }

      id = R.id.btn_how_it_works_customer_support;
      MaterialButton btnHowItWorksCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorksCustomerSupport == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbarView);

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_donations_title;
      TextView tvHowItWorkDonationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkDonationsTitle == null) {
        break missingId;
      }

      return new ShopAndEarnHowItWorksDialogBinding((LinearLayout) rootView, btnHowItWorkDone, btnHowItWorksCustomerSupport, binding_includeToolbar, rvQuestions, tvHowItWorkDonationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
