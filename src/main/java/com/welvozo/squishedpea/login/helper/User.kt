/*
 * Holds one in-memory snapshot of the signed-in user, filled from remote data sources and kept
 * current by three flow observers started at construction. The user status and account progress
 * observers store the new value and request the profile again. The profile observer stores the
 * profile and runs updateAll, which derives names, ids, store data and locker eligibility, starts
 * a loyalty lookup, loads the basket id and service info, updates third-party services and emits
 * on updateFlow when the snapshot changed. fetchData does the same loading directly and sets a
 * flag so the observers ignore emissions meanwhile.
 */
package com.welvozo.squishedpea.login.helper

import com.welvozo.squishedpea.AccountProgressQuery
import com.welvozo.squishedpea.GetLoyaltyCardProfileQuery
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.GetUserStatusQuery
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.Exclude
import com.welvozo.squishedpea.utils.extension.compareConfig
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import proguard.annotation.Keep
import timber.log.Timber

@Singleton
class User(
    @Exclude private val loginRemoteDataSource: LoginRemoteDataSource,
    @Exclude private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    @Exclude private val loyaltyCardRemoteDataSource: LoyaltyCardRemoteDataSource,
    @Exclude private val methodSelectorRemoteDataSource: MethodSelectorRemoteDataSource,
    @Exclude private val timeSlotRemoteDataSource: TimeSlotRemoteDataSource,
    @Exclude private val liveSharedPreferences: LiveSharedPreferences,
    @Exclude private val userUtils: UserUtils,
    @Exclude private val dispatcher: CoroutineDispatcher
) {
    /**
     * True only while fetchData runs; each observer skips its emission while it is set, so fetched
     * values are not overwritten by flow values in mid-fetch.
     */
    @Exclude
    private var fetching = false

    /**
     * Recomputed by updateAll and fetchData from the user status handle; false until one of them
     * runs.
     */
    var registered = false
    var offerActivated = false
    var isFromUnauthenticated = false
    var accountProgress: AccountProgressQuery.AccountProgress? = null
    var userStatus: GetUserStatusQuery.UserStatus? = null
    var userProfile: GetUserProfileQuery.UserProfile? = null
    var loyaltyProfile: GetLoyaltyCardProfileQuery.LoyaltyProfile? = null
    var basketId: String? = null

    var firstName: String = ""
    var lastName: String = ""
    var fullName: String = ""
    var userId: String = ""
    var storeId: String = ""
    var loyaltyId: String = ""
    var email: String = ""
    var phone: String = ""
    var address: String = ""

    var deliveryEnabled = false
    var isSdgProduct = false

    val store = Store()


    /**
     * Filled only by loadDeliveryServiceLocation and reset to an empty ServiceLocation when the
     * profile has no default delivery location id.
     */
    @Keep
    var deliveryServiceLocation: ServiceLocation = ServiceLocation()
        private set

    val servicePreference = UserServicePreference()

    /**
     * With replay of one and DROP_OLDEST, tryEmit never suspends and always succeeds, and a new
     * collector at once receives the latest signal.
     */
    @Exclude
    private val mutableUpdateFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Exclude
    val updateFlow = mutableUpdateFlow.asSharedFlow()

    /**
     * The last snapshot handed back by compareConfig; an update is emitted only when the next
     * comparison reports a change against it.
     */
    @Exclude
    private var cachedConfig = JSONObject()

    @Exclude
    var cmsBundle = CMSResourceBundleData()

    /**
     * Each observer runs in its own scope with a SupervisorJob and is never cancelled, so it lives
     * as long as this instance.
     */
    init {
        // observe userStatus
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            try {
                // collectLatest cancels an unfinished block when a newer value arrives, so only
                // the latest status is kept if profile loading is slow.
                loginRemoteDataSource.userStatusSharedFlow.collectLatest { userStatus ->
                    if (!fetching) {
                        this@User.userStatus = userStatus
                        // The returned profile is discarded here; userProfile and the derived
                        // fields are set only by the profile observer or fetchData.
                        userProfileRemoteDataSource.getUserProfile()
                    }
                }
            } catch (e: Throwable) {
                // An exception that escapes the collector ends this observer after logging; it is
                // not restarted.
                Timber.e(e, "Exception from flow userStatus")
            }
        }

        // observe userAccountProgress
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            try {
                loginRemoteDataSource.accountProgressSharedFlow.collectLatest { accountProgress ->
                    if (!fetching) {
                        this@User.accountProgress = accountProgress
                        userProfileRemoteDataSource.getUserProfile()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Exception from flow accountProgress")
            }
        }

        // observe userProfile
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            try {
                userProfileRemoteDataSource.profileSharedFlow.collectLatest { userProfile ->
                    if (!fetching) {
                        this@User.userProfile = userProfile
                        // A newer profile emission cancels this updateAll part-way through,
                        // leaving the derived fields partly updated until the newer run completes.
                        updateAll()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Exception from flow userProfile")
            }
        }
    }

    /**
     * Loads status, then profile, then account progress in sequence on the dispatcher, since
     * progress needs the profile's userId and the registered check.
     */
    suspend fun fetchData() = withContext(dispatcher){
        fetching = true
        try {
            userStatus = loginRemoteDataSource.getUserStatus()
            userProfile = userProfileRemoteDataSource.getUserProfile()
            // Account progress is loaded only when the profile has a userId and the handle marks
            // the user as registered; otherwise it is cleared to null.
            accountProgress = if (!userProfile?.userId.isNullOrEmpty()) {
                // A null status or handle makes the elvis yield true, so the user counts as
                // unregistered, as does a handle such as "tmp+abc".
                registered = (!(userStatus?.handle?.startsWith("tmp+") ?: true))
                if (registered) {
                    loginRemoteDataSource.getAccountProgress(userProfile?.userId ?: "")
                } else {
                    null
                }
            } else {
                null
            }
            updateAll()
        } finally {
            // Reset once the fetch ends, whether it completed or threw, so the observers resume
            // handling emissions.
            fetching = false
        }
    }

    /**
     * Called by updateAll before loadServiceInfo, because loadServiceTimeSlot sends the basket id
     * with its request.
     */
    suspend fun fetchBasketId() {
        basketId = userProfileRemoteDataSource.getBasketId()
    }

    /**
     * Uses the profile's customer default delivery location, which is separate from the location
     * used by loadServiceLocation.
     */
    suspend fun loadDeliveryServiceLocation() {
        val serviceLocationId = userProfile?.refData?.customerDefaultDeliveryServiceLocation?.serviceLocationId?.let { nullSafeString(it) } ?: ""

        if (serviceLocationId.isEmpty()) {
            deliveryServiceLocation = ServiceLocation()
            return
        }

        val response = methodSelectorRemoteDataSource.getServiceLocation(serviceLocationId)
        // Only the first location in the response is used; any others are ignored.
        val location = response?.locations?.firstOrNull()?.location

        deliveryServiceLocation = if (location != null) {
            ServiceLocation().apply {
                id = location.id
                pupId = location.pickupLocationId
                name = location.name
                addressLine1 = location.address
                city = location.city
                state = location.state
                zip = location.zip
                pickupSiblingEnabled = location.pickupSiblingEnabled
                pickupSiblingSite = location.pickupSiblingSite?.name
                site = location.site?.rawValue
                active = location.active
                storeNumber = location.storeNumber
            }
        } else {
            ServiceLocation()
        }
    }

    /**
     * Resolves the profile's delivery service location into servicePreference.location, which the
     * address step of loadServiceInfo reads for ServiceType.B and ServiceType.P.
     */
    suspend fun loadServiceLocation() {
        val serviceLocationId = userProfile?.refData?.deliveryServiceLocation?.serviceLocationId?.let { nullSafeString(it) } ?: ""

        if (serviceLocationId.isEmpty()) {
            servicePreference.location = null
            return
        }

        val response = methodSelectorRemoteDataSource.getServiceLocation(serviceLocationId)
        val location = response?.locations?.firstOrNull()?.location

        servicePreference.location = if (location != null) {
            ServiceLocation(
                id = location.id,
                pupId = location.pickupLocationId,
                name = location.name,
                addressLine1 = location.address,
                addressLine2 = "",
                city = location.city,
                state = location.state,
                zip = location.zip,
                pickupSiblingEnabled = location.pickupSiblingEnabled,
                pickupSiblingSite = location.pickupSiblingSite?.rawValue,
                site = location.site?.rawValue,
                active = location.active
            ).also {
                // The Utility flag is set only when a location was found; an empty id or empty
                // response leaves it unchanged.
                Utility.serviceLocationUpdated = true
            }
        } else {
            null
        }
    }

    suspend fun loadServiceTimeSlot() {
        // ServiceType.B skips the remote call and clears any earlier slot.
        if (servicePreference.type == ServiceType.B) {
            servicePreference.timeSlot = null
            return
        }

        val selectedTimeSlot = timeSlotRemoteDataSource.getSelectedTimeSlot(
            serviceType = servicePreference.type,
            userId = userProfile?.userId ?: "",
            basketId = basketId ?: "",
            orderId = userProfile?.currentOrderId ?: "",
            storeId = storeId
        )
        // The slot is kept only if it is selected, available and of the current service type;
        // otherwise it is null, so dateTime becomes empty.
        servicePreference.timeSlot =
            selectedTimeSlot.let { if (it?.selected == true && it.available == true && it.serviceType == servicePreference.type) it else null }
    }

    /**
     * The type is set first because location, address and time slot loading all read it; with no
     * profile type it falls back to ServiceType.B.
     */
    suspend fun loadServiceInfo() {
        servicePreference.type = userProfile?.refData?.deliveryServiceLocation?.serviceType ?: ServiceType.B

        // Location
        loadServiceLocation()
        // Both locations load before the address step, which reads servicePreference.location for
        // ServiceType.B and ServiceType.P.
        loadDeliveryServiceLocation()

        // Address
        servicePreference.address = when (servicePreference.type) {
            ServiceType.D -> {
                // With no addressLine1, the delivery location zip is used instead; with no
                // delivery address at all, the result is empty.
                userProfile?.deliveryAddress?.let { address ->
                    if (!address.addressLine1.isNullOrEmpty()) {
                        // Blank parts leave runs of spaces that the regex collapses: "A", "", "C",
                        // "S", "Z" gives "A  C S Z", which becomes "A C S Z".
                        val addressLine1 = address.addressLine1.orEmpty()
                        val addressLine2 = address.addressLine2.orEmpty()
                        val city = address.city.orEmpty()
                        val state = address.state.orEmpty()
                        val zip = address.zip.orEmpty()

                        "${addressLine1} $addressLine2 $city $state $zip".replace(Regex("\\s+"), " ")
                            .trim()
                    } else {
                        userProfile?.refData?.deliveryServiceLocation?.zip.orEmpty()
                    }
                }.orEmpty()
            }

            // Formatted as city, comma, first address line from the resolved service location, or
            // empty when none was found.
            ServiceType.B, ServiceType.P -> {
                servicePreference.location?.let { location ->
                    "${location.city.orEmpty()}, ${location.addressLine1.orEmpty()}"
                }.orEmpty()
            }

            else -> ""
        }

        // Time slot
        loadServiceTimeSlot()

        // Date time
        servicePreference.dateTime = servicePreference.timeSlot?.let { ts ->
            val time = DateTimeFormatter.formatTimeRange(ts.timeStart.orEmpty(), ts.timeEnd.orEmpty())
            // The date part ends in a comma, giving "<second>, <first>, <time range>"; with no
            // date only the time range is shown.
            val date = ts.date?.let {
                val value = DateTimeFormatter.getDateAndDayName(it)
                "%s, %s,".format(value?.second, value?.first)
            }
            if (date != null) "$date $time" else time
        }.orEmpty()
    }

    /**
     * Called from the profile observer and from fetchData; it derives every public field from
     * userStatus and userProfile, then signals listeners.
     */
    private suspend fun updateAll() {
        registered = if (userStatus?.handle?.startsWith("tmp+") ?: true) {
            false
        } else {
            true
        }

        userProfile?.let { profile ->
            firstName = profile.firstName.ifEmpty {
                val tempFirstName = liveSharedPreferences.preferences.getString("TempFirstName", "")
                nullSafeString(tempFirstName)
            }

            lastName = profile.lastName.ifEmpty {
                val tempLastName = liveSharedPreferences.preferences.getString("TempLastName", "")
                nullSafeString(tempLastName)
            }

            fullName = "$firstName $lastName"
            userId = profile.userId
            storeId = profile.refData?.deliveryServiceLocation?.serviceLocationId?.let { nullSafeString(it) } ?: ""
            loyaltyId = profile.cardNumber
            email = profile.email
            phone = profile.buddyEmail ?: ""
            address = profile.deliveryAddress?.phone ?: ""
            store.storeNumber = profile.refData?.deliveryServiceLocation?.storeNumber ?: ""
            // Depends on storeNumber being set on the line above and on cmsBundle's locker list;
            // setCmsBundle recomputes it when the bundle changes.
            store.lockerPickup = isStoreEligible()
            deliveryEnabled = profile.refData?.deliveryServiceLocation?.clickAndCollect ?: false
        } ?: run {
            // With no profile every derived field is reset, so no value from an earlier user
            // remains.
            firstName = ""
            lastName = ""
            fullName = ""
            userId = ""
            storeId = ""
            loyaltyId = ""
            email = ""
            phone = ""
            address = ""
            store.storeNumber = ""
            store.lockerPickup = false
            deliveryEnabled = false
        }

        val currentProfile = userProfile
        if (currentProfile != null && currentProfile.cardNumber.isNotEmpty()) {
            // The loyalty lookup runs in a separate scope and is not awaited, so updateAll goes on
            // to the basket, service info and change check at once.
            CoroutineScope(dispatcher + SupervisorJob()).launch {
                loyaltyProfile = loyaltyCardRemoteDataSource.getLoyaltyCardProfile(currentProfile.cardNumber)
            }
        } else {
            loyaltyProfile = null
        }

        fetchBasketId()
        loadServiceInfo()

        // Receives this instance after the basket id and service info have been refreshed.
        userUtils.updateThirdPartyServices(this)

        // Emit an update when the user differs from the cached snapshot
        compareConfig(cachedConfig) { result ->
            if (result.hasChanged) {
                cachedConfig = result.json
                mutableUpdateFlow.tryEmit(true)
            }
        }
    }

    /**
     * Returns null when both names are empty; otherwise the pair, in which one name may still be
     * empty.
     */
    fun getNamePair(): Pair<String, String>? {
        var namePair: Pair<String, String>? = null
        try {
            if (firstName.isNotEmpty() || lastName.isNotEmpty()) {
                namePair = Pair(firstName, lastName)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return namePair
    }

    /**
     * Compares numbers rather than text, so the list "12,34,x" parses to 12 and 34, and store
     * number "034" matches 34.
     */
    fun isStoreEligible(): Boolean {
        // parse the comma separated locker store numbers
        val cncLockerStoreNumbers =
            cmsBundle.cncLockerStoreNumbers.split(",").mapNotNull { it.toLongOrNull() }
        // An empty or non-numeric store number parses to null, which the list of Longs never
        // contains, so the result is false.
        return cncLockerStoreNumbers.contains(store.storeNumber.toLongOrNull())
    }

    /**
     * fetchData's updateAll assigns storeId again from the profile's service location id, so the
     * value set here stays only until that point.
     */
    suspend fun updateServiceLocation(serviceId: String) {
        withContext(dispatcher) {
            this@User.storeId = serviceId
            fetchData()
        }
    }

    /**
     * The explicit JVM name keeps this method apart from the setter generated for the public
     * cmsBundle property, whose JVM signature would be the same.
     */
    @JvmName("setCmsBundleValue")
    fun setCmsBundle(cmsBundle: CMSResourceBundleData) {
        this.cmsBundle = cmsBundle

        // Locker eligibility depends on the bundle, so the store number is read again from the
        // profile and eligibility is recomputed; with no profile both are reset.
        userProfile?.let {
            val storeNumber = it.refData?.deliveryServiceLocation?.storeNumber ?: ""
            this.store.storeNumber = storeNumber
            this.store.lockerPickup = isStoreEligible()
        } ?: run {
            this.store.storeNumber = ""
            this.store.lockerPickup = false
        }
    }
}
