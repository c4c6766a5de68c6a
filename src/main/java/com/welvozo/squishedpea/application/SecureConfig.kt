/*
 * Returns per-brand SDK keys from JNI functions in the secure-config-lib native library, choosing
 * by the fixed opco value and, for some keys, by whether the build is DEBUG. The library loads
 * when the object is first used, and every public getter checks loaded first, so no native
 * function is called when that load failed.
 */
package com.welvozo.squishedpea.application

import com.welvozo.squishedpea.BuildConfig
import timber.log.Timber

object SecureConfig {

    /**
     * opco is always STSH, so each when below takes its STSH branch; the other branches are
     * reachable only if this value changes.
     */
    private val opco =
        "stsh".uppercase()

    /**
     * Stays false when the library cannot be loaded; the keys then come back empty.
     */
    private var loaded = false

    /**
     * Load failures are only logged.
     */
    init {
        try {
            System.loadLibrary("secure-config-lib")
            loaded = true
        } catch (ule: UnsatisfiedLinkError) {
            Timber.e("Failed to load native library secure-config-lib")
        }
    }

    @JvmStatic
    fun ixbeNiaAppKey(): String {
        if (!loaded) return ""
        return ixbeNiaKeyDefault()
    }

    @JvmStatic
    fun flyBuyAppKey(): String {
        if (!loaded) return ""
        // For STSH this returns the QA key in debug builds and the production key otherwise.
        return when (opco) {

            "STSH" -> {
                if (BuildConfig.DEBUG) flyBuyAppKeyStshQa() else flyBuyAppKeyStshProd()
            }

            "MRTN" -> {
                if (BuildConfig.DEBUG) flyBuyAppKeyMrtnQa() else flyBuyAppKeyMrtnProd()
            }

            "FDLN" -> {
                if (BuildConfig.DEBUG) flyBuyAppKeyFdlnQa() else flyBuyAppKeyFdlnProd()
            }

            "GNTC" -> {
                if (BuildConfig.DEBUG) flyBuyAppKeyGntcQa() else flyBuyAppKeyGntcProd()
            }

            "GNTL" -> {
                if (BuildConfig.DEBUG) flyBuyAppKeyGntlQa() else flyBuyAppKeyGntlProd()
            }

            else -> "missingDataForOpco"
        }
    }

    @JvmStatic
    fun sendBirdAppId(): String {
        if (!loaded) return ""
        // Only FDLN has a native SendBird id; the other listed opcos return an empty string, and
        // an unknown opco returns the literal missingDataForOpco.
        return when (opco) {

            "FDLN" -> {
                if (BuildConfig.DEBUG) sendBirdAppIdFdlnQa() else sendBirdAppIdFdlnProd()
            }

            "STSH" -> {
                ""
            }

            "MRTN" -> {
                ""
            }

            "GNTC" -> {
                ""
            }

            "GNTL" -> {
                ""
            }

            else -> "missingDataForOpco"
        }
    }

    @JvmStatic
    fun scanitLicenseKey(): String {
        if (!loaded) return ""
        // Unlike the other getters, an unknown opco falls back to the default native key instead
        // of a literal, and FDLN, having no branch, takes that default too.
        return when (opco) {

            "STSH" -> {
                scanitLicenseKeyStsh()
            }

            "MRTN" ->  {
                scanitLicenseKeyMrtn()
            }

            "GNTL" ->  {
                scanitLicenseKeyGntl()
            }

            "GNTC" ->  {
                scanitLicenseKeyGntc()
            }

            else -> scanitLicenseKeyDefault()
        }
    }

    /**
     * Each external function binds by JNI naming to a native symbol in secure-config-lib; calling
     * one whose symbol is not loaded throws UnsatisfiedLinkError.
     */
    private external fun ixbeNiaKeyDefault(): String

    private external fun flyBuyAppKeyStshQa(): String

    private external fun flyBuyAppKeyStshProd(): String

    private external fun flyBuyAppKeyMrtnQa(): String

    private external fun flyBuyAppKeyMrtnProd(): String

    private external fun flyBuyAppKeyFdlnQa(): String

    private external fun flyBuyAppKeyFdlnProd(): String

    private external fun flyBuyAppKeyGntcQa(): String

    private external fun flyBuyAppKeyGntcProd(): String

    private external fun flyBuyAppKeyGntlQa(): String

    private external fun flyBuyAppKeyGntlProd(): String

    private external fun scanitLicenseKeyDefault(): String

    private external fun scanitLicenseKeyGntc(): String

    private external fun scanitLicenseKeyGntl(): String

    private external fun scanitLicenseKeyStsh(): String

    private external fun scanitLicenseKeyMrtn(): String

    private external fun sendBirdAppIdFdlnQa(): String

    private external fun sendBirdAppIdFdlnProd(): String
}
