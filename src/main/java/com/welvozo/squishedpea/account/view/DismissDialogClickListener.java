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

/**
 * One listener class shared by many dialogs; the index chosen at construction selects which case
 * runs on click.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so one instance always takes the same branch.
     */
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 28 fall through to the default case.
     */
    public DismissDialogClickListener(int index) {
        this.index = index;
    }

    /**
     * The button identifier is ignored, so every button wired to this listener closes the dialog
     * the same way.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Most cases read the owning fragment's static field before closing the dialog
        switch (this.index) {

            // Indices 0 to 7 belong to the account view fragments and all end in dismiss.
            case 0: {
                int stability = AlternateIdPhoneEditFragment.stability;
                dialog.dismiss();
                break;
            }

            case 1: {
                int stability = BrandCardAndAltIdFragment.stability;
                dialog.dismiss();
                break;
            }

            case 2: {
                int stability = BrandCardEmailAddressEditFragment.stability;
                dialog.dismiss();
                break;
            }

            case 3: {
                int stability = BrandCardMailingAddressEditFragment.stability;
                dialog.dismiss();
                break;
            }

            case 4: {
                int stability = EditEmailAndPasswordFragment.stability;
                dialog.dismiss();
                break;
            }

            case 5: {
                int stability = EditPhoneNumberFragment.stability;
                dialog.dismiss();
                break;
            }

            case 6: {
                int stability = NotificationSettingsFragment.stability;
                dialog.dismiss();
                break;
            }

            case 7: {
                int stability = UpdateLoyaltyAccountFragment.stability;
                dialog.dismiss();
                break;
            }

            // Indices 8, 9 and 10 read no static field and only dismiss.
            case 8:
                dialog.dismiss();
                break;

            case 9:
                dialog.dismiss();
                break;

            case 10:
                dialog.dismiss();
                break;

            case 11: {
                int stability = BasePermissionFragment.stability;
                dialog.dismiss();
                break;
            }

            // Indices 12 and 13 take identical paths, as do 16 and 17, 23 and 24, and 25 and 26.
            case 12: {
                int stability = CartFragment.stability;
                dialog.dismiss();
                break;
            }

            case 13: {
                int stability = CartFragment.stability;
                dialog.dismiss();
                break;
            }

            case 14: {
                int stability = CheckoutPaymentFragment.stability;
                dialog.dismiss();
                break;
            }

            case 15: {
                int stability = CheckoutSummaryFragment.stability;
                dialog.dismiss();
                break;
            }

            // Indices 16, 17 and 18 use cancel instead of dismiss, so any cancel listener on those
            // dialogs also fires; switching them to dismiss would skip it.
            case 16: {
                int stability = DeliOrderSummaryFragment.stability;
                dialog.cancel();
                break;
            }

            case 17: {
                int stability = DeliOrderSummaryFragment.stability;
                dialog.cancel();
                break;
            }

            case 18: {
                int stability = DeliStoreSearchFragment.stability;
                dialog.cancel();
                break;
            }

            // Reading the static field first means that fragment class is initialized before the
            // dialog closes.
            case 19: {
                int stability = LoginFragment.stability;
                dialog.dismiss();
                break;
            }

            case 20: {
                int stability = ResetCredentialsFragment.stability;
                dialog.dismiss();
                break;
            }

            case 21: {
                int stability = DeliveryAddressFragment.stability;
                dialog.dismiss();
                break;
            }

            case 22: {
                int stability = PaymentCardInformationFragment.stability;
                dialog.dismiss();
                break;
            }

            case 23: {
                int stability = PaymentMethodsFragment.stability;
                dialog.dismiss();
                break;
            }

            case 24: {
                int stability = PaymentMethodsFragment.stability;
                dialog.dismiss();
                break;
            }

            case 25: {
                int stability = PaymentSnapInformationFragment.stability;
                dialog.dismiss();
                break;
            }

            case 26: {
                int stability = PaymentSnapInformationFragment.stability;
                dialog.dismiss();
                break;
            }

            case 27: {
                int stability = RewardsCardFragment.stability;
                dialog.dismiss();
                break;
            }

            case 28: {
                int stability = SpecialOfferDetailsFragment.stability;
                dialog.dismiss();
                break;
            }

            // Catches both 29 and any unexpected index, so an out-of-range value still closes the
            // dialog rather than leaving it open.
            default: {
                int stability = StoreSearchFragment.stability;
                dialog.dismiss();
                break;
            }
        }
    }
}
