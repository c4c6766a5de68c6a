package com.welvozo.squishedpea.deli.cart.view;

import android.view.View;

import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderSummaryFragment;
import com.welvozo.squishedpea.save.view.StorefrontFragment;
import com.welvozo.squishedpea.shop.view.ShoppingListFragment;

// Click listener shared by several screens; each case only reads a static field of its screen.
public final class CartClickListener implements View.OnClickListener {
    public final int listenerId;

    public CartClickListener(int listenerId) {
        this.listenerId = listenerId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 4 and 5 do nothing, and any id outside 0 to 7 falls to the default case, which does nothing.
        switch (this.listenerId) {
            case 0:
                // The value read here is stored in a local and dropped, so the click has no
                // visible effect.
                int defaultFlag = DeliCartFragment.defaultFlag;
                return;
            case 1:
                int defaultValue = DeliLandingPageFragment.defaultValue;
                return;
            case 2:
                // Ids 2 and 3 both read the same field of the order summary screen.
                int initialValue = DeliOrderSummaryFragment.initialValue;
                return;
            case 3:
                int summaryInitialValue = DeliOrderSummaryFragment.initialValue;
                return;
            case 4:
            case 5:
                return;
            case 6:
                int defaultIndex = StorefrontFragment.defaultIndex;
                return;
            case 7:
                int unusedFlag = ShoppingListFragment.SPINNER_FLAG;
                return;
            default:
                // Unlisted ids: the gesture handler button's branch is in VendorCartClickListener.
                return;
        }
    }
}
