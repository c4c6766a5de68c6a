package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_order_confirmation.xml' for binding generation
 */
public final class FragmentDeliOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeliOrderConfirmationTitle;

  @NonNull
  public final TextView txtDeliOrderConfirmationInfoLine1;

  @NonNull
  public final LayoutDeliPickupInfoBinding wrapperDeliOrderConfirmationSummary;

  @NonNull
  public final MaterialButton btnDeliOrderConfirmationReturnHome;

  private FragmentDeliOrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeliOrderConfirmationTitle,
      @NonNull TextView txtDeliOrderConfirmationInfoLine1,
      @NonNull LayoutDeliPickupInfoBinding wrapperDeliOrderConfirmationSummary,
      @NonNull MaterialButton btnDeliOrderConfirmationReturnHome) {
    this.rootView = rootView;
    this.txtDeliOrderConfirmationTitle = txtDeliOrderConfirmationTitle;
    this.txtDeliOrderConfirmationInfoLine1 = txtDeliOrderConfirmationInfoLine1;
    this.wrapperDeliOrderConfirmationSummary = wrapperDeliOrderConfirmationSummary;
    this.btnDeliOrderConfirmationReturnHome = btnDeliOrderConfirmationReturnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliOrderConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.txt_deli_order_confirmation_title;
      TextView txtDeliOrderConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliOrderConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.txt_deli_order_confirmation_info_line1;
      TextView txtDeliOrderConfirmationInfoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliOrderConfirmationInfoLine1 == null) {
        break missingId;
      }

      id = R.id.wrapper_deli_order_confirmation_summary;
      View wrapperDeliOrderConfirmationSummary = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliOrderConfirmationSummary == null) {
        break missingId;
      }
      LayoutDeliPickupInfoBinding binding_wrapperDeliOrderConfirmationSummary = LayoutDeliPickupInfoBinding.bind(wrapperDeliOrderConfirmationSummary);

      id = R.id.btn_deli_order_confirmation_return_home;
      MaterialButton btnDeliOrderConfirmationReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliOrderConfirmationReturnHome == null) {
        break missingId;
      }

      return new FragmentDeliOrderConfirmationBinding((LinearLayout) rootView, txtDeliOrderConfirmationTitle, txtDeliOrderConfirmationInfoLine1, binding_wrapperDeliOrderConfirmationSummary, btnDeliOrderConfirmationReturnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
