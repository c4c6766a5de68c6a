package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_my_account_landing.xml': the My Account landing page with its rows
 */
public final class FragmentMyAccountLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final TextView tvFullUserName;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final LinearLayout tvInformationAndSettingsLayout;

  @NonNull
  public final TextView tvUserInformation;

  @NonNull
  public final LinearLayout tvChangeUserEmail;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final LinearLayout myOrders;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final LinearLayout brandCardLayout;

  @NonNull
  public final TextView tvBrandCard;

  @NonNull
  public final LinearLayout subscriptionProgramTitleLayout;

  @NonNull
  public final TextView tvSubscriptionHeader;

  @NonNull
  public final LinearLayout signUpForFreeDeliveryLayout;

  @NonNull
  public final TextView tvSubscriptionProgram;

  @NonNull
  public final LinearLayout mvpCardTitleLayout;

  @NonNull
  public final LinearLayout mvpCardDetailsLayout;

  @NonNull
  public final LinearLayout rewardsAndSavingsHistoryLayout;

  @NonNull
  public final LinearLayout deliveryAddressLayout;

  @NonNull
  public final TextView tvDeliveryAddresses;

  @NonNull
  public final LinearLayout paymentMethodsLayout;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final LinearLayout pushNotificationsLayout;

  @NonNull
  public final TextView tvPushNotifications;

  @NonNull
  public final TextView tvPushNotificationsStatus;

  @NonNull
  public final LinearLayout tvNotificationSettingsLayout;

  @NonNull
  public final TextView tvEmailAndTextSettings;

  @NonNull
  public final LinearLayout healthAndLifestylePreferenceLayout;

  @NonNull
  public final TextView tvHealthPreferences;

  private FragmentMyAccountLandingBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull NestedScrollView contentScrollLayout, @NonNull TextView tvFullUserName, @NonNull TextView tvUserEmail, @NonNull LinearLayout tvInformationAndSettingsLayout, @NonNull TextView tvUserInformation, @NonNull LinearLayout tvChangeUserEmail, @NonNull TextView tvChangeEmail, @NonNull LinearLayout myOrders, @NonNull TextView tvMyOrders, @NonNull LinearLayout brandCardLayout, @NonNull TextView tvBrandCard, @NonNull LinearLayout subscriptionProgramTitleLayout, @NonNull TextView tvSubscriptionHeader, @NonNull LinearLayout signUpForFreeDeliveryLayout, @NonNull TextView tvSubscriptionProgram, @NonNull LinearLayout mvpCardTitleLayout, @NonNull LinearLayout mvpCardDetailsLayout, @NonNull LinearLayout rewardsAndSavingsHistoryLayout, @NonNull LinearLayout deliveryAddressLayout, @NonNull TextView tvDeliveryAddresses, @NonNull LinearLayout paymentMethodsLayout, @NonNull TextView tvPaymentMethods, @NonNull LinearLayout pushNotificationsLayout, @NonNull TextView tvPushNotifications, @NonNull TextView tvPushNotificationsStatus, @NonNull LinearLayout tvNotificationSettingsLayout, @NonNull TextView tvEmailAndTextSettings, @NonNull LinearLayout healthAndLifestylePreferenceLayout, @NonNull TextView tvHealthPreferences) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.contentScrollLayout = contentScrollLayout;
    this.tvFullUserName = tvFullUserName;
    this.tvUserEmail = tvUserEmail;
    this.tvInformationAndSettingsLayout = tvInformationAndSettingsLayout;
    this.tvUserInformation = tvUserInformation;
    this.tvChangeUserEmail = tvChangeUserEmail;
    this.tvChangeEmail = tvChangeEmail;
    this.myOrders = myOrders;
    this.tvMyOrders = tvMyOrders;
    this.brandCardLayout = brandCardLayout;
    this.tvBrandCard = tvBrandCard;
    this.subscriptionProgramTitleLayout = subscriptionProgramTitleLayout;
    this.tvSubscriptionHeader = tvSubscriptionHeader;
    this.signUpForFreeDeliveryLayout = signUpForFreeDeliveryLayout;
    this.tvSubscriptionProgram = tvSubscriptionProgram;
    this.mvpCardTitleLayout = mvpCardTitleLayout;
    this.mvpCardDetailsLayout = mvpCardDetailsLayout;
    this.rewardsAndSavingsHistoryLayout = rewardsAndSavingsHistoryLayout;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.tvDeliveryAddresses = tvDeliveryAddresses;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.tvPaymentMethods = tvPaymentMethods;
    this.pushNotificationsLayout = pushNotificationsLayout;
    this.tvPushNotifications = tvPushNotifications;
    this.tvPushNotificationsStatus = tvPushNotificationsStatus;
    this.tvNotificationSettingsLayout = tvNotificationSettingsLayout;
    this.tvEmailAndTextSettings = tvEmailAndTextSettings;
    this.healthAndLifestylePreferenceLayout = healthAndLifestylePreferenceLayout;
    this.tvHealthPreferences = tvHealthPreferences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.content_scroll_layout;
      NestedScrollView contentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_full_user_name;
      TextView tvFullUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_information_and_settings_layout;
      LinearLayout tvInformationAndSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationAndSettingsLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_information;
      TextView tvUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInformation == null) {
        break missingId;
      }

      id = R.id.tv_change_user_email;
      LinearLayout tvChangeUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.my_orders;
      LinearLayout myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.tv_my_orders;
      TextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.id.brand_card_layout;
      LinearLayout brandCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand_card;
      TextView tvBrandCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCard == null) {
        break missingId;
      }

      id = R.id.subscription_program_title_layout;
      LinearLayout subscriptionProgramTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProgramTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_subscription_header;
      TextView tvSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHeader == null) {
        break missingId;
      }

      id = R.id.sign_up_for_free_delivery_layout;
      LinearLayout signUpForFreeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpForFreeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.tv_subscription_program;
      TextView tvSubscriptionProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionProgram == null) {
        break missingId;
      }

      id = R.id.mvp_card_title_layout;
      LinearLayout mvpCardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mvpCardTitleLayout == null) {
        break missingId;
      }

      id = R.id.mvp_card_details_layout;
      LinearLayout mvpCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mvpCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rewards_and_savings_history_layout;
      LinearLayout rewardsAndSavingsHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAndSavingsHistoryLayout == null) {
        break missingId;
      }

      id = R.id.delivery_address_layout;
      LinearLayout deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivery_addresses;
      TextView tvDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddresses == null) {
        break missingId;
      }

      id = R.id.payment_methods_layout;
      LinearLayout paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.push_notifications_layout;
      LinearLayout pushNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.tv_push_notifications;
      TextView tvPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotifications == null) {
        break missingId;
      }

      id = R.id.tv_push_notifications_status;
      TextView tvPushNotificationsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationsStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings_layout;
      LinearLayout tvNotificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.tv_email_and_text_settings;
      TextView tvEmailAndTextSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAndTextSettings == null) {
        break missingId;
      }

      id = R.id.health_and_lifestyle_preference_layout;
      LinearLayout healthAndLifestylePreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthAndLifestylePreferenceLayout == null) {
        break missingId;
      }

      id = R.id.tv_health_preferences;
      TextView tvHealthPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPreferences == null) {
        break missingId;
      }

      return new FragmentMyAccountLandingBinding((ConstraintLayout) rootView, binding_includeToolbar, contentScrollLayout, tvFullUserName, tvUserEmail, tvInformationAndSettingsLayout, tvUserInformation, tvChangeUserEmail, tvChangeEmail, myOrders, tvMyOrders, brandCardLayout, tvBrandCard, subscriptionProgramTitleLayout, tvSubscriptionHeader, signUpForFreeDeliveryLayout, tvSubscriptionProgram, mvpCardTitleLayout, mvpCardDetailsLayout, rewardsAndSavingsHistoryLayout, deliveryAddressLayout, tvDeliveryAddresses, paymentMethodsLayout, tvPaymentMethods, pushNotificationsLayout, tvPushNotifications, tvPushNotificationsStatus, tvNotificationSettingsLayout, tvEmailAndTextSettings, healthAndLifestylePreferenceLayout, tvHealthPreferences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
