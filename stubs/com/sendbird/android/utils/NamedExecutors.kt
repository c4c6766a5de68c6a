// Stand-in for the chat SDK's thread pools (com.sendbird.android.utils.NamedExecutors, not served): executors whose threads carry the given name.
package com.sendbird.android.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object NamedExecutors {
    @JvmStatic
    fun newScheduledExecutor(name: String): ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { Thread(it, name).apply { isDaemon = true } }
}
