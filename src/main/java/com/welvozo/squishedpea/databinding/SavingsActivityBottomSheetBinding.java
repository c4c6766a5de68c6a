/*
 * Inflates the savings activity bottom sheet layout and checks that its close image is present
 * before wrapping it. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument form inflates detached, adds the view to the parent on request and hands it to
 * bind. bind throws a NullPointerException naming the ID it could not find.
 */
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
 * Binding for the savings activity bottom sheet, closed by its close icon.
 */
public final class SavingsActivityBottomSheetBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSavingsActivityClose;

  private SavingsActivityBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSavingsActivityClose) {
    this.rootView = rootView;
    this.ivSavingsActivityClose = ivSavingsActivityClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_activity_bottom_sheet, parent, false);
    // parent is marked nullable in the signature, but if attachToParent is true a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsActivityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_savings_activity_close;
      ImageView ivSavingsActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSavingsActivityClose == null) {
        break missingId;
      }
      return new SavingsActivityBottomSheetBinding((ConstraintLayout) rootView, ivSavingsActivityClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

