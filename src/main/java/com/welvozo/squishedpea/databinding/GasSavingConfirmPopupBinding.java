/*
 * Binds a confirmation popup layout with a title, body text, and cancel and confirm
 * MaterialButtons under a ConstraintLayout root. The private constructor leaves inflate and bind
 * as the only ways to get an instance. The one-argument inflate forwards with no parent, and the
 * full inflate builds the tree and calls bind. bind then looks up the four views in order and
 * throws with the name of the first one that is missing.
 */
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
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for the gas savings redeem confirmation popup.
 */
public final class GasSavingConfirmPopupBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBody;

  /**
   * Private, so each instance holds four views that bind actually found.
   */
  private GasSavingConfirmPopupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm, @NonNull TextView tvTitle, @NonNull TextView tvTitleBody) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleBody = tvTitleBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return type: callers get the ConstraintLayout without casting from View.
    return rootView;
  }

  @NonNull
  public static GasSavingConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies none of the root's layout_ attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasSavingConfirmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.gas_saving_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasSavingConfirmPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw with id set to the failed search. For example, if both buttons
    // exist but tv_title does not, the message names tv_title and tv_title_body is never searched.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_title_body;
      TextView tvTitleBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBody == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new GasSavingConfirmPopupBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, tvTitle, tvTitleBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

