/*
 * View binding for the simple_spinner_item layout, whose root view is a TextViewImpl. inflate
 * creates the view and hands it to bind. bind casts the root and stores that one object both as
 * the root and as text1.
 */
package com.reactnativecommunity.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.reactnativecommunity.picker.R;
import com.reactnativecommunity.picker.TextViewImpl;

@SuppressWarnings("ALL")
public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextViewImpl rootView;

  @NonNull
  public final TextViewImpl text1;

  private SimpleSpinnerItemBinding(@NonNull TextViewImpl rootView, @NonNull TextViewImpl text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; if attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; if the root is not a TextViewImpl, this cast throws
    // ClassCastException.
    TextViewImpl text1 = (TextViewImpl) rootView;

    return new SimpleSpinnerItemBinding((TextViewImpl) rootView, text1);
  }
}
