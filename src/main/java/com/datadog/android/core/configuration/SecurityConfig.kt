/*
 * Holds an optional local-data Encryption, null by default, plus a shared default instance.
 */
package com.datadog.android.core.configuration

import com.datadog.android.security.Encryption

@Suppress("MagicNumber")
data class SecurityConfig(val localDataEncryption: Encryption? = null) {

    companion object {
        internal val b = SecurityConfig()
    }
}
