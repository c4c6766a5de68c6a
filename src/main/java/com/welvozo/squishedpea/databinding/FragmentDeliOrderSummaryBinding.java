package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_deli_order_summary.xml' for binding generation
 */
public final class FragmentDeliOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDeliPickupInfoBinding wrapperDeliOrderSummaryPickupInfo;

  @NonNull
  public final RecyclerView rvDeliOrderSummaryCarItemList;

  @NonNull
  public final TextView tvDeliOrderSummaryNotificationMessage;

  @NonNull
  public final CheckBox cbDeliOrderSumaryPushNotifications;

  @NonNull
  public final CheckBox cbDeliOrderSummarySmsNotification;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final CardDeliCartTotalPriceSectionBinding deliCartTotalPriceSectionHolder;

  private FragmentDeliOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDeliPickupInfoBinding wrapperDeliOrderSummaryPickupInfo,
      @NonNull RecyclerView rvDeliOrderSummaryCarItemList,
      @NonNull TextView tvDeliOrderSummaryNotificationMessage,
      @NonNull CheckBox cbDeliOrderSumaryPushNotifications,
      @NonNull CheckBox cbDeliOrderSummarySmsNotification,
      @NonNull EditText etPhoneNumber,
      @NonNull TextView tvPhoneError,
      @NonNull CardDeliCartTotalPriceSectionBinding deliCartTotalPriceSectionHolder) {
    this.rootView = rootView;
    this.wrapperDeliOrderSummaryPickupInfo = wrapperDeliOrderSummaryPickupInfo;
    this.rvDeliOrderSummaryCarItemList = rvDeliOrderSummaryCarItemList;
    this.tvDeliOrderSummaryNotificationMessage = tvDeliOrderSummaryNotificationMessage;
    this.cbDeliOrderSumaryPushNotifications = cbDeliOrderSumaryPushNotifications;
    this.cbDeliOrderSummarySmsNotification = cbDeliOrderSummarySmsNotification;
    this.etPhoneNumber = etPhoneNumber;
    this.tvPhoneError = tvPhoneError;
    this.deliCartTotalPriceSectionHolder = deliCartTotalPriceSectionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deli_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliOrderSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wrapper_deli_order_summary_pickup_info;
      View wrapperDeliOrderSummaryPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDeliOrderSummaryPickupInfo == null) {
        break missingId;
      }
      LayoutDeliPickupInfoBinding binding_wrapperDeliOrderSummaryPickupInfo = LayoutDeliPickupInfoBinding.bind(wrapperDeliOrderSummaryPickupInfo);

      id = R.id.rv_deli_order_summary_car_item_list;
      RecyclerView rvDeliOrderSummaryCarItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliOrderSummaryCarItemList == null) {
        break missingId;
      }

      id = R.id.tv_deli_order_summary_notification_message;
      TextView tvDeliOrderSummaryNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliOrderSummaryNotificationMessage == null) {
        break missingId;
      }

      id = R.id.cb_deli_order_sumary_push_notifications;
      CheckBox cbDeliOrderSumaryPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cbDeliOrderSumaryPushNotifications == null) {
        break missingId;
      }

      id = R.id.cb_deli_order_summary_sms_notification;
      CheckBox cbDeliOrderSummarySmsNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbDeliOrderSummarySmsNotification == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.deli_cart_total_price_section_holder;
      View deliCartTotalPriceSectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (deliCartTotalPriceSectionHolder == null) {
        break missingId;
      }
      CardDeliCartTotalPriceSectionBinding binding_deliCartTotalPriceSectionHolder = CardDeliCartTotalPriceSectionBinding.bind(deliCartTotalPriceSectionHolder);

      return new FragmentDeliOrderSummaryBinding((LinearLayout) rootView, binding_wrapperDeliOrderSummaryPickupInfo, rvDeliOrderSummaryCarItemList, tvDeliOrderSummaryNotificationMessage, cbDeliOrderSumaryPushNotifications, cbDeliOrderSummarySmsNotification, etPhoneNumber, tvPhoneError, binding_deliCartTotalPriceSectionHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
