// Stand-in for Google Pay's wallet API (com.google.android.gms:play-services-wallet, not served).
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {
    }

    public static WalletObjectsClient getWalletObjectsClient(Activity activity, WalletOptions options) {
        return new WalletObjectsClient(activity, options);
    }

    public static final class WalletOptions {
        public final int environment;
        public final int theme;

        public WalletOptions(Builder builder) {
            environment = builder.a;
            theme = builder.b;
        }

        public static final class Builder {
            /** The environment. */
            public int a;
            /** The theme. */
            public int b;

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
