/*
 * Backs the main activity by mirroring the shared User into LiveData and keeping a cart badge in
 * step with the cart flow. It also runs login, token, cookie and store-change requests in
 * viewModelScope. Init starts two long-lived collectors: one on user.updateFlow that refreshes
 * profile fields, the rewards preference and the badge collector on every user update, and one on
 * network status that raises maintenance mode. A store change goes from getStoreByNumber to
 * getStores to the private updateServiceLocation, reporting through methodUpdateState as Loading
 * and then Success or Failure. viewModelScope runs on the main thread, so LiveData values are set
 * directly rather than posted, and every collector stops when the view model is cleared.
 */
package com.welvozo.squishedpea.view.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.Settings.Secure
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.onesignal.OneSignal
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.NetworkStatus
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.dataclass.DeviceRegistration
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.returninguser.model.ReturnUserState
import com.welvozo.squishedpea.returninguser.model.WebUserState
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository
import com.welvozo.squishedpea.store.model.StoreRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.OneSignalUtility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All collaborators arrive through the constructor; user, cart, memStore and liveSharedPreferences
 * are public so the activity and its views can read them directly.
 */
@ExperimentalCoroutinesApi
class MainActivityViewModel(
    private val loginRepository: LoginRepository,
    val user: User,
    private val oneSignalUtility: OneSignalUtility,
    val liveSharedPreferences: LiveSharedPreferences,
    private val returnRepo: ReturningUserRepository,
    private val localDataSource: LoginLocalDataSource,
    private val onboardingUtil: OnboardingUtil,
    private val cartRepository: CartRepository,
    private val networkStatus: NetworkStatus,
    val memStore: MemStore,
    val cart: Cart,
    private val rewardsRepository: RewardsRepository,
    private val storeRepository: StoreRepository,
    private val methodSelectorRepository: MethodSelectorRepository,
    private val remoteConfig: RemoteConfig
) : ViewModel() {
    /**
     * Holds user.registered and is written only when that value differs from the current one.
     */
    private val _userProfile = MutableLiveData<Boolean>()
    val userProfile: LiveData<Boolean> = _userProfile

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName

    private val _lastName = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastName

    private val _phone = MutableLiveData<String>()
    val phone: LiveData<String> = _phone

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _webUserState = MutableLiveData<WebUserState>()
    val webUserState: LiveData<WebUserState> = _webUserState

    private val _returnUserState = MutableLiveData<ReturnUserState>()
    val returnUserState: LiveData<ReturnUserState> = _returnUserState

    /**
     * Starts false and takes returnRepo.user.registered once setCookieAdapterToken has saved the
     * token and refetched the user.
     */
    val tokenValid = MutableLiveData<Boolean>(false)

    /**
     * True when refreshTokenRN receives a non-empty access token, false when it receives an empty
     * one.
     */
    private val _rnToken = MutableLiveData<Boolean>()
    val rnToken: LiveData<Boolean> = _rnToken

    /**
     * Set on the first user update; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userEmail : String

    /**
     * Holds user.userId, seeded in init and refreshed on every user update.
     */
    var userCity: String = ""

    var deepLinkUri: Uri? = null

    val keyboardVisible = MutableLiveData<Boolean?>()

    private val _webUserStateLive = MutableLiveData<WebUserState>()
    val webUserStateView: LiveData<WebUserState> = _webUserStateLive

    /**
     * First is the item count as computed in setNumberOfCartItemsForBadge, second is the subtotal,
     * never below 0.0.
     */
    private val _cartBadge = MutableLiveData<Pair<Int, Double>>()
    val cartBadge: LiveData<Pair<Int, Double>> = _cartBadge

    /**
     * Holds View.GONE or View.VISIBLE as chosen by keyboardCallback.
     */
    private val _bottomNavVisibility = MutableLiveData<Int?>()
    val bottomNavVisibility: LiveData<Int?> = _bottomNavVisibility

    private val _keyboardOpen = MutableLiveData<Boolean?>()

    // Hides the bottom navigation while the keyboard is shown, if enabled
    val keyboardCallback = { open: Boolean ->
        if (_keyboardOpen.value == true) {
            // An open keyboard hides the bar (GONE) and a closed one shows it (VISIBLE); when
            // _keyboardOpen is not true the value is left as it was.
            _bottomNavVisibility.value = if (open) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    // Pads the view by the system bars (the window draws edge to edge) and reports the keyboard to keyboardCallback
    val windowInsetsHandler = OnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces the view's own padding with the system bar insets each time insets are
        // dispatched.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        keyboardCallback(insets.isVisible(WindowInsetsCompat.Type.ime()))
        // Returns the insets unconsumed so child views still receive them.
        insets
    }

    /**
     * Only observeNetworkStatusChanges writes this, and only ever the value true.
     */
    private val _maintenanceMode = MutableLiveData<Boolean>()
    val maintenanceModeView: LiveData<Boolean> = _maintenanceMode

    var badgeCount: Int? = null

    private val _methodUpdateState = MutableLiveData<MethodUpdateState?>()
    val methodUpdateState: LiveData<MethodUpdateState?> = _methodUpdateState

    /**
     * 6 * 1000 gives 6000 milliseconds, six seconds.
     */
    var refreshIntervalMillis: Long = 6 * 1000

    var isFirstLoad: Boolean = true

    // The home hero banner's auto-play state, kept here so it survives the home screen's view
    var isHeroBannerAutoPlay = true
    /**
     * Milliseconds left before the banner advances, starting at 6000, the same six seconds as
     * refreshIntervalMillis.
     */
    var heroBannerRemainingTime = 6000L
    val heroBannerPaused = MutableLiveData<Boolean>()

    /**
     * userCity is seeded before the collectors start, so it has a value even before the first user
     * update arrives.
     */
    init {
        userCity = user.userId
        observeUserUpdateStatus()
        observeNetworkStatusChanges()
    }

    private fun observeNetworkStatusChanges() {
        viewModelScope.launch {
            networkStatus.statusUpdated.collect {
                // The remote flag is read on each emission, so a change to it applies from the
                // next status update.
                if (remoteConfig.showMaintenanceMode) {
                    if (it == NetworkStatus.Status.ERROR_STATUS_MAINTENANCE_MODE) {
                        // Skips the write when already true, so observers are not notified again
                        // for repeated maintenance statuses.
                        if (_maintenanceMode.value != true) {
                            _maintenanceMode.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes true into memStore under the AddToOrderSheet key inside a coroutine, so the entry
     * appears after this call returns.
     */
    fun addToBottomOfOrder() {
        val showSheet = true
        viewModelScope.launch {
            if (showSheet) {
                memStore.put(true, "OrderStatusViewModel:AddToOrderSheet")
            } else {
                memStore.remove("OrderStatusViewModel:AddToOrderSheet")
            }
        }
    }

    /**
     * Records basketId as the primary basket in the cart repository.
     */
    fun addAddToOrderBottomKey(basketId: String) {
        viewModelScope.launch {
            cartRepository.setPrimaryBasketId(basketId)
        }
    }

    /**
     * Each user update re-evaluates notifications: a subscribed device of a registered OneSignal
     * user is registered with its Android id, otherwise the device's OneSignal id is deregistered.
     */
    fun registerOneSignal(context: Context) {
        viewModelScope.launch {
            user.updateFlow.collect {
                if (OneSignal.getDeviceState()?.isSubscribed == true && oneSignalUtility.user.registered) {
                    // Subscribed and registered: register this device with its OneSignal user id
                    val androidID = Secure.getString(
                        context.contentResolver,
                        Secure.ANDROID_ID
                    )
                    // An empty string stands in for the OneSignal user id when the device state
                    // has none.
                    val deviceRegistration = DeviceRegistration(
                        androidID,
                        OneSignal.getDeviceState()?.userId
                            ?: ""
                    )
                    oneSignalUtility.apply {
                        loginRemoteDataSource.registerDeviceNotifications(deviceRegistration)
                    }
                } else {
                    oneSignalUtility.apply {
                        loginRemoteDataSource.deRegisterDeviceNotifications(
                            OneSignal.getDeviceState()?.userId ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Each emission of user.updateFlow copies profile fields into LiveData, then starts the
     * rewards lookup and restarts the badge collector.
     */
    private fun observeUserUpdateStatus() {
        viewModelScope.launch {
            user.updateFlow.collect {
                when {
                    // Writing only on change keeps observers from being re-notified with the same
                    // registration value.
                    _userProfile.value != user?.registered -> _userProfile.value = user?.registered
                }
                _lastName.value = user.lastName
                _phone.value = user.lastName
                _email.value = user.email
                _firstName.value = user.loyaltyId
                userCity = user.userId
                userEmail=user.email

                // Marks the web user state as loaded after every user update, ending the Loading
                // state that logout sets.
                _webUserStateLive.value = WebUserState.Loaded("")

                getUserRewardsPreferenceType()
                // This runs on every user update and each call replaces the previous collector
                // of cartDetailsFlow, so only one collector writes the badge value.
                setNumberOfCartItemsForBadge()
            }
        }
    }

    /**
     * Fetches the rewards preference only when the user has a non-empty card number and the remote
     * flag is on; a null result is stored as an empty string, and logout removes the same key.
     */
    private fun getUserRewardsPreferenceType() {
        viewModelScope.launch {
            user?.userProfile?.cardNumber?.let { cardNumber ->
                if (remoteConfig.apiUseGetRewardsPreference) {
                    if (cardNumber.isNotEmpty()) {
                        val rewardPreference = rewardsRepository.getRewardsPreference(
                            cardNumber
                        )
                        liveSharedPreferences.putString("RewardsPreference", rewardPreference ?: "")
                    }
                }
            }
        }
    }

    /**
     * The returned access token is discarded; callers that need it use refreshTokenRN.
     */
    fun refreshToken() {
        viewModelScope.launch {
            loginRepository.refreshToken()
        }
    }

    fun refreshTokenRN() {
        viewModelScope.launch {
            val accessToken = loginRepository.refreshToken()
            _rnToken.value = accessToken.isNotEmpty()
        }
    }

    /**
     * Loading is set synchronously, before the coroutine clears stored keys and calls
     * loginRepository.logout.
     */
    fun logout() {
        _webUserStateLive.value = WebUserState.Loading
        viewModelScope.launch {
            liveSharedPreferences.remove("TempFirstName")
            liveSharedPreferences.remove("TempLastName")
            liveSharedPreferences.remove("RewardsPreference")
            memStore.remove("StartNewOrderFromCartKey")
            memStore.remove("CheckoutDestionationKey")
            liveSharedPreferences.remove("Completed_Orders_Order_Id")
            loginRepository.logout()
        }
    }

    /**
     * The steps run in order inside one coroutine: save token, refetch user, flag the keyboard,
     * then publish tokenValid from the refreshed registration state.
     */
    fun setCookieAdapterToken(token: String?, keyboardVisible: Boolean) {
        viewModelScope.launch {
            // A null token is stored as an empty string. The token is saved before
            // fetchData so the fetch can use it.
            localDataSource.saveAuthToken(token.orEmpty()) // Always save token to shared pref
            user.fetchData()
            if (keyboardVisible) {
                // Only a true flag is forwarded; false leaves keyboardVisible unchanged.
                this@MainActivityViewModel.keyboardVisible.value = true
            }
            tokenValid.value = returnRepo.user.registered
        }
    }

    abstract class SiteConfigState {
        class Loaded() : SiteConfigState()
        class Failed() : SiteConfigState()
    }

    /**
     * Success publishes Loaded with the cookie data; NullOrEmpty and Failure both publish Failed.
     */
    fun getWebUserCookie() {
        viewModelScope.launch {
            _webUserState.value = WebUserState.Loading
            val cookieState = returnRepo.getWebUserCookies()
            when (cookieState) {
                is PeapodResult.Success -> {
                    _webUserState.value = WebUserState.Loaded(cookieState.data)
                }
                is PeapodResult.NullOrEmpty -> {
                    _webUserState.value = WebUserState.Failed
                }
                is PeapodResult.Failure -> {
                    _webUserState.value = WebUserState.Failed
                }
            }
        }
    }

    /**
     * Wraps ppdtkValue with Input.fromNullable for the GraphQL call, then maps Success to Loaded
     * and the other two results to Failed.
     */
    fun getCookieAdapterToken(ppdtkValue: String) {
        viewModelScope.launch {
            val getToken =
                returnRepo.returnUserCreateToken(Input.fromNullable(ppdtkValue))
            when (getToken) {
                is PeapodResult.Success -> {
                    _returnUserState.value = ReturnUserState.Loaded(getToken.data)
                }
                is PeapodResult.NullOrEmpty -> {
                    _returnUserState.value = ReturnUserState.Failed
                }
                is PeapodResult.Failure -> {
                    _returnUserState.value = ReturnUserState.Failed
                }
            }
        }
    }

    /**
     * Updated only by syncCart; the badge collector does not touch it.
     */
    var cartSubtotal = 0.00

    var cartMinimum = 0.00

    // Takes the subtotal of the cart as last fetched
    fun syncCart() {
        cartSubtotal = cart.cartDetails?.subTotalPrice?.toDouble() ?: 0.00
    }

    private var cartBadgeJob: Job? = null

    /**
     * Example with three items of quantity 3, 3 and 2, the first two weighted: with
     * featureWeightedItems on the count is 1 + 1 + 2 = 4, with it off 3 + 3 + 2 = 8. A null cart
     * or item list gives 0.
     */
    fun setNumberOfCartItemsForBadge() {
        cartBadgeJob?.cancel()
        cartBadgeJob = viewModelScope.launch {
            cart.cartDetailsFlow.collect {
                // Weighted items count as 1 each; other items add their quantity
                val totalItems = it?.cartItems?.fold(0) { itemCount, cartItem ->
                    itemCount + (cartItem?.fragments?.cartItem?.run {
                        if (remoteConfig.featureWeightedItems && variableWeight == true) 1 else qty
                    } ?: 0)
                } ?: 0
                val subTotalPrice = it?.subTotalPrice?.toDouble() ?: 0.00
                // A negative subtotal such as -1.5 is published as 0.0; a null cart gives the pair
                // (0, 0.0).
                _cartBadge.value = Pair(totalItems, if(subTotalPrice > 0.00) subTotalPrice else 0.00)
            }
        }
    }

    /**
     * Delegates to User with the id alone; the six-argument private overload below is the one
     * getStores uses.
     */
    fun updateServiceLocation(serviceLocationId: String) {
        viewModelScope.launch {
            user.updateServiceLocation(serviceLocationId)
        }
    }

    fun updateUserData() {
        viewModelScope.launch {
            user.fetchData()
        }
    }

    /**
     * Loading, then either Success with the new service location id or Failure with the service
     * type that was requested.
     */
    abstract class MethodUpdateState {
        data class Failure(val serviceType: ServiceType) : MethodUpdateState()
        data class Success(val serviceLocationId: String) : MethodUpdateState()
        object Loading : MethodUpdateState()
    }

    /**
     * Returns the launched Job. A null or empty store list, no matching store, or a store without
     * a location id publishes Failure; exceptions from the store lookup are logged and also
     * publish Failure.
     */
    fun getStores(
        nextServiceType: ServiceType,
        storeNumber: String?,
        zipCode: String?
    ) = viewModelScope.launch {
        try {
            _methodUpdateState.value = MethodUpdateState.Loading
            val storeList = storeRepository.getStores(
                zipCode.orEmpty(),
                nextServiceType.rawValue
            )
            storeList?.let {
                if (it.isEmpty()) {
                    _methodUpdateState.value = MethodUpdateState.Failure(nextServiceType)
                } else {
                    val storeResponse =
                        (if (nextServiceType == ServiceType.P) it.firstOrNull { it?.location?.storeNumber == storeNumber } else it[0])
                    val serviceLocation = storeResponse?.location
                    serviceLocation?.id?.let { serviceLocationId ->
                        updateServiceLocation(
                            serviceLocationId = nullSafeString(serviceLocationId),
                            currentOrderId = user?.userProfile?.currentOrderId ?: "",
                            userId = user?.userProfile?.userId ?: "",
                            nextServiceType,
                            serviceLocation?.pickupLocationId,
                            user.basketId ?: ""
                        )
                    } ?: kotlin.run {
                        _methodUpdateState.value = MethodUpdateState.Failure(nextServiceType)
                    }
                }
            } ?: kotlin.run {
                _methodUpdateState.value = MethodUpdateState.Failure(nextServiceType)
            }
        } catch (ex: Exception) {
            Timber.i(ex)
            _methodUpdateState.value = MethodUpdateState.Failure(nextServiceType)
        }
    }

    /**
     * Runs in its own coroutine, so the try/catch in getStores does not wrap this request.
     */
    private fun updateServiceLocation(
        serviceLocationId: String,
        currentOrderId: String?,
        userId: String?,
        serviceType: ServiceType,
        pickupLocatioId: String?,
        basketId: String?
    ) = viewModelScope.launch {
        // Update the service location
        val isSLUpdated = methodSelectorRepository.updateServiceLocation(
            serviceType,
            serviceLocationId,
            currentOrderId,
            userId,
            pickupLocatioId,
            basketId
        )
        // Loading is published after the repository call returns, just before Success or Failure.
        _methodUpdateState.value = MethodUpdateState.Loading
        if (isSLUpdated) {
            // updates Local User prop
            user.fetchData()
            // Success is published only after fetchData completes, so observers read a user that
            // already carries the new location.
            _methodUpdateState.value = MethodUpdateState.Success(serviceLocationId)
        } else _methodUpdateState.value = MethodUpdateState.Failure(serviceType)
    }

    // Moves the user to the service type at the stores of their delivery zip
    fun changeServiceType(storeId: String, zipCode: String, address: String, serviceType: ServiceType, pickupLocationId: String?, addressId: String) =
        getStores(serviceType, storeId, zipCode)

    /**
     * Resolves the store's zip code by store number, then runs getStores with that zip; any result
     * other than Success publishes Failure.
     */
    fun getStoreByNumber(nextServiceType: ServiceType, storeNumber: String?) {
        viewModelScope.launch {
            _methodUpdateState.value = MethodUpdateState.Loading
            val store = storeRepository.getStoreByNumber(storeNumber.orEmpty())
            when (store) {
                is PeapodResult.Success -> {
                    // A store with no zip in its address passes an empty string, which getStores
                    // forwards to the repository unchanged.
                    getStores(nextServiceType, storeNumber, store.data.address?.zip ?: "")
                }
                else -> {
                    _methodUpdateState.value = MethodUpdateState.Failure(nextServiceType)
                }
            }
        }
    }
}
