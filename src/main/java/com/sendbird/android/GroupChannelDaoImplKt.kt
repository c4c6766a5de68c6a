/*
 * Columns that fetchAll queries: the synced-range columns plus serialized_data.
 */
package com.sendbird.android

val columns = arrayOf(
    "synced_range_oldest",
    "synced_range_latest",
    "synced_range_prev_done",
    "serialized_data"
)
