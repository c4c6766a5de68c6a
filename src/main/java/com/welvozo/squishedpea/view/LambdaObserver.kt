package com.welvozo.squishedpea.view

import androidx.lifecycle.Observer

/**
 * Adapts a function to an [Observer].
 */
class LambdaObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T?> {
    /**
     * Null values are passed through unchanged to the function.
     */
    override fun onChanged(value: T?) {
        function(value)
    }
}
