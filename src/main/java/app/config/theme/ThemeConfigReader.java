/*
 * Builds theme models for several screens (a permission prompt, the preference center, purpose
 * details, an SDK list, vendor details and a vendor list) and a purposes data model, all from JSON
 * held by its collaborators. Most theme getters work in two passes. First they parse a named node
 * of dataSource's UI config into a local theme, which stays null when the node is absent. Then
 * they build a second theme from uiConfig's JSON, where uiType picks either the plain or the
 * "Dark" colour key. When there is no local theme the second theme is returned as is; otherwise it
 * is merged field by field into the local one through static BrushMap helpers, and the cached
 * LinkContext supplies link colours. getPurposesData instead joins two payloads from shared
 * preferences with uiConfig's JSON.
 */
package app.config.theme;

import android.content.Context;

import app.dispatch.ToStringHelper;
import app.sdk.internal.core.config.model.ConsentCategory;
import app.sdk.internal.core.util.StringUtils;
import app.sdk.internal.core.util.purposes.PurposesHelper;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In every getter, "localTheme" is the theme parsed from dataSource's UI config or saved UX
 * params, and "remoteTheme" is the one built from uiConfig or prompt JSON; the local object, when
 * present, is the one returned after merging.
 */
public class ThemeConfigReader {

    /**
     * Supplies getUiConfigJson, which may return null and is checked at each use, and
     * getLinkContext, the cached link whose textColor can override link colours; its static parse
     * helpers turn local nodes into text, button, link and status models.
     */
    public final ThemeDataParser dataSource;
    /**
     * Supplies the second JSON source through getJson, plus uiType, getPreferenceCenter and
     * getVendorList; the purpose and vendor details getters read uiType from here, while the other
     * getters take it as a parameter.
     */
    public final IndexedClickListener uiConfig;
    public final ShutterAction purposeParser;
    public final BrushMap merger;
    /**
     * Only its context is read, by getPermissionConsentTheme, to build a fresh
     * IndexedClickListener whose configJson holds the prompts node.
     */
    public PromptThemeReader buttonParser;
    /**
     * Only its context is read, by getPermissionConsentTheme, to open the shared preferences that
     * hold the saved UX params JSON.
     */
    public GroupSaver contextHolder;

    /**
     * Builds every collaborator from the same Context, so this constructor is the one that leaves
     * all six fields set.
     */
    public ThemeConfigReader(Context otObjectPrefsData) {
        this.dataSource = new ThemeDataParser(otObjectPrefsData);
        this.uiConfig = new IndexedClickListener(otObjectPrefsData);
        this.merger = new BrushMap();
        this.purposeParser = new ShutterAction();
        this.buttonParser = new PromptThemeReader(otObjectPrefsData);
        this.contextHolder = new GroupSaver(otObjectPrefsData);
    }

    /**
     * This form never assigns buttonParser or contextHolder, so they stay null and
     * getPermissionConsentTheme, which reads both, fails with an instance built here. uiType goes
     * into IndexedClickListener and becomes the uiConfig.uiType that the details getters read.
     */
    public ThemeConfigReader(Context otObjectPrefsData, int uiType) {
        this.dataSource = new ThemeDataParser(otObjectPrefsData);
        this.uiConfig = new IndexedClickListener(otObjectPrefsData, uiType);
        this.merger = new BrushMap();
        this.purposeParser = new ShutterAction();
    }

