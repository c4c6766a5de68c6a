/*
 * Holds the string keys that AdobeSdkHelper uses to build the XDM map it sends through the Edge
 * SDK. They are compile-time constants in a companion object, so they are read as
 * AdobeSdkConstants.NAME without an instance.
 */
package com.welvozo.squishedpea.utils

class AdobeSdkConstants {

    companion object {

        //Common structure
        const val _eventType = "eventType"


        /**
         * Keys of each product entry and of the nesting path _experience, analytics,
         * customDimensions, eVars, which is used at both item and event level.
         */
        const val CURRENCY_CODE = "currencyCode"
        const val DISCOUNT_AMOUNT = "discountAmount"
        const val NAME = "name"
        const val PRICE_TOTAL = "priceTotal"
        const val PRODUCT = "product"
        const val PRODUCT_ADD_METHOD = "productAddMethod"
        const val PRODUCT_IMAGE_URL = "productImageUrl"
        const val QUANTITY = "quantity"
        const val SELECTED_OPTIONS = "selectedOptions"
        const val SKU = "SKU"
        const val UNIT_OF_MEASURE_CODE = "unitOfMeasureCode"
        const val analytics = "analytics"
        const val customDimensions = "customDimensions"
        const val eVars = "eVars"
        const val productListItems = "productListItems"
        const val _experience = "_experience"
        const val GA4 = "GA4"
        const val _delhaize = "_delhaize"


        /**
         * Event-level eVar names; the item-level eVars, eVar100 and up, are written as literals in
         * AdobeSdkHelper instead.
         */
        const val eVar1 = "eVar1"
        const val eVar3 = "eVar3"
        const val eVar4 = "eVar4"
        const val eVar5 = "eVar5"
        const val eVar6 = "eVar6"
        const val eVar7 = "eVar7"
        const val eVar8 = "eVar8"
        const val eVar179 = "eVar179"
        const val eVar180 = "eVar180"
        const val eVar181 = "eVar181"
        const val eVar182 = "eVar182"
        const val eVar183 = "eVar183"
        const val eVar184 = "eVar184"
        const val eVar186 = "eVar186"
        const val eVar187 = "eVar187"
        const val eVar188 = "eVar188"
        const val eVar190 = "eVar190"
        const val eVar191 = "eVar191"
        const val eVar193 = "eVar193"

    }
}
