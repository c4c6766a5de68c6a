package com.welvozo.squishedpea.application.log

import com.welvozo.squishedpea.BuildConfig

/**
 * Whether the app reports to Datadog: release builds do, debug builds log to logcat only.
 */
object DataDogUtils {

    fun isEnabled(): Boolean = !BuildConfig.DEBUG
}
