/*
 * Holds an error's messages and cause, and is also LiveData of its own type. Calling get replaces
 * the shared sInstance. Any instance that then gains an active observer publishes the latest
 * sInstance, which may still be null.
 */
package com.welvozo.squishedpea.application.network

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MyException(
    var messages: String? = null,
    var localizedMessages: String? = null,
    val cause: Throwable? = null
) : MutableLiveData<MyException>() {

    override fun onActive() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                postValue(sInstance)
            }
        }
    }

    companion object {
        var sInstance: MyException? = null

        @MainThread
        operator fun get(
            messages: String? = null,
            localizedMessages: String? = null,
            cause: Throwable? = null
        ): MyException {
            // Each call discards the previous shared instance, so later activations deliver this
            // newest error instead.
            sInstance = MyException(messages, localizedMessages, cause)
            return sInstance as MyException
        }
    }
}
