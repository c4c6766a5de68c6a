package com.welvozo.squishedpea.utils.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/* LiveData observed with a plain function, and LiveData values set from view models. */

fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChange: (T) -> Unit) {
    observe(owner, Observer { onChange(it) })
}

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, onChange: (T) -> Unit) = observe(owner, onChange)

fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, onChange: (T) -> Unit) = observe(owner, onChange)

/** Nulls are not passed on. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, onChange: (T & Any) -> Unit) {
    observe(owner, Observer { value -> value?.let(onChange) })
}

fun <T> MutableLiveData<T>.updateValue(value: T?) {
    this.value = value
}

fun <T> setLiveValue(liveData: MutableLiveData<T>, value: T?) {
    liveData.value = value
}
