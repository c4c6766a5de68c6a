/*
 * Keeps GPP consent values in a preference store, using a registry that tags each known key as int
 * or string. The constructor fills that registry through populateKeyTypes, and every method that
 * walks keys relies on it. saveGppData writes the header fields. removeStaleKeys deletes any
 * registered key that is present. moveToJson copies registered values into a JSON object by their
 * type tag and then deletes them from preferences. putJsonString writes one JSON value back into
 * preferences.
 */
package app.storage;

import app.dispatch.ToStringHelper;
import app.consent.sdk.internal.util.StringUtils;
import app.storage.prefs.PreferenceStore;

import android.content.Context;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GppDataStorage {

    public final Context context;
    public final PreferenceStore store;
    /**
     * Maps each registered preference key to intMarker or stringMarker; removeStaleKeys and
     * moveToJson only ever touch keys listed here, and moveToJson uses the marker to choose getInt
     * or getString.
     */
    public final HashMap<String, Integer> keyTypes = new HashMap<>();
    // Value types of the stored keys: int preferences and string preferences
    public static final Integer intMarker = 10;
    public static final Integer stringMarker = 30;

    /**
     * The store is built from the same context, and the registry is filled before the constructor
     * returns, so key-walking methods work from the first call.
     */
    public GppDataStorage(Context context) {
        store = new PreferenceStore(context);
        this.context = context;
        populateKeyTypes();
    }

    // Removes every known GPP key from the preferences
    public final void removeStaleKeys() {
        // Refilling is harmless because populateKeyTypes puts the same fixed keys and put
        // overwrites existing entries.
        if (this.keyTypes.isEmpty()) {
            populateKeyTypes();
        }
        if (!this.keyTypes.keySet().isEmpty()) {
            for (String key : this.keyTypes.keySet()) {
                // Keys not currently stored are skipped, and each removal is applied on its own
                // edit.
                if (!StringUtils.isNullOrEmpty(key) && this.store.prefs.contains(key)) {
                    this.store.prefs.edit().remove(key).apply();
                }
            }
        }
    }

    /**
     * Save the GPP data
     * @param gppData Data to be stored
     * @param sectionIds Section Ids to store
     * @param currentRegionSid Current Region Section Id
     */
    public final void saveGppData(String gppData, String sectionIds,
                            String currentRegionSid) {
        OTLogger.a(3, "GppDataStorage", "Saving Gpp data to default Shared Preferences");

        OTLogger.a(3, "OneTrust", "Gpp string: " + gppData);
        // The string goes through ToStringHelper.putString rather than a direct editor call.
        ToStringHelper.putString(this.store.prefs, "IABGPP_HDR_GppString", gppData);

        // Currently we are using v.1
        OTLogger.a(3, "GppDataStorage", "Gpp version: 1");
        // The version is stored as an int, matching intMarker for IABGPP_HDR_Version, so
        // moveToJson later reads it back with getInt.
        this.store.prefs.edit().putInt("IABGPP_HDR_Version", 1).apply();

        OTLogger.a(3, "GppDataStorage", "Gpp Section Ids: " + sectionIds);
        this.store.prefs.edit().putString("IABGPP_HDR_Sections", sectionIds).apply();

        OTLogger.a(3, "GppDataStorage", "Gpp current region section id: " + currentRegionSid);
        ToStringHelper.putString(this.store.prefs, "IABGPP_GppSID", currentRegionSid);
    }

    /**
     * Example: with IABGPP_HDR_Version stored as 1, the JSON gains "IABGPP_HDR_Version": 1 and the
     * preference is removed; absent keys add nothing. HashMap order is unspecified, and if put
     * throws, keys already handled stay moved.
     */
    public final void moveToJson(JSONObject json) throws JSONException {
        for (String key : this.keyTypes.keySet()) {
            if (!StringUtils.isNullOrEmpty(key)) {
                Integer value = this.keyTypes.get(key);
                if (intMarker.equals(value) && this.store.prefs.contains(key)) {
                    json.put(key, this.store.prefs.getInt(key, -1));
                }
                if (stringMarker.equals(value) && this.store.prefs.contains(key)) {
                    json.put(key, this.store.prefs.getString(key, ""));
                }
                // Removal happens after the copy, so a moved key no longer exists in preferences,
                // whatever its type.
                if (this.store.prefs.contains(key)) {
                    this.store.prefs.edit().remove(key).apply();
                }
            }
        }
    }

    /**
     * Does nothing when the key is absent; otherwise optString turns the value to text, so a
     * number 1 is stored as "1".
     */
    public final void putJsonString(JSONObject json, String key) {
        if (json.has(key)) {
            String value = json.optString(key);
            ToStringHelper.putString(this.store.prefs, key, value);
        }
    }

    /**
     * Only version fields, numeric TCF EU v2 fields and the USP v1 version are int; all other keys
     * are strings.
     */
    public final void populateKeyTypes() {
        // GPP
        this.keyTypes.put("IABGPP_HDR_GppString", stringMarker);
        this.keyTypes.put("IABGPP_HDR_Version", intMarker);
        this.keyTypes.put("IABGPP_HDR_Sections", stringMarker);
        this.keyTypes.put("IABGPP_GppSID", stringMarker);

        this.keyTypes.put("IABGPP_2_String", stringMarker);

        this.keyTypes.put("IABGPP_6_String", stringMarker);
        this.keyTypes.put("IABGPP_7_String", stringMarker);
        this.keyTypes.put("IABGPP_8_String", stringMarker);
        this.keyTypes.put("IABGPP_9_String", stringMarker);
        this.keyTypes.put("IABGPP_10_String", stringMarker);
        this.keyTypes.put("IABGPP_12_String", stringMarker);

        this.keyTypes.put("IABGPP_11_String", stringMarker);

        // TCF EU v2
        this.keyTypes.put("IABGPP_TCFEU2_CmpSdkID", intMarker);
        this.keyTypes.put("IABGPP_TCFEU2_CmpSdkVersion", intMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PolicyVersion", intMarker);
        this.keyTypes.put("IABGPP_TCFEU2_gdprApplies", intMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherCC", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PurposeOneTreatment", intMarker);
        this.keyTypes.put("IABGPP_TCFEU2_UseNonStandardStacks", intMarker);
        this.keyTypes.put("IABGPP_TCFEU2_VendorConsents", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_VendorLegitimateInterests", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PurposeConsents", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PurposeLegitimateInterests", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_SpecialFeaturesOptIns", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherConsent", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherLegitimateInterests", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesConsents", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions1", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions2", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions3", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions4", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions5", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions6", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions7", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions8", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions9", stringMarker);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions10", stringMarker);

        // USP v1
        this.keyTypes.put("IABGPP_USP1_Version", intMarker);
        this.keyTypes.put("IABGPP_USP1_Notice", stringMarker);
        this.keyTypes.put("IABGPP_USP1_OptOut", stringMarker);
        this.keyTypes.put("IABGPP_USP1_LSPACovered", stringMarker);
    }
}
