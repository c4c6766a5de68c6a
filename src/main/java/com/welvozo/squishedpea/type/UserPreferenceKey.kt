/*
 * Enumerates the user preference keys as a GraphQL enum, with each constant's rawValue matching
 * its name and UNKNOWN__ as a fallback. Lookups go through the companion, which maps a server
 * string back to a constant without ever throwing.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class UserPreferenceKey(override val rawValue: String) : EnumValue {
    BANNER_LINK_PROMPT("BANNER_LINK_PROMPT"),

    BROWSE_SORT("BROWSE_SORT"),

    EMAIL_CONFIRMATION("EMAIL_CONFIRMATION"),

    FAVORITES_SORT("FAVORITES_SORT"),

    GA_CIM("GA_CIM"),

    HAS_POD_BAG("HAS_POD_BAG"),

    LANDING_PAGE_ID("LANDING_PAGE_ID"),

    LOYALTY_TERMS_ACCEPTED("LOYALTY_TERMS_ACCEPTED"),

    MERCH_ALERT_SHOWN("MERCH_ALERT_SHOWN"),

    MERCH_OPTION_SHOWN("MERCH_OPTION_SHOWN"),

    PAPERLESS("PAPERLESS"),

    PAST_PURCH_FILTER_OFFSET("PAST_PURCH_FILTER_OFFSET"),

    PAST_PURCH_SORT("PAST_PURCH_SORT"),

    PAYMENT_METHOD("PAYMENT_METHOD"),

    PREFERRED_DELIVERY("PREFERRED_DELIVERY"),

    PREFERRED_IN_STORE("PREFERRED_IN_STORE"),

    PREFERRED_PUP("PREFERRED_PUP"),

    PRODUCT_SUBSTITUTION("PRODUCT_SUBSTITUTION"),

    SEARCH_ZIP("SEARCH_ZIP"),

    SHELF_VIEW("SHELF_VIEW"),

    SL_CLIPPED_COUPON_PREFERENCE("SL_CLIPPED_COUPON_PREFERENCE"),

    DIGITAL_RECEIPTS("DIGITAL_RECEIPTS"),

    PICKUP_PHONE_NUMBER("PICKUP_PHONE_NUMBER"),

    PICKUP_CAR_TYPE("PICKUP_CAR_TYPE"),

    PICKUP_CAR_COLOR("PICKUP_CAR_COLOR"),

    PICKUP_CUSTOMER_TOKEN("PICKUP_CUSTOMER_TOKEN"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() linearly with a case-sensitive match, so an unlisted or differently cased
         * string such as "paperless" yields UNKNOWN__ instead of failing.
         */
        fun fromRawValue(rawValue: String): UserPreferenceKey = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns exactly what fromRawValue returns for the same input.
         */
        fun safeValueOf(rawValue: String): UserPreferenceKey = fromRawValue(rawValue)
    }
}
