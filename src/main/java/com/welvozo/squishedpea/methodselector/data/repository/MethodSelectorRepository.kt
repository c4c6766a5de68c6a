/*
 * Reads and changes a user's service location and preferred shopping method by wrapping several
 * remote data sources, and each public call runs on the injected dispatcher.
 * getUserPreferredMethod loads the user's preference ids and turns each into a ServiceLocation
 * through getServiceLocation. updateServiceLocation sends the change and saves any returned auth
 * token. On certain server error statuses it saves or refreshes the token, then falls back to
 * updating the stored preference, which refetches user data on success. The dry-run and time-slot
 * calls pass their arguments straight through.
 */
package com.welvozo.squishedpea.methodselector.data.repository

import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.AuthTokenResult
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.UserPreferenceKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MethodSelectorRepository(
    private val methodSelectorRemoteDataSource: MethodSelectorRemoteDataSource,
    private val loginLocalDataSource: LoginLocalDataSource,
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val timeSlotRemoteDataSource: TimeSlotRemoteDataSource,
    private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    private val user: User,
    private val remoteConfig: RemoteConfig,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Yields null when the response, its location list, the first entry or that entry's location
     * is missing. Only the first location is used, and addressLine2 is always set to an empty
     * string.
     */
    suspend fun getServiceLocation(locationId: String?) = withContext(dispatcher) {
        val serviceLocationsData = methodSelectorRemoteDataSource.getServiceLocation(
            serviceLocationId = locationId
        )

        serviceLocationsData?.locations?.firstOrNull()?.location?.run {
            ServiceLocation(
                id,
                pickupLocationId,
                name,
                address,
                addressLine2 = "",
                city,
                state,
                zip,
                pickupSiblingEnabled,
                pickupSiblingSite = pickupSiblingSite?.rawValue,
                site = site?.rawValue,
                active = active,
                storeNumber
            )
        }
    }

    suspend fun getUserPreferredMethod() = withContext(dispatcher) {
        val response = userProfileRemoteDataSource.getUserPreferredData()

        // Empty ids are skipped, so the delivery and pickup location fields keep whatever value
        // the response already held.
        if (response.delivery.isNotEmpty()) {
            response.deliveryLocation = getServiceLocation(response.delivery)
        }

        if (response.pickup.isNotEmpty()) {
            response.pickupLocation = getServiceLocation(response.pickup)
        }

        when {
            // Unlike delivery and pickup, an in-store location is always looked up: an empty
            // in-store id falls back to remoteConfig.defaultStoreId.
            response.inStore.isNotEmpty() -> {
                response.inStoreLocation = getServiceLocation(response.inStore)
            }

            else -> {
                response.inStoreLocation =
                    getServiceLocation(remoteConfig.defaultStoreId)
            }
        }

        response
    }

    private suspend fun updateDeliveryPreference(serviceType: ServiceType, id: String?) =
        withContext(dispatcher) {
            // Any service type other than D or P maps to the in-store preference key.
            val field = when (serviceType) {
                ServiceType.D -> UserPreferenceKey.PREFERRED_DELIVERY
                ServiceType.P -> UserPreferenceKey.PREFERRED_PUP
                else -> UserPreferenceKey.PREFERRED_IN_STORE
            }

            val response = userProfileRemoteDataSource
                .updateUserPreference(field, id)

            // Only the exact string "SUCCESS" counts as success. Any other response, including
            // null, yields false and skips the user refetch.
            val isSuccess = (response == "SUCCESS")

            if (isSuccess) {
                // Pre-fetch user data for updated states
                user.fetchData()
            }

            isSuccess
        }

    suspend fun updateServiceLocation(
        serviceType: ServiceType,
        serviceLocationId: String?,
        nickName: String?,
        addressId: String?,
        selectedSlotId: String?,
        pupId: String?
    ) = withContext(dispatcher) {

        // A null result from the data source makes the whole call return false.
        val serviceLocationResult = methodSelectorRemoteDataSource.updateServiceLocation(
            serviceType,
            serviceLocationId,
            nickName,
            addressId,
            selectedSlotId,
            pupId
        ) ?: return@withContext false

        // A present updateServiceLocationV2 payload means success even if errors are also present.
        // Its token, when not null, is saved before returning true.
        serviceLocationResult.data?.updateServiceLocationV2?.let { data ->
            data.cookieAdapterToken?.let {
                loginLocalDataSource.saveAuthToken(it)
            }
            return@withContext true
        }

        val errors = serviceLocationResult.errors
        // With no payload and no errors there is nothing to recover from, so the call reports
        // failure.
        if (errors.isNullOrEmpty()) return@withContext false

        // Only the first error's "status" attribute is inspected; a missing or non-string status
        // yields false.
        val status = errors[0].customAttributes["status"] as? String ?: return@withContext false

        /*
        Handle all the Server Contract Errors
         */
        when {
            status.startsWith("cookieAdapterToken: ") -> {
                // substring(20) removes the 20-character prefix "cookieAdapterToken: ", so a
                // status of "cookieAdapterToken: abc" saves "abc". The preference update then runs
                // with that token and its result is returned.
                loginLocalDataSource.saveAuthToken(status.substring(20))

                return@withContext updateDeliveryPreference(serviceType, serviceLocationId)
            }

            status == "REFRESH_TOKEN_USER_PREF_UPDATE_FAIL" -> {
                val refreshTokenResult = loginRemoteDataSource.refreshToken(
                    user.storeId,
                    0
                )

                // If the refresh fails, the stored token is left as it was, but the preference
                // update below still runs.
                if (refreshTokenResult is AuthTokenResult.AuthTokenSuccess) {
                    loginLocalDataSource.saveAuthToken(refreshTokenResult.token)
                }

                // The result of this when expression is the value returned from withContext.
                updateDeliveryPreference(serviceType, serviceLocationId)
            }

            else -> false
        }
    }

    suspend fun updateServiceLocationDryRun(
        serviceType: ServiceType,
        serviceLocationId: String?,
        cartId: String?,
        userId: String?,
        basketId: String?
    ) = withContext(
        dispatcher
    ) {
        // Forwards the arguments unchanged and returns the data source's result as is.
        methodSelectorRemoteDataSource.updateServiceLocationDryRun(
            serviceType,
            serviceLocationId,
            cartId,
            userId,
            basketId
        )
    }

    suspend fun getSelectedTimeSlot(
        serviceType: ServiceType,
        userId: String,
        orderId: String,
        storeId: String,
        basketId: String
    ) = withContext(dispatcher) {

        // Forwards the arguments unchanged; any result or error from the time-slot source reaches
        // the caller as is.
        timeSlotRemoteDataSource.getSelectedTimeSlot(
            serviceType = serviceType,
            userId = userId,
            orderId = orderId,
            storeId = storeId,
            basketId = basketId
        )
    }

    companion object
}
