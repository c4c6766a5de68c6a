/*
 * Binds a bottom sheet of four required views to typed fields. bind tries their ids in a fixed
 * order through nested null checks and builds the binding only when every lookup succeeds; the
 * first null ends the nesting and falls through to one throw naming the id tried last.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * The SNAP/EBT information sheet: close icon, list of information lines and continue button.
 */
public final class LayoutSnapEbtInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView infoText;

  public final MaterialButton btnBottomsheetContinue;

  public final ImageView ivCloseBottomsheet;

  public final RecyclerView rvSnap;

  /**
   * Arguments are matched by position, not by name: the second becomes btnBottomsheetContinue, the
   * third ivCloseBottomsheet, the fourth rvSnap, and the last infoText.
   */
  public LayoutSnapEbtInfoBinding(ConstraintLayout rootView,
      MaterialButton modifyInfoButton, ImageView snapIcon,
      RecyclerView rvContactInfo, TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.btnBottomsheetContinue = modifyInfoButton;
    this.ivCloseBottomsheet = snapIcon;
    this.rvSnap = rvContactInfo;
  }

  public static LayoutSnapEbtInfoBinding bind(View view) {
    // id is advanced before each lookup, so at the throw it still holds the id whose lookup
    // returned null; a missing rv_snap, for example, leaves id at R.id.rv_snap.
    int id = R.id.btn_bottomsheet_continue;
    MaterialButton modifyInfoButton = ViewBindings.findChildViewById(view, id);
    if (modifyInfoButton != null) {
      id = R.id.iv_close_bottomsheet;
      ImageView snapIcon = ViewBindings.findChildViewById(view, id);
      if (snapIcon != null) {
        id = R.id.rv_snap;
        RecyclerView rvContactInfo = ViewBindings.findChildViewById(view, id);
        if (rvContactInfo != null) {
          id = R.id.info_text;
          TextView infoText = ViewBindings.findChildViewById(view, id);
          if (infoText != null) {
            return new LayoutSnapEbtInfoBinding((ConstraintLayout) view, modifyInfoButton, snapIcon,
                rvContactInfo, infoText);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
