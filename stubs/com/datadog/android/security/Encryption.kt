// Stand-in for the Datadog SDK 1.x local-data encryption interface (dd-sdk-android, not served).
package com.datadog.android.security

interface Encryption {
    fun encrypt(data: ByteArray): ByteArray

    fun decrypt(data: ByteArray): ByteArray
}
