package com.welvozo.squishedpea.utils

import timber.log.Timber

/** Debug log lines that name the screen they come from. */
object LogUtil {

    fun print(fragmentName: Class<*>, message: String) {
        Timber.tag(fragmentName.simpleName).d(message)
    }

    fun logScreenName(fragmentName: Class<*>, screenName: String) {
        Timber.tag(fragmentName.simpleName).d("Screen: %s", screenName)
    }
}
