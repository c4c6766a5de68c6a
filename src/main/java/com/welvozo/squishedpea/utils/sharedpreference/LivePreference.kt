package com.welvozo.squishedpea.utils.sharedpreference

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Provides a [MutableLiveData] interface to a preference. The initial value is read on creation;
 * while active, changes of [key] published by [pub] are posted as new values.
 * @param pub source of preference change notifications
 * @param key is the preference key to obtain updates for
 * @param defaultValue fallback
 * @param looper is the looper on which the initial value is set directly; on any other thread it
 * is posted.
 */
class LivePreference<T>(
    private val pub: Observable<String>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    looper: Looper
) : MutableLiveData<T>() {
    /**
     * The last value read for [key].
     */
    private var currentValue: T

    /**
     * A subscription for live updates. It is disposed when this becomes inactive.
     */
    var subscription: Disposable? = null

    /**
     * Reads the initial value and sets it directly when on [looper], otherwise posts it.
     */
    init {
        // The cast to T is unchecked; a missing key reads as null and falls back to defaultValue.
        currentValue = (preferences.all[key] as T) ?: defaultValue
        // setValue is only allowed on the main thread, so on any other thread the value is posted
        // and arrives later.
        if (Looper.myLooper() == looper) {
            value = currentValue
        } else {
            postValue(currentValue)
        }
    }

    /**
     * Posts the stored value for [key] if it changed and subscribes to the updates for [key]
     * published by [pub].
     */
    override fun onActive() {
        super.onActive()

        // Re-read on activation, since changes made while inactive were not delivered.
        val storedValue = (preferences.all[key] as T) ?: defaultValue
        // An equal value posts nothing, so observers are not called twice for the same value.
        if (currentValue != storedValue) {
            currentValue = storedValue
            postValue(currentValue)
        }

        // Only notifications for this key pass, and each is handled on the main thread; a new
        // subscription is made on every activation.
        subscription = pub
                .filter { it == key }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each notification re-reads the stored value and posts it, even when it
                    // equals the last one.
                    val newValue = (preferences.all[it] as T) ?: defaultValue
                    currentValue = newValue
                    postValue(newValue)
                }
    }

    override fun onInactive() {
        super.onInactive()
        // Stops updates until the next onActive subscribes again.
        subscription?.dispose()
    }
}
