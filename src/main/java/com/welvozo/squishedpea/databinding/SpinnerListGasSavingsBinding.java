/*
 * An empty ViewBinding implementation: it stores no views, and getRoot returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SpinnerListGasSavingsBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
