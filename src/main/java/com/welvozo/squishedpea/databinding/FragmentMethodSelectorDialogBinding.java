/*
 * Binds a dialog layout with a LinearLayout root that holds a title, a subtitle and one OK button.
 * The constructor is private, so inflate and bind are the only ways to get an instance. inflate
 * builds the tree and passes it to bind, which finds the three views in order and throws naming
 * the first one that is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_method_selector_dialog.xml' for binding generation
 */
public final class FragmentMethodSelectorDialogBinding implements ViewBinding {
  /**
   * Held privately and typed as LinearLayout. getRoot hands it out only as a plain View, so
   * callers who need LinearLayout methods must cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final Button btnDialogOk;

  /**
   * Private, so every instance carries views that bind actually found.
   */
  private FragmentMethodSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogSubtitle,
      @NonNull Button btnDialogOk) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.btnDialogOk = btnDialogOk;
  }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentMethodSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_method_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethodSelectorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps to the throw with id still set. For example, if tv_dialog_subtitle is missing,
    // the title was found, the button was never searched, and the message names
    // tv_dialog_subtitle.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Calling bind on a tree rooted in any other type throws
      // ClassCastException here.
      return new FragmentMethodSelectorDialogBinding((LinearLayout) rootView, tvDialogTitle, tvDialogSubtitle, btnDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
