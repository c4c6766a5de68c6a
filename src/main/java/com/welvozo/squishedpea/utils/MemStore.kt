/*
 * Holds values of any type in memory by string key; put takes the value first.
 */
package com.welvozo.squishedpea.utils

import javax.inject.Singleton

@Singleton
class MemStore {

    private val store = HashMap<String, Any?>()

    operator fun get(key: String) = store[key]

    fun remove(key: String) = store.remove(key)

    fun put(value: Any?, key: String) {
        store[key] = value
    }

}
