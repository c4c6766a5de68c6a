/*
 * Shared compile-time constants for sponsored banner ads: request keys, placement names, slot
 * labels, fragment names and list positions. Because each is a const val, its value is inlined at
 * every use site, so a changed value only takes effect once the callers are recompiled.
 */
package com.elralix.utils

object CitrusConstants {
    const val OPTIONS = "options"
    const val ONE = 1
    const val NUMBER_EIGHT = 8
    const val NUMBER_FIFTEEN = 15
    const val NUMBER_TWO = 2
    /**
     * Positions are separate plain ints: weekly ad and past purchases both use 9 and search uses
     * 16, so changing one leaves the others unchanged.
     */
    const val BANNER_X_WEEKLY_AD_POSITION = 9
    const val BANNER_X_SEARCH_RESULT_POSITION = 16
    const val BANNER_X_PAST_PURCHASES_POSITION = 9
    const val SEARCH_BANNER_X_PLACEMENT = "search-banner-x"
    const val PAST_PURCHASES_BANNER_X_PLACEMENT = "past-purchases-banner-x"
    const val HOME_PAGE_BANNER_X_PLACEMENT = "homepage-banner-x"
    const val SAVING_BANNER_X_PLACEMENT = "savings-banner-x"
    const val RUN_OF_SITE_BANNER_X_PLACEMENT = "run-of-site-banner-x"
    const val SEARCH_TOP_BANNER_X_SLOT_ID = "Search Top"
    const val SEARCH_BELOW_BANNER_X_SLOT_ID = "Search Below 20th Product"
    /**
     * PAST_PURCHASES_BANNER_X_SLOT_ID and SAVING_BANNER_X_SLOT_ID are both "Top", so a slot id
     * alone does not tell these placements apart; pair it with the placement string.
     */
    const val PAST_PURCHASES_BANNER_X_SLOT_ID = "Top"
    const val HOME_PAGE_BANNER_X_SLOT_ID = "Bottom"
    const val RUN_OF_SITE_BANNER_X_SLOT_ID = "Run of Site Banner X"
    const val SAVING_BANNER_X_SLOT_ID = "Top"
    const val STORE_FRONT_FRAGMENT = "StorefrontFragment"
    const val PAST_PURCHASES_FRAGMENT = "PastPurchasesFragment"
    const val EMPTY_STRING = ""
    const val BANNER_SLOTS = "bannerSlots"
    const val BANNER_SLOTS_ID = "bannerSlotIds"
    const val SLOT_ID = "slotId"
    const val CATALOG_ID = "catalogId"
    /**
     * Keys mix snake_case (price_zone, category_id, sku_id) and camelCase; each is used verbatim,
     * so keep its spelling exactly as written.
     */
    const val PRICE_ZONE = "price_zone"
    const val FILTER_MODE = "filterMode"
    const val OR_AND = "OrAnd"
    const val SEARCH_TERM = "searchTerm"
    const val CATEGORY_ID = "category_id"
    const val CACHED = "cached"
    const val PRODUCT_FILTERS = "productFilters"
    const val CATEGORY_ID_PAST_PURCHASES = "Past_Purchases"
    const val CATEGORY_ID_COUPONS = "coupons"
    const val CATEGORY_ID_WEEKLY_AD = "weekly-ad"
    const val SKU_ID = "sku_id"
    const val MAX_NUMBERS_OF_ADS = "maxNumberOfAds"
    const val PLATFORM_NATIVE_APP = "android_native_app"
    const val RUN_OF_SITE_BANNER = "run-of-site-banner"
    const val SEARCH_BANNER = "search-banner"
    const val EXTERNAL_LINK = "external-link"
    const val SKINNY_SUBHEAD_TEXT = "skinny-subhead-text"
    const val CONTENT_STANDARD_ID = "contentStandardId"
    const val PLACEMENT = "placement"
    const val PLATFORM = "platform"
    const val MOBILE_SMALL = "Mobile Small"
}
