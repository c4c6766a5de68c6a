/*
 * Drives the login screens. Each public method starts a coroutine in viewModelScope, calls the
 * LoginRepository and reports the outcome to observers. Password login publishes through the
 * loginState flow and PIN login through secureLoginStatus. Both kinds append the entered name to
 * failedLogins on failure and clear it on success. A successful PIN login also stores the returned
 * token through LoginLocalDataSource, while a successful password login goes on to register the
 * device for notifications.
 */
package com.welvozo.squishedpea.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetUserStatusQuery
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.dataclass.DeviceRegistration
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginParams
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginStatus
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.repository.CompositeLoginResult
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.login.model.state.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import timber.log.Timber

class LoginViewModel constructor(
    private val repo: LoginRepository,
    cartRepository: CartRepository,
    private val loginLocalDataSource: LoginLocalDataSource,
    val user: User
) : ViewModel() {
    /**
     * Outcome of secureLogin: InProgress is posted first, then Success or Failure once the
     * repository answers.
     */
    sealed class SecureLoginStatus {
        object Success : SecureLoginStatus()
        object Failure : SecureLoginStatus()
        object InProgress : SecureLoginStatus()
    }

    private val userStatus = MutableLiveData<GetUserStatusQuery.UserStatus>()
    var loginName: String = ""
    private val mutableLoginStatus = MutableLiveData<LoginStatus>()
    val loginStatus: LiveData<LoginStatus> = mutableLoginStatus

    // The string resource of the user name field's error; null while the field is valid.
    val usernameError = MutableLiveData<Int?>()

    val mutableEvent = MutableLiveData<Any>()
    val event: LiveData<Any> = mutableEvent


    private val mutableSecureLoginStatus = MutableLiveData<SecureLoginStatus>()
    val secureLoginStatus: LiveData<SecureLoginStatus> = mutableSecureLoginStatus


    /**
     * Names entered in failed attempts, in order, with duplicates kept; a successful login of
     * either kind empties it.
     */
    val failedLogins = arrayListOf<String>()

    /**
     * Moves from Initial to Loading on each login call, then to Success or Error.
     */
    val loginState = MutableStateFlow<LoginState>(LoginState.Initial)

    fun login(userName: String, password: String, registration: DeviceRegistration) {
        // serviceLocationId comes from the injected User's storeId, not from the caller.
        val loginParams = LoginParams(userName, password, serviceLocationId = user.storeId)
        viewModelScope.launch {
            Timber.d("Event Submitting Login Details")
            loginState.value = LoginState.Loading
            try {
                // An IOException from this call or from the notification registration below lands
                // in the catch, so a failed registration replaces an already published Success
                // with Error.
                val loginResult = repo.submitLoginParams(loginParams)
                if (loginResult is CompositeLoginResult.Success) {
                    failedLogins.clear()
                    loginState.value = LoginState.Success(loginResult.status)
                    // Falls back to an empty name when status or its msgApi is null.
                    this@LoginViewModel.loginName = loginResult.status?.msgApi?:""
                    repo.registerDeviceNotifications(registration)
                } else if (loginResult is CompositeLoginResult.Failure) {
                    failedLogins.add(loginParams.loginName)
                    Timber.e("Error State Failed In Login ViewModel")
                    loginState.value = LoginState.Error("no success")
                }
            } catch (exception: IOException) {
                Timber.e("Login failed: ${exception.message}")
                loginState.value = LoginState.Error(exception.message)
            }
        }
    }

    fun secureLogin(username: String, pin: String) {
        viewModelScope.launch {
            mutableSecureLoginStatus.value = SecureLoginStatus.InProgress
            val result = repo.secureLogin(username, pin)
            // A null result fails this comparison, so it is treated as a failed login.
            if (result?.msg == "LOGIN_SUCCESS") {
                failedLogins.clear()
                // The token is saved only when present, and Success is posted either way.
                result.cookieAdapterToken?.let {
                    loginLocalDataSource.saveAuthToken(token = it)
                }
                mutableSecureLoginStatus.value = SecureLoginStatus.Success
            } else {
                failedLogins.add(username)
                mutableSecureLoginStatus.value = SecureLoginStatus.Failure
            }
        }
    }


    fun getStatus() {
        viewModelScope.launch {
            val result = repo.getUserStatus()
            userStatus.value = result
        }
    }

}
