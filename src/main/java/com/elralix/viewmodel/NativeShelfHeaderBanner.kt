/*
 * Shelf header load result: the content list, a null-or-empty response, or a failure.
 */
package com.elralix.viewmodel

import com.welvozo.squishedpea.ShelfBannerQuery

sealed class NativeShelfHeaderBanner {
    class Success(val shelfHeader: List<ShelfBannerQuery.Content>) : NativeShelfHeaderBanner()
    object NullOrEmpty : NativeShelfHeaderBanner()
    object Failure : NativeShelfHeaderBanner()
}
