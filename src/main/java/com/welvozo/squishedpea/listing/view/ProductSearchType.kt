/*
 * Names the two kinds of product search: full and partial.
 */
package com.welvozo.squishedpea.listing.view

enum class ProductSearchType {
    FULL_SEARCH,
    PARTIAL_SEARCH
}
