package com.welvozo.squishedpea.login.model.datamodel.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AccountProgressQuery
import com.welvozo.squishedpea.AuthorizeUserMutation
import com.welvozo.squishedpea.DeRegisterDeviceNotificationsMutation
import com.welvozo.squishedpea.GetUserStatusQuery
import com.welvozo.squishedpea.LogoutMutation
import com.welvozo.squishedpea.RegisterDeviceNotificationsMutation
import com.welvozo.squishedpea.ResetPasswordMutation
import com.welvozo.squishedpea.ReturnRefreshTokenMutation
import com.welvozo.squishedpea.SecureLoginMutation
import com.welvozo.squishedpea.SendPasswordResetEmailMutation
import com.welvozo.squishedpea.SendUsernameResetEmailMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.RetrofitService
import com.welvozo.squishedpea.login.model.datamodel.dataclass.DeviceRegistration
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginParams
import com.welvozo.squishedpea.utils.getErrorExtensionsJson
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.toFailureResult

import dagger.Lazy

import java.math.BigDecimal
import java.util.concurrent.CancellationException

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.sync.Semaphore

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

/**
 * ## Login Remote Data Source
 *
 * This class is responsible for network interactions
 * related to authentication and account management.
 *
 * It handles Authentication, Account recovery flows, Device notification registration,
 * and User status tracking via both REST and GraphQL.
 *
 */
