package com.welvozo.squishedpea.utils

import com.welvozo.squishedpea.analytics.AnalyticsHelper

/**
 * Search and filter events of the product, coupon and past-purchase lists: "search" when a list
 * is searched, "search_filter" when a sort or filter is applied. Each carries the number of
 * results, the kind of content, the search or filter text, the result (success or fail) and the
 * screen.
 */
object SearchFilterAnalyticsHelper {

    private fun trackSearchEvent(count: Int, contentType: String?, query: String?, section: String?, result: String?, screenName: String?) {
        AnalyticsHelper.trackEvent(
            mapOf(
                "num_results" to count.toLong(),
                "content_type" to contentType.nullSafeString(),
                "search_term" to query.nullSafeString(),
                "search_type" to section.nullSafeString(),
                "result" to result.nullSafeString(),
                "site_location" to screenName.nullSafeString()
            ),
            eventName = "search"
        )
    }

    private fun trackFilterEvent(
        count: Int, contentType: String?, label: String?, filters: String?, result: String?, sort: String?, screenName: String?
    ) {
        AnalyticsHelper.trackEvent(
            mapOf(
                "num_results" to count.toLong(),
                "content_type" to contentType.nullSafeString(),
                "search_term" to label.nullSafeString(),
                "filter_applied" to filters.nullSafeString(),
                "result" to result.nullSafeString(),
                "sort_applied" to sort.nullSafeString(),
                "site_location" to screenName.nullSafeString()
            ),
            eventName = "search_filter"
        )
    }

    fun logSearchFilterAnalytics(
        numResults: Int,
        searchCategory: String?,
        searchKeyword: String?,
        searchType: String?,
        lastPageName: String?,
        internalSearchKeyword: String?
    ) {
        AnalyticsHelper.trackEvent(
            mapOf(
                "num_results" to numResults.toLong(),
                "content_type" to searchCategory.nullSafeString(),
                "search_term" to searchKeyword.nullSafeString(),
                "search_type" to searchType.nullSafeString(),
                "site_location" to lastPageName.nullSafeString(),
                "internal_search_term" to internalSearchKeyword.nullSafeString()
            ),
            eventName = "search"
        )
    }

    fun trackSearchResult(resultCount: Int, contentType: String?, query: String?, section: String?, result: String?, screenName: String?) =
        trackSearchEvent(resultCount, contentType, query, section, result, screenName)

    fun trackSearchResults(count: Int, contentType: String?, query: String?, category: String?, result: String?, screenName: String?) =
        trackSearchEvent(count, contentType, query, category, result, screenName)

    fun trackSearch(count: Int, contentType: String?, query: String?, section: String?, result: String?, screenName: String?) =
        trackSearchEvent(count, contentType, query, section, result, screenName)

    fun trackSearchFilter(
        isSearched: Int, storeFormat: String?, sortName: String?, screenName: String?, gotResult: String?, pageName: String?
    ) = trackSearchEvent(isSearched, storeFormat, sortName, screenName, gotResult, pageName)

    fun trackFilterResult(
        resultCount: Int, contentType: String?, contentLabel: String?, categoryLabel: String?, result: String?, sortFunctions: String?, screenName: String?
    ) = trackFilterEvent(resultCount, contentType, contentLabel, categoryLabel, result, sortFunctions, screenName)

    fun trackFilterResults(
        retrievableItemsCount: Int, query: String?, category: String?, selectedFacets: String?, status: String?, selectedSortType: String?, screenName: String?
    ) = trackFilterEvent(retrievableItemsCount, query, category, selectedFacets, status, selectedSortType, screenName)

    fun trackFilter(count: Int, contentType: String?, label: String?, filters: String?, result: String?, sortName: String?, screenName: String?) =
        trackFilterEvent(count, contentType, label, filters, result, sortName, screenName)

    fun trackSearchFilterApplied(
        isSearched: Int, storeFormat: String?, categoryName: String?, brandName: String?, gotResult: String?, sortName: String?, screenName: String?
    ) = trackFilterEvent(isSearched, storeFormat, categoryName, brandName, gotResult, sortName, screenName)

    fun trackSortFilterResult(count: Int, contentType: String?, query: String?, filters: String?, result: String?, sortKey: String?, screenName: String?) =
        trackFilterEvent(count, contentType, query, filters, result, sortKey, screenName)
}
