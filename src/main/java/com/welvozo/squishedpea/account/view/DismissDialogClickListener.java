/*
 * Closes an Android dialog when one of its buttons is clicked, choosing between dismiss and cancel
 * by an index fixed at construction. A caller builds an instance with an index and passes it as a
 * DialogInterface.OnClickListener, and onClick then switches on that stored index. The button
 * identifier given to onClick is never read. Only indices 16, 17 and 18 cancel; every other value,
 * listed or not, dismisses.
 */
package com.welvozo.squishedpea.account.view;

import android.content.DialogInterface;

import com.welvozo.squishedpea.capabilities.BasePermissionFragment;
import com.welvozo.squishedpea.cart.view.CartFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutPaymentFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderSummaryFragment;
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment;
import com.welvozo.squishedpea.login.view.LoginFragment;
import com.welvozo.squishedpea.login.view.ResetCredentialsFragment;
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment;
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment;
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment;
import com.welvozo.squishedpea.payment.view.PaymentSnapInformationFragment;
import com.welvozo.squishedpea.rewards.view.RewardsCardFragment;
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment;
import com.welvozo.squishedpea.store.view.StoreSearchFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen once in the constructor and read by onClick on each click; being final, it cannot be
     * changed later, so a listener always performs the same action.
     */
    public final int index;

    /**
     * No range check is made, so for example an index of 42 or -1 still yields a working listener
     * that falls to the default branch and dismisses.
     */
    public DismissDialogClickListener(int index) {
        this.index = index;
    }

    /**
     * The which argument is ignored, so the same action runs whichever dialog button this listener
     * is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Every case ends in break, so exactly one close call is made per click and no branch
        // falls through into the next.
        switch (this.index) {

            // Indices 0 to 7 each call dismiss, which closes the dialog without going through the
            // cancel path.
            case 0: {
                dialog.dismiss();
                break;
            }

            case 1: {
                dialog.dismiss();
                break;
            }

            case 2: {
                dialog.dismiss();
                break;
            }

            case 3: {
                dialog.dismiss();
                break;
            }

            case 4: {
                dialog.dismiss();
                break;
            }

            case 5: {
                dialog.dismiss();
                break;
            }

            case 6: {
                dialog.dismiss();
                break;
            }

            case 7: {
                dialog.dismiss();
                break;
            }

            // Indices 8, 9 and 10 only dismiss.
            case 8:
                dialog.dismiss();
                break;

            case 9:
                dialog.dismiss();
                break;

            case 10:
                dialog.dismiss();
                break;

            // Indices 11 to 15 also dismiss, the same as 0 to 10.
            case 11: {
                dialog.dismiss();
                break;
            }

            case 12: {
                dialog.dismiss();
                break;
            }

            case 13: {
                dialog.dismiss();
                break;
            }

            case 14: {
                dialog.dismiss();
                break;
            }

            case 15: {
                dialog.dismiss();
                break;
            }

            // Indices 16 to 18 are the only ones that cancel; on an Android Dialog, cancel runs
            // any registered OnCancelListener before dismissing, so code listening for
            // cancellation reacts only to these three indices.
            case 16: {
                dialog.cancel();
                break;
            }

            case 17: {
                dialog.cancel();
                break;
            }

            case 18: {
                dialog.cancel();
                break;
            }

            // Indices 19 to 28 go back to plain dismissal.
            case 19: {
                dialog.dismiss();
                break;
            }

            case 20: {
                dialog.dismiss();
                break;
            }

            case 21: {
                dialog.dismiss();
                break;
            }

            case 22: {
                dialog.dismiss();
                break;
            }

            case 23: {
                dialog.dismiss();
                break;
            }

            case 24: {
                dialog.dismiss();
                break;
            }

            case 25: {
                dialog.dismiss();
                break;
            }

            case 26: {
                dialog.dismiss();
                break;
            }

            case 27: {
                dialog.dismiss();
                break;
            }

            case 28: {
                dialog.dismiss();
                break;
            }

            // Catches every index not listed, including negative values and anything above 28, and
            // dismisses, so an unknown index still closes the dialog.
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
