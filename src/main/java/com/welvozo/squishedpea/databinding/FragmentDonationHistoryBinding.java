package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentDonationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ProgressBar donationHistoryProgressbar;

  @NonNull
  public final RecyclerView rvDonationHistory;

  @NonNull
  public final ToolbarDialogBinding toolbarDonationHistory;

  private FragmentDonationHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone, @NonNull ProgressBar donationHistoryProgressbar, @NonNull RecyclerView rvDonationHistory, @NonNull ToolbarDialogBinding toolbarDonationHistory) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.donationHistoryProgressbar = donationHistoryProgressbar;
    this.rvDonationHistory = rvDonationHistory;
    this.toolbarDonationHistory = toolbarDonationHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_donation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.donation_history_progressbar;
      ProgressBar donationHistoryProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (donationHistoryProgressbar == null) {
        break missingId;
      }

      id = R.id.rv_donation_history;
      RecyclerView rvDonationHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvDonationHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_donation_history;
      View toolbarDonationHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDonationHistoryView == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_toolbarDonationHistory = ToolbarDialogBinding.bind(toolbarDonationHistoryView);

      return new FragmentDonationHistoryBinding((LinearLayout) rootView, btnDone, donationHistoryProgressbar, rvDonationHistory, binding_toolbarDonationHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
