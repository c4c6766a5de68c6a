package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemDonationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFeedAmount;

  @NonNull
  public final TextView txtFeedDate;

  @NonNull
  public final TextView txtFeedTitle;

  private ItemDonationHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtFeedAmount, @NonNull TextView txtFeedDate, @NonNull TextView txtFeedTitle) {
    this.rootView = rootView;
    this.txtFeedAmount = txtFeedAmount;
    this.txtFeedDate = txtFeedDate;
    this.txtFeedTitle = txtFeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_donation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonationHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_feed_amount;
      TextView txtFeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedAmount == null) {
        break missingId;
      }

      id = R.id.txt_feed_date;
      TextView txtFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedDate == null) {
        break missingId;
      }

      id = R.id.txt_feed_title;
      TextView txtFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTitle == null) {
        break missingId;
      }

      return new ItemDonationHistoryBinding((ConstraintLayout) rootView, txtFeedAmount, txtFeedDate, txtFeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
