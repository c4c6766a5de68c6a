// Stand-in for the chat SDK's thread pools (com.sendbird.android.utils.NamedExecutors, not served): executors whose threads carry the given name.
package com.sendbird.android.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

object NamedExecutors {
    private fun named(name: String) = ThreadFactory { Thread(it, name).apply { isDaemon = true } }

    @JvmStatic
    fun newExecutor(name: String): ExecutorService = Executors.newCachedThreadPool(named(name))

    @JvmStatic
    fun newScheduledExecutor(name: String): ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(named(name))
}
