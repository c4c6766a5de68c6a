package com.belritra.datacapture.core

import android.util.Range

private val UPPER_ASC_ORDER = Comparator<Range<Int>> { a, b -> a.upper.compareTo(b.upper) }
private val UPPER_DESC_ORDER = Comparator<Range<Int>> { a, b -> b.upper.compareTo(a.upper) }

/// Returns a fixed FPS range whose upper bound equals the highest supported FPS that is
/// at or below [maxFrameRate], or null if no range qualifies.
///
/// All ranges are allowed; the best range is the one with the highest reported upper FPS meeting
/// the constraint.
internal fun Array<Range<Int>>.findMaxUpperAtOrBelow(maxFrameRate: Float): Range<Int>? {
    // The upper bound is compared against a Float, so a limit of 29.97 admits a range with upper
    // 29; the result collapses to a fixed range, e.g. [15, 30] becomes [30, 30].
    return this.filter { it.upper <= maxFrameRate }
        .maxWithOrNull(UPPER_ASC_ORDER)?.let { best ->
            Range(best.upper, best.upper)
        }
}

/// Returns the range with the lowest upper bound that is at or below [maxFrameRate].
internal fun Array<Range<Int>>.firstAtOrBelow(maxFrameRate: Float): Range<Int>? {
    // Despite the name, this picks the qualifying range with the smallest upper bound; empty input
    // or no match yields null.
    return this.filter { it.upper <= maxFrameRate }
        .sortedWith(UPPER_ASC_ORDER)
        .firstOrNull()
}

/// Returns the range with the highest upper bound that is at or below [maxFrameRate].
internal fun Array<Range<Int>>.lastAtOrBelow(maxFrameRate: Float): Range<Int>? {
    // Descending sort makes the first element the largest qualifying upper bound; ties keep array
    // order because the sort is stable.
    return this.filter { it.upper <= maxFrameRate }
        .sortedWith(UPPER_DESC_ORDER)
        .firstOrNull()
}
