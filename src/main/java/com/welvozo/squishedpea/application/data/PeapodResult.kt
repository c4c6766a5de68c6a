/*
 * Represents an outcome: data on success, an error and optional code on failure, or nothing.
 */
package com.welvozo.squishedpea.application.data

sealed class PeapodResult<out T> {
    class Success<T : Any>(val data: T) : PeapodResult<T>()
    class Failure(val error: Throwable, val code: Int? = null) : PeapodResult<Nothing>()
    object NullOrEmpty : PeapodResult<Nothing>()
}
