/*
 * Defines a tree of Gson-mapped classes for styling JSON whose root key "UIConfig" holds one theme
 * object per screen: banner, global, page header, permission consent, preference center, purpose
 * details, SDK list, vendor details and vendor list. Each screen theme nests small holder classes
 * that end in color strings, booleans and two leaf types: TypeFaceData for text styling and
 * TypeFaceWithBorder for bordered controls such as buttons and search bars. Every class starts
 * with non-null defaults (empty strings, false, FontTextStyle.Normal and fresh child objects), so
 * a newly built tree is complete before any JSON is read. The hand-written equals, hashCode and
 * toString methods each recurse through the whole tree, so two configs are equal only when every
 * leaf value matches.
 */
package com.welvozo.squishedpea.privacy.data

import com.google.gson.annotations.SerializedName

class OneTrustConfig {
    /**
     * Gson reads the JSON key "UIConfig" into this property through the annotation, so the Kotlin
     * name can change freely but the annotation string must keep matching the JSON. The property
     * is a val holding a default UIConfigData, so it is never null after construction.
     */
    @SerializedName("UIConfig")
    val uiConfig = UIConfigData()

    /**
     * Checks identity first, then the type, then delegates to UIConfigData.equals. That makes the
     * comparison deep: two separate OneTrustConfig objects are equal when every nested theme value
     * matches, not only when they share the same UIConfigData instance.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OneTrustConfig) return false
        if (uiConfig != o.uiConfig) return false
        return true
    }

    /**
     * Uses the child's hash directly because uiConfig is the only field compared in equals. This
     * keeps the equals/hashCode contract: equal configs always have equal hashes.
     */
    override fun hashCode(): Int = uiConfig.hashCode()

    /**
     * Prints the JSON key spelling "UIConfig" rather than the property name. The nested toString
     * calls expand the whole theme tree, so the output can be long.
     */
    override fun toString(): String = "OneTrustConfig(UIConfig=$uiConfig)"

    /**
     * Class for values from the key "UIConfig".
     */
    class UIConfigData {
        /**
         * The get functions exist because the backing properties below are private, and a private
         * Kotlin property gets no generated accessor, so these names do not clash on the JVM. If
         * one of the properties were made public, its generated getter would have the same
         * signature as the matching function here and the class would not compile. Each function
         * returns the held instance itself, so mutating a var inside a returned theme changes this
         * config and its equals and hashCode results.
         */
        fun getBannerTheme(): BannerTheme = bannerTheme
        fun getGlobalTheme(): GlobalTheme = globalTheme
        fun getPageHeader(): TypeFaceData = pageHeader
        fun getPermissionConsentTheme(): PermissionConsentTheme = permissionConsentTheme
        fun getPreferenceCenterTheme(): PreferenceCenterTheme = preferenceCenterTheme
        fun getPurposeDetailsTheme(): PurposeDetailsTheme = purposeDetailsTheme
        fun getSdkListTheme(): SdkListTheme = sdkListTheme
        fun getVendorDetailsTheme(): VendorDetailsTheme = vendorDetailsTheme
        fun getVendorListTheme(): VendorListTheme = vendorListTheme

        private val bannerTheme = BannerTheme()
        private val globalTheme = GlobalTheme()
        /**
         * This is the only theme field declared var. Because it is private, only code inside
         * UIConfigData can reassign it, and the getPageHeader() result always reflects the current
         * reference.
         */
        private var pageHeader = TypeFaceData()
        private val permissionConsentTheme = PermissionConsentTheme()
        private val preferenceCenterTheme = PreferenceCenterTheme()
        private val purposeDetailsTheme = PurposeDetailsTheme()
        private val sdkListTheme = SdkListTheme()
        private val vendorDetailsTheme = VendorDetailsTheme()
        private val vendorListTheme = VendorListTheme()

        /**
         * Compares the nine theme fields in declaration order and returns false at the first
         * mismatch. Each comparison calls that theme's own equals, so the check recurses down to
         * the string, boolean and enum leaves.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is UIConfigData) return false
            if (bannerTheme != o.bannerTheme) return false
            if (globalTheme != o.globalTheme) return false
            if (pageHeader != o.pageHeader) return false
            if (permissionConsentTheme != o.permissionConsentTheme) return false
            if (preferenceCenterTheme != o.preferenceCenterTheme) return false
            if (purposeDetailsTheme != o.purposeDetailsTheme) return false
            if (sdkListTheme != o.sdkListTheme) return false
            if (vendorDetailsTheme != o.vendorDetailsTheme) return false
            if (vendorListTheme != o.vendorListTheme) return false
            return true
        }

        /**
         * Builds a polynomial hash with multiplier 31 over the same nine fields that equals
         * compares. For example, if only two parts had hashes 2 and 5, the result would be 31 * 2
         * + 5 = 67. Int overflow wraps silently, which is harmless for hashing. Reordering the
         * lines changes the value but keeps equals and hashCode consistent, as long as the set of
         * fields matches the set used in equals.
         */
        override fun hashCode(): Int {
            var result = bannerTheme.hashCode()
            result = 31 * result + globalTheme.hashCode()
            result = 31 * result + pageHeader.hashCode()
            result = 31 * result + permissionConsentTheme.hashCode()
            result = 31 * result + preferenceCenterTheme.hashCode()
            result = 31 * result + purposeDetailsTheme.hashCode()
            result = 31 * result + sdkListTheme.hashCode()
            result = 31 * result + vendorDetailsTheme.hashCode()
            result = 31 * result + vendorListTheme.hashCode()
            return result
        }

