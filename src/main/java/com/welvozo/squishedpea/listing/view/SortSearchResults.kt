/*
 * Lists the sort orders offered for product search results.
 */
package com.welvozo.squishedpea.listing.view

enum class SortSearchResults {
    BEST_MATCH,MOST_POPULAR, PRICE_ASC, PRICE_DESC, UNIT_PRICE, AISLE_A_TO_Z, NAME_A_TO_Z
}
