package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_create_account_failure.xml': the card could not be matched: back, close and the ways to reach support
 */
public final class FragmentCreateAccountFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivDismissButton;

  @NonNull
  public final ConstraintLayout layoutCallUs;

  @NonNull
  public final ConstraintLayout layoutReportAnIssue;

  @NonNull
  public final ConstraintLayout layoutChatUs;

  @NonNull
  public final ConstraintLayout layoutEmailUs;

  private FragmentCreateAccountFailureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackButton, @NonNull ImageView ivDismissButton, @NonNull ConstraintLayout layoutCallUs, @NonNull ConstraintLayout layoutReportAnIssue, @NonNull ConstraintLayout layoutChatUs, @NonNull ConstraintLayout layoutEmailUs) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivDismissButton = ivDismissButton;
    this.layoutCallUs = layoutCallUs;
    this.layoutReportAnIssue = layoutReportAnIssue;
    this.layoutChatUs = layoutChatUs;
    this.layoutEmailUs = layoutEmailUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_account_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_dismiss_button;
      ImageView ivDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissButton == null) {
        break missingId;
      }

      id = R.id.layout_call_us;
      ConstraintLayout layoutCallUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallUs == null) {
        break missingId;
      }

      id = R.id.layout_report_an_issue;
      ConstraintLayout layoutReportAnIssue = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportAnIssue == null) {
        break missingId;
      }

      id = R.id.layout_chat_us;
      ConstraintLayout layoutChatUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatUs == null) {
        break missingId;
      }

      id = R.id.layout_email_us;
      ConstraintLayout layoutEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailUs == null) {
        break missingId;
      }

      return new FragmentCreateAccountFailureBinding((ConstraintLayout) rootView, ivBackButton, ivDismissButton, layoutCallUs, layoutReportAnIssue, layoutChatUs, layoutEmailUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
