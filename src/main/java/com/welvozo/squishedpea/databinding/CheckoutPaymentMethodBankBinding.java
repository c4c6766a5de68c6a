/*
 * Declares a ViewBinding that holds no views; its getRoot method returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CheckoutPaymentMethodBankBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
