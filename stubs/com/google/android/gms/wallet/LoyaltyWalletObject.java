// Stand-in for Google Pay's loyalty wallet object (play-services-wallet, not served).
package com.google.android.gms.wallet;

public final class LoyaltyWalletObject {
    /** Object id. */
    public String c0;
    /** Account id. */
    public String d0;
    /** Issuer name. */
    public String e0;
    /** Program name. */
    public String f0;
    /** Account name. */
    public String g0;
    /** Barcode type. */
    public String i0;
    /** Barcode value. */
    public String j0;
    /** Class id. */
    public String l0;
    /** State. */
    public int m0;
}
