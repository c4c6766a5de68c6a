/*
 * Wraps the remote user profile source so that each call runs on the injected dispatcher, either
 * reading the preferred data or sending preference updates.
 */
package com.welvozo.squishedpea.login.model.datamodel.repository

import com.welvozo.squishedpea.UpdateDeliveryPreferenceMutation
import com.welvozo.squishedpea.login.model.datamodel.dataclass.UserPreferenceUpdateData
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserProfileRepository(
    private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Get the user's preferred data from User Preference.
     */
    suspend fun getUserPreferredData(): UserPreferredData {
        // Runs the remote read on the injected dispatcher, and the result returns to the caller's
        // own coroutine context when the block finishes.
        return withContext(dispatcher) {
            userProfileRemoteDataSource.getUserPreferredData()
        }
    }

    /**
     * Update user preference data, one request per entry.
     */
    suspend fun updateUserPreference(
        preferences: List<UserPreferenceUpdateData>
    ): List<String?> {
        return withContext(dispatcher){
            // Requests run one after another in list order, not in parallel. The result holds one
            // nullable value per entry in the same order, and an empty input returns an empty list
            // without any request.
            preferences.map {
                userProfileRemoteDataSource.updateUserPreference(
                    it.preferenceKey,
                    it.value
                )
            }
        }
    }

}
