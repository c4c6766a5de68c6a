package com.sendbird.android

import com.sendbird.android.log.Logger
import java.util.concurrent.Callable

/**
 * This task is an abstract class that implements the Callable interface.
 * You should extend this class and implement the necessary methods to perform your tasks on the background thread.
 */
abstract class JobTask<T> : Callable<T> {

    // Runs call() and logs any exception, returning null instead
    val callable: Callable<T?> = Callable<T?> {
        // Any Exception is logged and turned into null, so the caller cannot tell a failure from a
        // null result.
        try {
            call()
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }
}
