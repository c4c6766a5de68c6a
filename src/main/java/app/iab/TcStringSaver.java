/*
 * Copies a decoded consent record from a stored sync profile into the device's shared preferences,
 * then refreshes the SDK's cached vendor, purpose and group data from it. saveTcStringData drives
 * the flow. It finds the active sync group's tcStringV2Decoded object through getSyncGroups and
 * writes its fields under either IABTCF_ or IABGPP_TCFEU2_ keys. It then passes the consent digit
 * strings to updateVendorConsents and updateConsentablePurposes and finishes with
 * saveDomainGroups. The two static helpers turn a string of digit characters into per-index
 * integers, reading any missing position as 0, and each stored JSON blob is read from preferences,
 * changed in memory and written back whole.
 */
package app.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.ToStringHelper;
import app.dispatch.common.JsonUtils;
import app.dispatch.common.StringUtils;
import app.dispatch.common.domain.DomainDataChecker;
import app.dispatch.common.profile.ProfileIdHelper;
import app.storage.prefs.ProfilePreferences;
import app.storage.prefs.ProfileStorage;
import app.storage.prefs.RoutingEditor;
import app.storage.prefs.UserPrefsSelector;

/**
 * Instances keep no consent state in fields; every method re-reads its JSON from storage and
 * writes it back, so results depend only on what is stored when the call runs.
 */
public class TcStringSaver {

    public final Context context;
    /**
     * Used for reading: its userPrefsSelector supplies the active preferences holding the vendor
     * list, consentable purposes, profile data and sync group id, and it also stores the created
     * and last-updated dates.
     */
    public final ProfileStorage profileStorage;
    /**
     * Used for writing the updated vendor list and consentable purposes back to the active
     * preferences.
     */
    public final UserPrefsSelector userStorage;
    /**
     * The app's default shared preferences; saveTcStringData writes every IABTCF_ or IABGPP_ key
     * here and reads the current TC string back from it.
     */
    public final SharedPreferences preferences;