        /**
         * Builds the description by concatenating each theme's own toString. A fully populated
         * config produces one long single-line string containing every nested color and font
         * value.
         */
        override fun toString(): String {
            return "UIConfigData(bannerTheme=$bannerTheme, " +
                "globalTheme=$globalTheme, " +
                "pageHeader=$pageHeader, " +
                "permissionConsentTheme=$permissionConsentTheme, " +
                "preferenceCenterTheme=$preferenceCenterTheme, " +
                "purposeDetailsTheme=$purposeDetailsTheme, " +
                "sdkListTheme=$sdkListTheme, " +
                "vendorDetailsTheme=$vendorDetailsTheme, vendorListTheme=$vendorListTheme)"
        }

        /**
         * Class for getting values of the banner theme from UIConfig object
         */
        class BannerTheme {
            /**
             * The three child holders are val and start as fresh instances, so callers can read
             * nested values such as summary.title without null checks. Only backgroundColor can be
             * reassigned from Kotlin.
             */
            val buttons = Buttons()
            val links = Links()
            val summary = Summary()
            var backgroundColor = ""

            /**
             * Compares backgroundColor first even though it is declared last. The order affects
             * only which mismatch is found first, never the result, and hashCode below uses the
             * same order.
             */
            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is BannerTheme) return false
                if (backgroundColor != o.backgroundColor) return false
                if (buttons != o.buttons) return false
                if (links != o.links) return false
                if (summary != o.summary) return false
                return true
            }

            /**
             * Starts with backgroundColor and folds in the three children, following the order
             * used in equals. Adding a field here without adding it to equals, or the reverse,
             * would let equal objects hash differently.
             */
            override fun hashCode(): Int {
                var result = backgroundColor.hashCode()
                result = 31 * result + buttons.hashCode()
                result = 31 * result + links.hashCode()
                result = 31 * result + summary.hashCode()
                return result
            }

            override fun toString(): String {
                return "BannerTheme(backgroundColor=$backgroundColor, buttons=$buttons," +
                    " links=$links, summary=$summary)"
            }

            /**
             * Class for the buttons in the Banner view
             */
            class Buttons {
                /**
                 * closeButtonColor is a plain color string kept alongside closeButton, a full
                 * TypeFaceWithBorder. Both are compared in equals, so two banners that differ only
                 * in this string are not equal.
                 */
                var closeButtonColor = ""
                var acceptAll = TypeFaceWithBorder()
                var closeButton = TypeFaceWithBorder()
                var rejectAll = TypeFaceWithBorder()
                var showPreferences = TypeFaceWithBorder()

                /**
                 * Because this class is nested, Buttons in the type check resolves to
                 * BannerTheme.Buttons. An instance of another nested Buttons class in this file
                 * never equals it, even with identical contents.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Buttons) return false
                    if (acceptAll != other.acceptAll) return false
                    if (closeButton != other.closeButton) return false
                    if (closeButtonColor != other.closeButtonColor) return false
                    if (rejectAll != other.rejectAll) return false
                    if (showPreferences != other.showPreferences) return false
                    return true
                }

                /**
                 * Uses the same five fields as equals, in the same order, and starts with
                 * acceptAll rather than the first declared field.
                 */
                override fun hashCode(): Int {
                    var result = acceptAll.hashCode()
                    result = 31 * result + closeButton.hashCode()
                    result = 31 * result + closeButtonColor.hashCode()
                    result = 31 * result + rejectAll.hashCode()
                    result = 31 * result + showPreferences.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Buttons(acceptAll=$acceptAll, " +
                        "closeButton=$closeButton, " +
                        "closeButtonColor=$closeButtonColor, " +
                        "rejectAll=$rejectAll, " +
                        "showPreferences=$showPreferences)"
                }
            }

            /**
             * Class for the links in the Banner view
             */
            class Links {
                /**
                 * Both links hold TypeFaceData values. Each is a var, so Kotlin code can swap in
                 * another TypeFaceData instance, and equals then compares the new instance by
                 * value.
                 */
                var policyLink = TypeFaceData()
                var vendorList = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Links) return false
                    if (policyLink != other.policyLink) return false
                    if (vendorList != other.vendorList) return false
                    return true
                }

