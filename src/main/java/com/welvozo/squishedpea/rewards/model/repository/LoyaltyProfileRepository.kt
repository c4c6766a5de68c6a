/*
 * Caches a loyalty profile as Gson-produced JSON in the cached shared preferences reached through
 * the local data source, under LOYALTY_PROFILE_KEY. Each operation switches to the injected
 * dispatcher first. Clearing writes an empty string instead of removing the key, and the reader
 * treats an empty value as no profile.
 */
package com.welvozo.squishedpea.rewards.model.repository

import androidx.core.content.edit
import com.welvozo.squishedpea.LoyaltyProfileQuery
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class LoyaltyProfileRepository(
    val loyaltyProfileLocalDataSource: LoyaltyProfileLocalDataSource,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * A null profile leaves any stored value untouched rather than clearing it.
     */
    suspend fun saveLoyaltyProfile(loyaltyProfile: LoyaltyProfileQuery.Data?) {
        withContext(dispatcher) {
            loyaltyProfile?.run {
                // The KTX edit helper applies changes asynchronously by default.
                loyaltyProfileLocalDataSource.authUtility.cachedSharedPreferences.edit { putString("LOYALTY_PROFILE_KEY", loyaltyProfileLocalDataSource.gson.toJson(this@run)) }
            }
        }
    }


    suspend fun getLoyaltyProfileFromLocal(): LoyaltyProfileQuery.Data? = withContext(dispatcher) {
        try {
            // A missing key defaults to an empty string, giving null; malformed JSON throws, is
            // logged, and also yields null.
            loyaltyProfileLocalDataSource.authUtility.cachedSharedPreferences.getString("LOYALTY_PROFILE_KEY", "")?.run {
                if (this.isNotEmpty()) {
                    loyaltyProfileLocalDataSource.gson.fromJson(this, LoyaltyProfileQuery.Data::class.java)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    suspend fun clearLoyaltyProfile() {
        withContext(dispatcher) {
            loyaltyProfileLocalDataSource.authUtility.cachedSharedPreferences.edit { putString("LOYALTY_PROFILE_KEY", "") }
        }
    }
}