    /**
     * Returns a non-null theme in every path. If the saved params hold a
     * UIConfig.permissionConsentTheme node, that node is parsed and then merged with the age gate
     * pre-prompt; otherwise the theme built from the pre-prompt alone is returned, and it is empty
     * when there is no pre-prompt.
     */
    public final SoftAskClickListener getPermissionConsentTheme() throws JSONException {
        final GroupSaver holder = contextHolder;
        final Context context = holder.context;
        JSONObject propertiesJSONObject = new JSONObject();
        // Mode 0 is Context.MODE_PRIVATE. An absent key yields "", which keeps
        // propertiesJSONObject as an empty object, so no UIConfig is found and localTheme stays
        // null.
        final String savedParams = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                0).getString("OTT_UX_PARAMS_JSON", "");
        if (!StringUtils.isEmpty(savedParams)) {
            // A stored value that is not valid JSON throws JSONException out of this method,
            // because nothing here catches it.
            propertiesJSONObject = new JSONObject(savedParams);
        }
        JSONObject uiConfigJsonObject = null;
        JSONObject permissionConsentJsonObject = null;
        // parse general ui properties from UIConfig node
        if (propertiesJSONObject.has("UIConfig")) {
            uiConfigJsonObject = propertiesJSONObject.getJSONObject("UIConfig");
        }
        // Each level is checked before it is read, so a missing UIConfig or permissionConsentTheme
        // leaves permissionConsentJsonObject null and skips all local parsing.
        if (uiConfigJsonObject != null && uiConfigJsonObject.has("permissionConsentTheme")) {
            permissionConsentJsonObject = uiConfigJsonObject.getJSONObject("permissionConsentTheme");
        }
        // Staying null here is what sends the method into the branch that returns the pre-prompt
        // theme on its own at the end.
        SoftAskClickListener localTheme = null;
        if (permissionConsentJsonObject != null) {
            localTheme = new SoftAskClickListener();
            if (permissionConsentJsonObject.has("backgroundColor")) {
                localTheme.backgroundColor = permissionConsentJsonObject.getString("backgroundColor");
            }
            if (permissionConsentJsonObject.has("consentSummaryTheme")) {
                final JSONObject consentSummaryJsonObject = permissionConsentJsonObject.getJSONObject("consentSummaryTheme");
                if (consentSummaryJsonObject.has("title")) {
                    final JSONObject titleJsonObject = consentSummaryJsonObject.getJSONObject("title");
                    // the saved UX params are parsed again here; the result is not used
                    new JSONObject();
                    final String params = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                            0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(params)) {
                        new JSONObject(params);
                    }
                    // parse text property
                    final PcTextContent textData = new PcTextContent();
                    // The font is parsed even when the title node has no font keys, while
                    // alignment and colour are set only when their keys are present, so absent
                    // keys keep PcTextContent's defaults.
                    textData.font = ThemeDataParser.parseFont(titleJsonObject);
                    if (titleJsonObject.has("textAlignment")) {
                        textData.textAlignment = titleJsonObject.getString("textAlignment");
                    }
                    if (titleJsonObject.has("textColor")) {
                        textData.color = titleJsonObject.getString("textColor");
                    }
                    localTheme.titleText = textData;
                }
                if (consentSummaryJsonObject.has("description")) {
                    final JSONObject descriptionJsonObject = consentSummaryJsonObject.getJSONObject("description");
                    new JSONObject();
                    final String params = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                            0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(params)) {
                        new JSONObject(params);
                    }
                    // parse text property
                    final PcTextContent textData = new PcTextContent();
                    // Parsed in the same way as the title: the font comes from the node, and
                    // alignment and colour are copied only when present.
                    textData.font = ThemeDataParser.parseFont(descriptionJsonObject);
                    if (descriptionJsonObject.has("textAlignment")) {
                        textData.textAlignment = descriptionJsonObject.getString("textAlignment");
                    }
                    if (descriptionJsonObject.has("textColor")) {
                        textData.color = descriptionJsonObject.getString("textColor");
                    }
                    localTheme.descriptionText = textData;
                }
            }
            // giveConsent fills primaryButton and cancelConsent fills secondaryButton; either one
            // may be absent, which leaves that button null on the local theme.
            if (permissionConsentJsonObject.has("buttons")) {
                final JSONObject buttonsJsonObject = permissionConsentJsonObject.getJSONObject("buttons");
                if (buttonsJsonObject.has("giveConsent")) {
                    final JSONObject acceptAllButtonJsonObject = buttonsJsonObject.getJSONObject("giveConsent");
                    new JSONObject();
                    final String params = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                            0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(params)) {
                        new JSONObject(params);
                    }
                    // parse button properties
                    final ButtonProperty buttonData = new ButtonProperty();
                    // Border width and radius are kept as the raw strings from JSON, with no
                    // numeric parsing, so a value such as "2" is stored as "2".
                    buttonData.font = ThemeDataParser.parseFont(acceptAllButtonJsonObject);
                    if (acceptAllButtonJsonObject.has("backgroundColor")) {
                        buttonData.backgroundColor = acceptAllButtonJsonObject.getString("backgroundColor");
                    }
                    if (acceptAllButtonJsonObject.has("textColor")) {
                        buttonData.textColor = acceptAllButtonJsonObject.getString("textColor");
                    }
                    if (acceptAllButtonJsonObject.has("borderColor")) {
                        buttonData.borderColor = acceptAllButtonJsonObject.getString("borderColor");
                    }
                    if (acceptAllButtonJsonObject.has("borderWidth")) {
                        buttonData.borderWidth = acceptAllButtonJsonObject.getString("borderWidth");
                    }
                    if (acceptAllButtonJsonObject.has("borderRadius")) {
                        buttonData.borderRadius = acceptAllButtonJsonObject.getString("borderRadius");
                    }
                    // primaryButton is replaced only when giveConsent exists; otherwise any later
                    // merge gets a null local button.
                    localTheme.primaryButton = buttonData;
                }
                if (buttonsJsonObject.has("cancelConsent")) {
                    final JSONObject buttonJsonObject = buttonsJsonObject.getJSONObject("cancelConsent");
                    new JSONObject();
                    final String params = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                            0).getString("OTT_UX_PARAMS_JSON", "");
                    if (!StringUtils.isEmpty(params)) {
                        new JSONObject(params);
                    }
                    // parse button properties
                    final ButtonProperty buttonData = new ButtonProperty();
                    // Same field rules as the giveConsent button, read from the cancelConsent node
                    // instead.
                    buttonData.font = ThemeDataParser.parseFont(buttonJsonObject);
                    if (buttonJsonObject.has("backgroundColor")) {
                        buttonData.backgroundColor = buttonJsonObject.getString("backgroundColor");
                    }
                    if (buttonJsonObject.has("textColor")) {
                        buttonData.textColor = buttonJsonObject.getString("textColor");
                    }
                    if (buttonJsonObject.has("borderColor")) {
                        buttonData.borderColor = buttonJsonObject.getString("borderColor");
                    }
                    if (buttonJsonObject.has("borderWidth")) {
                        buttonData.borderWidth = buttonJsonObject.getString("borderWidth");
                    }
                    if (buttonJsonObject.has("borderRadius")) {
                        buttonData.borderRadius = buttonJsonObject.getString("borderRadius");
                    }
                    localTheme.secondaryButton = buttonData;
                }
            }
        }
        // read additional properties from the age gate pre-prompt.
        final JSONObject promptSource = new IndexedClickListener(buttonParser.context).configJson;
        JSONObject promptsJsonObject;
        JSONObject ageGateJsonObject;
        // The condition checks "prompts" before it reads it, and optJSONObject returns null when
        // ageGate is not an object, so either case leaves ageGateJsonObject null.
        if (promptSource.has("prompts") && (promptsJsonObject = promptSource.getJSONObject("prompts")).has("ageGate")) {
            ageGateJsonObject = promptsJsonObject.optJSONObject("ageGate");
        } else {
            ageGateJsonObject = null;
        }
        // Always created, even when no pre-prompt exists, which is why the method cannot return
        // null.
        final SoftAskClickListener remoteTheme = new SoftAskClickListener();
        if (ageGateJsonObject != null && ageGateJsonObject.has("prePrompt")) {
            // optJSONObject gives null when prePrompt is not a JSON object, and the null check
            // then skips every field.
            final JSONObject prePromptJsonObject = ageGateJsonObject.optJSONObject("prePrompt");
            if (prePromptJsonObject != null) {
                if (prePromptJsonObject.has("show")) {
                    // show is read as a string; optBoolean returns false when showLogo cannot be
                    // read as a boolean, and optString returns "" for a missing logoUrl.
                    remoteTheme.show = prePromptJsonObject.optString("show");
                }
                if (prePromptJsonObject.has("showLogo")) {
                    remoteTheme.showLogo = prePromptJsonObject.optBoolean("showLogo");
                }
                if (prePromptJsonObject.has("logoUrl")) {
                    remoteTheme.logoUrl = prePromptJsonObject.optString("logoUrl");
                }
                if (prePromptJsonObject.has("titleText")) {
                    final PcTextContent textData = new PcTextContent();
                    if (prePromptJsonObject.has("titleText")) {
                        // Only the text is filled from the pre-prompt; font, colour and alignment
                        // stay at their defaults, so styling comes from the merge with the local
                        // theme.
                        textData.text = prePromptJsonObject.getString("titleText");
                    }
                    remoteTheme.titleText = textData;
                }
                if (prePromptJsonObject.has("descriptionText")) {
                    final PcTextContent textData = new PcTextContent();
                    if (prePromptJsonObject.has("descriptionText")) {
                        textData.text = prePromptJsonObject.getString("descriptionText");
                    }
                    remoteTheme.descriptionText = textData;
                }
                if (prePromptJsonObject.has("primaryButtonText")) {
                    // The button model for the primary and secondary buttons is built by
                    // PromptThemeReader.parseButtonText from the named key of the pre-prompt.
                    remoteTheme.primaryButton = PromptThemeReader.parseButtonText(prePromptJsonObject, "primaryButtonText");
                }
                if (prePromptJsonObject.has("secondaryButtonText")) {
                    remoteTheme.secondaryButton = PromptThemeReader.parseButtonText(prePromptJsonObject, "secondaryButtonText");
                }
            }
        }
        // With no local node the pre-prompt theme is returned whole, show flag included.
        if (localTheme == null) {
            localTheme = remoteTheme;
        } else {
            // The logo fields are taken from the pre-prompt even when it lacks them, so a local
            // theme then carries the pre-prompt's default logoUrl and showLogo.
            localTheme.logoUrl = remoteTheme.logoUrl;
            localTheme.showLogo = remoteTheme.showLogo;
            final String backgroundColor = localTheme.backgroundColor;
            if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
                localTheme.backgroundColor = backgroundColor;
            }
            final PcTextContent titleText = localTheme.titleText;
            // Each merge gets the local object first and the pre-prompt one second; its return
            // value is not used and the same local reference is stored back, so any merged value
            // reaches the result only through changes made on that local object.
            BrushMap.mergeSoftText(titleText, remoteTheme.titleText);
            localTheme.titleText = titleText;
            final PcTextContent descriptionText = localTheme.descriptionText;
            BrushMap.mergeSoftText(descriptionText, remoteTheme.descriptionText);
            localTheme.descriptionText = descriptionText;
            final ButtonProperty primaryButton = localTheme.primaryButton;
            BrushMap.mergeSoftButton(primaryButton, remoteTheme.primaryButton);
            localTheme.primaryButton = primaryButton;
            final ButtonProperty secondaryButton = localTheme.secondaryButton;
            BrushMap.mergeSoftButton(secondaryButton, remoteTheme.secondaryButton);
            localTheme.secondaryButton = secondaryButton;
        }
        return localTheme;
    }

    /**
     * Returns null only when the UI config has no preferenceCenterTheme node and
     * uiConfig.getPreferenceCenter also returns null; otherwise it returns the local theme, merged
     * when a remote theme exists, or the remote one alone.
     */
    public final PreferenceCenterTheme getPreferenceCenterTheme(int uiType) throws JSONException {
        // May be null; then nodeJsonObject stays null and the local theme is skipped.
        final JSONObject propertiesJSONObject = dataSource.getUiConfigJson();
        JSONObject nodeJsonObject = null;
        JSONObject subNodeJsonObject = null;
        // parse general ui properties from preferenceCenterTheme node
        if (propertiesJSONObject != null) {
            if (propertiesJSONObject.has("preferenceCenterTheme")) {
                nodeJsonObject = propertiesJSONObject.getJSONObject("preferenceCenterTheme");
            }
        }
        // Stays null when the preferenceCenterTheme node is absent, and that picks the branch that
        // returns the remote theme further down.
        PreferenceCenterTheme localTheme = null;
        if (nodeJsonObject != null) {
            localTheme = new PreferenceCenterTheme();
            if (nodeJsonObject.has("backgroundColor")) {
                localTheme.backgroundColor = nodeJsonObject.getString("backgroundColor");
            }
            if (nodeJsonObject.has("lineBreakColor")) {
                localTheme.lineBreakColor = nodeJsonObject.getString("lineBreakColor");
            }
            if (nodeJsonObject.has("toggleThumbColorOn")) {
                localTheme.toggleThumbColorOn = nodeJsonObject.getString("toggleThumbColorOn");
            }
            if (nodeJsonObject.has("toggleThumbColorOff")) {
                localTheme.toggleThumbColorOff = nodeJsonObject.getString("toggleThumbColorOff");
            }
            if (nodeJsonObject.has("toggleTrackColor")) {
                localTheme.toggleTrackColor = nodeJsonObject.getString("toggleTrackColor");
            }
            if (nodeJsonObject.has("rightChevronColor")) {
                localTheme.rightChevronColor = nodeJsonObject.getString("rightChevronColor");
            }
            if (nodeJsonObject.has("showLogoOnPC")) {
                final LogoProperty theme = new LogoProperty();
                // getBoolean throws JSONException when the value cannot be read as a boolean; true
                // becomes the string "true" and false becomes "false".
                theme.show = String.valueOf(nodeJsonObject.getBoolean("showLogoOnPC"));
                localTheme.logo = theme;
            }
            if (nodeJsonObject.has("summary")) {
                subNodeJsonObject = nodeJsonObject.getJSONObject("summary");
                if (subNodeJsonObject.has("title")) {
                    final JSONObject titleJsonObject = subNodeJsonObject.getJSONObject("title");
                    // parse text property
                    localTheme.summaryTitle = ThemeDataParser.parseText(titleJsonObject);
                    // All four summary title fields get their own parseText call on the same title
                    // node, and each is later merged with its own remote counterpart.
                    localTheme.summaryTitleAlt = ThemeDataParser.parseText(titleJsonObject);
                    localTheme.summaryTitleHeader = ThemeDataParser.parseText(titleJsonObject);
                    localTheme.summaryTitleExtra = ThemeDataParser.parseText(titleJsonObject);
                }
                if (subNodeJsonObject.has("description")) {
                    final JSONObject descriptionJsonObject = subNodeJsonObject.getJSONObject("description");
                    // parse text property
                    localTheme.summaryDescription = ThemeDataParser.parseText(descriptionJsonObject);
                    // The two description fields are filled from the same node by separate calls,
                    // in the same way as the title fields.
                    localTheme.summaryDescriptionAlt = ThemeDataParser.parseText(descriptionJsonObject);
                }
            }
            if (nodeJsonObject.has("purposesTitle")) {
                final JSONObject titleJsonObject = nodeJsonObject.getJSONObject("purposesTitle");
                // parse text property
                localTheme.purposesTitle = ThemeDataParser.parseText(titleJsonObject);
                // The plain and Alt fields start from the same node; only purposesTitleAlt goes
                // through mergeText later, while purposesTitle goes through mergeItemText.
                localTheme.purposesTitleAlt = ThemeDataParser.parseText(titleJsonObject);
            }
            if (nodeJsonObject.has("purposesAlwaysActiveStatus")) {
                final JSONObject statusJsonObject = nodeJsonObject.getJSONObject("purposesAlwaysActiveStatus");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(statusJsonObject);
                localTheme.purposesAlwaysActiveStatus = textData;
            }
            if (nodeJsonObject.has("buttons")) {
                final JSONObject buttonsJsonObject = nodeJsonObject.getJSONObject("buttons");
                // The plain color key creates the CloseButtonProperty. The closeButton block below
                // writes into that same instance when present, or into a new one otherwise.
                if (buttonsJsonObject.has("closeButtonColor")) {
                    final String stringValue = buttonsJsonObject.getString("closeButtonColor");
                    final CloseButtonProperty theme = new CloseButtonProperty();
                    theme.color = stringValue;
                    localTheme.closeButton = theme;
                }
                if (buttonsJsonObject.has("closeButton")) {
                    final JSONObject buttonJsonObject = buttonsJsonObject.getJSONObject("closeButton");
                    // parse button properties
                    CloseButtonProperty buttonData = localTheme.closeButton != null ? localTheme.closeButton : new CloseButtonProperty();
                    final ButtonProperty btnProperty = ThemeDataParser.parseButton(buttonJsonObject);
                    // The button is kept only when it has a background colour. For example,
                    // {"backgroundColor":"#FFFFFF"} gives a visible button, but an empty
                    // backgroundColor leaves closeButton as set by closeButtonColor, or null if
                    // that key was absent too.
                    if (!StringUtils.isEmpty(btnProperty.backgroundColor)) {
                        btnProperty.visible = "true";
                        buttonData.button = btnProperty;
                        localTheme.closeButton = buttonData;
                    }
                }
                // backButtonColor is a plain string here, while the other buttons are parsed into
                // ButtonProperty models.
                if (buttonsJsonObject.has("backButtonColor")) {
                    localTheme.backButtonColor = buttonsJsonObject.getString("backButtonColor");
                }
                if (buttonsJsonObject.has("acceptAll")) {
                    final JSONObject acceptAllButtonJsonObject = buttonsJsonObject.getJSONObject("acceptAll");
                    // parse button properties
                    final ButtonProperty buttonData = ThemeDataParser.parseButton(acceptAllButtonJsonObject);
                    localTheme.acceptAll = buttonData;
                }
                if (buttonsJsonObject.has("rejectAll")) {
                    final JSONObject rejectAllButtonJsonObject = buttonsJsonObject.getJSONObject("rejectAll");
                    // parse button properties
                    final ButtonProperty buttonData = ThemeDataParser.parseButton(rejectAllButtonJsonObject);
                    localTheme.rejectAll = buttonData;
                }
                if (buttonsJsonObject.has("confirmMyChoice")) {
                    final JSONObject confirmChoice = buttonsJsonObject.getJSONObject("confirmMyChoice");
                    // parse button properties
                    final ButtonProperty buttonData = ThemeDataParser.parseButton(confirmChoice);
                    localTheme.confirmMyChoice = buttonData;
                }
            }
            if (nodeJsonObject.has("links")) {
                final JSONObject linksJsonObject = nodeJsonObject.getJSONObject("links");
                // policyLink and vendorList are the only links read from the local node;
                // additionalLink is never parsed locally and is only filled by merging.
                if (linksJsonObject.has("policyLink")) {
                    final JSONObject linkJsonObject = linksJsonObject.getJSONObject("policyLink");
                    // parse link property
                    final LinkTextProperty linkData = ThemeDataParser.parseLink(linkJsonObject);
                    localTheme.policyLink = linkData;
                }
                if (linksJsonObject.has("vendorList")) {
                    final JSONObject linkJsonObject = linksJsonObject.getJSONObject("vendorList");
                    // parse link property
                    final LinkTextProperty linkData = ThemeDataParser.parseLink(linkJsonObject);
                    localTheme.vendorList = linkData;
                }
            }
        }
        // read additional properties.
        final PreferenceCenterTheme remoteTheme = uiConfig.getPreferenceCenter(uiType);
        // The cached link is read after the remote theme is built; its textColor overrides policy
        // link colours in the no-local path and is passed into mergeLink in the merge path.
        final LinkContext cachedLink = dataSource.getLinkContext();

        // The no-local branch reaches the return with remoteTheme, which can be null, so callers
        // must handle a null result.
        PreferenceCenterTheme result = null;
        if (localTheme == null) {
            // Without a local theme, a non-empty cached colour is written into the remote policy
            // link text. Example: cached textColor "#1F6FEB" with a remote theme makes
            // policyLink.linkText.color "#1F6FEB"; with no remote theme, null is returned.
            if (cachedLink != null && !StringUtils.isEmpty(cachedLink.textColor)) {
                final String linkColor = cachedLink.textColor;
                if (remoteTheme == null) {
                    return result;
                }
                final LinkTextProperty policyLink = remoteTheme.policyLink;
                final PcTextContent linkText = policyLink.linkText;
                linkText.color = linkColor;
                policyLink.linkText = linkText;
                remoteTheme.policyLink = policyLink;
            }
            result = remoteTheme;
        } else {
            // A null remote theme skips merging, and the local theme is returned exactly as
            // parsed.
            if (remoteTheme != null) {
                // The merged string replaces the local value only when it is non-null and
                // non-empty, so an empty merge result leaves the local colour in place.
                final String backgroundColor = BrushMap.mergeString(localTheme.backgroundColor, remoteTheme.backgroundColor);
                if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
                    localTheme.backgroundColor = backgroundColor;
                }
                final String accentColor = BrushMap.mergeString(localTheme.accentColor, remoteTheme.accentColor);
                if (accentColor != null && !StringUtils.isEmpty(accentColor)) {
                    localTheme.accentColor = accentColor;
                }
                final String rightChevronColor = BrushMap.mergeString(localTheme.rightChevronColor, remoteTheme.rightChevronColor);
                if (rightChevronColor != null && !StringUtils.isEmpty(rightChevronColor)) {
                    localTheme.rightChevronColor = rightChevronColor;
                }
                // Display and layout options are copied from the remote theme without merging,
                // since the local node never sets them.
                localTheme.displayOption = remoteTheme.displayOption;
                final PcTextContent summaryTitle = localTheme.summaryTitle;
                BrushMap.mergeText(summaryTitle, remoteTheme.summaryTitle);
                localTheme.summaryTitle = summaryTitle;
                // Text merges pass the local object first and keep that reference, so results come
                // through changes made on the local object, the same pattern as in the permission
                // theme.
                final PcTextContent summaryTitleExtra = localTheme.summaryTitleExtra;
                BrushMap.mergeText(summaryTitleExtra, remoteTheme.summaryTitleExtra);
                localTheme.summaryTitleExtra = summaryTitleExtra;
                final PcTextContent sectionText = localTheme.sectionText;
                BrushMap.mergeText(sectionText, remoteTheme.sectionText);
                localTheme.sectionText = sectionText;
                final PcTextContent headerText = localTheme.headerText;
                BrushMap.mergeText(headerText, remoteTheme.headerText);
                localTheme.headerText = headerText;
                final PcTextContent footerText = localTheme.footerText;
                BrushMap.mergeText(footerText, remoteTheme.footerText);
                localTheme.footerText = footerText;
                // Unlike the colours above, primaryTextColor, titleColor and descriptionColor take
                // the merge result directly, even when it is null or empty.
                localTheme.primaryTextColor = BrushMap.mergeString(localTheme.primaryTextColor, remoteTheme.primaryTextColor);
                final PcTextContent summaryDescription = localTheme.summaryDescription;
                BrushMap.mergeText(summaryDescription, remoteTheme.summaryDescription);
                localTheme.summaryDescription = summaryDescription;
                final PcTextContent summaryDescriptionAlt = localTheme.summaryDescriptionAlt;
                BrushMap.mergeText(summaryDescriptionAlt, remoteTheme.summaryDescriptionAlt);
                localTheme.summaryDescriptionAlt = summaryDescriptionAlt;
                final PcTextContent summaryTitleAlt = localTheme.summaryTitleAlt;
                BrushMap.mergeText(summaryTitleAlt, remoteTheme.summaryTitleAlt);
                localTheme.summaryTitleAlt = summaryTitleAlt;
                final PcTextContent summaryTitleHeader = localTheme.summaryTitleHeader;
                BrushMap.mergeText(summaryTitleHeader, remoteTheme.summaryTitleHeader);
                localTheme.summaryTitleHeader = summaryTitleHeader;
                final PcTextContent purposesTitleAlt = localTheme.purposesTitleAlt;
                BrushMap.mergeText(purposesTitleAlt, remoteTheme.purposesTitleAlt);
                localTheme.purposesTitleAlt = purposesTitleAlt;
                localTheme.titleColor = BrushMap.mergeString(localTheme.titleColor, remoteTheme.titleColor);
                localTheme.descriptionColor = BrushMap.mergeString(localTheme.descriptionColor, remoteTheme.descriptionColor);
                // mergeLink also receives the cached link, and its result replaces the local link;
                // the URL is then always overwritten with the remote policy link URL, whatever the
                // local node held.
                final LinkTextProperty policyLink = BrushMap.mergeLink(localTheme.policyLink, remoteTheme.policyLink, cachedLink);
                policyLink.linkUrl = remoteTheme.policyLink.linkUrl;
                localTheme.policyLink = policyLink;
                final LinkTextProperty vendorList = localTheme.vendorList;
                BrushMap.mergeLinkText(vendorList, remoteTheme.vendorList);
                localTheme.vendorList = vendorList;
                final LinkTextProperty additionalLink = localTheme.additionalLink;
                BrushMap.mergeLinkText(additionalLink, remoteTheme.additionalLink);
                // additionalLink takes the remote text only when it is non-null, and always takes
                // the remote display flag, so the remote config controls whether the link is
                // shown.
                final PcTextContent remoteLinkText = remoteTheme.additionalLink.linkText;
                final String remoteText = remoteLinkText.text;
                if (remoteText != null) {
                    additionalLink.linkText.text = remoteText;
                }
                additionalLink.linkText.display = remoteLinkText.display;
                localTheme.additionalLink = additionalLink;
                localTheme.layoutOption = remoteTheme.layoutOption;
                final ButtonProperty acceptAll = localTheme.acceptAll;
                BrushMap.mergeButton(acceptAll, remoteTheme.acceptAll);
                localTheme.acceptAll = acceptAll;
                final ButtonProperty rejectAll = localTheme.rejectAll;
                BrushMap.mergeButton(rejectAll, remoteTheme.rejectAll);
                localTheme.rejectAll = rejectAll;
                final ButtonProperty confirmMyChoice = localTheme.confirmMyChoice;
                BrushMap.mergeButton(confirmMyChoice, remoteTheme.confirmMyChoice);
                localTheme.confirmMyChoice = confirmMyChoice;
                final CloseButtonProperty closeButton = localTheme.closeButton;
                BrushMap.mergeCloseButton(closeButton, remoteTheme.closeButton);
                localTheme.closeButton = closeButton;
                // After mergeItemText the remote status text wins whenever it is non-empty.
                // Example: remote "Always Active" over local "On" gives "Always Active"; a remote
                // "" keeps whatever the merge left.
                final PcTextContent alwaysActiveStatus = localTheme.purposesAlwaysActiveStatus;
                BrushMap.mergeItemText(alwaysActiveStatus, remoteTheme.purposesAlwaysActiveStatus);
                if (!StringUtils.isEmpty(remoteTheme.purposesAlwaysActiveStatus.text)) {
                    alwaysActiveStatus.text = remoteTheme.purposesAlwaysActiveStatus.text;
                }
                localTheme.purposesAlwaysActiveStatus = alwaysActiveStatus;
                final PcTextContent purposesTitle = localTheme.purposesTitle;
                BrushMap.mergeItemText(purposesTitle, remoteTheme.purposesTitle);
                localTheme.purposesTitle = purposesTitle;
                final LogoProperty logo = localTheme.logo;
                // The logo object from showLogoOnPC is merged with the remote logo; when the local
                // node had no showLogoOnPC, the local logo passed here is whatever
                // PreferenceCenterTheme starts with.
                BrushMap.mergeLogo(logo, remoteTheme.logo);
                localTheme.logo = logo;
                final String toggleThumbColorOn = BrushMap.mergeString(localTheme.toggleThumbColorOn, remoteTheme.toggleThumbColorOn);
                if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
                    localTheme.toggleThumbColorOn = toggleThumbColorOn;
                }
                final String toggleThumbColorOff = BrushMap.mergeString(localTheme.toggleThumbColorOff, remoteTheme.toggleThumbColorOff);
                if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
                    localTheme.toggleThumbColorOff = toggleThumbColorOff;
                }
                final String lineBreakColor = BrushMap.mergeString(localTheme.lineBreakColor, remoteTheme.lineBreakColor);
                if (lineBreakColor != null && !StringUtils.isEmpty(lineBreakColor)) {
                    localTheme.lineBreakColor = lineBreakColor;
                }
            }
            result = localTheme;
        }
        return result;
    }

    /**
     * Builds the purposes screen model from two JSON strings stored in preferences (UI data and
     * purpose data) together with uiConfig's JSON. A JSON failure while combining the two stored
     * payloads is logged, not thrown, but reads from uiConfig's JSON can still throw.
     */
    public final PurposesData getPurposesData(final PurposesHelper purposesHelper, int themeType) throws JSONException {
        // uiConfig's JSON supplies the logo flag, summary texts and the save button style; the
        // stored UC payloads supply the general labels, the buttons and the purposes.
        final JSONObject localFile = uiConfig.getJson();
        // parse general ui properties from UC PC Purposes node
        JSONArray pArrayUCMobile = new JSONArray();
        JSONObject msgUCMobile = new JSONObject();
        // Both payloads default to "" when absent. Parsing "" throws JSONException, which is
        // caught and logged below; with no UI payload msgUCMobile stays an empty object.
        String purposesUiDataJsonFromSdk = purposesHelper.prefsProvider.getPrefs().getString("OT_UC_PURPOSES_UI_SERVER_DATA", "");
        String purposesJsonFromSDK = purposesHelper.prefsProvider.getPrefs().getString("OT_UC_PURPOSES_PURPOSE_SERVER_DATA", "");

        try {
            msgUCMobile = new JSONObject(purposesUiDataJsonFromSdk);
            JSONObject genObject = msgUCMobile.optJSONObject("general");
            // Falls back to "topics" when the general object or its topicsLabel key is missing;
            // the label is handed to parseUcPurpose for every purpose.
            String topicsLabel = genObject != null ? genObject.optString("topicsLabel", "topics") : "topics";

            // Parsed as an object, not an array; the loop below walks it by index up to its key
            // count, so {"a":{},"b":{}} gives indexes 0 and 1.
            JSONObject arrayOfPurposeObjFromSDK = new JSONObject(purposesJsonFromSDK);
            JSONArray subEntityTopics = null;
            for (int x = 0; x < arrayOfPurposeObjFromSDK.length(); x++) {
                // The JSONArray returned by each call is passed into the next one, so state
                // carries from one purpose to the next; pArrayUCMobile is the array that later
                // becomes msgUCMobile's purposes.
                subEntityTopics = purposesHelper.parseUcPurpose(pArrayUCMobile, topicsLabel, arrayOfPurposeObjFromSDK, subEntityTopics, x);
                OTLogger.a(3, "UCPurposesDataHandler", "UCP purpose array :" + pArrayUCMobile);
            }
            // Written only after every purpose is processed; if any step throws, the rebuilt array
            // is never put, and msgUCMobile keeps whatever the UI payload held.
            msgUCMobile.put("purposes", pArrayUCMobile);
            OTLogger.a(3, "UCPurposesDataHandler", "UCP Object :" + msgUCMobile);

        } catch (JSONException ex) {
            // Severity 6 matches android.util.Log.ERROR. If the UI payload parsed but the purpose
            // payload did not, msgUCMobile keeps the parsed UI data, so general and buttons are
            // still applied below.
            ToStringHelper.logError(ex, new StringBuilder("Error in constructing Purposes data :"), 6, "UCPurposesDataHandler");

        }
        final PurposesData localTheme = new PurposesData();
        // Only general.show, options and pageHeader come from the UI payload; any other general
        // fields are ignored here.
        if (msgUCMobile.has("general")) {
            final JSONObject generalJsonObject = msgUCMobile.getJSONObject("general");
            if (generalJsonObject.has("show")) {
                localTheme.show = generalJsonObject.getString("show");
            }
            String optionsStr       = generalJsonObject.optString("options", "");
            // An absent or empty options value becomes "Options"; for example
            // {"options":"Choices"} keeps "Choices".
            localTheme.options = StringUtils.isEmpty(optionsStr) ? "Options" : optionsStr;
            if (generalJsonObject.has("pageHeader")) {
                String pageHeaderStr       = generalJsonObject.getString("pageHeader");
                // The "Consent Purposes" fallback applies only when pageHeader is present but
                // empty; an absent key leaves the field at its default.
                localTheme.pageHeader = StringUtils.isEmpty(pageHeaderStr) ? "Consent Purposes" : generalJsonObject.getString("pageHeader");
            }
        }
        if (localFile.has("general")) {
            final JSONObject generalJsonObject = localFile.getJSONObject("general");
            if (generalJsonObject.has("showOTLogo")) {
                // getBoolean throws JSONException when showOTLogo cannot be read as a boolean, and
                // that ends the whole method.
                boolean showLogo = generalJsonObject.getBoolean("showOTLogo");
                localTheme.showOTLogo = showLogo;
            }
        }
        // getJSONObject throws JSONException when uiConfig's JSON has no summary, so that node is
        // required for this method to return.
        final JSONObject summaryJsonObject = localFile.getJSONObject("summary");
        final PcTextContent textData = FocusChangeListener.parseText(summaryJsonObject, "title", themeType);
        // The title parsed from uiConfig's summary for this theme type is passed with msgUCMobile
        // to putText under "title", and is also stored on the result.
        FocusChangeListener.putText(msgUCMobile, textData, "title");
        localTheme.title = textData;
        final PcTextContent descriptionTextData = FocusChangeListener.parseText(summaryJsonObject, "description", themeType);
        FocusChangeListener.putText(msgUCMobile, descriptionTextData, "description");
        localTheme.description = descriptionTextData;
        if (msgUCMobile.has("buttons")) {
            final JSONObject buttonsJsonObject = msgUCMobile.getJSONObject("buttons");
            JSONObject savePrefsJsonObject = null;
            // The local savePreferencesButton takes priority for style: when it exists, the UC
            // saveChoiceButton supplies only the text.
            if (localFile.has("buttons") && localFile.getJSONObject("buttons").has("savePreferencesButton")) {
                savePrefsJsonObject = localFile.getJSONObject("buttons").getJSONObject("savePreferencesButton");
            }
            if (buttonsJsonObject.has("saveChoiceButton")) {
                final JSONObject saveChoiceButtonJsonObject = buttonsJsonObject.getJSONObject("saveChoiceButton");
                ButtonProperty buttonData;

                if (savePrefsJsonObject != null) {
                    buttonData = FocusChangeListener.parseButton(savePrefsJsonObject, themeType);
                } else {
                    buttonData = new ButtonProperty();
                    // Parse errors in this fallback are logged and swallowed, leaving a partly
                    // filled button instead of ending the method.
                    try {
                        if (saveChoiceButtonJsonObject.has("borderRadius")) {
                            buttonData.borderRadius = saveChoiceButtonJsonObject.getString("borderRadius");
                        }
                        if (saveChoiceButtonJsonObject.has("text")) {
                            buttonData.text = saveChoiceButtonJsonObject.getString("text");
                        }
                        buttonData.font = FocusChangeListener.parseFont(saveChoiceButtonJsonObject);
                    } catch (JSONException parseErr) {
                        ToStringHelper.logError(parseErr, new StringBuilder("Error in parsing button property :"), 6, "OneTrust");
                    }
                }

                // Runs in both branches, so the UC text replaces any text from
                // savePreferencesButton. Example: local text "Save" with UC text "Confirm" gives
                // "Confirm".
                if (saveChoiceButtonJsonObject.has("text")) {
                    buttonData.text = saveChoiceButtonJsonObject.getString("text");
                }
                localTheme.saveChoiceButton = buttonData;
            }
        }
        if (msgUCMobile.has("purposes")) {
            final JSONArray purposesJsonArray = msgUCMobile.getJSONArray("purposes");
            List<ConsentCategory> purposesArrayList = new ArrayList<>();

            // A purpose that fails to parse is logged and skipped, so the list can be shorter than
            // the array; a model is added only after the identity, labels and details steps all
            // succeed.
            for (int i = 0; i < purposesJsonArray.length(); i++) {
                final ConsentCategory model = new ConsentCategory();
                try {
                    final JSONObject iabPurposeJsonObject = purposesJsonArray.getJSONObject(i);
                    ShutterAction.parseIdentity(model, iabPurposeJsonObject);
                    ShutterAction.parseLabels(model, iabPurposeJsonObject);
                    ShutterAction.parseDetails(model, iabPurposeJsonObject);
                    purposesArrayList.add(model);
                } catch (JSONException parseErr) {
                    ToStringHelper.logError(parseErr, new StringBuilder("parsePurposeData error :"), 6, "OneTrust");
                }
            }
            localTheme.purposes = purposesArrayList;
            // Severity 3 matches android.util.Log.DEBUG; the list is logged after it is assigned.
            OTLogger.a(3, "OneTrust", "MOBILE_DATA_TITLE" + localTheme.purposes);
        }
        return localTheme;
    }

    /**
     * Parses purposeDetailsTheme from the UI config into a local theme, builds a second theme from
     * uiConfig's JSON using uiConfig.uiType, then returns the second alone or merges it into the
     * local one. The result is never null.
     */
    public final PurposeDetailsTheme getPurposeDetailsTheme() throws JSONException {
        final JSONObject propertiesJSONObject = dataSource.getUiConfigJson();
        JSONObject nodeJsonObject = null;
        // parse general ui properties from purposeDetailsTheme node
        if (propertiesJSONObject != null) {
            if (propertiesJSONObject.has("purposeDetailsTheme")) {
                nodeJsonObject = propertiesJSONObject.getJSONObject("purposeDetailsTheme");
            }
        }
        // Stays null when the node is absent, and that selects the no-local branch at the end.
        PurposeDetailsTheme localTheme = null;
        if (nodeJsonObject != null) {
            localTheme = new PurposeDetailsTheme();
            if (nodeJsonObject.has("backgroundColor")) {
                localTheme.backgroundColor = nodeJsonObject.getString("backgroundColor");
            }
            if (nodeJsonObject.has("lineBreakColor")) {
                localTheme.lineBreakColor = nodeJsonObject.getString("lineBreakColor");
            }
            if (nodeJsonObject.has("toggleThumbColorOn")) {
                localTheme.toggleThumbColorOn = nodeJsonObject.getString("toggleThumbColorOn");
            }
            if (nodeJsonObject.has("toggleThumbColorOff")) {
                localTheme.toggleThumbColorOff = nodeJsonObject.getString("toggleThumbColorOff");
            }
            if (nodeJsonObject.has("toggleTrackColor")) {
                localTheme.toggleTrackColor = nodeJsonObject.getString("toggleTrackColor");
            }
            if (nodeJsonObject.has("backButtonColor")) {
                localTheme.backButtonColor = nodeJsonObject.getString("backButtonColor");
            }
            if (nodeJsonObject.has("groupSummary")) {
                final JSONObject summaryJsonObject = nodeJsonObject.getJSONObject("groupSummary");
                if (summaryJsonObject.has("title")) {
                    final JSONObject titleJsonObject = summaryJsonObject.getJSONObject("title");
                    // parse text property
                    localTheme.groupSummaryTitle = ThemeDataParser.parseText(titleJsonObject);
                    // Both title fields come from the same node through separate calls, and each
                    // is merged with its own remote field.
                    localTheme.groupSummaryTitleAlt = ThemeDataParser.parseText(titleJsonObject);
                }
                if (summaryJsonObject.has("description")) {
                    final JSONObject descriptionJsonObject = summaryJsonObject.getJSONObject("description");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(descriptionJsonObject);
                    localTheme.groupSummaryDescription = textData;
                }
            }
            if (nodeJsonObject.has("consentTitle")) {
                final JSONObject titleJsonObject = nodeJsonObject.getJSONObject("consentTitle");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                localTheme.consentTitle = textData;
            }
            if (nodeJsonObject.has("legitInterestTitle")) {
                final JSONObject titleJsonObject = nodeJsonObject.getJSONObject("legitInterestTitle");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                localTheme.legitInterestTitle = textData;
            }
            if (nodeJsonObject.has("purposesAlwaysActiveStatus")) {
                final JSONObject statusJsonObject = nodeJsonObject.getJSONObject("purposesAlwaysActiveStatus");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(statusJsonObject);
                localTheme.purposesAlwaysActiveStatus = textData;
            }
            // Only vendorList, sdkList and fullLegalText are read from the links node; other keys
            // are ignored.
            if (nodeJsonObject.has("links")) {
                final JSONObject linksJsonObject = nodeJsonObject.getJSONObject("links");
                if (linksJsonObject.has("vendorList")) {
                    final JSONObject linkJsonObject = linksJsonObject.getJSONObject("vendorList");
                    // parse link property
                    final LinkTextProperty linkData = ThemeDataParser.parseLink(linkJsonObject);
                    localTheme.vendorList = linkData;
                }
                if (linksJsonObject.has("sdkList")) {
                    final JSONObject linkJsonObject = linksJsonObject.getJSONObject("sdkList");
                    // parse link property
                    final LinkTextProperty linkData = ThemeDataParser.parseLink(linkJsonObject);
                    localTheme.sdkList = linkData;
                }
                if (linksJsonObject.has("fullLegalText")) {
                    final JSONObject linkJsonObject = linksJsonObject.getJSONObject("fullLegalText");
                    // parse link property
                    final LinkTextProperty linkData = ThemeDataParser.parseLink(linkJsonObject);
                    localTheme.fullLegalText = linkData;
                }

            }
        }
        // read additional properties.
        final PurposeDetailsTheme remoteTheme = new PurposeDetailsTheme();
        final JSONObject localFile = uiConfig.getJson();
        // uiType comes from the uiConfig instance here, set by the two-argument constructor, not
        // from a method parameter.
        final int uiType = uiConfig.uiType;
        if (localFile.has("general")) {
            final JSONObject generalJsonObject = localFile.getJSONObject("general");
            String bgColorHex = generalJsonObject.optString("backgroundColor");
            String bgColorDarkHex = generalJsonObject.optString("backgroundColorDark");
            String toggleInactiveHex = "";
            // With uiType 11 only the Dark key counts, and there is no fallback to the plain key.
            // Example: backgroundColor "#FFFFFF" and backgroundColorDark "" give "" for 11 and
            // "#FFFFFF" otherwise.
            if (uiType == 11) {
                if (!StringUtils.isEmpty(bgColorDarkHex)) {
                    bgColorHex = bgColorDarkHex;
                } else {
                    bgColorHex = "";
                }
            } else if (StringUtils.isEmpty(bgColorHex)) {
                bgColorHex = "";
            }
            remoteTheme.backgroundColor = bgColorHex;
            String toggleActiveHex = generalJsonObject.optString("toggleActiveColor");
            String toggleActiveDarkHex = generalJsonObject.optString("toggleActiveColorDark");
            // Same rule for the active toggle: uiType 11 reads toggleActiveColorDark or "", other
            // types read toggleActiveColor or "".
            if (uiType == 11) {
                if (!StringUtils.isEmpty(toggleActiveDarkHex)) {
                    toggleActiveHex = toggleActiveDarkHex;
                } else {
                    toggleActiveHex = "";
                }
            } else if (StringUtils.isEmpty(toggleActiveHex)) {
                toggleActiveHex = "";
            }
            remoteTheme.toggleThumbColorOn = toggleActiveHex;
            // toggleInactiveHex starts as "" and is replaced only by a non-empty key for the
            // current uiType, which gives the same result as the two colours above.
            String toggleInactiveLightHex = generalJsonObject.optString("toggleInactiveColor");
            String toggleInactiveDarkHex = generalJsonObject.optString("toggleInactiveColorDark");
            if (uiType == 11) {
                if (!StringUtils.isEmpty(toggleInactiveDarkHex)) {
                    toggleInactiveHex = toggleInactiveDarkHex;
                }
            } else if (!StringUtils.isEmpty(toggleInactiveLightHex)) {
                toggleInactiveHex = toggleInactiveLightHex;
            }
            remoteTheme.toggleThumbColorOff = toggleInactiveHex;
        }
        if (localFile.has("purposeListItem")) {
            // The title style comes from purposeListItem's title keys for this uiType; a non-empty
            // summary.title.fontSize then overrides only the font size.
            final PcTextContent titleData = IndexedClickListener.parseTextStyle(localFile.getJSONObject("purposeListItem"), uiType,
                    "titleTextColor", "titleTextColorDark", "titleFontSize");
            if (localFile.has("summary")) {
                final JSONObject summaryJsonObject = localFile.getJSONObject("summary");
                if (summaryJsonObject.has("title")) {
                    final JSONObject titleJsonObject = summaryJsonObject.getJSONObject("title");
                    if (titleJsonObject.has("fontSize")) {
                        final String fontSize = titleJsonObject.getString("fontSize");
                        if (!StringUtils.isEmpty(fontSize)) {
                            // Writes into the font object held by titleData, so this assumes
                            // parseTextStyle always sets a font.
                            final FontProperty font = titleData.font;
                            font.fontSize = fontSize;
                            titleData.font = font;
                        }
                    }
                }
            }
            remoteTheme.groupSummaryTitle = titleData;
        }
        if (localFile.has("purposeListItem")) {
            final JSONObject purposeListItemJsonObject = localFile.getJSONObject("purposeListItem");
            // Parsed again from the same node for the Alt field, without the fontSize override
            // applied to groupSummaryTitle.
            remoteTheme.groupSummaryTitleAlt = IndexedClickListener.parseTextStyle(purposeListItemJsonObject, uiType,
                    "titleTextColor", "titleTextColorDark", "titleFontSize");
            remoteTheme.purposesAlwaysActiveStatus = IndexedClickListener.parseStatusText(purposeListItemJsonObject, uiType);
        }
        if (localFile.has("summary")) {
            final JSONObject summaryJsonObject = localFile.getJSONObject("summary");
            if (summaryJsonObject.has("description")) {
                final JSONObject descriptionJsonObject = summaryJsonObject.getJSONObject("description");
                // Description, consent title and legitimate interest title get their own
                // parseTextStyle calls on the same description node, so they hold equal values;
                // the back button takes the description colour.
                final PcTextContent descriptionData = IndexedClickListener.parseTextStyle(descriptionJsonObject, uiType, "textColor", "textColorDark", "fontSize");
                final PcTextContent consentTitleData = IndexedClickListener.parseTextStyle(descriptionJsonObject, uiType, "textColor", "textColorDark", "fontSize");
                final PcTextContent legitInterestData = IndexedClickListener.parseTextStyle(descriptionJsonObject, uiType, "textColor", "textColorDark", "fontSize");
                remoteTheme.groupSummaryDescription = descriptionData;
                remoteTheme.consentTitle = consentTitleData;
                remoteTheme.legitInterestTitle = legitInterestData;
                remoteTheme.backButtonColor = descriptionData.color;
            }
        }
        if (localFile.has("links")) {
            final JSONObject linksJsonObject = localFile.getJSONObject("links");
            if (linksJsonObject.has("policyLink")) {
                final JSONObject policyLinkJsonObject = linksJsonObject.getJSONObject("policyLink");
                // All three links are parsed from the policyLink node with the same arguments in
                // separate calls, so each gets its own result.
                final LinkTextProperty sdkListLink = IndexedClickListener.parseLink(policyLinkJsonObject, uiType, false);
                final LinkTextProperty vendorListLink = IndexedClickListener.parseLink(policyLinkJsonObject, uiType, false);
                final LinkTextProperty legalTextLink = IndexedClickListener.parseLink(policyLinkJsonObject, uiType, false);
                remoteTheme.sdkList = sdkListLink;
                remoteTheme.vendorList = vendorListLink;
                remoteTheme.fullLegalText = legalTextLink;
            }
        }
        final LinkContext cachedLink = dataSource.getLinkContext();

        if (localTheme == null) {
            // The override needs a cached link with a non-empty colour and a remote vendorList;
            // without them the remote links keep their parsed colours.
            if (cachedLink != null && !StringUtils.isEmpty(cachedLink.textColor) && remoteTheme.vendorList != null) {
                final String linkColor = cachedLink.textColor;
                final LinkTextProperty vendorListLink = remoteTheme.vendorList;
                final PcTextContent vendorListText = vendorListLink.linkText;
                // Once this block ends, all three link texts carry the cached colour: vendorList's
                // text is coloured, sdkList's text is coloured through sdkListText, and
                // fullLegalText is pointed at that same sdkList text object.
                vendorListText.color = linkColor;
                vendorListLink.linkText = vendorListText;
                remoteTheme.vendorList = vendorListLink;
                final LinkTextProperty sdkListLink = remoteTheme.sdkList;
                final PcTextContent sdkListText = sdkListLink.linkText;
                sdkListLink.linkText = sdkListText;
                remoteTheme.sdkList = sdkListLink;
                final LinkTextProperty legalTextLink = remoteTheme.fullLegalText;
                sdkListText.color = linkColor;
                legalTextLink.linkText = sdkListText;
                remoteTheme.fullLegalText = legalTextLink;
            }
            localTheme = remoteTheme;
        } else {
            // As in the other merges, a merged colour replaces the local one only when it is
            // non-empty.
            final String backgroundColor = BrushMap.mergeString(localTheme.backgroundColor, remoteTheme.backgroundColor);
            if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
                localTheme.backgroundColor = backgroundColor;
            }
            final String backButtonColor = BrushMap.mergeString(localTheme.backButtonColor, remoteTheme.backButtonColor);
            if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
                localTheme.backButtonColor = backButtonColor;
            }
            final String toggleThumbColorOn = BrushMap.mergeString(localTheme.toggleThumbColorOn, remoteTheme.toggleThumbColorOn);
            if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
                localTheme.toggleThumbColorOn = toggleThumbColorOn;
            }
            final String toggleThumbColorOff = BrushMap.mergeString(localTheme.toggleThumbColorOff, remoteTheme.toggleThumbColorOff);
            if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
                localTheme.toggleThumbColorOff = toggleThumbColorOff;
            }
            final PcTextContent groupSummaryTitle = localTheme.groupSummaryTitle;
            BrushMap.mergeText(groupSummaryTitle, remoteTheme.groupSummaryTitle);
            localTheme.groupSummaryTitle = groupSummaryTitle;
            final PcTextContent groupSummaryTitleAlt = localTheme.groupSummaryTitleAlt;
            BrushMap.mergeText(groupSummaryTitleAlt, remoteTheme.groupSummaryTitleAlt);
            localTheme.groupSummaryTitleAlt = groupSummaryTitleAlt;
            final PcTextContent groupSummaryDescription = localTheme.groupSummaryDescription;
            BrushMap.mergeText(groupSummaryDescription, remoteTheme.groupSummaryDescription);
            localTheme.groupSummaryDescription = groupSummaryDescription;
            final PcTextContent consentTitle = localTheme.consentTitle;
            BrushMap.mergeText(consentTitle, remoteTheme.consentTitle);
            localTheme.consentTitle = consentTitle;
            // Each link is replaced by the mergeLink result, which also gets the cached link so it
            // can apply the cached colour.
            localTheme.vendorList = BrushMap.mergeLink(localTheme.vendorList, remoteTheme.vendorList, cachedLink);
            localTheme.sdkList = BrushMap.mergeLink(localTheme.sdkList, remoteTheme.sdkList, cachedLink);
            localTheme.fullLegalText = BrushMap.mergeLink(localTheme.fullLegalText, remoteTheme.fullLegalText, cachedLink);
        }
        return localTheme;
    }

    /**
     * Same local and remote scheme as the other theme getters, for the SDK list. The whole body
     * runs inside a catch of Throwable that rethrows through sneakyThrow, so JSONException and
     * runtime errors reach the caller unchanged even though no throws clause is declared.
     */
    public final SdkListTheme getSdkListTheme(int uiType) {
        try {
            JSONObject nodeJsonObject = null;
            JSONObject vendorListSdkObject = null;
            JSONObject vendorObject = null;
            // parse SDK List UI properties from the UI config
            JSONObject sdkListObject = dataSource.getUiConfigJson();
            if (sdkListObject != null) {
                if (sdkListObject.has("sdkListTheme")) {
                    nodeJsonObject = sdkListObject.getJSONObject("sdkListTheme");
                }
            }

            // The UI config is read a second time to find vendorListTheme, which supplies the SDK
            // list's allowAllToggleText.
            JSONObject vendorObjectJson = dataSource.getUiConfigJson();
            if (vendorObjectJson != null && vendorObjectJson.has("vendorListTheme")) {
                vendorListSdkObject = vendorObjectJson.getJSONObject("vendorListTheme");
            }
            SdkListTheme localTheme = null;
            // Stays null when the sdkListTheme node is absent; in that case the vendorListTheme
            // text above is never applied.
            if (nodeJsonObject != null) {
                localTheme = new SdkListTheme();
                if (nodeJsonObject.has("backgroundColor")) {
                    localTheme.backgroundColor = nodeJsonObject.getString("backgroundColor");
                }
                if (nodeJsonObject.has("lineBreakColor")) {
                    localTheme.lineBreakColor = nodeJsonObject.getString("lineBreakColor");
                }
                if (nodeJsonObject.has("filterOnColor")) {
                    localTheme.filterOnColor = nodeJsonObject.getString("filterOnColor");
                }
                if (nodeJsonObject.has("filterOffColor")) {
                    localTheme.filterOffColor = nodeJsonObject.getString("filterOffColor");
                }
                if (nodeJsonObject.has("searchBar")) {
                    final JSONObject statusJsonObject = nodeJsonObject.getJSONObject("searchBar");
                    // parse status property
                    final StatusAction statusSearchData = ThemeDataParser.parseStatus(statusJsonObject);
                    localTheme.searchBar = statusSearchData;
                }
                if (nodeJsonObject.has("summary")) {
                    final JSONObject summaryJsonObject = nodeJsonObject.getJSONObject("summary");
                    if (summaryJsonObject.has("title")) {
                        final JSONObject titleJsonObject = summaryJsonObject.getJSONObject("title");
                        // parse text property
                        final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                        localTheme.summaryTitle = textData;
                    }
                    if (summaryJsonObject.has("description")) {
                        final JSONObject descriptionJsonObject = summaryJsonObject.getJSONObject("description");
                        // parse text property
                        final PcTextContent textData = ThemeDataParser.parseText(descriptionJsonObject);
                        localTheme.summaryDescription = textData;
                    }
                }
                // allowAllToggleText comes from the vendorListTheme node, not from sdkListTheme,
                // and only when sdkListTheme also exists.
                if (vendorListSdkObject != null && vendorListSdkObject.has("allowAllToggleText")) {
                    final JSONObject allowAllToggleTextJsonObject = vendorListSdkObject.getJSONObject("allowAllToggleText");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(allowAllToggleTextJsonObject);
                    localTheme.allowAllToggleText = textData;
                }
                if (nodeJsonObject.has("filterList")) {
                    final JSONObject filterJsonObject = nodeJsonObject.getJSONObject("filterList");
                    if (filterJsonObject.has("selectionColor")) {
                        localTheme.selectionColor = filterJsonObject.getString("selectionColor");
                    }
                    if (filterJsonObject.has("navItem")) {
                        final JSONObject navTextJsonObject = filterJsonObject.getJSONObject("navItem");
                        // parse text property
                        final PcTextContent navData = ThemeDataParser.parseText(navTextJsonObject);
                        localTheme.navItem = navData;
                    }
                    if (filterJsonObject.has("sdkItem")) {
                        final JSONObject sdkItemJsonObject = filterJsonObject.getJSONObject("sdkItem");
                        // parse text property
                        final PcTextContent sdkData = ThemeDataParser.parseText(sdkItemJsonObject);
                        localTheme.sdkItem = sdkData;
                    }
                    // Buttons sit inside filterList here, unlike the top-level buttons node in the
                    // vendor list getter.
                    if (filterJsonObject.has("buttons")) {
                        final JSONObject buttonsJsonObject = filterJsonObject.getJSONObject("buttons");
                        if (buttonsJsonObject.has("backButtonColor")) {
                            localTheme.backButtonColor = buttonsJsonObject.getString("backButtonColor");
                        }
                        if (buttonsJsonObject.has("applyFilter")) {
                            final JSONObject applyFilterJsonObject = buttonsJsonObject.getJSONObject("applyFilter");
                            // parse button property
                            final ButtonProperty buttonData = ThemeDataParser.parseButton(applyFilterJsonObject);
                            localTheme.applyFilter = buttonData;
                        }
                    }
                }
            }

            // read additional properties.
            final SdkListTheme remoteTheme = new SdkListTheme();
            final JSONObject localFile = uiConfig.getJson();
            // vendorList is stored for later, where its general node supplies the filter colours
            // and the search bar.
            if (localFile.has("vendorList")) {
                vendorObject = localFile.getJSONObject("vendorList");
            }
            if (localFile.has("general")) {
                final JSONObject generalJsonObject = localFile.getJSONObject("general");
                String genBgColorHex = generalJsonObject.optString("backgroundColor");
                String genBgColorDarkHex = generalJsonObject.optString("backgroundColorDark");
                // Uses the same rule as the purpose details colours: uiType 11 keeps only the Dark
                // value, other types keep only the plain value, and a missing value becomes "".
                if (uiType == 11) {
                    genBgColorHex = !StringUtils.isEmpty(genBgColorDarkHex) ? genBgColorDarkHex : "";
                } else {
                    genBgColorHex = StringUtils.isEmpty(genBgColorHex) ? "" : genBgColorHex;
                }
                remoteTheme.backgroundColor = genBgColorHex;

                String lineBreakColorHex = generalJsonObject.optString("lineBreakColor");
                String lineBreakColorDarkHex = generalJsonObject.optString("lineBreakColorDark");
                if (uiType == 11) {
                    lineBreakColorHex = !StringUtils.isEmpty(lineBreakColorDarkHex) ? lineBreakColorDarkHex : "";
                } else {
                    lineBreakColorHex = StringUtils.isEmpty(lineBreakColorHex) ? "" : lineBreakColorHex;
                }
                remoteTheme.lineBreakColor = lineBreakColorHex;
            }
            if (localFile.has("summary")) {
                final JSONObject summaryJsonObject = localFile.getJSONObject("summary");
                if (summaryJsonObject.has("description")) {
                    final JSONObject descriptionJsonObject = summaryJsonObject.getJSONObject("description");
                    final PcTextContent textData = IndexedClickListener.parseTextStyle(descriptionJsonObject, uiType, "textColor", "textColorDark", "fontSize");
                    remoteTheme.summaryDescription = textData;
                }
            }
            if (localFile.has("purposeListItem")) {
                final JSONObject purposeListItemJsonObject = localFile.getJSONObject("purposeListItem");
                final PcTextContent textData = IndexedClickListener.parseTextStyle(purposeListItemJsonObject, uiType, "titleTextColor", "titleTextColorDark", "titleFontSize");
                // One parsed text object is shared by summaryTitle, navItem and sdkItem, so a
                // change made to it through one field shows up through the others.
                remoteTheme.summaryTitle = textData;

                String titleColorHex = purposeListItemJsonObject.optString("titleTextColor");
                String titleColorDarkHex = purposeListItemJsonObject.optString("titleTextColorDark");
                if (uiType == 11) {
                    titleColorHex = !StringUtils.isEmpty(titleColorDarkHex) ? titleColorDarkHex : "";
                } else {
                    titleColorHex = StringUtils.isEmpty(titleColorHex) ? "" : titleColorHex;
                }
                // The title colour picked for this uiType also becomes the back button colour and
                // the selection colour.
                remoteTheme.backButtonColor = titleColorHex;

                remoteTheme.navItem = textData;
                remoteTheme.selectionColor = titleColorHex;
                remoteTheme.sdkItem = textData;
            }
            if (localFile.has("buttons")) {
                final JSONObject buttonsJsonObject = localFile.getJSONObject("buttons");
                if (buttonsJsonObject.has("savePreferencesButton")) {
                    final JSONObject buttonJsonObject = buttonsJsonObject.getJSONObject("savePreferencesButton");
                    // The remote apply filter button is styled from uiConfig's
                    // savePreferencesButton.
                    final ButtonProperty buttonData = FocusChangeListener.parseButton(buttonJsonObject, uiType);
                    remoteTheme.applyFilter = buttonData;
                }
            }
            // Filter colours, search bar and allowAllToggleText are set on the remote theme only
            // when uiConfig's JSON has vendorList.general.
            if ((vendorObject != null) && (vendorObject.has("general"))) {
                final JSONObject generalVendorJsonObject = vendorObject.getJSONObject("general");
                if (generalVendorJsonObject != null) {
                    if (generalVendorJsonObject.has("filter")) {
                        final JSONObject filterJsonObject = generalVendorJsonObject.getJSONObject("filter");
                        String filterColorHex = filterJsonObject.optString("color");
                        String filterColorDarkHex = filterJsonObject.optString("colorDark");
                        if (uiType == 11) {
                            filterColorHex = !StringUtils.isEmpty(filterColorDarkHex) ? filterColorDarkHex : "";
                        } else {
                            filterColorHex = StringUtils.isEmpty(filterColorHex) ? "" : filterColorHex;
                        }
                        remoteTheme.filterOffColor = filterColorHex;

                        String filterOnColorHex = filterJsonObject.optString("onColor");
                        String filterOnColorDarkHex = filterJsonObject.optString("onColorDark");
                        if (uiType == 11) {
                            // The onColor pair follows the same rule with the ternary reversed:
                            // uiType 11 gives onColorDark or "", other types give onColor or "".
                            filterOnColorHex = StringUtils.isEmpty(filterOnColorDarkHex) ? "" : filterOnColorDarkHex;
                        } else {
                            filterOnColorHex = !StringUtils.isEmpty(filterOnColorHex) ? filterOnColorHex : "";
                        }
                        remoteTheme.filterOnColor = filterOnColorHex;
                    }
                    if (generalVendorJsonObject != null && generalVendorJsonObject.has("searchBar")) {
                        final JSONObject searchBarJsonObject = generalVendorJsonObject.getJSONObject("searchBar");
                        // parse status and color properties
                        final StatusAction statusSearchData = IndexedClickListener.parseSearchBar(searchBarJsonObject, uiType);
                        remoteTheme.searchBar = statusSearchData;
                    }
                    // The remote allowAllToggleText comes from purposeListItem through
                    // parseListItem, and only inside this vendorList.general block.
                    if (localFile.has("purposeListItem")) {
                        final JSONObject purposeListItemJsonObject = localFile.getJSONObject("purposeListItem");
                        final PcTextContent textData = IndexedClickListener.parseListItem(purposeListItemJsonObject, uiType);
                        remoteTheme.allowAllToggleText = textData;
                    }
                }
            }

            if (localTheme == null) {
                // With no local node the remote theme is returned whole; it is never null, since
                // it is created before the merge.
                localTheme = remoteTheme;
            } else {
                final String backgroundColor = BrushMap.mergeString(localTheme.backgroundColor, remoteTheme.backgroundColor);
                if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
                    localTheme.backgroundColor = backgroundColor;
                }
                final String backButtonColor = BrushMap.mergeString(localTheme.backButtonColor, remoteTheme.backButtonColor);
                if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
                    localTheme.backButtonColor = backButtonColor;
                }
                final PcTextContent summaryTitle = localTheme.summaryTitle;
                BrushMap.mergeText(summaryTitle, remoteTheme.summaryTitle);
                localTheme.summaryTitle = summaryTitle;
                final PcTextContent summaryDescription = localTheme.summaryDescription;
                BrushMap.mergeText(summaryDescription, remoteTheme.summaryDescription);
                localTheme.summaryDescription = summaryDescription;
                final PcTextContent navItem = localTheme.navItem;
                BrushMap.mergeText(navItem, remoteTheme.navItem);
                localTheme.navItem = navItem;
                final ButtonProperty applyFilter = localTheme.applyFilter;
                BrushMap.mergeButton(applyFilter, remoteTheme.applyFilter);
                localTheme.applyFilter = applyFilter;
                final PcTextContent sdkItem = localTheme.sdkItem;
                BrushMap.mergeItemText(sdkItem, remoteTheme.sdkItem);
                localTheme.sdkItem = sdkItem;
                final String selectionColor = BrushMap.mergeString(localTheme.selectionColor, remoteTheme.selectionColor);
                final String filterOnColor = BrushMap.mergeString(localTheme.filterOnColor, remoteTheme.filterOnColor);
                // requireNonNull throws NullPointerException when the merge gives null; that
                // passes through the Throwable catch and reaches the caller unchanged.
                Objects.requireNonNull(filterOnColor);
                localTheme.filterOnColor = filterOnColor;
                final String filterOffColor = BrushMap.mergeString(localTheme.filterOffColor, remoteTheme.filterOffColor);
                Objects.requireNonNull(filterOffColor);
                localTheme.filterOffColor = filterOffColor;
                // The selection colour is applied only when non-empty, while the filter colours
                // above are applied whenever they are non-null, empty strings included.
                if (selectionColor != null && !StringUtils.isEmpty(selectionColor)) {
                    localTheme.selectionColor = selectionColor;
                }
                final StatusAction searchBar = localTheme.searchBar;
                BrushMap.mergeSearchBar(searchBar, remoteTheme.searchBar);
                localTheme.searchBar = searchBar;
                final PcTextContent allowAllToggleText = localTheme.allowAllToggleText;
                BrushMap.mergeText(allowAllToggleText, remoteTheme.allowAllToggleText);
                localTheme.allowAllToggleText = allowAllToggleText;
            }
            return localTheme;
        } catch (Throwable thrown) {
            // The throw keyword is here only for the compiler; sneakyThrow never returns, it
            // throws the original object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the vendor details theme from the vendorDetailsTheme node and from uiConfig's JSON,
     * using uiConfig.uiType. The result is never null.
     */
    public final VendorDetailsTheme getVendorDetailsTheme() throws JSONException {
        JSONObject vendorDetailsObject = dataSource.getUiConfigJson();
        JSONObject vendorDetailsNode = null;
        JSONObject summaryTitleJsonObject = null;
        // parse Vendor Details UI properties from the UI config.
        if (vendorDetailsObject != null) {
            if (vendorDetailsObject.has("vendorDetailsTheme")) {
                vendorDetailsNode = vendorDetailsObject.getJSONObject("vendorDetailsTheme");
            }
        }
        // Stays null when vendorDetailsTheme is absent, and that selects returning the remote
        // theme alone.
        VendorDetailsTheme localTheme = null;
        if (vendorDetailsNode != null) {
            localTheme = new VendorDetailsTheme();
            if (vendorDetailsNode.has("backgroundColor")) {
                localTheme.backgroundColor = vendorDetailsNode.getString("backgroundColor");
            }
            if (vendorDetailsNode.has("toggleThumbColorOn")) {
                localTheme.toggleThumbColorOn = vendorDetailsNode.getString("toggleThumbColorOn");
            }
            if (vendorDetailsNode.has("toggleThumbColorOff")) {
                localTheme.toggleThumbColorOff = vendorDetailsNode.getString("toggleThumbColorOff");
            }
            if (vendorDetailsNode.has("toggleTrackColor")) {
                localTheme.toggleTrackColor = vendorDetailsNode.getString("toggleTrackColor");
            }
            if (vendorDetailsNode.has("backButtonColor")) {
                localTheme.backButtonColor = vendorDetailsNode.getString("backButtonColor");
            }
            if (vendorDetailsNode.has("title")) {
                final JSONObject titleJsonObject = vendorDetailsNode.getJSONObject("title");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                localTheme.title = textData;
            }
            if (vendorDetailsNode.has("detailsSummary")) {
                final JSONObject summaryJsonObject = vendorDetailsNode.getJSONObject("detailsSummary");
                if (summaryJsonObject.has("title")) {
                    final JSONObject titleJsonObject = summaryJsonObject.getJSONObject("title");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                    localTheme.detailsSummaryTitle = textData;
                }
                if (summaryJsonObject.has("description")) {
                    final JSONObject descriptionJsonObject = summaryJsonObject.getJSONObject("description");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(descriptionJsonObject);
                    localTheme.detailsSummaryDescription = textData;
                }
            }
            if (vendorDetailsNode.has("consentTitle")) {
                final JSONObject titleJsonObject = vendorDetailsNode.getJSONObject("consentTitle");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                localTheme.consentTitle = textData;
            }
            if (vendorDetailsNode.has("legitInterestTitle")) {
                final JSONObject titleJsonObject = vendorDetailsNode.getJSONObject("legitInterestTitle");
                // parse text property
                final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                localTheme.legitInterestTitle = textData;
            }
            if (vendorDetailsNode.has("links")) {
                final JSONObject linksJsonObject = vendorDetailsNode.getJSONObject("links");
                // The local privacyNotice link fills privacyLink; the remote privacyLink comes
                // from uiConfig's policyLink node.
                if (linksJsonObject.has("privacyNotice")) {
                    final JSONObject linkJsonObject = linksJsonObject.getJSONObject("privacyNotice");
                    // parse link property
                    final LinkTextProperty linkData = ThemeDataParser.parseLink(linkJsonObject);
                    localTheme.privacyLink = linkData;
                }
            }
        }
        // read additional properties.
        final VendorDetailsTheme remoteTheme = new VendorDetailsTheme();
        final JSONObject localFile = uiConfig.getJson();
        final int uiType = uiConfig.uiType;
        if (localFile.has("general")) {
            final JSONObject generalJsonObject = localFile.getJSONObject("general");
            // ColorResolver.resolve picks between the plain and Dark values for this uiType, in
            // place of the inline checks used by the other getters.
            remoteTheme.backgroundColor = ColorResolver.resolve(uiType, generalJsonObject.optString("backgroundColor"), generalJsonObject.optString("backgroundColorDark"));
            final String toggleActiveColor = ColorResolver.resolve(uiType, generalJsonObject.optString("toggleActiveColor"),
                    generalJsonObject.optString("toggleActiveColorDark"));
            final String toggleInactiveColor = ColorResolver.resolve(uiType, generalJsonObject.optString("toggleInactiveColor"),
                    generalJsonObject.optString("toggleInactiveColorDark"));
            remoteTheme.toggleThumbColorOn = toggleActiveColor;
            remoteTheme.toggleThumbColorOff = toggleInactiveColor;
        }
        if (localFile.has("summary")) {
            final JSONObject summaryJsonObject = localFile.getJSONObject("summary");
            if (summaryJsonObject.has("description")) {
                final JSONObject descriptionJsonObject = summaryJsonObject.getJSONObject("description");
                // One text object parsed from summary.description is shared by four remote fields,
                // so they hold the same values and a change made through one shows in all.
                final PcTextContent textData = IndexedClickListener.parseTextStyle(descriptionJsonObject, uiType, "textColor", "textColorDark", "fontSize");
                remoteTheme.detailsSummaryDescription = textData;
                remoteTheme.detailsSummaryTitle = textData;
                remoteTheme.consentTitle = textData;
                remoteTheme.legitInterestTitle = textData;
                // The back button colour is resolved from the description's colour pair, so it
                // matches the colour of the shared description text.
                remoteTheme.backButtonColor = ColorResolver.resolve(uiType, descriptionJsonObject.optString("textColor"), descriptionJsonObject.optString("textColorDark"));
            }
        }
        JSONObject linksJsonObject;
        JSONObject policyLinkJsonObject;
        // The links node is looked up only when present, and policyLink only when links has it;
        // otherwise policyLinkJsonObject is null and privacyLink stays unset.
        if (localFile.has("links") && (linksJsonObject = localFile.getJSONObject("links")).has("policyLink")) {
            policyLinkJsonObject = linksJsonObject.getJSONObject("policyLink");
        } else {
            policyLinkJsonObject = null;
        }
        if (policyLinkJsonObject != null) {
            remoteTheme.privacyLink = IndexedClickListener.parseLink(policyLinkJsonObject, uiType, false);
        }
        if (localFile.has("summary")) {
            final JSONObject summaryJsonObject = localFile.getJSONObject("summary");
            if (summaryJsonObject.has("title")) {
                summaryTitleJsonObject = summaryJsonObject.getJSONObject("title");
            }
        }
        // The remote title is always created. Its font is set only when summary.title exists,
        // carrying only a font size, and its colour comes from purposeListItem's title colours.
        final PcTextContent titleData = new PcTextContent();
        if (summaryTitleJsonObject != null) {
            final FontProperty font = new FontProperty();
            if (summaryTitleJsonObject.has("fontSize")) {
                font.fontSize = summaryTitleJsonObject.getString("fontSize");
            }
            titleData.font = font;
        }
        if (localFile.has("purposeListItem")) {
            final JSONObject purposeListItemJsonObject = localFile.getJSONObject("purposeListItem");
            titleData.color = ColorResolver.resolve(uiType, purposeListItemJsonObject.optString("titleTextColor"), purposeListItemJsonObject.optString("titleTextColorDark"));
        }
        remoteTheme.title = titleData;
        final LinkContext cachedLink = dataSource.getLinkContext();

        if (localTheme == null) {
            // With no local theme and a cached colour, that colour replaces the remote privacy
            // link text colour; a null remote privacyLink skips this.
            if (cachedLink != null && !StringUtils.isEmpty(cachedLink.textColor) && remoteTheme.privacyLink != null) {
                final String linkColor = cachedLink.textColor;
                final LinkTextProperty privacyLink = remoteTheme.privacyLink;
                final PcTextContent linkText = privacyLink.linkText;
                linkText.color = linkColor;
                privacyLink.linkText = linkText;
                remoteTheme.privacyLink = privacyLink;
            }
            localTheme = remoteTheme;
        } else {
            // Only a non-empty merged colour replaces the local one, as in the other merges.
            final String backgroundColor = BrushMap.mergeString(localTheme.backgroundColor, remoteTheme.backgroundColor);
            if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
                localTheme.backgroundColor = backgroundColor;
            }
            final String backButtonColor = BrushMap.mergeString(localTheme.backButtonColor, remoteTheme.backButtonColor);
            if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
                localTheme.backButtonColor = backButtonColor;
            }
            final String toggleThumbColorOn = BrushMap.mergeString(localTheme.toggleThumbColorOn, remoteTheme.toggleThumbColorOn);
            if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
                localTheme.toggleThumbColorOn = toggleThumbColorOn;
            }
            final String toggleThumbColorOff = BrushMap.mergeString(localTheme.toggleThumbColorOff, remoteTheme.toggleThumbColorOff);
            if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
                localTheme.toggleThumbColorOff = toggleThumbColorOff;
            }
            final PcTextContent title = localTheme.title;
            BrushMap.mergeText(title, remoteTheme.title);
            localTheme.title = title;
            final PcTextContent detailsSummaryTitle = localTheme.detailsSummaryTitle;
            // The local details title is merged with the remote description; the two remote fields
            // are the same object, so this gives the same values as using the remote title field.
            BrushMap.mergeText(detailsSummaryTitle, remoteTheme.detailsSummaryDescription);
            localTheme.detailsSummaryTitle = detailsSummaryTitle;
            final PcTextContent detailsSummaryDescription = localTheme.detailsSummaryDescription;
            BrushMap.mergeText(detailsSummaryDescription, remoteTheme.detailsSummaryDescription);
            localTheme.detailsSummaryDescription = detailsSummaryDescription;
            // privacyLink is replaced by the mergeLink result, which also gets the cached link.
            localTheme.privacyLink = BrushMap.mergeLink(localTheme.privacyLink, remoteTheme.privacyLink, cachedLink);
            final PcTextContent consentTitle = localTheme.consentTitle;
            BrushMap.mergeText(consentTitle, remoteTheme.consentTitle);
            localTheme.consentTitle = consentTitle;
            final PcTextContent legitInterestTitle = localTheme.legitInterestTitle;
            BrushMap.mergeText(legitInterestTitle, remoteTheme.legitInterestTitle);
            localTheme.legitInterestTitle = legitInterestTitle;
        }
        return localTheme;
    }

    /**
     * Builds the vendor list theme from vendorListTheme and pageHeader in the UI config, then
     * merges the theme from uiConfig.getVendorList into it. This can return null when both sources
     * are missing, and errors are rethrown through sneakyThrow in the same way as in
     * getSdkListTheme.
     */
    public final VendorListTheme getVendorListTheme(int uiType) {
        try {
            // parse Vendor List UI properties from the UI config.
            JSONObject nodeJsonObject = null;
            JSONObject nodeJsonObject2 = null;
            JSONObject vendorListObject = dataSource.getUiConfigJson();
            if (vendorListObject != null) {
                if (vendorListObject.has("vendorListTheme")) {
                    nodeJsonObject = vendorListObject.getJSONObject("vendorListTheme");
                }
            }
            // Stays null when the node is absent; the remote theme then becomes the result, and it
            // may itself be null.
            VendorListTheme localTheme = null;
            if (nodeJsonObject != null) {
                localTheme = new VendorListTheme();
                if (nodeJsonObject.has("backgroundColor")) {
                    localTheme.backgroundColor = nodeJsonObject.getString("backgroundColor");
                }
                if (nodeJsonObject.has("lineBreakColor")) {
                    localTheme.lineBreakColor = nodeJsonObject.getString("lineBreakColor");
                }
                if (nodeJsonObject.has("filterOnColor")) {
                    localTheme.filterOnColor = nodeJsonObject.getString("filterOnColor");
                }
                if (nodeJsonObject.has("filterOffColor")) {
                    localTheme.filterOffColor = nodeJsonObject.getString("filterOffColor");
                }
                if (nodeJsonObject.has("filterSelectionColor")) {
                    localTheme.filterSelectionColor = nodeJsonObject.getString("filterSelectionColor");
                }
                if (nodeJsonObject.has("toggleThumbColorOn")) {
                    localTheme.toggleThumbColorOn = nodeJsonObject.getString("toggleThumbColorOn");
                }
                if (nodeJsonObject.has("toggleThumbColorOff")) {
                    localTheme.toggleThumbColorOff = nodeJsonObject.getString("toggleThumbColorOff");
                }
                if (nodeJsonObject.has("toggleTrackColor")) {
                    localTheme.toggleTrackColor = nodeJsonObject.getString("toggleTrackColor");
                }
                if (nodeJsonObject.has("rightChevronColor")) {
                    localTheme.rightChevronColor = nodeJsonObject.getString("rightChevronColor");
                }
                if (nodeJsonObject.has("searchBar")) {
                    final JSONObject statusJsonObject = nodeJsonObject.getJSONObject("searchBar");
                    // parse status and color properties
                    final StatusAction statusSearchData = ThemeDataParser.parseStatus(statusJsonObject);
                    localTheme.searchBar = statusSearchData;
                }
                if (nodeJsonObject.has("filterNavText")) {
                    final JSONObject filterNavTextJsonObject = nodeJsonObject.getJSONObject("filterNavText");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(filterNavTextJsonObject);
                    localTheme.filterNavText = textData;
                }
                if (nodeJsonObject.has("title")) {
                    final JSONObject titleJsonObject = nodeJsonObject.getJSONObject("title");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(titleJsonObject);
                    localTheme.title = textData;
                }
                if (nodeJsonObject.has("allowAllToggleText")) {
                    final JSONObject allowAllToggleTextJsonObject = nodeJsonObject.getJSONObject("allowAllToggleText");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(allowAllToggleTextJsonObject);
                    localTheme.allowAllToggleText = textData;
                }
                if (nodeJsonObject.has("filterItemTitle")) {
                    final JSONObject filterItemTitleJsonObject = nodeJsonObject.getJSONObject("filterItemTitle");
                    // parse text property
                    final PcTextContent textData = ThemeDataParser.parseText(filterItemTitleJsonObject);
                    localTheme.filterItemTitle = textData;
                }
                if (nodeJsonObject.has("buttons")) {
                    final JSONObject buttonsJsonObject = nodeJsonObject.getJSONObject("buttons");
                    if (buttonsJsonObject.has("backButtonColor")) {
                        localTheme.backButtonColor = buttonsJsonObject.getString("backButtonColor");
                    }
                    if (buttonsJsonObject.has("confirmMyChoices")) {
                        final JSONObject confirmMyChoices = buttonsJsonObject.getJSONObject("confirmMyChoices");
                        // parse button property
                        final ButtonProperty buttonData = ThemeDataParser.parseButton(confirmMyChoices);
                        localTheme.confirmMyChoices = buttonData;
                    }
                    if (buttonsJsonObject.has("applyFilter")) {
                        final JSONObject applyFilterJsonObject = buttonsJsonObject.getJSONObject("applyFilter");
                        // parse button property
                        final ButtonProperty buttonData = ThemeDataParser.parseButton(applyFilterJsonObject);
                        localTheme.applyFilter = buttonData;
                    }
                }
            }
            // pageHeader is a top-level node of the UI config, separate from vendorListTheme, and
            // gives the header title's font and colour.
            JSONObject JsonObject = dataSource.getUiConfigJson();
            if (JsonObject != null) {
                if (JsonObject.has("pageHeader")) {
                    nodeJsonObject2 = JsonObject.getJSONObject("pageHeader");
                }
            }
            PageHeader pageHeaderTheme = null;
            if (nodeJsonObject2 != null) {
                pageHeaderTheme = new PageHeader();
                final PcTextContent textData = new PcTextContent();
                // The header font is always parsed from the node, and the colour is copied only
                // when textColor exists.
                textData.font = ThemeDataParser.parseFont(nodeJsonObject2);
                if (nodeJsonObject2.has("textColor")) {
                    textData.color = nodeJsonObject2.getString("textColor");
                }
                pageHeaderTheme.headerTitle = textData;
            }
            if (pageHeaderTheme != null) {
                // without a local theme the page header goes to a new theme that is not kept
                (localTheme == null ? new VendorListTheme() : localTheme).pageHeader = pageHeaderTheme;
            }
            // read additional properties.
            final VendorListTheme remoteTheme = uiConfig.getVendorList(uiType);
            // With no local theme the remote result is returned as is, and it can be null.
            if (localTheme == null) {
                localTheme = remoteTheme;
            } else if (remoteTheme != null) {
                final String backButtonColor = BrushMap.mergeString(localTheme.backButtonColor, remoteTheme.backButtonColor);
                if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
                    localTheme.backButtonColor = backButtonColor;
                }
                final String backgroundColor = BrushMap.mergeString(localTheme.backgroundColor, remoteTheme.backgroundColor);
                if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
                    localTheme.backgroundColor = backgroundColor;
                }
                final String rightChevronColor = BrushMap.mergeString(localTheme.rightChevronColor, remoteTheme.rightChevronColor);
                if (rightChevronColor != null && !StringUtils.isEmpty(rightChevronColor)) {
                    localTheme.rightChevronColor = rightChevronColor;
                }
                final PcTextContent title = localTheme.title;
                BrushMap.mergeText(title, remoteTheme.title);
                localTheme.title = title;
                final PcTextContent filterNavText = localTheme.filterNavText;
                BrushMap.mergeText(filterNavText, remoteTheme.filterNavText);
                localTheme.filterNavText = filterNavText;
                final PcTextContent filterItemTitle = localTheme.filterItemTitle;
                BrushMap.mergeItemText(filterItemTitle, remoteTheme.filterItemTitle);
                localTheme.filterItemTitle = filterItemTitle;
                final String filterSelectionColor = BrushMap.mergeString(localTheme.filterSelectionColor, remoteTheme.filterSelectionColor);
                // A null merged filterSelectionColor throws NullPointerException, which the outer
                // catch rethrows unchanged.
                Objects.requireNonNull(filterSelectionColor);
                localTheme.filterSelectionColor = filterSelectionColor;
                final StatusAction searchBar = localTheme.searchBar;
                BrushMap.mergeSearchBar(searchBar, remoteTheme.searchBar);
                localTheme.searchBar = searchBar;
                final ButtonProperty confirmMyChoices = localTheme.confirmMyChoices;
                BrushMap.mergeButton(confirmMyChoices, remoteTheme.confirmMyChoices);
                localTheme.confirmMyChoices = confirmMyChoices;
                final ButtonProperty applyFilter = localTheme.applyFilter;
                BrushMap.mergeButton(applyFilter, remoteTheme.applyFilter);
                localTheme.applyFilter = applyFilter;
                // The filter colours take the merge result whenever it is non-null, even when
                // empty, while the toggle colours below change only when non-empty.
                final String filterOnColor = BrushMap.mergeString(localTheme.filterOnColor, remoteTheme.filterOnColor);
                Objects.requireNonNull(filterOnColor);
                localTheme.filterOnColor = filterOnColor;
                final String filterOffColor = BrushMap.mergeString(localTheme.filterOffColor, remoteTheme.filterOffColor);
                Objects.requireNonNull(filterOffColor);
                localTheme.filterOffColor = filterOffColor;
                final PcTextContent allowAllToggleText = localTheme.allowAllToggleText;
                BrushMap.mergeText(allowAllToggleText, remoteTheme.allowAllToggleText);
                localTheme.allowAllToggleText = allowAllToggleText;
                final String toggleThumbColorOn = BrushMap.mergeString(localTheme.toggleThumbColorOn, remoteTheme.toggleThumbColorOn);
                if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
                    localTheme.toggleThumbColorOn = toggleThumbColorOn;
                }
                final String toggleThumbColorOff = BrushMap.mergeString(localTheme.toggleThumbColorOff, remoteTheme.toggleThumbColorOff);
                if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
                    localTheme.toggleThumbColorOff = toggleThumbColorOff;
                }
            }
            return localTheme;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, and the original
        // throwable leaves as it is; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
