/*
 * View binding for the simple_spinner_dropdown_item layout, whose root is itself a
 * CheckedTextViewImpl. inflate creates the view and passes it to bind, which casts it. rootView
 * and text1 therefore hold the same object.
 */
package com.reactnativecommunity.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.reactnativecommunity.picker.CheckedTextViewImpl;
import com.reactnativecommunity.picker.R;

@SuppressWarnings("ALL")
public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextViewImpl rootView;

  @NonNull
  public final CheckedTextViewImpl text1;

  private SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextViewImpl rootView,
      @NonNull CheckedTextViewImpl text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so it only supplies layout params; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit check is the one that
    // rejects null, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text view itself, so no child lookup is needed; a root of any other
    // type throws ClassCastException here.
    CheckedTextViewImpl text1 = (CheckedTextViewImpl) rootView;

    return new SimpleSpinnerDropdownItemBinding((CheckedTextViewImpl) rootView, text1);
  }
}
