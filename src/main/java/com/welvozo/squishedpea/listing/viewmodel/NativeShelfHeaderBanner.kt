/*
 * Outcome of a shelf banner load: failure, empty result, or a mutable list of nullable content
 * pieces.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.ShelfBannerQuery

sealed class NativeShelfHeaderBanner {
    object Failure : NativeShelfHeaderBanner()

    object NullOrEmpty : NativeShelfHeaderBanner()

    class Success(
        val shelfHeader: MutableList<ShelfBannerQuery.ContentPiece?>
    ) : NativeShelfHeaderBanner()
}
