package com.welvozo.squishedpea.login.model.datamodel.repository

import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.GetUserStatusQuery
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.dataclass.DeviceRegistration
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginParams
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginStatus
import com.welvozo.squishedpea.login.model.datamodel.datasource.AuthTokenResult
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * [LoginRepository] behaves as a single source of truth for the client app [User]'s authentication token. It works in tandem with data sources
 * to abstract the token's state away from the user of this class.
 * @property localDataSource for reading and writing the user's authentication token on local disk
 * @property remoteDataSource for fetching a user's authentication token remotely based on their credentials
 * @property user for providing user specific data such as the user store to data sources
 * @property userProfileRemoteDataSource for fetching user profile data remotely
 * @property dispatcher for coroutines within the scope of LoginRepository methods
 */
@Singleton
class LoginRepository constructor(
    internal val localDataSource: LoginLocalDataSource,
    internal val remoteDataSource: LoginRemoteDataSource,
    private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    internal val user: User,
    internal val dispatcher: CoroutineDispatcher
) {

    /**
     * Empty until a login or refresh succeeds; only successful token results write it, and the
     * disk copy is written alongside.
     */
    var token = ""

    /**
     * Requests a password reset email for the user's account.
     * @param email email associated with the user's account
     * @return whether the request succeeded
     */
    suspend fun requestPasswordReset(email: String) = remoteDataSource.requestPasswordResetEmail(email = email)?.let {
        // A null response or any text other than exactly "SUCCESS" yields false.
        it.isNotEmpty() && it == "SUCCESS"
    } ?: false

    /**
     * Same rule as requestPasswordReset: true only when the response is exactly "SUCCESS", false
     * on null.
     */
    suspend fun requestUsernameReset(username: String) = remoteDataSource.requestUsernameResetEmail(email = username)?.let {
        it.isNotEmpty() && it == "SUCCESS"
    } ?: false

    /**
     * Requests a new token and saves it to disk when the request succeeds
     */
    suspend fun requestNewToken() {
        // The storeId comes from the currently loaded user, so after logout the new token is tied
        // to the same store. Any non-success result is ignored, leaving the old in-memory token
        // untouched.
        when (val response = remoteDataSource.refreshToken(user.storeId, 0)) {
            is AuthTokenResult.AuthTokenSuccess -> {
                token = response.token
                localDataSource.saveAuthToken(token)
            }
            else -> {}
        }
    }

    /**
     * Invalidates the user's current authentication token, clears it from disk, fetches a new one, and reloads user data
     */
    suspend fun logout() {
        withContext(dispatcher) {
            // Order matters: the token is invalidated remotely before the disk copy is cleared,
            // and a fresh token is requested before user data reloads so the reload uses it.
            remoteDataSource.invalidateToken()
            localDataSource.clearAuthToken()
            requestNewToken()
            user.fetchData()
        }
    }

    /**
     * Obtains a new token, re-fetches user data in memory, then returns the current token
     */
    suspend fun refreshToken(): String {
        return withContext(dispatcher) {
            // If the refresh fails, the previous token is still returned, since requestNewToken
            // only writes on success.
            requestNewToken()
            user.fetchData()
            token
        }
    }


    /**
     * Returns the user's status held in memory, or fetches it remotely when it is not loaded yet.
     *
     * Uses withContext to do its work on the injected dispatcher and then returns back to the calling thread.
     **/
    suspend fun getUserStatus(): GetUserStatusQuery.UserStatus? {
        // Memory wins; the remote result is returned but not stored on user here, so each call
        // fetches again until user.userStatus is filled elsewhere.
        return withContext(dispatcher) { user.userStatus ?: remoteDataSource.getUserStatus() }
    }

    /**
     * Sends a request to register the device for notifications
     * @param request data object containing current [User] information to be passed in a request body
     */
    suspend fun registerDeviceNotifications(request: DeviceRegistration) = withContext(dispatcher) {
        remoteDataSource.registerDeviceNotifications(request)
    }

    /**
     * Returns the remote result unchanged; no token or disk state is updated here.
     */
    suspend fun secureLogin(username: String, password: String) = withContext(dispatcher) {
        remoteDataSource.secureLogin(username, password)
    }

    /**
     * Resets a forgotten/abandoned password by sending network request to backend
     */
    suspend fun resetPassword(resetToken: String, newPassword: String, confirmPassword: String) = withContext(dispatcher) {
        remoteDataSource.resetPassword(password = newPassword, repeatPassword = confirmPassword, token = resetToken)
    }

    /**
     * Fetches a token for the given login parameters on the injected coroutine dispatcher, then reloads user data
     * @param loginParams parameter object for post method to auth server
     * @return custom union result signifying success or failure of the network request
     */
    suspend fun submitLoginParams(loginParams: LoginParams): CompositeLoginResult {
        val result = withContext(dispatcher) {
            // Only a success result changes token and disk; an Error result is logged and returned
            // unchanged, leaving any previous token in place.
            val result = remoteDataSource.fetchToken(loginParams)
            if (result is AuthTokenResult.AuthTokenSuccess) {
                Timber.d("Storing User Session Token")
                token = result.token
                localDataSource.saveAuthToken(token)
            } else if (result is AuthTokenResult.Error) {
                // Both the fixed message and the error text are logged at error level.
                Timber.e("Error When Passing User Credentials To Fetch User Session")
                Timber.e(result.errorMessage)
            }
            result
        }

        // Failure carries no detail; any non-success result, including Error, collapses to the
        // same failure value, and user data is not reloaded.
        if (result !is AuthTokenResult.AuthTokenSuccess) {
            return CompositeLoginResult.Failure()
        }

        // Reassigned after leaving the dispatcher even though the success branch above already set
        // it; the value is the same token either way.
        token = result.token
        // Runs on the caller's context, not the injected dispatcher, unlike the token fetch above,
        // so user data reflects the token just stored.
        user.fetchData()

        Timber.d("Using User Credentials to Make Request to Login")
        return CompositeLoginResult.Success(LoginStatus(msgApi = result.msg))
    }

    /**
     * Returns the user's profile held in memory, or fetches it remotely when it is not loaded yet.
     * @return @nullable UserProfile containing personal and account data information associated with the authenticated user
     *
     * Uses withContext to do its work on the injected dispatcher and then returns back to the calling thread.
     **/
    suspend fun getUserProfile(): GetUserProfileQuery.UserProfile? {
        //Retrieve User profile from memory first
        return withContext(dispatcher) { user.userProfile ?: userProfileRemoteDataSource.getUserProfile() }

    }
}
