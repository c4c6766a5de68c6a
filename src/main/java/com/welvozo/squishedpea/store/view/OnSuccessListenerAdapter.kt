/*
 * Adapts a Kotlin lambda to a Play services OnSuccessListener, passing each success result
 * straight to callback.
 */
package com.welvozo.squishedpea.store.view

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessListenerAdapter<T>(val mode: Int, val callback: (T) -> Unit) :
    OnSuccessListener<T> {

    override fun onSuccess(result: T) {
        callback(result)
    }
}
