package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binding of 'bmsm_detail_bottom_dialog.xml': buy-more-save-more bottom sheet.
 */
public final class BmsmDetailBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBmsmDialogAddMore;

  @NonNull
  public final Button btnBmsmDialogExit;

  @NonNull
  public final ImageView imgBmsmDialogClose;

  private BmsmDetailBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBmsmDialogAddMore, @NonNull Button btnBmsmDialogExit, @NonNull ImageView imgBmsmDialogClose) {
    this.rootView = rootView;
    this.btnBmsmDialogAddMore = btnBmsmDialogAddMore;
    this.btnBmsmDialogExit = btnBmsmDialogExit;
    this.imgBmsmDialogClose = imgBmsmDialogClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmsmDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmsmDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bmsm_detail_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmsmDetailBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_bmsm_dialog_add_more;
      Button btnBmsmDialogAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBmsmDialogAddMore == null) {
        break missingId;
      }

      id = R.id.btn_bmsm_dialog_exit;
      Button btnBmsmDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (btnBmsmDialogExit == null) {
        break missingId;
      }

      id = R.id.img_bmsm_dialog_close;
      ImageView imgBmsmDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBmsmDialogClose == null) {
        break missingId;
      }

      return new BmsmDetailBottomDialogBinding((ConstraintLayout) rootView, btnBmsmDialogAddMore, btnBmsmDialogExit, imgBmsmDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
