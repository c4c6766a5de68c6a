/*
 * A closed set of search filter choices. The fixed filters are singletons with no data, and
 * Category, Brand, Nutrition, Sustainability and Shipping carry a string value, with Shipping's
 * value nullable.
 */
package com.welvozo.squishedpea.listing.view

sealed class FilterSearchResults {
    object None: FilterSearchResults()
    object PastPurchases : FilterSearchResults()
    object Specials: FilterSearchResults()
    object New: FilterSearchResults()
    object SnapEligible: FilterSearchResults()
    object SustainableProducts: FilterSearchResults()
    object StoreBrand: FilterSearchResults()
    /**
     * These are plain classes, not data classes, so two instances with the same value are not
     * equal.
     */
    class Category(val value:String): FilterSearchResults()
    class Brand(val value:String): FilterSearchResults()
    class Nutrition(val value:String):FilterSearchResults()
    class Sustainability(val value:String):FilterSearchResults()
    class Shipping(val value:String?): FilterSearchResults()
    class ProductGroups: FilterSearchResults()
}
