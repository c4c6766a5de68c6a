package com.belritra.datacapture.barcode

internal class NullSafeBooleanComparator<T> : Comparator<CountedItem> {
    // The compared key is always null, so every pair compares as equal.
    override fun compare(lh: CountedItem, rh: CountedItem): Int {
        val key: Any? = null
        return compareValues(key == null, key == null)
    }
}
