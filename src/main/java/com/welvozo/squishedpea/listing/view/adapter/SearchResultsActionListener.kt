/*
 * Maps a click to one of the adapter's optional callbacks by the index given at construction. The
 * adapter's citrus fields are read at click time, not when the listener is built, and a null
 * callback makes the click do nothing.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.View

class SearchResultsActionListener(
    val adapter: SearchResultsAdapter, val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // Indexes 0 and 1 send the same add label, note and link.
            0 -> {
                adapter.onHeaderFilterChange?.invoke(
                    adapter.citrusAddLabel,
                    adapter.citrusAddNote,
                    adapter.citrusAddClickLink
                )
            }

            1 -> {
                adapter.onHeaderFilterChange?.invoke(
                    adapter.citrusAddLabel,
                    adapter.citrusAddNote,
                    adapter.citrusAddClickLink
                )
            }

            2 -> {
                adapter.onLoadMore?.invoke()
            }

            3 -> {
                adapter.onFooterRetry?.invoke()
            }

            // Index 4 and every unmatched index send the banner label, ad link and banner link.
            4 -> {
                adapter.onHeaderFilterChange?.invoke(
                    adapter.citrusBannerLabel,
                    adapter.citrusAdLink,
                    adapter.citrusBannerLink
                )
            }

            else -> {
                adapter.onHeaderFilterChange?.invoke(
                    adapter.citrusBannerLabel,
                    adapter.citrusAdLink,
                    adapter.citrusBannerLink
                )
            }
        }
    }
}
