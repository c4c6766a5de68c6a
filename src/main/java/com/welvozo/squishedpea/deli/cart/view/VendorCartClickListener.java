package com.welvozo.squishedpea.deli.cart.view;

import android.util.TypedValue;
import android.view.View;

import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;

// CartClickListener's default branch, which reads the React Native gesture handler's button internals
// under a shortened name (that library is not here). Nothing constructs it: it stays out of the build.
public final class VendorCartClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlisted ids read a field of the gesture handler button instead of a screen.
        TypedValue typedValue = RNGestureHandlerButtonViewManager.ButtonViewGroup.o0;
    }
}
