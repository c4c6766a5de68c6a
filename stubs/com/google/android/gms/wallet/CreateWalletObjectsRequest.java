// Stand-in for Google Pay's wallet object request (play-services-wallet, not served).
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    /** The loyalty object. */
    public LoyaltyWalletObject c0;
    /** The offer object. */
    public Object d0;
    /** The gift card object. */
    public Object e0;

    public CreateWalletObjectsRequest() {
    }

    public CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        c0 = loyaltyWalletObject;
    }
}
