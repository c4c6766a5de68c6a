/*
 * Turns theme JSON objects into PcTextContent, ButtonProperty and FontProperty values. Each parser
 * starts from a fresh object and fills only keys that are present, so absent keys keep their
 * defaults. Colours share one rule: with themeMode 11 the Dark key is read, otherwise the plain
 * key, and an empty value becomes "". parseTextProperty can also read stored preferences through
 * the Context to put a vendor count into the text. parseTextOverride instead changes an existing
 * PcTextContent, layering a sub-object's text and show over an earlier parse.
 */
package app.config.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.ErrorLogger;
import app.dispatch.ConsentEventDispatcher;
import app.storage.StringUtils;
import app.storage.prefs.ProfileStorage;
import app.storage.prefs.UserPrefsSelector;

public class PropertyParser {

    /**
     * Text is read only when isCookieDetailsUI is true; otherwise text stays null while alignment,
     * show, colour and font are still parsed. JSON errors outside the preference lookup propagate.
     */
    public static PcTextContent parseTextProperty(JSONObject jsonObject, int themeMode,
                                                   boolean isCookieDetailsUI, Context context) throws JSONException {
        PcTextContent pcTextContent = new PcTextContent();
        if (jsonObject.has("text") && isCookieDetailsUI) {
            if (context != null) { // In case of IAB 2 V2, replace [VENDOR_NUMBER] with actual vendor count
                String text = jsonObject.getString("text");
                ProfileStorage profileStorage = new UserPrefsSelector(context).storage;
                boolean isIab2V2;
                try {
                    SharedPreferences preferences = profileStorage.getPreferences();
                    JSONObject pcData = null;
                    // When OTT_PC_DATA is absent or empty, the flag stays false without any
                    // parsing.
                    String pcDataString = preferences.getString("OTT_PC_DATA", null);
                    if (!StringUtils.isNullOrEmpty(pcDataString)) {
                        pcData = new JSONObject(pcDataString);
                    }
                    if (pcData != null) {
                        String iabType = pcData.optString("IabType");
                        // Compared case-insensitively, so "iab2v2" also matches; an empty or
                        // missing IabType gives false.
                        isIab2V2 = !StringUtils.isNullOrEmpty(iabType) && "IAB2V2".equalsIgnoreCase(iabType);
                    } else {
                        isIab2V2 = false;
                    }
                } catch (JSONException e) {
                    ErrorLogger.logError(e, new StringBuilder("Error on getting iab type : "), 6, "IAB2V2Flow");
                    isIab2V2 = false;
                }
                if (isIab2V2 && !StringUtils.isNullOrEmpty(text)) {
                    StringBuilder vendorNumber = new StringBuilder("<b>(");
                    String vendorCountString = profileStorage.getPreferences().getString("OT_VENDOR_COUNT_FOR_CATEGORIES", "");
                    OTLogger.a(3, "IAB2V2Flow", "Getting vendorCountForCategoryString = " + vendorCountString);
                    JSONObject vendorCount = null;
                    if (!StringUtils.isNullOrEmpty(vendorCountString)) {
                        try {
                            vendorCount = new JSONObject(vendorCountString);
                        } catch (JSONException e) {
                            ErrorLogger.logError(e, new StringBuilder("Error on getting vendor count for categories : "), 6,
                                    "OTSPUtils");
                        }
                    }
                    // A missing or unparsable stored count falls back to an empty object so the
                    // lookup below still runs.
                    if (vendorCount == null) {
                        vendorCount = new JSONObject();
                    }
                    // Replaces every [VENDOR_NUMBER] with a bold, parenthesised count and a
                    // trailing space; if the lookup yields 42, "[VENDOR_NUMBER] vendors" becomes
                    // "<b>(42)</b>  vendors".
                    text = text.replace("[VENDOR_NUMBER]",
                            vendorNumber.append(ConsentEventDispatcher.getJsonValue(vendorCount, "activeIabVendorsCount"))
                                    .append(")</b> ").toString());
                }
                pcTextContent.text = text;
            } else {
                // Without a context the raw text is kept, placeholder included.
                pcTextContent.text = jsonObject.getString("text");
            }
        }

        if (jsonObject.has("textAlign")) {
            pcTextContent.textAlignment = ConsentEventDispatcher.resolveTextAlignment(jsonObject.getString("textAlign"));
        }

        if (jsonObject.has("show")) {
            pcTextContent.showText = jsonObject.getString("show");
        }


        // optString gives "" for a missing key, so both values are non-null here.
        String textColor = jsonObject.optString("textColor");
        String textDarkColor = jsonObject.optString("textColorDark");

        // Only textColorDark counts here: an object with just textColor "#FFF" yields "" rather
        // than falling back to the plain colour.
        if (themeMode == 11) {
            textColor = StringUtils.isNullOrEmpty(textDarkColor) ? "" : textDarkColor;
        } else {
            textColor = StringUtils.isNullOrEmpty(textColor) ? "" : textColor;
        }

        pcTextContent.textColor = textColor;

        // set Font Property
        pcTextContent.fontProperty = parseFontProperty(jsonObject);

        return pcTextContent;
    }