    public TcStringSaver(Context context) {
        this.context = context;
        profileStorage = new ProfileStorage(context);
        userStorage = new UserPrefsSelector(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the digit at 1-based position index of consentString, or 0 when the string is null
     * or empty, when index is zero or negative, or when index is past len. For "0110" with index 2
     * and len 4 it reads charAt(1) = '1' and returns 1, while index 5 gives 0. A non-digit
     * character at that position makes Integer.parseInt throw NumberFormatException.
     */
    public static int getConsentDigit(String consentString, int index, int len) {
        if (consentString == null || StringUtils.isNullOrEmpty(consentString) || index <= 0 || index > len) {
            return 0;
        } else {
            // The index - 1 shift maps the 1-based purpose or vendor id onto the 0-based character
            // position.
            return Integer.parseInt(String.valueOf(consentString.charAt(index - 1)));
        }
    }

    /**
     * Puts one entry per index from start to end inclusive, keyed by the index as a string, so the
     * object gets end - start + 1 keys whatever the string length. With "1011", start 1 and end 10
     * it writes 1:1, 2:0, 3:1, 4:1 and 0 for 5 through 10; a len of -1 makes every entry 0.
     * Entries already under those keys are replaced.
     */
    public static void putConsentDigits(String consentString, JSONObject object, int start, int len, int end) throws JSONException {
        for (int i = start; i <= end; i++) {
            object.put(String.valueOf(i), getConsentDigit(consentString, i, len));
        }
    }

    /**
     * Loads the culture domain data from the active user preferences and, if DomainDataChecker
     * accepts it, hands its Groups array to GroupSaver. Empty or unparsable data is logged or
     * ignored, and the method then returns without saving anything.
     */
    public final void saveDomainGroups() throws JSONException {
        String activeDomainGroupsString = "";
        UserPrefsSelector userPrefsStorage = new UserPrefsSelector(context);
        // Any exception thrown in this block leaves activeDomainGroupsString empty, which ends the
        // method at the check below instead of propagating.
        try {
            JSONObject cultureDomainGroupsObject = null;
            String domainDataString = userPrefsStorage.getActivePrefs().getString("OTT_CULTURE_DOMAIN_DATA", "");
            try {
                if (!StringUtils.isNullOrEmpty(domainDataString)) {
                    cultureDomainGroupsObject = new JSONObject(domainDataString);
                }
            } catch (JSONException e) {
                OTLogger.a(6, "OneTrust", "error while returning culture domain data, err: " + e.getMessage());
            }

            if (cultureDomainGroupsObject == null) {
                cultureDomainGroupsObject = new JSONObject();
            }

            if (cultureDomainGroupsObject.length() > 0) { // If json is empty keep the empty string
                activeDomainGroupsString = cultureDomainGroupsObject.toString();
            }
        } catch (Exception e) {
            // Leave the string empty as the SDK has not yet been initialised
            String msg = "empty data as SDK not yet initialized ";
            ToStringHelper.logThrowable(e, new StringBuilder(msg), 3, "OneTrust");
        }

        if (StringUtils.isNullOrEmpty(activeDomainGroupsString)) {
            return;
        }

        // The string came from JSONObject.toString, so it parses back into an equivalent object.
        JSONObject domainDataJsonObject = new JSONObject(activeDomainGroupsString);
        DomainDataChecker domainDataChecker = new DomainDataChecker(context);
        // If Groups is missing or not an array, getJSONArray throws JSONException. That exception
        // reaches the caller because this part is outside the try.
        if (domainDataChecker.isDomainDataValid(domainDataJsonObject)) {
            GroupSaver groupSaver = new GroupSaver(context);
            groupSaver.saveGroups(domainDataJsonObject.getJSONArray("Groups"), false, new JSONObject());
        }
    }

    /**
     * Brings each stored vendor's consent and legitimate-interest flags in line with the two digit
     * strings, using the vendor's id as its 1-based position. A vendor with id 3 and vCString
     * "0010" gets consent 1, while an id past the string's end, or a null or empty string, gives
     * 0. The vendor list is written back only if at least one value changed.
     */
    public final void updateVendorConsents(String vCString, String vLiString) throws JSONException {
        // -1 marks a missing string; getConsentDigit already returns 0 for a null or empty string,
        // so the length only matters for non-empty input.
        int vCLen = !StringUtils.isNullOrEmpty(vCString) ? vCString.length() : -1;
        int vLiLen = !StringUtils.isNullOrEmpty(vLiString) ? vLiString.length() : -1;
        boolean isVendorsUpdated = false;
        String vendorListResponse = profileStorage.userPrefsSelector.getActivePrefs().getString("OT_IAB_ACTIVE_VENDORLIST", null);

        JSONObject vendors = null;
        if (!StringUtils.isNullOrEmpty(vendorListResponse)) {
            // Stored data that fails to parse makes this constructor throw JSONException out of
            // the method before anything is written.
            vendors = new JSONObject(vendorListResponse);
        }

        // Returns without writing when no vendor list is stored.
        if (vendors == null) {
            OTLogger.a(4, "IABTCStringParser", "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched.");
            return;
        }

        Iterator<String> keys = vendors.keys();
        while (keys.hasNext()) {
            boolean isUpdated = false;
            String key = keys.next();
            // getJSONObject and getInt throw JSONException if an entry is not an object or has no
            // numeric id, ending the whole update before the save below.
            JSONObject vendor = vendors.getJSONObject(key);
            int id = vendor.getInt("id");

            int consent = vendor.optInt("consent", -1); // optInt doesn't throw exception
            // A missing field reads as -1 and is skipped, so only vendors that already carry a
            // consent value get a new one; legIntStatus below follows the same rule.
            if (consent >= 0) {
                int newConsentStatus = getConsentDigit(vCString, id, vCLen);
                if (newConsentStatus != consent) {
                    vendor.put("consent", newConsentStatus);
                    isUpdated = true;
                }
            }

            int legIntStatus = vendor.optInt("legIntStatus", -1);
            if (legIntStatus >= 0) {
                int newLegIntStatus = getConsentDigit(vLiString, id, vLiLen);
                if (newLegIntStatus != legIntStatus) {
                    vendor.put("legIntStatus", newLegIntStatus);
                    isUpdated = true;
                }
            }

            if (isUpdated) {
                isVendorsUpdated = true;
                // Puts the same vendor object back under its key; org.json's getJSONObject
                // returned the contained object, so the earlier vendor.put already changed it
                // inside vendors.
                vendors.put(key, vendor);
            }
        }

        // Only a changed list is rewritten, so matching strings cause no preferences write.
        if (isVendorsUpdated) {
            SharedPreferences.Editor editor = userStorage.getActivePrefs().edit();
            ToStringHelper.saveJsonObject(vendors, editor, "OT_IAB_ACTIVE_VENDORLIST");
        }
    }

    /**
     * Rebuilds the purposes, purposeLegitimateInterests and special_feature_opt_ins maps of the
     * stored consentable-purposes object from the three digit strings, then saves the object.
     * Other keys already in the stored object are kept, while these three are replaced whole. A
     * null or empty input string sets every entry of its map to 0.
     */
    public final void updateConsentablePurposes(String purposeConsents, String legIntPurposes, String specialFeatures) throws JSONException {
        // -1 marks a null or empty string, and getConsentDigit then returns 0 for every index.
        int purposeConsentsLength = purposeConsents != null && !StringUtils.isNullOrEmpty(purposeConsents) ? purposeConsents.length() : -1;
        int legIntPurposesLength = legIntPurposes != null && !StringUtils.isNullOrEmpty(legIntPurposes) ? legIntPurposes.length() : -1;
        int specialFeaturesLen = specialFeatures != null && !StringUtils.isNullOrEmpty(specialFeatures) ? specialFeatures.length() : -1;

        SharedPreferences prefs = profileStorage.userPrefsSelector.getActivePrefs();
        String data = prefs.getString("OTT_IAB_CONSENTABLE_PURPOSES", "");
        JSONObject consentablePurposesObj = null;
        // Stored data that fails to parse throws JSONException out of this method before anything
        // is written.
        if (!StringUtils.isNullOrEmpty(data)) {
            consentablePurposesObj = new JSONObject(data);
        }

        // purposes starts as a new empty object in both branches, so stored purpose values are not
        // merged into the new map.
        JSONObject purposes;
        if (consentablePurposesObj == null) {
            consentablePurposesObj = new JSONObject();
            purposes = new JSONObject();
        } else {
            purposes = new JSONObject();
        }

        JSONObject purposeLegIntObj = new JSONObject();
        JSONObject specialFeatureObj = new JSONObject();

        //Purpose keys are 1 -> 10
        putConsentDigits(purposeConsents, purposes, 1, purposeConsentsLength, 10);
        //LegIntPurpose keys are 2 -> 10
        putConsentDigits(legIntPurposes, purposeLegIntObj, 2, legIntPurposesLength, 10);
        //Special feature keys are 1 -> 2
        putConsentDigits(specialFeatures, specialFeatureObj, 1, specialFeaturesLen, 2);

        // Each put replaces the previous map under that key. The legitimate-interest map written
        // here has keys 2 to 10 and no key 1, and the special feature map has only keys 1 and 2.
        consentablePurposesObj.put("purposes", purposes);
        consentablePurposesObj.put("purposeLegitimateInterests", purposeLegIntObj);
        consentablePurposesObj.put("special_feature_opt_ins", specialFeatureObj);

        SharedPreferences.Editor userEditor = userStorage.getActivePrefs().edit();
        ToStringHelper.saveJsonObject(consentablePurposesObj, userEditor, "OTT_IAB_CONSENTABLE_PURPOSES");
    }

    /**
     * Returns fetch.syncGroups from the stored profile data, or an empty object when the data is
     * missing, unparsable or lacks either key. A parse error is logged and treated as missing, but
     * a fetch or syncGroups value that is present and not an object throws JSONException.
     */
    public final JSONObject getSyncGroups() throws JSONException {
        JSONObject syncGroups = new JSONObject();
        JSONObject profileDataObj = null;
        try {
            String data = profileStorage.userPrefsSelector.getActivePrefs().getString("OT_PROFILE_DATA", "");
            if (!StringUtils.isNullOrEmpty(data)) {
                profileDataObj = new JSONObject(data);
            }
        } catch (JSONException e) {
            String msg = "error while getting profile data json, err: ";
            ToStringHelper.logJsonError(e, new StringBuilder(msg), 6, "OneTrust");
        }

        if (profileDataObj == null) {
            profileDataObj = new JSONObject();
        }

        if (profileDataObj.has("fetch")) {
            JSONObject fetchObj = profileDataObj.getJSONObject("fetch");
            if (fetchObj.has("syncGroups")) {
                syncGroups = fetchObj.getJSONObject("syncGroups");
            }
        }
        return syncGroups;
    }

    /**
     * Does nothing unless OT_SYNC_GROUP_ID is set and the sync groups hold that id with a
     * tcStringV2Decoded object. Otherwise it copies each field present in that object into the
     * default preferences, then refreshes the vendor list, consentable purposes, service-specific
     * flag and domain groups from the same data. Fields absent from the decoded object are
     * skipped, so values written by an earlier call stay in place.
     */
    public final void saveTcStringData() throws JSONException {
        String syncGroupId = profileStorage.userPrefsSelector.getActivePrefs().getString("OT_SYNC_GROUP_ID", "");
        // A null from getString becomes the empty string, so both cases return at the next check.
        if (StringUtils.isNullOrEmpty(syncGroupId)) {
            syncGroupId = "";
        }
        if (StringUtils.isNullOrEmpty(syncGroupId)) {
            return;
        }
        JSONObject syncGroups = getSyncGroups();
        // The sync group id is the key into syncGroups; an unknown id ends the method with nothing
        // written.
        if (!syncGroups.has(syncGroupId)) {
            return;
        }
        JSONObject syncGroup = syncGroups.getJSONObject(syncGroupId);
        if (!syncGroup.has("tcStringV2Decoded")) {
            return;
        }
        JSONObject tcStringV2Decoded = syncGroup.getJSONObject("tcStringV2Decoded");
        // Every consent key below is queued in this one editor and applied together at
        // editor.apply, after the TC string comparison.
        SharedPreferences.Editor editor = preferences.edit();

        // Each variable holds a preference key name; the set is chosen below depending on whether
        // GPP display is enabled.
        String VENDOR_STRING;
        String VENDOR_LEGITIMATE_INTERESTS;
        String PURPOSE_STRING;
        String PURPOSE_LEGITIMATE_INTERESTS;
        String SPECIAL_FEATURE;
        String PURPOSE_ONE_TREATMENT;
        String USE_NON_STANDARD_STACKS;
        String GDPR_APPLIES;
        String PUBLISHER_CC;
        String TCF_POLICY_VERSION;
        String CMP_SDK_VERSION;
        String CMP_SDK_ID;
        String TC_STRING;
        String PUBLISHER_CUSTOM_PURPOSE_LEGIMATE_INTERESTS;
        String PUBLISHER_CUSTOM_PURPOSE_CONSENTS;
        String PUBLISHER_LEGITIMATE_INTERESTS;
        String PUBLISHER_CONSENT;
        String PUBLISHER_RESTRICTIONS;

        // Read the mobile data from the active profile when multi profile is enabled
        boolean multiProfileEnabled = false;
        SharedPreferences defaultUserPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences multiProfileCheckPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences profilePrefs;
        if (ToStringHelper.readBoolean(Boolean.FALSE, multiProfileCheckPrefs, "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePrefs = new ProfilePreferences(context, defaultUserPrefs, activeProfileId);
            multiProfileEnabled = true;
        } else {
            profilePrefs = null;
        }
        JSONObject mobileData = null;
        try {
            // profilePrefs is non-null exactly when multiProfileEnabled is true, so the ternary
            // never reads a null reference.
            String mobileDataString = (multiProfileEnabled ? profilePrefs : defaultUserPrefs).getString("OT_MOBILE_DATA", "");
            if (!StringUtils.isNullOrEmpty(mobileDataString)) {
                mobileData = new JSONObject(mobileDataString);
            }
        } catch (JSONException e) {
            String msg = "error while getting mobile data json, err: ";
            ToStringHelper.logJsonError(e, new StringBuilder(msg), 6, "OneTrust");
        }
        // Missing or unparsable mobile data becomes an empty object, which leads to
        // gppDisplayEnabled false and the IABTCF_ keys.
        if (mobileData == null) {
            mobileData = new JSONObject();
        }
        JSONObject gppData = mobileData.optJSONObject("gppData");
        JSONObject gppGeneral;
        boolean gppDisplayEnabled;
        // GPP keys are used only when gppData and its general object are both non-empty and
        // general.isEnabled is true; optBoolean returns false when isEnabled is absent.
        if (!JsonUtils.isNullOrEmpty(gppData) && !JsonUtils.isNullOrEmpty(gppGeneral = gppData.optJSONObject("general"))) {
            gppDisplayEnabled = gppGeneral.optBoolean("isEnabled");
        } else {
            gppDisplayEnabled = false;
        }

        // With GPP enabled, values go under IABGPP_TCFEU2_ keys and the TC string under
        // IABGPP_2_String; otherwise they go under IABTCF_ keys and IABTCF_TCString. Both branches
        // assign every key variable, which Java requires before the variables are read.
        if (gppDisplayEnabled) {
            CMP_SDK_ID = "IABGPP_TCFEU2_CmpSdkID";
            CMP_SDK_VERSION = "IABGPP_TCFEU2_CmpSdkVersion";
            USE_NON_STANDARD_STACKS = "IABGPP_TCFEU2_UseNonStandardStacks";
            GDPR_APPLIES = "IABGPP_TCFEU2_gdprApplies";
            PURPOSE_ONE_TREATMENT = "IABGPP_TCFEU2_PurposeOneTreatment";
            PURPOSE_STRING = "IABGPP_TCFEU2_PurposeConsents";
            PUBLISHER_CC = "IABGPP_TCFEU2_PublisherCC";
            TCF_POLICY_VERSION = "IABGPP_TCFEU2_PolicyVersion";
            PURPOSE_LEGITIMATE_INTERESTS = "IABGPP_TCFEU2_PurposeLegitimateInterests";
            TC_STRING = "IABGPP_2_String";
            SPECIAL_FEATURE = "IABGPP_TCFEU2_SpecialFeaturesOptIns";
            VENDOR_STRING = "IABGPP_TCFEU2_VendorConsents";
            VENDOR_LEGITIMATE_INTERESTS = "IABGPP_TCFEU2_VendorLegitimateInterests";
            PUBLISHER_CONSENT = "IABGPP_TCFEU2_PublisherConsent";
            PUBLISHER_LEGITIMATE_INTERESTS = "IABGPP_TCFEU2_PublisherLegitimateInterests";
            PUBLISHER_CUSTOM_PURPOSE_CONSENTS = "IABGPP_TCFEU2_PublisherCustomPurposesConsents";
            PUBLISHER_CUSTOM_PURPOSE_LEGIMATE_INTERESTS = "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests";
            PUBLISHER_RESTRICTIONS = "IABGPP_TCFEU2_PublisherRestrictions";
        } else {
            CMP_SDK_ID = "IABTCF_CmpSdkID";
            CMP_SDK_VERSION = "IABTCF_CmpSdkVersion";
            USE_NON_STANDARD_STACKS = "IABTCF_UseNonStandardStacks";
            GDPR_APPLIES = "IABTCF_gdprApplies";
            PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment";
            PURPOSE_STRING = "IABTCF_PurposeConsents";
            PUBLISHER_CC = "IABTCF_PublisherCC";
            TCF_POLICY_VERSION = "IABTCF_PolicyVersion";
            PURPOSE_LEGITIMATE_INTERESTS = "IABTCF_PurposeLegitimateInterests";
            SPECIAL_FEATURE = "IABTCF_SpecialFeaturesOptIns";
            VENDOR_STRING = "IABTCF_VendorConsents";
            VENDOR_LEGITIMATE_INTERESTS = "IABTCF_VendorLegitimateInterests";
            TC_STRING = "IABTCF_TCString";
            PUBLISHER_CONSENT = "IABTCF_PublisherConsent";
            PUBLISHER_LEGITIMATE_INTERESTS = "IABTCF_PublisherLegitimateInterests";
            PUBLISHER_CUSTOM_PURPOSE_CONSENTS = "IABTCF_PublisherCustomPurposesConsents";
            PUBLISHER_CUSTOM_PURPOSE_LEGIMATE_INTERESTS = "IABTCF_PublisherCustomPurposesLegitimateInterests";
            PUBLISHER_RESTRICTIONS = "IABTCF_PublisherRestrictions";
        }

        // getInt and getBoolean throw JSONException if a present field has the wrong type. That
        // ends the method before editor.apply, so none of the queued values are saved.
        if (tcStringV2Decoded.has("cmpId")) {
            editor.putInt(CMP_SDK_ID, tcStringV2Decoded.getInt("cmpId"));
        }
        if (tcStringV2Decoded.has("cmpVersion")) {
            editor.putInt(CMP_SDK_VERSION, tcStringV2Decoded.getInt("cmpVersion"));
        }
        if (tcStringV2Decoded.has("tcfPolicyVersion")) {
            editor.putInt(TCF_POLICY_VERSION, tcStringV2Decoded.getInt("tcfPolicyVersion"));
        }
        if (tcStringV2Decoded.has("useNonStandardStacks")) {
            // Booleans are stored as integers, so gdprApplies true becomes 1 and false becomes 0.
            editor.putInt(USE_NON_STANDARD_STACKS, tcStringV2Decoded.getBoolean("useNonStandardStacks") ? 1 : 0);
        }
        if (tcStringV2Decoded.has("gdprApplies")) {
            editor.putInt(GDPR_APPLIES, tcStringV2Decoded.getBoolean("gdprApplies") ? 1 : 0);
        }
        if (tcStringV2Decoded.has("purposeOneTreatment")) {
            editor.putInt(PURPOSE_ONE_TREATMENT, tcStringV2Decoded.getBoolean("purposeOneTreatment") ? 1 : 0);
        }
        if (tcStringV2Decoded.has("publisherCC")) {
            editor.putString(PUBLISHER_CC, tcStringV2Decoded.getString("publisherCC"));
        }
        // The comparison reads the same key the TC string is stored under, so the GPP key is read
        // when GPP keys are active.
        String currentTcString = preferences.getString(TC_STRING, "");
        // currentTcString is read before editor.apply, so it still holds the previously saved
        // value. An absent stored value reads as the empty string, so the first TC string ever
        // saved counts as a change.
        if (tcStringV2Decoded.has("tcString")
                && !(tcStringV2Decoded.optString("tcString", "").equals(currentTcString))) {
            OTLogger.a(3, "IABTCStringParser", "TC string in device and consent profile do not match, updated value");
            // Selects the preferences that receive the sync notification flag: the active
            // profile's when multi-profile mode is on, otherwise the default-user preferences.
            SharedPreferences notificationDefaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences notificationCheckPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            Boolean multiProfileDefault = Boolean.FALSE;
            boolean notificationMultiProfile;
            SharedPreferences notificationProfilePrefs;
            if (ToStringHelper.readBoolean(multiProfileDefault, notificationCheckPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = notificationDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                notificationProfilePrefs = new ProfilePreferences(context, notificationDefaultPrefs, activeProfileId);
                notificationMultiProfile = true;
            } else {
                notificationProfilePrefs = null;
                notificationMultiProfile = false;
            }
            SharedPreferences routingDefaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            if (ToStringHelper.readBoolean(multiProfileDefault,
                    context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = routingDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                SharedPreferences routingUserPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
                        + new ProfileIdHelper(context).getStorageSuffix(activeProfileId), 0);
                new RoutingEditor(routingDefaultPrefs, routingUserPrefs);
            }
            SharedPreferences editDefaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            if (ToStringHelper.readBoolean(multiProfileDefault,
                    context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = editDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                SharedPreferences editUserPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
                        + new ProfileIdHelper(context).getStorageSuffix(activeProfileId), 0);
                editDefaultPrefs.edit();
                editUserPrefs.edit();
            }
            // Mark the sync notification to be shown
            OTLogger.a(3, "ContentValues", "saveSyncNotificationShowFlag: true");
            (notificationMultiProfile ? notificationProfilePrefs : notificationDefaultPrefs).edit().putInt("OT_SHOW_SYNC_NOTIFICATION", 12).apply();
        }

        // Stores the new TC string under the same key the comparison read, so a repeat call with
        // the same data does not set the notification flag again.
        if (tcStringV2Decoded.has("tcString")) {
            editor.putString(TC_STRING, tcStringV2Decoded.getString("tcString"));
        }
        // special feature key
        String specialFeature = null;
        // The special feature, purpose consent and purpose legitimate-interest strings are kept in
        // locals as well as stored, because updateConsentablePurposes needs them below; each stays
        // null when its field is absent.
        if (tcStringV2Decoded.has("specialFeatureOptins")) {
            specialFeature = tcStringV2Decoded.getString("specialFeatureOptins");
            editor.putString(SPECIAL_FEATURE, specialFeature);
        }

        String purposesConsents = null;
        String purposesLegitimateInterests = null;
        if (tcStringV2Decoded.has("purpose")) {
            JSONObject purposeObj = tcStringV2Decoded.getJSONObject("purpose");
            if (purposeObj.has("consents")) {
                purposesConsents = purposeObj.getString("consents");
                editor.putString(PURPOSE_STRING, purposesConsents);
            }
            if (purposeObj.has("legitimateInterests")) {
                purposesLegitimateInterests = purposeObj.getString("legitimateInterests");
                editor.putString(PURPOSE_LEGITIMATE_INTERESTS, purposesLegitimateInterests);
            }
        }

        // The vendor strings likewise feed updateVendorConsents; a null string there sets every
        // existing vendor flag to 0.
        String vendorsConsents = null;
        String vendorsLegitimateInterests = null;
        if (tcStringV2Decoded.has("vendor")) {
            JSONObject vendorObj = tcStringV2Decoded.getJSONObject("vendor");
            if (vendorObj.has("consents")) {
                vendorsConsents = vendorObj.getString("consents");
                editor.putString(VENDOR_STRING, vendorsConsents);
            }
            if (vendorObj.has("legitimateInterests")) {
                vendorsLegitimateInterests = vendorObj.getString("legitimateInterests");
                editor.putString(VENDOR_LEGITIMATE_INTERESTS, vendorObj.getString("legitimateInterests"));
            }
        }
        if (tcStringV2Decoded.has("publisher")) {
            JSONObject publisherObj = tcStringV2Decoded.getJSONObject("publisher");
            if (publisherObj.has("restrictions")) {
                JSONObject restrictions = publisherObj.getJSONObject("restrictions");
                // Restrictions are looked up for indices 1 to 10 only, each index getting its own
                // key from ToStringHelper.buildKey; indices missing from the object are skipped.
                for (int i = 1; i <= 10; i++) {
                    String restrictionIndex = String.valueOf(i);
                    String key = ToStringHelper.buildKey(PUBLISHER_RESTRICTIONS, restrictionIndex);
                    if (restrictions.has(restrictionIndex)) {
                        editor.putString(key, restrictions.getString(restrictionIndex));
                    }
                }
            }
            if (publisherObj.has("consents")) {
                editor.putString(PUBLISHER_CONSENT, publisherObj.getString("consents"));
            }
            if (publisherObj.has("legitimateInterests")) {
                editor.putString(PUBLISHER_LEGITIMATE_INTERESTS, publisherObj.getString("legitimateInterests"));
            }
            if (publisherObj.has("customPurpose")) {
                JSONObject customPurpose = publisherObj.getJSONObject("customPurpose");
                if (customPurpose.has("consents")) {
                    editor.putString(PUBLISHER_CUSTOM_PURPOSE_CONSENTS, customPurpose.getString("consents"));
                }
                if (customPurpose.has("legitimateInterests")) {
                    editor.putString(PUBLISHER_CUSTOM_PURPOSE_LEGIMATE_INTERESTS, customPurpose.getString("legitimateInterests"));
                }
            }
        }
        // Commits every consent key queued above in one asynchronous write; the vendor and purpose
        // updates below use their own preferences and editors.
        editor.apply();

        // Update created and last updated dates.
        try {
            // Date failures are only logged and do not stop the vendor, purpose and domain group
            // updates that follow, unlike type errors in the fields above.
            if (tcStringV2Decoded.has("created")) {
                profileStorage.saveCreatedDate(tcStringV2Decoded.getString("created"));
            }
            if (tcStringV2Decoded.has("lastUpdated")) {
                profileStorage.saveLastUpdatedDate(tcStringV2Decoded.getString("lastUpdated"));
            }
        } catch (JSONException e) {
            String msg = "Error on saving tcstring created and updated date. Error msg = ";
            ToStringHelper.logJsonError(e, new StringBuilder(msg), 6, "IABTCStringParser");
        }

        // Runs after editor.apply, using the strings taken from the decoded object rather than
        // reading them back from preferences.
        updateVendorConsents(vendorsConsents, vendorsLegitimateInterests);
        updateConsentablePurposes(purposesConsents, purposesLegitimateInterests, specialFeature);

        // isServiceSpecific goes to the active profile's preferences in multi-profile mode, or to
        // the default-user preferences otherwise; serviceProfilePrefs is non-null whenever
        // serviceMultiProfile is true.
        if (tcStringV2Decoded.has("isServiceSpecific")) {
            final boolean isServiceSpecific = tcStringV2Decoded.getBoolean("isServiceSpecific");
            OTLogger.a(3, "IABTCStringParser", "saving IsServiceSpecific value: " + isServiceSpecific);
            boolean serviceMultiProfile = false;
            SharedPreferences serviceDefaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences serviceCheckPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences serviceProfilePrefs;
            if (ToStringHelper.readBoolean(Boolean.FALSE, serviceCheckPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = serviceDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                serviceProfilePrefs = new ProfilePreferences(context, serviceDefaultPrefs, activeProfileId);
                serviceMultiProfile = true;
            } else {
                serviceProfilePrefs = null;
            }
            ToStringHelper.saveBoolean(serviceMultiProfile ? serviceProfilePrefs : serviceDefaultPrefs, "isServiceSpecific", isServiceSpecific);
        }
        // Runs last, so domain groups are refreshed even when the decoded object had no vendor or
        // purpose fields; any JSONException from the steps above skips it.
        saveDomainGroups();
    }
}
