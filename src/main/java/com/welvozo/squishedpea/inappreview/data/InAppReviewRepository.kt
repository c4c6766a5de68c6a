/*
 * Stores the current time in milliseconds under "InAppReviewDisplayDate" in shared preferences.
 * The write runs on the injected dispatcher, so callers can suspend from any context.
 */
package com.welvozo.squishedpea.inappreview.data

import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InAppReviewRepository(
    private val liveSharedPreferences: LiveSharedPreferences,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun saveTimeStamp() {
        withContext(dispatcher) {
            // apply() updates memory at once and writes to disk asynchronously, so a disk failure
            // is not reported here.
            liveSharedPreferences.preferences.edit()
                .putLong("InAppReviewDisplayDate", System.currentTimeMillis())
                .apply()
        }
    }
}
