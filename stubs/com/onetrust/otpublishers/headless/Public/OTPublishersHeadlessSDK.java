// Stand-in for the OneTrust SDK (com.onetrust.cmp:native-sdk, not served): stores consent choices on the device and reads them back; no consent screens and no calls to OneTrust.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils;

import java.util.HashMap;
import java.util.Map;

public final class OTPublishersHeadlessSDK {

    /** Changes wait here until saveConsent writes them. */
    private static final Map<String, Integer> pending = new HashMap<>();

    private final SharedPreferences preferences;
    private final OTVendorUtils vendorUtils = new OTVendorUtils();

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        update("OT_PURPOSE_CONSENT_" + groupId, consent);
    }

    /** 1 given, 0 refused, -1 never set. */
    public int getPurposeConsentLocal(String groupId) {
        String key = "OT_PURPOSE_CONSENT_" + groupId;
        synchronized (pending) {
            Integer value = pending.get(key);
            return value != null ? value : preferences.getInt(key, -1);
        }
    }

    public void updatePurposeLegitInterest(String groupId, boolean legitInterest) {
        update("OT_PURPOSE_LEGIT_INTEREST_" + groupId, legitInterest);
    }

    public void updateVendorConsent(String vendorListMode, String vendorId, boolean consent) {
        update("OT_VENDOR_CONSENT_" + vendorListMode + "_" + vendorId, consent);
    }

    /** An IAB vendor. */
    public void updateVendorConsent(String vendorId, boolean consent) {
        updateVendorConsent("iab", vendorId, consent);
    }

    /** Writes the pending changes; interactionType names the screen action that saved them. */
    public void saveConsent(String interactionType) {
        synchronized (pending) {
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, Integer> change : pending.entrySet()) {
                editor.putInt(change.getKey(), change.getValue());
            }
            editor.putString("OT_LAST_INTERACTION_TYPE", interactionType).apply();
            pending.clear();
        }
    }

    public OTVendorUtils getOtVendorUtils() {
        return vendorUtils;
    }

    /** The preference center is one of the SDK's own screens, which the stand-in does not have. */
    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {
    }

    /** Nothing of the SDK's is ever on screen to dismiss. */
    public void dismissUI(FragmentActivity activity) {
    }

    private void update(String key, boolean value) {
        synchronized (pending) {
            pending.put(key, value ? 1 : 0);
        }
    }
}
