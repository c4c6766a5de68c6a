package com.welvozo.squishedpea.listing.viewmodel

/**
 * Success carries a MutableList, so whoever holds the state can still change its contents.
 */
sealed class NativeShelfHeaderBanner {
    object Failure : NativeShelfHeaderBanner()

    object NullOrEmpty : NativeShelfHeaderBanner()

    class Success(
        val shelfHeader: MutableList<ShelfHeader>
    ) : NativeShelfHeaderBanner()
}
