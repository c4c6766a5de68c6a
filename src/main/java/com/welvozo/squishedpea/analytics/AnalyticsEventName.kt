/*
 * Holds analytics event-name strings as const vals in a companion object, so callers write
 * AnalyticsEventName.X without an instance. Const vals are inlined into each use site at compile
 * time, so code compiled against an older value keeps sending that value until it is rebuilt.
 * Values are lowercase snake_case and are matched as exact strings, so spelling and case both
 * matter.
 */
package com.welvozo.squishedpea.analytics

class AnalyticsEventName {
    companion object {
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val BOX_CHANGE_FREQ = "box_change_freq"
        const val BOX_START_DATE = "box_start_date"
        const val BUNDLE_CART = "bundle_cart"
        const val BUNDLE_PAUSE = "bundle_pause"
        const val BUNDLE_UN_PAUSE = "bundle_un_pause"
        const val BUNDLE_SKIP = "bundle_skip"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val LOGIN_SUCCESS = "login_success"
        const val PUSH_NOTIFICATION_PERMISSION = "push_notification_permission"
        const val QUICK_REORDER = "quick_reorder"
        const val QUICK_REORDER_BOX_CHANGE = "quick_reorder_box_change"
        const val QUICK_REORDER_BOX_CHANGE_REMOVE_ITEM = "quick_reorder_box_change_remove_item"
        const val QUICK_REORDER_BOX_CHANGE_REMOVE_LIST = "quick_reorder_box_change_remove_list"
        /**
         * The qr_ values form their own prefix family, separate from the quick_reorder values
         * above, so an event logged under one never matches a filter written for the other.
         */
        const val QR_BOX_REMOVE = "qr_box_remove"
        const val QR_CHANGE_SELECTED_BOX = "qr_change_selected_box"
        const val QR_LEFT_NAV_LIST = "qr_left_nav_list"
        const val QR_SKIP_CONFIRM_SKIP = "qr_skip_confirm_skip"
        const val QR_BUNDLE_DROPDOWN_PRESS = "qr_bundle_dropdown_press"
        const val QR_BUNDLE_EDIT_PRESS = "qr_bundle_edit_press"
        const val QR_BUNDLE_REPLACE_PRODUCT = "qr_bundle_replace_product"
        /**
         * The string value, not the identifier, is what gets sent: renaming the identifier leaves
         * logged data unchanged, while editing the value splits the event's records across two
         * names.
         */
        const val ADD_TO_BUNDLE_CART_MODAL_COMFIRM = "add_to_bundle_cart_modal_confirm"
        const val REMOVE_ITEM_FROM_BUNDLE_MODAL_CONFIRM = "remove_item_from_bundle_modal_confirm"
        const val PAGE_ACTION = "page_action"
        /**
         * These directional names sit beside the undirected CAROUSEL_SCROLL below; they are three
         * distinct event names, not one event with a direction field.
         */
        const val CAROUSEL_SCROLL_LEFT = "carousel_scroll_left"
        const val CAROUSEL_SCROLL_RIGHT = "carousel_scroll_right"
        const val FILE_DOWNLOAD = "file_download"
        const val LEFT_NAV_LIST = "left_nav_list"
        const val RUN_PERSONALIZATION = "run_personalization"
        const val DELIVERY_IMPROVEMENT_EXPLANATIONS = "delivery_improvement_explanations"
        const val CELEBRATE_NOTIFICATIONS_OPT_IN = "celebrate_notifications_opt_in"
        const val COULD_NOT_UPDATE_CART_QUANTITY = "could_not_update_cart_quantity"
        const val GO_TO_WELCOME_BOX_SCREEN = "go_to_welcome_box_screen"
        const val WELCOME_BOX_SCREEN = "welcome_box_screen"
        const val GET_STARTED = "get_started"
        const val WELCOME_BOX_CARD = "welcome_box_card"
        const val TIME_SLOT_SCREEN = "time_slot_screen"
        /**
         * Values spell fulfilment as shown, and any lookup by string must match that spelling
         * exactly.
         */
        const val FULFILMENT_SELECTOR_SCREEN = "fulfilment_selector_screen"
        const val DELIVERY_OPTION = "delivery_option"
        const val PICK_STORE = "pick_store"
        const val CHANGE_STORE = "change_store"
        const val OPEN_FULFILMENT_SHEET = "open_fulfilment_sheet"
        const val FULFILMENT_SHEET_CLOSE = "fulfilment_sheet_close"
        const val APPLY_NEW_FULFILMENT_METHOD = "apply_new_fulfilment_method"
        const val WELCOME_BOX_VIEW_FULL_CAROUSEL = "welcome_box_view_full_carousel"
        const val ADD_ITEM_TO_ORDER = "add_item_to_order"
        const val TIME_SLOT_SELECTED = "time_slot_selected"
        const val COMING_SOON_TOOLTIP = "coming_soon_tooltip"
        /**
         * From here on the values are abbreviations, e.g. WISHLIST_ITEM_ADDED sends wish_add, so
         * searching logged data for the constant's own words finds nothing.
         */
        const val WISHLIST_ITEM_ADDED = "wish_add"
        const val WISHLIST_ITEM_REMOVED = "wish_remove"
        const val SUBSTITUTION_REMOVED = "sub_remove"
        const val SUBSTITUTION_REQUEST = "sub_request"
        const val INLINE_SUBSTITUTION_HAPPY = "inline_sub_happy"
        const val INLINE_SUBSTITUTION_UNHAPPY = "inline_sub_unhappy"
        const val LIST_NOTES_EDITED = "note_edit"
        const val LIST_NOTES_ADDED = "note_add"
        const val LIST_NOTES_OPENED = "note_open"
        const val EDIT_QUANTITY = "edit_quantity"
        const val STORE_INFO = "store_info"
        const val DELETE_REAL_TIME_PROMPT = "delete_real_time_prompt"
        const val HAPPY_HOUR = "happy_hour"
        const val DEAL_MODAL_OPEN = "deal_modal_open"
        const val CAROUSEL_SCROLL = "carousel_scroll"
        const val VIEW_PRODUCT_LIST = "view_product_list"
        const val VIEWABLE_IMPRESSION = "viewable_impression"
        const val SHOP_NOW_TOOLTIP = "shop_now_tooltip"
        const val LOCATION_PERMISSION = "location_permission"
        const val APPLICATION_DESELECTED = "application_deselected"
    }
}
