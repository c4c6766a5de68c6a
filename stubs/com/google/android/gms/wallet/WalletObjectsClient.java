// Stand-in for Google Pay's wallet objects client (play-services-wallet, not served): there is no Google Wallet here, so a save fails.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WalletObjectsClient {

    WalletObjectsClient(Activity activity, Wallet.WalletOptions options) {
    }

    public Task<Void> createWalletObjects(CreateWalletObjectsRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Wallet is not on this device")));
    }
}
