package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Read Adapter for images in weekly ad
 */
object WeeklyAdImagesReader : (ResponseReader.ListItemReader) -> String? {
    /**
     * Each list element is read as a plain value, and a null element is returned as null rather
     * than skipped.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): String? {
        return reader.readString()
    }
}
