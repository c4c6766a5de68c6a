package com.welvozo.squishedpea.view

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a Kotlin function to the Play services OnSuccessListener.
 */
class Function1SuccessListener(
    private val callback: (t: Any?) -> Unit
) : OnSuccessListener<Any?> {

    /**
     * Functional:
     *
     * Passes the successful result to the callback.
     */
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
