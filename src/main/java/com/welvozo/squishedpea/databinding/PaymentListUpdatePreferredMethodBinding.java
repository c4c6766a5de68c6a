/*
 * Implements ViewBinding but has no fields, no constructor and no view lookups of its own.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PaymentListUpdatePreferredMethodBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
