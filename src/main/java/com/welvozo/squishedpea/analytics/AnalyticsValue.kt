/*
 * Collects further analytics string constants, such as cart, checkout, buttonClick and
 * noEventName, in a companion object for AnalyticsValue.X access; the values mix snake_case,
 * kebab-case and camelCase and are sent exactly as written.
 */
package com.welvozo.squishedpea.analytics

class AnalyticsValue {
    companion object{
        const val BOX = "box"
        const val CART = "cart"
        const val CHECKOUT = "checkout"
        const val DISPLAY_CREDIT_CARD = "display_credit_card"
        const val GUEST_CART = "guest_cart"
        const val PEAPOD_APP_HOME = "peapod-app-home"
        const val PRESCRIPTIONS = "prescriptions"
        const val PAGE_NOTIFICATIONS_OPT_IN = "page_notifications_opt_in"
        const val BUTTON_CLICK = "buttonClick"
        const val NODE = "node"
        const val APP_REDIRECT = "appRedirect"
        const val NO_EVENT_NAME = "noEventName"
    }
}
