package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'bottomsheet_cart_fee_details.xml': what a cart fee is for.
 */
public final class BottomsheetCartFeeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBottomsheet;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final TextView bottomsheetDes;

  private BottomsheetCartFeeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBottomsheet, @NonNull TextView bottomsheetTitle, @NonNull TextView bottomsheetDes) {
    this.rootView = rootView;
    this.closeBottomsheet = closeBottomsheet;
    this.bottomsheetTitle = bottomsheetTitle;
    this.bottomsheetDes = bottomsheetDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCartFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCartFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_cart_fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCartFeeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_bottomsheet;
      ImageView closeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomsheet == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_des;
      TextView bottomsheetDes = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDes == null) {
        break missingId;
      }

      return new BottomsheetCartFeeDetailsBinding((ConstraintLayout) rootView, closeBottomsheet, bottomsheetTitle, bottomsheetDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
