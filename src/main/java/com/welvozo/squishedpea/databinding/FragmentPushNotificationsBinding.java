package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_push_notifications.xml': push notification settings (on/off state and the turn-on button)
 */
public final class FragmentPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final Group groupNotificationTurnOff;

  @NonNull
  public final Group groupNotificationTurnOn;

  @NonNull
  public final MaterialButton btnTurnOn;

  private FragmentPushNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull Group groupNotificationTurnOff, @NonNull Group groupNotificationTurnOn, @NonNull MaterialButton btnTurnOn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.groupNotificationTurnOff = groupNotificationTurnOff;
    this.groupNotificationTurnOn = groupNotificationTurnOn;
    this.btnTurnOn = btnTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationsBinding bind(@NonNull View rootView) {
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

      id = R.id.group_notification_turn_off;
      Group groupNotificationTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationTurnOff == null) {
        break missingId;
      }

      id = R.id.group_notification_turn_on;
      Group groupNotificationTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationTurnOn == null) {
        break missingId;
      }

      id = R.id.btn_turn_on;
      MaterialButton btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      return new FragmentPushNotificationsBinding((ConstraintLayout) rootView, binding_includeToolbar, groupNotificationTurnOff, groupNotificationTurnOn, btnTurnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