    /**
     * Reads colour and font from the sub-object under propertyName, never its text or show; an
     * absent key returns an empty PcTextContent, and a non-object value makes getJSONObject throw.
     */
    public static PcTextContent parseNamedTextProperty(JSONObject jsonObject, String propertyName, int themeMode) throws JSONException {
        PcTextContent pcTextContent = new PcTextContent();
        if (jsonObject.has(propertyName)) {
            final JSONObject textProperties = jsonObject.getJSONObject(propertyName);
            String textColor = textProperties.optString("textColor");
            String textDarkColor = textProperties.optString("textColorDark");
            if (themeMode == 11) {
                textColor = StringUtils.isNullOrEmpty(textDarkColor) ? "" : textDarkColor;
            } else {
                textColor = StringUtils.isNullOrEmpty(textColor) ? "" : textColor;
            }

            pcTextContent.textColor = textColor;
            pcTextContent.fontProperty = parseFontProperty(textProperties);
        }
        return pcTextContent;
    }

    /**
     * Unlike the text parsers, JSON errors are caught and logged and the partly filled
     * ButtonProperty is returned, so a failure partway leaves later fields unset. Colour and text
     * colour each follow the themeMode 11 rule, and fontSize is read from the button object
     * itself.
     */
    public static ButtonProperty parseButtonProperty(JSONObject jsonObject, int themeMode) {
        ButtonProperty buttonProperty = new ButtonProperty();
        try {
            if (jsonObject.has("borderRadius")) {
                buttonProperty.borderRadius = jsonObject.getString("borderRadius");
            }
            if (jsonObject.has("text")) {
                buttonProperty.text = jsonObject.getString("text");
            }

            if (jsonObject.has("show")) {
                buttonProperty.show = jsonObject.getString("show");
            }

            String colorProperty = jsonObject.optString("color");
            String colorPropertyDark = jsonObject.optString("colorDark");
            if (themeMode == 11) {
                colorProperty = StringUtils.isNullOrEmpty(colorPropertyDark) ? "" : colorPropertyDark;
            } else {
                colorProperty = StringUtils.isNullOrEmpty(colorProperty) ? "" : colorProperty;
            }
            buttonProperty.color = colorProperty;

            String textColorProperty = jsonObject.optString("textColor");
            String textColorPropertyDark = jsonObject.optString("textColorDark");
            if (themeMode == 11) {
                textColorProperty = StringUtils.isNullOrEmpty(textColorPropertyDark) ? "" : textColorPropertyDark;
            } else {
                textColorProperty = StringUtils.isNullOrEmpty(textColorProperty) ? "" : textColorProperty;
            }
            buttonProperty.textColor = textColorProperty;

            buttonProperty.fontProperty = parseFontProperty(jsonObject);

        } catch (JSONException e) {
            ErrorLogger.logError(e, new StringBuilder("Error in parsing button property :"), 6, "OneTrust");
        }
        return buttonProperty;
    }

    /**
     * Copies only fontSize, as a string; an object without it yields an empty FontProperty.
     */
    public static FontProperty parseFontProperty(JSONObject jsonObject) throws JSONException {
        FontProperty fontProperty = new FontProperty();
        if (jsonObject.has("fontSize")) {
            fontProperty.fontSize = jsonObject.getString("fontSize");
        }
        return fontProperty;
    }

    /**
     * Overwrites text and showText only for keys present in the named sub-object, leaving
     * everything else untouched; nothing changes when propertyName is absent.
     */
    public static void parseTextOverride(JSONObject jsonObject, PcTextContent pcTextContent, String propertyName) throws JSONException {
        if (jsonObject.has(propertyName)) {
            final JSONObject alwaysActiveTextObject = jsonObject.getJSONObject(propertyName);
            if (alwaysActiveTextObject.has("text")) {
                pcTextContent.text = alwaysActiveTextObject.getString("text");
            }
            if (alwaysActiveTextObject.has("show")) {
                pcTextContent.showText = alwaysActiveTextObject.getString("show");
            }
        }
    }
}
