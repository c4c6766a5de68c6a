/*
 * A binding with no fields; its getRoot returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PastPurchasesNotLoadMsgBoxBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