                /**
                 * Two-field hash: for example, child hashes of 3 and 4 give 31 * 3 + 4 = 97.
                 */
                override fun hashCode(): Int {
                    var result = policyLink.hashCode()
                    result = 31 * result + vendorList.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Links(policyLink=$policyLink, vendorList=$vendorList)"
                }
            }

            /**
             * Class for the summary in the Banner view
             */
            class Summary {
                /**
                 * Holds the text styling for the banner's title and description. Both start as
                 * default TypeFaceData, so two fresh Summary objects compare equal.
                 */
                var description = TypeFaceData()
                var title = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Summary) return false
                    if (description != other.description) return false
                    if (title != other.title) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = description.hashCode()
                    result = 31 * result + title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Summary(description=$description, title=$title)"
                }
            }
        }

        /**
         * Class for the global theme in the UIConfig object
         */
        class GlobalTheme {
            /**
             * The global link color and underline flag are the only leaves of this theme. Neither
             * has an annotation, so the JSON keys must be spelled like the property names.
             */
            var linkColor = ""
            var shouldShowLinkUnderline = false

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GlobalTheme) return false
                if (linkColor != other.linkColor) return false
                if (shouldShowLinkUnderline != other.shouldShowLinkUnderline) return false
                return true
            }

            override fun hashCode(): Int {
                var result = linkColor.hashCode()
                // The boolean contributes 1 when true and 0 when false, and the if-expression
                // binds as the right operand of the addition. For example, with linkColor "a",
                // whose String hash is 97, true gives 31 * 97 + 1 = 3008 and false gives 3007.
                result = 31 * result + if (shouldShowLinkUnderline) 1 else 0
                return result
            }

            override fun toString(): String =
                "GlobalTheme(linkColor=$linkColor, shouldShowlinkUnderline=$shouldShowLinkUnderline)"
        }

        /**
         * Class for the permission consent screen
         */
        class PermissionConsentTheme {
            /**
             * backgroundColor is a val with an empty-string default, so Kotlin code cannot change
             * it after construction. The two child holders are always present.
             */
            val backgroundColor = ""
            val buttons = Buttons()
            val consentSummaryTheme = ConsentSummaryTheme()

            /**
             * Compares the color string and then recurses into the buttons and the consent
             * summary. The type check refers to this class only, so a different theme class with
             * the same field values is not equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PermissionConsentTheme) return false
                if (backgroundColor != other.backgroundColor) return false
                if (buttons != other.buttons) return false
                if (consentSummaryTheme != other.consentSummaryTheme) return false
                return true
            }

            override fun hashCode(): Int {
                var result = backgroundColor.hashCode()
                result = 31 * result + buttons.hashCode()
                result = 31 * result + consentSummaryTheme.hashCode()
                return result
            }

            override fun toString(): String {
                return "PermissionConsentTheme(backgroundColor=$backgroundColor," +
                    " buttons=$buttons, consentSummaryTheme=$consentSummaryTheme)"
            }

            /**
             * Class for the buttons in the permission consent screen
             */
            class Buttons {
                /**
                 * Holds the styling for the two buttons of this screen, each a TypeFaceWithBorder
                 * that carries colors, border values and font settings together.
                 */
                var cancelConsent = TypeFaceWithBorder()
                var giveConsent = TypeFaceWithBorder()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Buttons) return false
                    if (cancelConsent != other.cancelConsent) return false
                    if (giveConsent != other.giveConsent) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = cancelConsent.hashCode()
                    result = 31 * result + giveConsent.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Buttons(cancelConsent=$cancelConsent, giveConsent=$giveConsent)"
                }
            }

            /**
             * Class for the consent summary in the permission consent screen
             */
            class ConsentSummaryTheme {
                /**
                 * Same shape as the banner's Summary, but a separate class, so an instance never
                 * equals a BannerTheme.Summary.
                 */
                var description = TypeFaceData()
                var title = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ConsentSummaryTheme) return false
                    if (description != other.description) return false
                    if (title != other.title) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = description.hashCode()
                    result = 31 * result + title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "ConsentSummaryTheme(description=$description, title=$title)"
                }
            }
        }

        /**
         * Class for the preference center
         */
        class PreferenceCenterTheme {
            /**
             * Mixes val and var properties: only purposesAlwaysActiveStatus, purposesTitle and
             * toggleThumbColorOn can be reassigned from Kotlin. All twelve properties, including
             * showLogoOnPC, take part in equals, hashCode and toString.
             */
            val backgroundColor = ""
            val buttons = Buttons()
            val lineBreakColor = ""
            val links = Links()
            var purposesAlwaysActiveStatus = TypeFaceData()
            var purposesTitle = TypeFaceData()
            val rightChevronColor = ""
            val showLogoOnPC: Boolean = false
            val summary = Summary()
            val toggleThumbColorOff = ""
            var toggleThumbColorOn = ""
            val toggleTrackColor = ""

            /**
             * Walks all twelve fields in declaration order, recursing into buttons, links, summary
             * and the two TypeFaceData titles. The first difference returns false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PreferenceCenterTheme) return false
                if (backgroundColor != other.backgroundColor) return false
                if (buttons != other.buttons) return false
                if (lineBreakColor != other.lineBreakColor) return false
                if (links != other.links) return false
                if (purposesAlwaysActiveStatus != other.purposesAlwaysActiveStatus) return false
                if (purposesTitle != other.purposesTitle) return false
                if (rightChevronColor != other.rightChevronColor) return false
                if (showLogoOnPC != other.showLogoOnPC) return false
                if (summary != other.summary) return false
                if (toggleThumbColorOff != other.toggleThumbColorOff) return false
                if (toggleThumbColorOn != other.toggleThumbColorOn) return false
                if (toggleTrackColor != other.toggleTrackColor) return false
                return true
            }

            /**
             * Each step multiplies the running value by 31 before adding the next field's hash, so
             * both the field's value and its position affect the result.
             */
            override fun hashCode(): Int {
                var result = backgroundColor.hashCode()
                result = 31 * result + buttons.hashCode()
                result = 31 * result + lineBreakColor.hashCode()
                result = 31 * result + links.hashCode()
                result = 31 * result + purposesAlwaysActiveStatus.hashCode()
                result = 31 * result + purposesTitle.hashCode()
                result = 31 * result + rightChevronColor.hashCode()
                // The boolean maps to 1 or 0 in the same way as in GlobalTheme, keeping the hash
                // in step with the showLogoOnPC check in equals.
                result = 31 * result + if (showLogoOnPC) 1 else 0
                result = 31 * result + summary.hashCode()
                result = 31 * result + toggleThumbColorOff.hashCode()
                result = 31 * result + toggleThumbColorOn.hashCode()
                result = 31 * result + toggleTrackColor.hashCode()
                return result
            }

            /**
             * Uses the same field order as equals and prints each nested object through its own
             * toString.
             */
            override fun toString(): String {
                return "PreferenceCenterTheme(backgroundColor=$backgroundColor, " +
                    "buttons=$buttons," +
                    " lineBreakColor=$lineBreakColor," +
                    " links=$links," +
                    " purposesAlwaysActiveStatus=$purposesAlwaysActiveStatus," +
                    " purposesTitle=$purposesTitle," +
                    " rightChevronColor=$rightChevronColor," +
                    " showLogoOnPC=$showLogoOnPC," +
                    " summary=$summary," +
                    " toggleThumbColorOff=$toggleThumbColorOff," +
                    " toggleThumbColorOn=$toggleThumbColorOn," +
                    " toggleTrackColor=$toggleTrackColor)"
            }

            /**
             * Class for the buttons in the preference center
             */
            class Buttons {
                /**
                 * Has two plain color strings, backButtonColor and closeButtonColor, and four
                 * bordered button styles. The colors are val, while the four button styles are var
                 * and can be replaced.
                 */
                val backButtonColor = ""
                val closeButtonColor = ""
                var acceptAll = TypeFaceWithBorder()
                var closeButton = TypeFaceWithBorder()
                var confirmMyChoice = TypeFaceWithBorder()
                var rejectAll = TypeFaceWithBorder()

                /**
                 * Compares fields in alphabetical order rather than declaration order. hashCode
                 * follows that same alphabetical order.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Buttons) return false
                    if (acceptAll != other.acceptAll) return false
                    if (backButtonColor != other.backButtonColor) return false
                    if (closeButton != other.closeButton) return false
                    if (closeButtonColor != other.closeButtonColor) return false
                    if (confirmMyChoice != other.confirmMyChoice) return false
                    if (rejectAll != other.rejectAll) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = acceptAll.hashCode()
                    result = 31 * result + backButtonColor.hashCode()
                    result = 31 * result + closeButton.hashCode()
                    result = 31 * result + closeButtonColor.hashCode()
                    result = 31 * result + confirmMyChoice.hashCode()
                    result = 31 * result + rejectAll.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Buttons(acceptAll=$acceptAll, " +
                        "backButtonColor=$backButtonColor, " +
                        "closeButton=$closeButton, " +
                        "closeButtonColor=$closeButtonColor, " +
                        "confirmMyChoice=$confirmMyChoice, " +
                        "rejectAll=$rejectAll)"
                }
            }

            /**
             * Class for the links in the preference center
             */
            class Links {
                /**
                 * Has the same fields as the banner's Links but is a distinct nested class, so the
                 * two never compare equal.
                 */
                var policyLink = TypeFaceData()
                var vendorList = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Links) return false
                    if (policyLink != other.policyLink) return false
                    if (vendorList != other.vendorList) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = policyLink.hashCode()
                    result = 31 * result + vendorList.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Links(policyLink=$policyLink, vendorList=$vendorList)"
                }
            }

            /**
             * Class for the summary in the preference center
             */
            class Summary {
                /**
                 * Holds the title and description styling for the preference center. It follows
                 * the same two-field equality and hash pattern as the other summary classes.
                 */
                var description = TypeFaceData()
                var title = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Summary) return false
                    if (description != other.description) return false
                    if (title != other.title) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = description.hashCode()
                    result = 31 * result + title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Summary(description=$description, title=$title)"
                }
            }
        }

        /**
         * Class for the purpose details list
         */
        class PurposeDetailsTheme {
            /**
             * Only backButtonColor, consentTitle, legitInterestTitle, purposesAlwaysActiveStatus
             * and toggleThumbColorOn are var. The other six fields are fixed after construction
             * from Kotlin's point of view. All eleven fields take part in equality.
             */
            var backButtonColor = ""
            val backgroundColor = ""
            var consentTitle = TypeFaceData()
            val groupSummary = GroupSummary()
            var legitInterestTitle = TypeFaceData()
            val lineBreakColor = ""
            val links = Links()
            var purposesAlwaysActiveStatus = TypeFaceData()
            val toggleThumbColorOff = ""
            var toggleThumbColorOn = ""
            val toggleTrackColor = ""

            /**
             * Compares all eleven fields in declaration order, recursing into groupSummary and
             * links as well as the three TypeFaceData fields.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PurposeDetailsTheme) return false
                if (backButtonColor != other.backButtonColor) return false
                if (backgroundColor != other.backgroundColor) return false
                if (consentTitle != other.consentTitle) return false
                if (groupSummary != other.groupSummary) return false
                if (legitInterestTitle != other.legitInterestTitle) return false
                if (lineBreakColor != other.lineBreakColor) return false
                if (links != other.links) return false
                if (purposesAlwaysActiveStatus != other.purposesAlwaysActiveStatus) return false
                if (toggleThumbColorOff != other.toggleThumbColorOff) return false
                if (toggleThumbColorOn != other.toggleThumbColorOn) return false
                if (toggleTrackColor != other.toggleTrackColor) return false
                return true
            }

            /**
             * Starts with backButtonColor, the first field compared in equals, and folds in the
             * other ten fields with the multiplier 31.
             */
            override fun hashCode(): Int {
                var result = backButtonColor.hashCode()
                result = 31 * result + backgroundColor.hashCode()
                result = 31 * result + consentTitle.hashCode()
                result = 31 * result + groupSummary.hashCode()
                result = 31 * result + legitInterestTitle.hashCode()
                result = 31 * result + lineBreakColor.hashCode()
                result = 31 * result + links.hashCode()
                result = 31 * result + purposesAlwaysActiveStatus.hashCode()
                result = 31 * result + toggleThumbColorOff.hashCode()
                result = 31 * result + toggleThumbColorOn.hashCode()
                result = 31 * result + toggleTrackColor.hashCode()
                return result
            }

            override fun toString(): String {
                return "PurposeDetailsTheme(backButtonColor=$backButtonColor," +
                    " backgroundColor=$backgroundColor," +
                    " consentTitle=$consentTitle," +
                    " groupSummary=$groupSummary," +
                    " legitInterestTitle=$legitInterestTitle," +
                    " lineBreakColor=$lineBreakColor," +
                    " links=$links," +
                    " purposesAlwaysActiveStatus=$purposesAlwaysActiveStatus," +
                    " toggleThumbColorOff=$toggleThumbColorOff," +
                    " toggleThumbColorOn=$toggleThumbColorOn," +
                    " toggleTrackColor=$toggleTrackColor)"
            }

            /**
             * Class for the group summary in the purpose details list
             */
            class GroupSummary {
                /**
                 * Holds the styling for the title and description of the group summary. Both
                 * fields default to TypeFaceData with empty strings and Normal style.
                 */
                var description = TypeFaceData()
                var title = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is GroupSummary) return false
                    if (description != other.description) return false
                    if (title != other.title) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = description.hashCode()
                    result = 31 * result + title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "GroupSummary(description=$description, title=$title)"
                }
            }

            /**
             * Class for the links in the purpose details list
             */
            class Links {
                /**
                 * Holds three link stylings instead of the two found in the other Links classes.
                 * All three are compared and hashed in declaration order.
                 */
                var fullLegalText = TypeFaceData()
                var sdkList = TypeFaceData()
                var vendorList = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Links) return false
                    if (fullLegalText != other.fullLegalText) return false
                    if (sdkList != other.sdkList) return false
                    if (vendorList != other.vendorList) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = fullLegalText.hashCode()
                    result = 31 * result + sdkList.hashCode()
                    result = 31 * result + vendorList.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Links(fullLegalText=$fullLegalText," +
                        " sdkList=$sdkList, vendorList=$vendorList)"
                }
            }
        }

        /**
         * Class for the SDK list
         */
        class SdkListTheme {
            /**
             * searchBar is a TypeFaceWithBorder, so it carries border and background values in
             * addition to font settings. filterOnColor and filterOffColor are var and can be
             * reassigned, while backgroundColor and lineBreakColor are val.
             */
            val backgroundColor = ""
            val filterList = FilterList()
            var filterOffColor = ""
            var filterOnColor = ""
            val lineBreakColor = ""
            var searchBar = TypeFaceWithBorder()
            val summary = Summary()

            /**
             * Compares seven fields, recursing into filterList (which itself contains a Buttons
             * holder) and summary. Equality therefore goes four levels deep at this point.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SdkListTheme) return false
                if (backgroundColor != other.backgroundColor) return false
                if (filterList != other.filterList) return false
                if (filterOffColor != other.filterOffColor) return false
                if (filterOnColor != other.filterOnColor) return false
                if (lineBreakColor != other.lineBreakColor) return false
                if (searchBar != other.searchBar) return false
                if (summary != other.summary) return false
                return true
            }

            override fun hashCode(): Int {
                var result = backgroundColor.hashCode()
                result = 31 * result + filterList.hashCode()
                result = 31 * result + filterOffColor.hashCode()
                result = 31 * result + filterOnColor.hashCode()
                result = 31 * result + lineBreakColor.hashCode()
                result = 31 * result + searchBar.hashCode()
                result = 31 * result + summary.hashCode()
                return result
            }

            /**
             * Written as an expression body that concatenates the parts. The closing parenthesis
             * is a separate literal appended at the end.
             */
            override fun toString(): String =
                "SdkListTheme(backgroundColor=$backgroundColor, " +
                    "filterList=$filterList, " +
                    "filterOffColor=$filterOffColor, " +
                    "filterOnColor=$filterOnColor, " +
                    "lineBreakColor=$lineBreakColor, " +
                    "searchBar=$searchBar, " +
                    "summary=$summary" +
                    ")"

            /**
             * Class for the filter list in the SDK list object
             */
            class FilterList {
                /**
                 * buttons is val and always present. The two item stylings and selectionColor are
                 * var.
                 */
                val buttons = Buttons()
                var navItem = TypeFaceData()
                var sdkItem = TypeFaceData()
                var selectionColor = ""

                /**
                 * The Buttons type check here resolves to FilterList.Buttons, the nearest nested
                 * class with that name, not to any other Buttons class in this file.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is FilterList) return false
                    if (buttons != other.buttons) return false
                    if (navItem != other.navItem) return false
                    if (sdkItem != other.sdkItem) return false
                    if (selectionColor != other.selectionColor) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = buttons.hashCode()
                    result = 31 * result + navItem.hashCode()
                    result = 31 * result + sdkItem.hashCode()
                    result = 31 * result + selectionColor.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "FilterList(buttons=$buttons, " +
                        "navItem=$navItem, " +
                        "sdkItem=$sdkItem, " +
                        "selectionColor=$selectionColor)"
                }

                /**
                 * Class for the buttons in the filter list
                 */
                class Buttons {
                    /**
                     * Pairs one bordered button style with a plain back-button color string. Both
                     * are var and both take part in equality.
                     */
                    var applyFilter = TypeFaceWithBorder()
                    var backButtonColor = ""

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Buttons) return false
                        if (applyFilter != other.applyFilter) return false
                        if (backButtonColor != other.backButtonColor) return false
                        return true
                    }

                    /**
                     * Example: if applyFilter hashed to 10 and backButtonColor were "a" (String
                     * hash 97), the result would be 31 * 10 + 97 = 407.
                     */
                    override fun hashCode(): Int {
                        var result = applyFilter.hashCode()
                        result = 31 * result + backButtonColor.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Buttons(applyFilter=$applyFilter, " +
                            "backButtonColor=$backButtonColor)"
                    }
                }
            }

            /**
             * Class for the summary object in the SDK list
             */
            class Summary {
                /**
                 * This is SdkListTheme's own Summary class, which is distinct from the summary
                 * classes in the banner and the preference center.
                 */
                var description = TypeFaceData()
                var title = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Summary) return false
                    if (description != other.description) return false
                    if (title != other.title) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = description.hashCode()
                    result = 31 * result + title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Summary(description=$description, title=$title)"
                }
            }
        }

        /**
         * Class for the vendor details list
         */
        class VendorDetailsTheme {
            /**
             * Here backButtonColor is a val while backgroundColor is a var, which is the reverse
             * of PurposeDetailsTheme. Code that assigns these properties has to respect which ones
             * are mutable in each theme.
             */
            val backButtonColor = ""
            var backgroundColor = ""
            var consentTitle = TypeFaceData()
            val detailsSummary = DetailsSummary()
            var legitInterestTitle = TypeFaceData()
            val links = Links()
            var title = TypeFaceData()
            val toggleThumbColorOff = ""
            var toggleThumbColorOn = ""
            val toggleTrackColor = ""

            /**
             * Compares all ten fields in declaration order, recursing into detailsSummary, links
             * and the three TypeFaceData fields.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VendorDetailsTheme) return false
                if (backButtonColor != other.backButtonColor) return false
                if (backgroundColor != other.backgroundColor) return false
                if (consentTitle != other.consentTitle) return false
                if (detailsSummary != other.detailsSummary) return false
                if (legitInterestTitle != other.legitInterestTitle) return false
                if (links != other.links) return false
                if (title != other.title) return false
                if (toggleThumbColorOff != other.toggleThumbColorOff) return false
                if (toggleThumbColorOn != other.toggleThumbColorOn) return false
                if (toggleTrackColor != other.toggleTrackColor) return false
                return true
            }

            /**
             * Uses the same ten fields as equals in the same order, so equal vendor detail themes
             * always produce equal hashes.
             */
            override fun hashCode(): Int {
                var result = backButtonColor.hashCode()
                result = 31 * result + backgroundColor.hashCode()
                result = 31 * result + consentTitle.hashCode()
                result = 31 * result + detailsSummary.hashCode()
                result = 31 * result + legitInterestTitle.hashCode()
                result = 31 * result + links.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + toggleThumbColorOff.hashCode()
                result = 31 * result + toggleThumbColorOn.hashCode()
                result = 31 * result + toggleTrackColor.hashCode()
                return result
            }

            override fun toString(): String {
                return "VendorDetailsTheme(backButtonColor=$backButtonColor," +
                    " backgroundColor=$backgroundColor," +
                    " consentTitle=$consentTitle," +
                    " detailsSummary=$detailsSummary," +
                    " legitInterestTitle=$legitInterestTitle," +
                    " links=$links," +
                    " title=$title," +
                    " toggleThumbColorOff=$toggleThumbColorOff," +
                    " toggleThumbColorOn=$toggleThumbColorOn," +
                    " toggleTrackColor=$toggleTrackColor)"
            }

            /**
             * Class for the details summary object in the vendor details
             */
            class DetailsSummary {
                /**
                 * Holds the title and description styling for the vendor details summary. It
                 * follows the same two-field equality and hash pattern as the other summary
                 * classes.
                 */
                var description = TypeFaceData()
                var title = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is DetailsSummary) return false
                    if (description != other.description) return false
                    if (title != other.title) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = description.hashCode()
                    result = 31 * result + title.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "DetailsSummary(description=$description, title=$title)"
                }
            }

            /**
             * Class for the links object in the vendor details
             */
            class Links {
                /**
                 * privacyNotice is the only field, so equality and hashing reduce to those of this
                 * single TypeFaceData.
                 */
                var privacyNotice = TypeFaceData()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Links) return false
                    if (privacyNotice != other.privacyNotice) return false
                    return true
                }

                override fun hashCode(): Int = privacyNotice.hashCode()

                override fun toString(): String = "Links(privacyNotice=$privacyNotice)"
            }
        }

        /**
         * Class for the vendor list
         */
        class VendorListTheme {
            /**
             * Nine color strings, a Buttons holder and five text or bordered styles make up
             * fifteen fields. Among the colors, only toggleThumbColorOn is var. The blank lines
             * group the fields but do not affect equality.
             */
            val backgroundColor = ""
            val buttons = Buttons()
            val lineBreakColor = ""
            val filterSelectionColor = ""
            val toggleThumbColorOff = ""

            var toggleThumbColorOn = ""
            val toggleTrackColor = ""
            val rightChevronColor = ""
            val filterOnColor = ""
            val filterOffColor = ""

            var allowAllToggleText = TypeFaceData()
            var filterItemTitle = TypeFaceData()
            var filterNavText = TypeFaceData()
            var searchBar = TypeFaceWithBorder()
            var title = TypeFaceData()

            /**
             * Compares the fifteen fields in alphabetical order, not declaration order. hashCode
             * uses the same alphabetical order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VendorListTheme) return false
                if (allowAllToggleText != other.allowAllToggleText) return false
                if (backgroundColor != other.backgroundColor) return false
                if (buttons != other.buttons) return false
                if (filterItemTitle != other.filterItemTitle) return false
                if (filterNavText != other.filterNavText) return false
                if (filterOffColor != other.filterOffColor) return false
                if (filterOnColor != other.filterOnColor) return false
                if (filterSelectionColor != other.filterSelectionColor) return false
                if (lineBreakColor != other.lineBreakColor) return false
                if (rightChevronColor != other.rightChevronColor) return false
                if (searchBar != other.searchBar) return false
                if (title != other.title) return false
                if (toggleThumbColorOff != other.toggleThumbColorOff) return false
                if (toggleThumbColorOn != other.toggleThumbColorOn) return false
                if (toggleTrackColor != other.toggleTrackColor) return false
                return true
            }

            /**
             * Folds fifteen field hashes with the multiplier 31. Overflow is expected and wraps
             * without error.
             */
            override fun hashCode(): Int {
                var result = allowAllToggleText.hashCode()
                result = 31 * result + backgroundColor.hashCode()
                result = 31 * result + buttons.hashCode()
                result = 31 * result + filterItemTitle.hashCode()
                result = 31 * result + filterNavText.hashCode()
                result = 31 * result + filterOffColor.hashCode()
                result = 31 * result + filterOnColor.hashCode()
                result = 31 * result + filterSelectionColor.hashCode()
                result = 31 * result + lineBreakColor.hashCode()
                result = 31 * result + rightChevronColor.hashCode()
                result = 31 * result + searchBar.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + toggleThumbColorOff.hashCode()
                result = 31 * result + toggleThumbColorOn.hashCode()
                result = 31 * result + toggleTrackColor.hashCode()
                return result
            }

            override fun toString(): String {
                return "VendorListTheme(allowAllToggleText=$allowAllToggleText," +
                    " backgroundColor=$backgroundColor," +
                    " buttons=$buttons," +
                    " filterItemTitle=$filterItemTitle," +
                    " filterNavText=$filterNavText," +
                    " filterOffColor=$filterOffColor," +
                    " filterOnColor=$filterOnColor," +
                    " filterSelectionColor=$filterSelectionColor," +
                    " lineBreakColor=$lineBreakColor," +
                    " rightChevronColor=$rightChevronColor," +
                    " searchBar=$searchBar," +
                    " title=$title," +
                    " toggleThumbColorOff=$toggleThumbColorOff," +
                    " toggleThumbColorOn=$toggleThumbColorOn," +
                    " toggleTrackColor=$toggleTrackColor)"
            }

            /**
             * Class for the buttons object in the vendor list
             */
            class Buttons {
                /**
                 * Two bordered button styles around a val color string. The confirmMyChoices
                 * property here is plural, unlike confirmMyChoice in the preference center
                 * Buttons, so JSON for each theme must use the matching spelling.
                 */
                var applyFilter = TypeFaceWithBorder()
                val backButtonColor = ""
                var confirmMyChoices = TypeFaceWithBorder()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Buttons) return false
                    if (applyFilter != other.applyFilter) return false
                    if (backButtonColor != other.backButtonColor) return false
                    if (confirmMyChoices != other.confirmMyChoices) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = applyFilter.hashCode()
                    result = 31 * result + backButtonColor.hashCode()
                    result = 31 * result + confirmMyChoices.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Buttons(applyFilter=$applyFilter, " +
                        "backButtonColor=$backButtonColor, " +
                        "confirmMyChoices=$confirmMyChoices)"
                }
            }
        }
    }

    /**
     * Base class for typeface values
     */
    abstract class TypeFace(
        fontName: String,
        fontSize: String,
        fontTextStyle: FontTextStyle,
        textColor: String,
        typeFaceKey: String
    )

    /**
     * Class for type faces in OneTrust.
     */
    class TypeFaceData : TypeFace(
        fontName = "",
        fontSize = "",
        fontTextStyle = FontTextStyle.Normal,
        textColor = "",
        typeFaceKey = ""
    ) {
        /**
         * These properties carry their own defaults and receive no constructor arguments. The
         * literal values passed to TypeFace above therefore do not set them. fontName, fontSize
         * and textColor are val, while fontTextStyle and typeFaceKey can be reassigned from
         * Kotlin.
         */
        val fontName = ""
        val fontSize = ""
        var fontTextStyle = FontTextStyle.Normal
        val textColor = ""
        var typeFaceKey = ""

        /**
         * Requires the other object to be a TypeFaceData. A TypeFaceWithBorder with identical font
         * values is never equal, because both classes extend TypeFace separately.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TypeFaceData) return false
            if (fontName != other.fontName) return false
            if (fontSize != other.fontSize) return false
            if (fontTextStyle != other.fontTextStyle) return false
            if (textColor != other.textColor) return false
            if (typeFaceKey != other.typeFaceKey) return false
            return true
        }

        /**
         * fontTextStyle is an enum, and an enum's hashCode on the JVM is identity-based. So equal
         * TypeFaceData objects hash alike within one process, but the numeric value can differ
         * between runs and should not be stored.
         */
        override fun hashCode(): Int {
            var result = fontName.hashCode()
            result = 31 * result + fontSize.hashCode()
            result = 31 * result + fontTextStyle.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + typeFaceKey.hashCode()
            return result
        }

        /**
         * Prints all five font fields in the order used by equals and hashCode.
         */
        override fun toString(): String {
            return "TypeFaceData(fontName=$fontName, " +
                "fontSize=$fontSize, " +
                "fontTextStyle=$fontTextStyle, " +
                "textColor=$textColor, " +
                "typeFaceKey=$typeFaceKey" +
                ")"
        }
    }

    /**
     * Gson maps these constants to and from the annotated strings rather than the constant names.
     * For example, a JSON value "1" becomes Bold, and Bold is written back as "1". Renaming a
     * constant keeps the JSON format but changes the name shown by toString.
     */
    enum class FontTextStyle {
        @SerializedName("0")
        Normal,

        @SerializedName("1")
        Bold,

        @SerializedName("2")
        Italic,

        /**
         * The underscore in Bold_Italic appears as written in every toString output that includes
         * a font style.
         */
        @SerializedName("3")
        Bold_Italic
    }

    /**
     * Class for type faces with a border in OneTrust.
     */
    class TypeFaceWithBorder(
        var backgroundColor: String = "",
        val borderColor: String = "",
        val borderRadius: String = "",
        val borderWidth: String = "",
        val fontName: String = "",
        val fontSize: String = "",
        var fontTextStyle: FontTextStyle = FontTextStyle.Normal,
        var textColor: String = "",
        var typeFaceKey: String = ""
    ) : TypeFace(
        fontName,
        fontSize,
        fontTextStyle,
        textColor,
        typeFaceKey
    ) {

        /**
         * All constructor parameters have defaults, so Kotlin also generates a no-argument
         * constructor, which gives every field its default before JSON values are applied. equals
         * compares all nine properties, and the type check rejects TypeFaceData even when its font
         * values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TypeFaceWithBorder) return false
            if (backgroundColor != other.backgroundColor) return false
            if (borderColor != other.borderColor) return false
            if (borderRadius != other.borderRadius) return false
            if (borderWidth != other.borderWidth) return false
            if (fontName != other.fontName) return false
            if (fontSize != other.fontSize) return false
            if (fontTextStyle != other.fontTextStyle) return false
            if (textColor != other.textColor) return false
            if (typeFaceKey != other.typeFaceKey) return false
            return true
        }

        /**
         * Hashes the four border and background values first and then the five font values, in the
         * same order as equals. As with TypeFaceData, the fontTextStyle hash is identity-based.
         */
        override fun hashCode(): Int {
            var result = backgroundColor.hashCode()
            result = 31 * result + borderColor.hashCode()
            result = 31 * result + borderRadius.hashCode()
            result = 31 * result + borderWidth.hashCode()
            result = 31 * result + fontName.hashCode()
            result = 31 * result + fontSize.hashCode()
            result = 31 * result + fontTextStyle.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + typeFaceKey.hashCode()
            return result
        }

        /**
         * Lists every border and font value, so each bordered control in a full config printout
         * shows all nine values.
         */
        override fun toString(): String {
            return "TypeFaceWithBorder(backgroundColor=$backgroundColor, " +
                "borderColor=$borderColor, " +
                "borderRadius=$borderRadius, " +
                "borderWidth=$borderWidth, " +
                "fontName=$fontName, " +
                "fontSize=$fontSize, " +
                "fontTextStyle=$fontTextStyle, " +
                "textColor=$textColor, " +
                "typeFaceKey=$typeFaceKey" +
                ")"
        }
    }

    enum class TextAlignment {
        @SerializedName("0")
        Default,

        @SerializedName("4")
        Center,

        @SerializedName("5")
        Left,

        @SerializedName("6")
        Right
    }
}