@Singleton
open class LoginRemoteDataSource(
    private val service: RetrofitService,
    private val client: Lazy<ApolloClient>,
    private val loginLocalDataSource: LoginLocalDataSource,
) {

    /**
     * Internal SharedFlow holding the latest user status.
     */
    private val _userStatusFlow = MutableSharedFlow<GetUserStatusQuery.UserStatus?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Observes the latest fetched user status.
     */
    val userStatusSharedFlow: SharedFlow<GetUserStatusQuery.UserStatus?> =
        _userStatusFlow.asSharedFlow()

    /**
     * Emits the latest fetched user account progress.
     */
    private val _accountProgressFlow = MutableSharedFlow<AccountProgressQuery.AccountProgress?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Observes the latest fetched account progress.
     */
    val accountProgressSharedFlow: SharedFlow<AccountProgressQuery.AccountProgress?> =
        _accountProgressFlow.asSharedFlow()

    /**
     * A single permit, so at most one holder of this semaphore can run at a time.
     */
    val requestSemaphore = Semaphore(1)

    var accessToken: String = ""

    /**
     * Triggers a network fetch of the account progress and emits it to [accountProgressSharedFlow].
     */
    open suspend fun getAccountProgress(userId: String): AccountProgressQuery.AccountProgress? {
        return try {
            val query = AccountProgressQuery(userId)
            val user = client.get().query(query).await()

            user.data?.accountProgress.also {
                // tryEmit on a replay-1 DROP_OLDEST flow never suspends or fails, so this is safe
                // from a suspend path without awaiting subscribers; a null result is emitted as
                // well.
                _accountProgressFlow.tryEmit(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Cancellation is logged but not emitted, so a cancelled fetch does not overwrite the
            // replayed value with null; any other failure replaces it with null.
            if (e !is CancellationException) {
                _accountProgressFlow.tryEmit(null)
            }
            null
        }
    }

    /**
     * Fetches the user status and emits it to [userStatusSharedFlow].
     */
    open suspend fun getUserStatus(): GetUserStatusQuery.UserStatus? {
        return try {
            val query = GetUserStatusQuery()
            val response = client.get().query(query).await()

            val userStatus = response.data?.userStatus
            _userStatusFlow.tryEmit(userStatus)

            userStatus
        } catch (e: Exception) {
            Timber.e(e)

            // Same rule as account progress: cancellation keeps the last replayed status, other
            // failures push null to observers.
            if (e !is CancellationException) {
                _userStatusFlow.tryEmit(null)
            }

            null
        }
    }

    /**
     * Deregisters the device with the given vendor id from notifications.
     */
    suspend fun deRegisterDeviceNotifications(deviceVendorId: String): PeapodResult<String> {
        return try {
            val mutation = DeRegisterDeviceNotificationsMutation(vendorDeviceId = deviceVendorId)
            val response = client.get()
                .mutate(mutation)
                .await()

            // Any GraphQL error, and any code other than the exact success constant, collapses to
            // NullOrEmpty; only thrown exceptions become Failure.
            if (response.hasErrors()) {
                PeapodResult.NullOrEmpty
            } else {
                val message = response.data?.removeDeviceNotifications?.code
                // The equality check means message is non-null inside this branch, so the empty
                // fallback is never used.
                if (message == "DEVICE_NOTIFICATIONS_DEREGISTRATION_SUCCESS") {
                    PeapodResult.Success(message ?: "")
                } else {
                    PeapodResult.NullOrEmpty
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }

    /**
     * ### Authorization Process
     * 1. Retrieve Auth Token.
     */
    suspend fun fetchToken(loginParams: LoginParams): AuthTokenResult {
        try {
            val mutation = AuthorizeUserMutation(
                user = loginParams.loginName,
                pass = loginParams.password,
                serviceLocationId = loginParams.serviceLocationId
            )
            val response = client.get().mutate(mutation).await()

            if (response.hasErrors()) {
                val errorJson = response.errors.getErrorExtensionsJson()
                Timber.d(errorJson)

                val errorStatus =
                    response.errors?.firstOrNull()?.customAttributes?.get("status")

                // A 409 or 403 on the first error is not treated as a failure: the flow falls
                // through to a refresh with a fresh retry budget (attempts = 0) instead of
                // returning an error.
                if (errorStatus == BigDecimal("409") || errorStatus == BigDecimal("403")) {
                    return refreshToken(
                        serviceLocationId = loginParams.serviceLocationId,
                        attempts = 0
                    )
                } else {
                    val statusType =
                        nullSafeString(response.errors?.firstOrNull()?.customAttributes?.get("statusText"))
                    val responseMsg =
                        nullSafeString(response.errors?.firstOrNull()?.customAttributes?.get("serverMessage"))

                    // When both detail fields are blank the message is left as the default rather
                    // than building a string of empty parts.
                    if (statusType.isEmpty() && responseMsg.isEmpty()) {
                        return AuthTokenResult.Error()
                    } else {
                        // Example of the joined text: status 401, statusText "Unauthorized",
                        // serverMessage "Bad login" gives "401 -> Unauthorized -> Bad login".
                        return AuthTokenResult.Error("$errorStatus -> $statusType -> $responseMsg")
                    }
                }
            }

            val v2 = response.data?.loginV2
            // A null token is not an error here: control leaves the try and falls through to
            // refreshToken at the end, so a missing loginV2 still ends in a refresh attempt.
            v2?.cookieAdapterToken.let {
                if (it != null) {
                    return AuthTokenResult.AuthTokenSuccess(
                        token = it,
                        msg = v2?.msg ?: ""
                    )
                }
            }

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To AuthorizeUser from Graphql")
            return AuthTokenResult.Error()
        }

        return refreshToken(
            serviceLocationId = loginParams.serviceLocationId,
            attempts = 0
        )
    }

    /**
     * Invalidates the auth token.
     */
    suspend fun invalidateToken(): LogoutMutation.Data? {
        return try {
            val mutation = LogoutMutation()
            val response = client.get().mutate(mutation).await()

            response.data
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To Logout from Graphql")
            null
        }
    }

    /**
     * Refreshes a valid authentication token.
     */
    suspend fun refreshToken(
        serviceLocationId: String,
        attempts: Int
    ): AuthTokenResult {
        return try {
            val mutation = ReturnRefreshTokenMutation(serviceLocationId)
            val response = client.get().mutate(mutation).await()

            if (response.hasErrors()) {
                val error = response.errors?.firstOrNull()
                val errorStatus = error?.customAttributes?.get("status")

                // Only INVALID_SERVICELOCATION_ID earns a retry; the cached auth token is cleared
                // first so the second attempt does not reuse it. Any other error status returns at
                // once with the server message.
                if (errorStatus == "INVALID_SERVICELOCATION_ID") {
                    // With attempts starting at 0 this allows exactly one recursive call: 0
                    // retries once, 1 returns the error, so the recursion depth is bounded at two
                    // calls.
                    if (attempts >= 1) {
                        // Gives up after one retry.
                        return AuthTokenResult.Error("Failed too many times")
                    }

                    loginLocalDataSource.clearAuthToken()
                    return refreshToken(serviceLocationId, attempts + 1)
                } else {
                    return AuthTokenResult.Error(error?.message)
                }
            } else {
                // The non-local return inside also exits the function with success; execution
                // reaches the Error below only when the token or refreshTokenV2 is null.
                response.data?.refreshTokenV2?.cookieAdapterToken?.also {
                    // The token is kept in this singleton only on a successful refresh; a failed
                    // refresh leaves the previous value in place.
                    accessToken = it
                    return AuthTokenResult.AuthTokenSuccess(
                        token = it,
                        msg = response.data?.refreshTokenV2?.msg ?: ""
                    )
                }
                AuthTokenResult.Error()
            }
        } catch (e: Exception) {
            Timber.e(e)
            AuthTokenResult.Error()
        }
    }

    /**
     * Registers the device for notifications.
     */
    suspend fun registerDeviceNotifications(
        deviceRegistration: DeviceRegistration
    ): PeapodResult<String> {
        return try {
            val mutation = RegisterDeviceNotificationsMutation(
                deviceId = deviceRegistration.deviceId, vendorDeviceId = deviceRegistration.vendorDeviceId,
                deviceType = deviceRegistration.deviceType
            )
            val response = client.get().mutate(mutation).await()

            if (response.hasErrors()) {
                PeapodResult.NullOrEmpty
            } else {
                val message = response.data?.registerDeviceNotifications?.code
                // Same contract as deregistration: only the exact success code counts, and errors
                // or other codes give NullOrEmpty.
                if (message == "DEVICE_NOTIFICATIONS_REGISTRATION_SUCCESS") {
                    PeapodResult.Success(message ?: "")
                } else {
                    PeapodResult.NullOrEmpty
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }

    /**
     * Executes the REST login request attempt.
     *
     * If the response code is 401, 403 or 409, [RetrofitService.autoLogin] is called
     * and the original response is still returned.
     */
    @Throws(Exception::class)
    private suspend fun remoteCallLogin(): Response<*> {
        val response = service.loginUser(null)

        // autoLogin runs as a side effect for 401, 403 and 409, but its result is discarded here;
        // callers still receive the original failed response.
        if (response.code() == 401 || response.code() == 403 || response.code() == 409) {
            service.autoLogin()
        }

        return response
    }

    /**
     * Attempts to login via REST.
     *
     * If the login fails with 409, the result of [RetrofitService.autoLogin] is returned instead.
     */
    suspend fun sendLoginDetails(): Any {
        // Exceptions from the REST call are not caught here or in remoteCallLogin and propagate to
        // the caller.
        val response = remoteCallLogin()

        if (response.isSuccessful) {
            return response
        } else {
            // For 409 autoLogin is therefore called twice: once inside remoteCallLogin and again
            // here, whose result replaces the response. A 401 or 403 returns the failed response.
            if (response.code() == 409) {
                return service.autoLogin()
            }
        }

        return response
    }

    //ACCOUNT RESET MANAGEMENT
    /**
     * Initiates the "Forgot Password" flow by triggering an email reset link to the provided address.
     * * @param email The email address associated with the account.
     * @return A response code or status message string, or null if the request fails.
     */
    suspend fun requestPasswordResetEmail(email: String): String? {
        return try {
            val mutation = SendPasswordResetEmailMutation(email)
            val result = client.get().mutate(mutation).await()

            // Null means either a thrown error or an absent result field; GraphQL errors are not
            // inspected.
            result.data?.sendPasswordResetEmail?.result
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Initiates the "Forgot Username" flow by triggering an email containing the username.
     * * @param email The email address associated with the account.
     * @return A response code or status message string, or null if the request fails.
     */
    suspend fun requestUsernameResetEmail(email: String): String? {
        return try {
            val mutation = SendUsernameResetEmailMutation(email)
            val result = client.get().mutate(mutation).await()

            result.data?.sendUsernameEmail?.result
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Completes the password reset process using a security token.
     * * @param password The new password entered by the user.
     * @param repeatPassword Confirmation of the new password.
     * @param token The password reset token.
     * @return A result wrapper containing the success status or error details.
     */
    suspend fun resetPassword(
        password: String,
        repeatPassword: String,
        token: String,
    ): PeapodResult<String> {
        return try {
            val mutation =
                ResetPasswordMutation(
                    password = password,
                    confirmPassword = repeatPassword,
                    token = token
                )

            val response = client.get().mutate(mutation).await()

            val data = response.data?.resetPassword

            // Data takes priority over errors: if resetPassword is present its code decides the
            // result even when errors are also set.
            if (data != null) {
                val message = data.code
                if (message == "RESET_PASSWORD_SUCCESS") {
                    return PeapodResult.Success(message)
                } else {
                    return PeapodResult.NullOrEmpty
                }
            } else if (response.errors != null) {
                return response.errors!!.toFailureResult()
            } else {
                return PeapodResult.NullOrEmpty
            }

        } catch (e: Exception) {
            // Tries to read the server message from the exception message as JSON
            Timber.e(e, "Error in response to ResetPassword from graphql")

            val message = e.message
            if (message != null) {
                try {
                    val cleanJson = message
                    // The exception message is expected to be JSON of the form
                    // {"errors":[{"serverMessage":...}]}; any parse failure or missing key is
                    // returned as the Failure instead.
                    val json = JSONObject(cleanJson)

                    val errorMessage =
                        json.getJSONArray("errors").getJSONObject(0).getString("serverMessage")

                    return PeapodResult.Failure(Exception(errorMessage))

                } catch (jsonException: Exception) {
                    return PeapodResult.Failure(jsonException)
                }
            } else {
                return PeapodResult.NullOrEmpty
            }
        }
    }

    //login via the secure login mutation
    suspend fun secureLogin(
        username: String,
        password: String,
    ) = try {
        val mutation = SecureLoginMutation(loginName = username, password = password)

        val response = client.get().mutate(mutation).await()

        // Returns null both when the call throws and when the response carries no secureLoginV2,
        // so callers cannot tell the two apart.
        response.data?.secureLoginV2
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
