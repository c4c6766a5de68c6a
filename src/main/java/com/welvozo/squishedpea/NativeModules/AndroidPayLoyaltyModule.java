/*
 * Saves a loyalty card to Google Wallet for the React Native side. addCard builds a
 * LoyaltyWalletObject from the module's issuer, class, program and barcode fields plus the
 * caller's program id and card number, wraps it in a CreateWalletObjectsRequest, and hands the
 * resulting task to AutoResolveHelper under request code SAVE_TO_ANDROID. The outcome arrives
 * later through onActivityResult, which settles the promise kept in mPromise and then clears it.
 * mPromise is the state the two calls share, so only one save can be pending at a time.
 */
package com.welvozo.squishedpea.NativeModules;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletObjectsClient;

public class AndroidPayLoyaltyModule extends BaseReactContextBaseJavaModule implements ActivityEventListener {

    private static final String E_ANDROID_PAY_LOYALTY_ERROR = "E_ANDROID_PAY_LOYALTY_ERROR";
    /**
     * Request code that links the wallet resolution to this module's branch in onActivityResult;
     * results with any other request code are ignored.
     */
    private static final int SAVE_TO_ANDROID = 888;

    private ReactApplicationContext reactContext;
    /**
     * Promise of the save in flight, set by addCard and cleared once settled; null means no save
     * is pending.
     */
    private Promise mPromise;
    private String loyalty_class_id;
    private String loyalty_program_name;
    private String loyalty_issuer_name;
    private String loyalty_issuer_id;
    private String loyalty_barcode_type;

    public AndroidPayLoyaltyModule(ReactApplicationContext reactContext) {
        super(reactContext);

        this.reactContext = reactContext;
        // Registering here is what lets onActivityResult receive the result of the save started by
        // addCard.
        reactContext.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        return "AndroidPayLoyaltyModule";
    }

    private LoyaltyWalletObject generateLoyaltyWalletObject(String program_id, String card_num) {

        LoyaltyWalletObject loyaltyWalletObject = new LoyaltyWalletObject();
        // Both ids join the issuer id and a second id with a dot, e.g. issuer "100" and program
        // "abc" give "100.abc"; program_id is also reused for d0 and j0.
        loyaltyWalletObject.l0 = loyalty_issuer_id + "." + loyalty_class_id;
        loyaltyWalletObject.c0 = loyalty_issuer_id + "." + program_id;
        loyaltyWalletObject.m0 = 1;
        loyaltyWalletObject.d0 = program_id;
        loyaltyWalletObject.e0 = loyalty_issuer_name;
        loyaltyWalletObject.f0 = loyalty_program_name;
        loyaltyWalletObject.i0 = loyalty_barcode_type;
        loyaltyWalletObject.j0 = program_id;
        loyaltyWalletObject.g0 = card_num;
        return loyaltyWalletObject;
    }

    @ReactMethod
    public void addCard(String program_id, String card_num, Promise promise) {

        // A second call made while one is pending is rejected at once.
        if (mPromise == null) {
            mPromise = promise;

            try {
                LoyaltyWalletObject loyaltyWalletObject = generateLoyaltyWalletObject(program_id, card_num);
                CreateWalletObjectsRequest request = new CreateWalletObjectsRequest();
                request.c0 = loyaltyWalletObject;

                int numWalletObjects = 0;
                // Counts how many of the request's three object slots are filled; checkState
                // throws IllegalStateException unless the count is exactly one, and that exception
                // is handled by the catch below.
                if (request.c0 != null) numWalletObjects++;
                if (request.d0 != null) numWalletObjects++;
                if (request.e0 != null) numWalletObjects++;

                Preconditions.checkState(numWalletObjects == 1, "CreateWalletObjectsRequest must have exactly one Wallet Object");
                Wallet.WalletOptions.Builder optionsBuilder = new Wallet.WalletOptions.Builder();
                optionsBuilder.b = 1;
                optionsBuilder.a = 1;
                Wallet.WalletOptions walletOptions = new Wallet.WalletOptions(optionsBuilder);
                Activity currentActivity = reactContext.getCurrentActivity();
                WalletObjectsClient client = Wallet.getWalletObjectsClient(currentActivity, walletOptions);
                Task task = client.createWalletObjects(request);
                // The promise is not settled here; resolveTask delivers the outcome to
                // onActivityResult with request code SAVE_TO_ANDROID.
                AutoResolveHelper.resolveTask(task, reactContext.getCurrentActivity(), SAVE_TO_ANDROID);

            } catch (Exception e) {
                reject(promise, E_ANDROID_PAY_LOYALTY_ERROR, e);
                // Clearing after a rejection frees the slot so a later addCard is accepted.
                mPromise = null;
            }
        } else {
            reject(promise, E_ANDROID_PAY_LOYALTY_ERROR, "A save is already in progress");
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        if (requestCode == SAVE_TO_ANDROID) {
            try {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        mPromise.resolve(true);
                        break;

                    case Activity.RESULT_CANCELED:
                        reject(mPromise, E_ANDROID_PAY_LOYALTY_ERROR, "Canceled");
                        break;

                    default:
                        // For results other than OK or canceled, the wallet error code is read
                        // from the intent extras, with -1 when the extra is absent.
                        int errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", -1);
                        reject(mPromise, E_ANDROID_PAY_LOYALTY_ERROR, "failed error code: " + errorCode);
                        break;
                }

            } catch (Exception e) {
                reject(mPromise, E_ANDROID_PAY_LOYALTY_ERROR, e);
            }
            // Reset after every outcome, including a thrown exception, so the next addCard can
            // start.
            mPromise = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
