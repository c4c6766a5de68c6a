// Stand-in for the OneTrust SDK (com.onetrust.cmp:native-sdk, not served): stores consent choices on the device and reads them back; its preference centre is a plain dialog that saves the pending choices; no calls to OneTrust.
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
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

    /** The stand-in's preference centre: one dialog whose confirm button saves the pending choices. */
    private static AlertDialog preferenceCenter;

    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {
        preferenceCenter = new AlertDialog.Builder(activity)
                .setTitle("Privacy preference center")
                .setMessage("Your consent choices are kept on this device.")
                .setPositiveButton("Confirm my choices", (dialog, which) -> saveConsent("PC_CONFIRM"))
                .show();
    }

    public void dismissUI(FragmentActivity activity) {
        if (preferenceCenter != null) {
            preferenceCenter.dismiss();
            preferenceCenter = null;
        }
    }

    private void update(String key, boolean value) {
        synchronized (pending) {
            pending.put(key, value ? 1 : 0);
        }
    }
}
