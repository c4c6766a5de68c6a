/*
 * Gives typed access to a dialog layout whose ConstraintLayout root holds two ConstraintLayout
 * children, a cancel area and a confirm area. inflate creates the layout and hands it to bind.
 * bind resolves both children and returns the binding, or throws if either is absent. The root
 * field is private and is read through getRoot.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'clear_all_dialog_layout.xml': the confirmation shown before the whole shopping list is cleared.
 */
public final class ClearAllDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCancel;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirm;

  private ClearAllDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayoutCancel, @NonNull ConstraintLayout constraintLayoutConfirm) {
    this.rootView = rootView;
    this.constraintLayoutCancel = constraintLayoutCancel;
    this.constraintLayoutConfirm = constraintLayoutConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAllDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root tag's layout params have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAllDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root instead of parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.clear_all_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAllDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failing view, for
    // example constraint_layout_confirm when only the confirm area is missing.
    missingId: {
      id = R.id.constraint_layout_cancel;
      ConstraintLayout constraintLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCancel == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm;
      ConstraintLayout constraintLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirm == null) {
        break missingId;
      }

      // rootView is cast only after both children are found.
      return new ClearAllDialogLayoutBinding((ConstraintLayout) rootView, constraintLayoutCancel, constraintLayoutConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
