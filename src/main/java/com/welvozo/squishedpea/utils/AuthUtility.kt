package com.welvozo.squishedpea.utils

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Holds the app's shared preferences (the auth token lives there under "AuthKey_Value") and the
 * biometric key in the Android key store that encrypts the saved user name and password.
 */
class AuthUtility(private val context: Context) {

    val prefs: SharedPreferences
        get() = context.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences
        get() = prefs

    val cachedSharedPreferences: SharedPreferences
        get() = prefs

    fun saveSharedPreferenceLocally(): SharedPreferences = prefs

    fun getAuthToken(): String? = prefs.getString("AuthKey_Value", "")

    fun saveAuthToken(token: String) {
        prefs.edit().putString("AuthKey_Value", token).apply()
    }

    /** A cipher that encrypts the credentials when the user turns biometric sign-in on. */
    fun createEnrollmentCipher(): Cipher = cipher()

    /**
     * A cipher that decrypts the saved credentials when there are some, otherwise one that
     * encrypts them.
     */
    fun createCipher(): Cipher {
        val iv = prefs.getString(IV_KEY, null)
        if (iv.isNullOrEmpty()) return cipher()
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, secretKey(keyStore()), GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
        }
    }

    /** A cipher that encrypts with the biometric key. */
    fun cipher(): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, secretKey(keyStore())) }

    fun encryptCredentials(userName: String, password: String, cipher: Cipher) {
        val encrypted = cipher.doFinal("$userName\n$password".toByteArray(Charsets.UTF_8))
        prefs.edit()
            .putString(CREDENTIALS_KEY, Base64.encodeToString(encrypted, Base64.NO_WRAP))
            .putString(IV_KEY, Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            .apply()
    }

    fun saveCredentials(userName: String, password: String, cipher: Cipher) =
        encryptCredentials(userName, password, cipher)

    /** The saved user name and password, or null when there are none or they do not decrypt. */
    fun decryptCredentials(cipher: Cipher): Pair<String, String>? {
        val saved = prefs.getString(CREDENTIALS_KEY, null) ?: return null
        return try {
            val text = String(cipher.doFinal(Base64.decode(saved, Base64.NO_WRAP)), Charsets.UTF_8)
            text.substringBefore('\n') to text.substringAfter('\n', "")
        } catch (e: Exception) {
            null
        }
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    private fun secretKey(keyStore: KeyStore): SecretKey {
        (keyStore.getKey(KEY_NAME, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return generator.generateKey()
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val KEY_NAME = "BiometricCredentialsKey"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val CREDENTIALS_KEY = "BiometricCredentials_Value"
        const val IV_KEY = "BiometricCredentialsIv_Value"
    }
}
