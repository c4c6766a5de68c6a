/*
 * Adobe Edge completion callback whose branch is picked by an integer mode fixed at construction.
 * Both branches turn the result list into a string.
 */
package com.welvozo.squishedpea.shop;

import com.adobe.marketing.mobile.EdgeCallback;
import com.welvozo.squishedpea.utils.AdobeSdkHelper;

import java.util.List;
import java.util.Objects;

public final class ShopEdgeCallback implements EdgeCallback {

    public final int mode;

    public ShopEdgeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onComplete(List result) {
        // Only 0 is singled out; any other value, negatives included, takes the default branch.
        switch (this.mode) {
            case 0:
                // Objects.toString yields "null" for a null list, so a null result does not throw
                // here.
                Objects.toString(result);
                break;
            default:
                // Reads the helper's page name; the value itself is not used
                String defaultPageName = AdobeSdkHelper.INSTANCE.getDefaultPageName();
                Objects.toString(result);
                break;
        }
    }
}
