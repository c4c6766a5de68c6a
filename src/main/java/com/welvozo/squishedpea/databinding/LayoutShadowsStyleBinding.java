/*
 * A binding with no fields whose getRoot returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutShadowsStyleBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
