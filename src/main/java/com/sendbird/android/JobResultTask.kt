package com.sendbird.android

import java.util.concurrent.Callable

/**
 * This task is an abstract class that implements the Callable interface.
 * You should extend this class and implement the necessary methods to perform your tasks on the background thread.
 */
abstract class JobResultTask<T> : Callable<T> {

    abstract fun onResult(result: T?, e: SendBirdException?)

    // Runs call() and delivers its result or error on the UI thread
    val callable: Callable<T?> = Callable {
        var result: T? = null
        var error: SendBirdException? = null
        try {
            // A SendBirdException passes through as is, and any other Exception is wrapped with a
            // fixed code.
            result = call()
        } catch (e: SendBirdException) {
            error = e
        } catch (e: Exception) {
            error = SendBirdException(e, 800220)
        }

        // onResult runs in both cases. On failure the result is null.
        SendBird.runOnUIThread {
            onResult(result, error)
        }

        // Errors are not rethrown, so a Future for this callable completes normally.
        result
    }
}
