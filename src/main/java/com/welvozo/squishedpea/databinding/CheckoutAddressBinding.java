package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvStoreAddressLineOne;

  @NonNull
  public final TextView tvStoreAddressLineTwo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvZipNotes;

  private CheckoutAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreIcon, @NonNull TextView tvAddressTitle, @NonNull TextView tvChangeAddress, @NonNull TextView tvPhoneNumber, @NonNull TextView tvStoreAddressLineOne, @NonNull TextView tvStoreAddressLineTwo, @NonNull TextView tvStoreName, @NonNull TextView tvZipNotes) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChangeAddress = tvChangeAddress;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStoreAddressLineOne = tvStoreAddressLineOne;
    this.tvStoreAddressLineTwo = tvStoreAddressLineTwo;
    this.tvStoreName = tvStoreName;
    this.tvZipNotes = tvZipNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_address_line_one;
      TextView tvStoreAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLineOne == null) {
        break missingId;
      }

      id = R.id.tv_store_address_line_two;
      TextView tvStoreAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_zip_notes;
      TextView tvZipNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvZipNotes == null) {
        break missingId;
      }

      return new CheckoutAddressBinding((LinearLayout) rootView, ivStoreIcon, tvAddressTitle, tvChangeAddress, tvPhoneNumber, tvStoreAddressLineOne, tvStoreAddressLineTwo, tvStoreName, tvZipNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
