/*
 * Holds the state of a rewards screen as LiveData and SingleLiveEvent streams, and starts the
 * loads that fill them. Each public get or fetch method launches a coroutine on viewModelScope
 * that calls a suspend loader, so the work stops when the ViewModel is cleared and results arrive
 * through the matching observable. Companion functions turn raw query results into display values:
 * a flex balance divided by 100, and bonus offer lists ordered by completion or by points. A
 * stored offer activation date in SharedPreferences is kept only for the current month. The
 * tracking methods forward offer views and clicks to RewardsAnalyticsHelper together with the
 * profile's store number.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.GetCMSShopAndEarnCPGBannerQuery
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.SavingsHistoryQuery
import com.welvozo.squishedpea.common.cms.helper.CMS
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository
import com.welvozo.squishedpea.rewards.utils.BonusOfferNavigation
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.type.TripsPeriod
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * Many streams come in pairs: a mutable holder that this class writes, and a read-only LiveData
 * alias for observers. Some aliases, such as rewardsDataObservable, are the same MutableLiveData
 * object with no narrower type.
 */
class RewardsViewModel constructor(
    val earnMorePointsRepository: EarnMorePointsRepository,
    val rewardsRepository: RewardsRepository,
    val user: User,
    val cms: CMS,
    val siteConfig: SiteConfig,
    private val liveSharedPreferences: LiveSharedPreferences,
    val sharedPreferences: SharedPreferences
) :
    ViewModel() {

    sealed class Banner {
        data class Success(val banner: List<GetCMSShopAndEarnCPGBannerQuery.Content>) : Banner()
        data class Failure(val message: String? = null) : Banner()
    }

    /**
     * Loading and SUCCESS are classes, not objects, so each instance is new and has no value
     * equality; observers tell the states apart with is checks.
     */
    sealed class RewardsCardSummary {
        object CARDERROR : RewardsCardSummary()
        class Loading : RewardsCardSummary()
        class SUCCESS(val balance: GetRewardsInfoQuery.Balance?) : RewardsCardSummary()
        object FAILURE : RewardsCardSummary()
    }

    sealed class SavingsSummaryState {
        class SavingsSummaryLoaded(val savingsSummary: SavingsHistoryQuery.SavingsSummary?) : SavingsSummaryState()
        object Failed : SavingsSummaryState()
    }

    /**
     * Read once when the ViewModel is built, so a later replacement of user.userProfile is not
     * seen by the tracking methods that take the store number from here.
     */
    private val userProfile: GetUserProfileQuery.UserProfile? = user.userProfile

    val rewardsCardsLiveData = MutableLiveData<BonusOfferNavigation>()
    // positions of the bonus offers whose impression was tracked
    val pendingOfferIds = HashSet<Int>()

    val rewardsPointsLiveData = MutableLiveData<RewardsCardSummary>()
    val rewardsPointsObservable: LiveData<RewardsCardSummary> = rewardsPointsLiveData
    val rewardsPoints = MutableLiveData<Int>()

    val bonusOffersLiveData = MutableLiveData<Boolean>()
    val bonusOffersObservable: LiveData<Boolean> = bonusOffersLiveData
    val offersLiveData = MutableLiveData<Int>()

    val offersObservable: LiveData<Int> = offersLiveData
    var pageIndex = 0
    var pageCount = 0
    var totalCount = 0
    var isLoading = false

    /**
     * Gate for trackLoyaltyItems: the list view event is sent only while this is true, and
     * trackLoyaltyItems sets it back to false, so each switch to true yields at most one event.
     */
    var shouldTrackLoyaltyItems = false

    sealed class FuelRewardInfo {
        class Success(val fuelSignupUrl: String) : FuelRewardInfo()
        object Failed : FuelRewardInfo()
        object Loading : FuelRewardInfo()
    }

    val fuelRewardInfoLiveData = MutableLiveData<Boolean>()
    val fuelRewardInfoObservable: LiveData<Boolean> = fuelRewardInfoLiveData

    private val rewardsInfoLiveData = MutableLiveData<RewardsInfoState>()
    val rewardsInfoObservable: LiveData<RewardsInfoState> = rewardsInfoLiveData

    val savingsHistoryLiveData = MutableLiveData<GetBonusOffersListQuery.LoyaltyOffersV2>()
    val savingsHistoryObservable: LiveData<GetBonusOffersListQuery.LoyaltyOffersV2> = savingsHistoryLiveData
    val savingsHistoryEvent = SingleLiveEvent<SavingsHistoryState>()

    val bannerEvent = SingleLiveEvent<Banner>()
    val bannerObservable: LiveData<Banner> = bannerEvent
    val specialOffersLiveData = MutableLiveData<Pair<Boolean, RewardLoadingState>>()
    val specialOffersObservable: LiveData<Pair<Boolean, RewardLoadingState>> = specialOffersLiveData
    /**
     * Yields points only when the pair's flag is true and its state is RewardLoadingState.Success;
     * a false flag, another state or no value yet all give 0.0.
     */
    val fuelRewardDetails: Double get() = (specialOffersLiveData.value?.takeIf { it.first }?.second as? RewardLoadingState.Success)?.points ?: 0.0

    val cardsSummaryLiveData = MutableLiveData<ShopAndEarnLoyaltyOfferResponse>()
    val cardsSummaryObservable: LiveData<ShopAndEarnLoyaltyOfferResponse> = cardsSummaryLiveData

    val rewardsDataLiveData = MutableLiveData<String>()

    val rewardsDataObservable = rewardsDataLiveData

    val fuelSignupLiveData = MutableLiveData<FuelRewardInfo>()
    val fuelSignupObservable = fuelSignupLiveData

    val cmsBundleLiveData = MutableLiveData<Boolean>()
    val cmsBundleObservable = cmsBundleLiveData

    val navigationEvent = SingleLiveEvent<Any>()
    val navigationObservable = navigationEvent

    var dataItems: List<SavingsHistoryQuery.Result?>? = listOf()

    val savingsSummaryLiveData = MutableLiveData<RewardsInfoState>()
    val savingsSummaryObservable: LiveData<RewardsInfoState> = savingsSummaryLiveData
    val savingsSummaryEvent = SingleLiveEvent<SavingsSummaryState>()

    private val actionEvent = SingleLiveEvent<Any>()
    val actionObservable: LiveData<Any> = actionEvent

    private val trackedItems = LinkedHashSet<Any>()

    companion object {
        // Finds the first entry whose program code name is exactly "FLEX_BALANCE" and divides its
        // balance by 100, so 1250 becomes 12.5; a null list, no match or a null balance returns
        // 0.0.
        fun getFlexBalance(balances: List<GetRewardsInfoQuery.Balance?>?): Double {
            balances?.let {
                val balance = it.find { balance -> balance?.rewardsProgramCode?.name == "FLEX_BALANCE" }

                balance?.balance?.let {
                    return it.toDouble().div(100)
                }
            }
            return 0.0
        }

        // Active offers (limitsReached false) come first, ordered by FilterOffersThenByComparator
        // built around FilterOffersProgressComparator, then completed offers ordered by
        // FilterOffersHeaderComparator. Null entries are dropped, and an offer whose limitsReached
        // is null matches neither filter and is left out.
        fun filterOffers(shopAndEarnOfferList: List<GetBonusOffersListQuery.LoyaltyOffersV2?>): ArrayList<GetBonusOffersListQuery.LoyaltyOffersV2> {
            val activeSavingOffers = shopAndEarnOfferList
                .filterNotNull()
                .filter { it.limitsReached == false }
                .sortedWith(FilterOffersThenByComparator(FilterOffersProgressComparator()))
            val completedOffers = shopAndEarnOfferList
                .filterNotNull()
                .filter { it.limitsReached == true }
                .sortedWith(FilterOffersHeaderComparator())
            val offers = arrayListOf<GetBonusOffersListQuery.LoyaltyOffersV2>()
            offers.addAll(activeSavingOffers)
            offers.addAll(completedOffers)
            return offers
        }

        // Returns the non-numeric offers first, sorted by pointDisplay as text in descending order
        // with a null pointDisplay last, then the numeric ones from highest to lowest value. For
        // "500", "1000" and "Bonus" the result is "Bonus", "1000", "500", whereas a text sort
        // would have put "500" before "1000".
        fun sortBonusOffersList(list: List<GetBonusOffersListQuery.LoyaltyOffersV2>): ArrayList<GetBonusOffersListQuery.LoyaltyOffersV2> {
            // Only a pointDisplay made of digits that also fits in an Int counts as numeric, so
            // null, empty or oversized values are placed with the other offers.
            val digitOffers = list.filter {
                val pointDisplay = it.pointDisplay ?: ""
                TextUtils.isDigitsOnly(pointDisplay) && pointDisplay.toIntOrNull() != null
            }.sortedByDescending { it.pointDisplay?.toInt() }
            val digitOffersSet = digitOffers.toSet()
            // The set difference removes every offer equal to one already in digitOffers and keeps
            // the rest in list order until the sort below.
            val otherOffers = list - digitOffersSet
            val offers = otherOffers.sortedByDescending { it.pointDisplay }
            val bonusOffers = arrayListOf<GetBonusOffersListQuery.LoyaltyOffersV2>()
            bonusOffers.addAll(offers)
            bonusOffers.addAll(digitOffers)
            return bonusOffers
        }
    }

    sealed class RewardsInfoState {
        class SUCCESS(val rewardsInfo: GetRewardsInfoQuery.RewardsInfo) :
            RewardsInfoState()

        object Loading : RewardsInfoState()
        object CardNotLinked : RewardsInfoState()
        class FAILURE : RewardsInfoState()
    }

    sealed class SavingsHistoryState {
        data class SavingsHistoryLoaded(val savings: List<DataItem>) :
            SavingsHistoryState()

        object Empty : SavingsHistoryState()
        object Failed : SavingsHistoryState()
    }

    sealed class DataItem {
        /**
         * Gives each row a Long key: the header is Long.MIN_VALUE and the footer Long.MIN_VALUE +
         * 1, the two lowest values a Long can hold.
         */
        abstract fun getSortKey(): Long?

        data class SavingsSummaryHeader(val savingsSummary: SavingsHistoryQuery.SavingsSummary?) :
            DataItem() {
            override fun getSortKey(): Long? {
                // return unique int for savings summary to be at the top, so sort of highest negative value
                return Long.MIN_VALUE
            }
        }

        data class SavingsHistoryItem(val saving: SavingsHistoryQuery.Result) : DataItem() {
            /**
             * Offsets the result's hash code by Long.MIN_VALUE, so a hash of 5 gives
             * Long.MIN_VALUE + 5, while a negative hash wraps past the lower bound, so -1 gives
             * Long.MAX_VALUE.
             */
            private val itemKey: Long = saving.hashCode().toLong().plus(Long.MIN_VALUE)

            override fun getSortKey(): Long? = itemKey
        }

        data class Footer(val hasMoreItemsToRetrieve: Boolean): DataItem() {
            override fun getSortKey(): Long? {
                // return unique key for the footer, right after the savings summary header
                return Long.MIN_VALUE.plus(1)
            }
        }
    }

    /**
     * Runs observeUserUpdateStatus once, as the ViewModel is created, before any fetch method can
     * be called.
     */
    init {
        observeUserUpdateStatus()
    }

    fun fetchRewardPoints() {
        viewModelScope.launch {
            fetchRewardPointsSuspend()
        }
    }

    fun getBonusOfferList() {
        viewModelScope.launch {
            getBonusOfferListSuspend()
        }
    }

    fun getCMSResourceBundle() {
        viewModelScope.launch {
            // Passes the launched coroutine's own scope to the loader, so coroutines the loader
            // launches on it are children of this one and are cancelled with it.
            getCMSResourceBundleSuspend(this)
        }
    }

    fun getFuelRewardSignupUrl() {
        viewModelScope.launch {
            getFuelRewardSignupUrlSuspend()
        }
    }

    fun getRewardsCardsSummary() {
        var rewardsCardSummary: RewardsCardSummary? = null
        viewModelScope.launch {
            // The card summary is loaded only when the rewards feature is on in site config;
            // otherwise the coroutine ends without posting, and observers keep their last value.
            if (siteConfig.feature.rewards) {
                loadRewardsCardsSummary()
            }
        }
    }

    fun getRewardsData() {
        viewModelScope.launch {
            loadRewardsData()
        }
    }

    /**
     * Reads the current value of the observed "RewardsPreference" entry once instead of
     * subscribing to it, and turns a null value into an empty string.
     */
    fun getRewardsPreference(): String = liveSharedPreferences.observe("RewardsPreference", "").value ?: ""

    /**
     * Loads the savings history for the given period.
     */
    fun getSavingsHistory(period: TripsPeriod) {
        viewModelScope.launch {
            loadSavingsHistory(period)
        }
    }

    fun getSpecialOffersInfo() {
        fetchSpecialOffersInfo()
    }

    /**
     * Returns true only when an activation date is stored and falls in the current year and month.
     * A date from an earlier month is deleted first, so this call and later ones return false.
     */
    fun hasOfferActivation(): Boolean {

        val offerActivationDate = sharedPreferences.getString(
            "rewards.view.offerActivationDate",
            ""
        ) ?: ""

        if (offerActivationDate.isNotEmpty()) {
            // The stored text and today's date are both parsed with the yyyy-MM-dd pattern and
            // reduced to YearMonth, so the day within the month does not matter.
            val activationMonth =
                YearMonth.from(LocalDate.parse(offerActivationDate, DateTimeFormatter.ofPattern("yyyy-MM-dd")))

            val currentMonth = YearMonth.from(LocalDate.parse(
                com.welvozo.squishedpea.utils.DateTimeFormatter.getTodayDate(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            ))

            // Both the month and the year are compared, so an activation from the same month of
            // an earlier year is cleared.
            if (currentMonth != activationMonth) {
                sharedPreferences.edit {
                    remove("rewards.view.offerActivationDate")
                }
            }
        }

        // Read again because the block above may have just removed the key; after a removal this
        // gives "" and the method returns false.
        val activationDate = sharedPreferences.getString(
            "rewards.view.offerActivationDate",
            ""
        ) ?: ""

        return (activationDate.isNotEmpty())
    }

    fun trackOfferView(
        loyaltyItem: GetBonusOffersListQuery.LoyaltyOffersV2,
        position: Int,
        source: String?,
        section: String?
    ) {
        // The store number comes from the profile snapshot taken at construction, and
        // nullSafeString is applied to each optional text argument before it is passed on.
        RewardsAnalyticsHelper.trackSelectPromotionItemEvents(
            loyaltyItem,
            position,
            source.nullSafeString(),
            section.nullSafeString(),
            userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
        )
    }

    fun trackLoyaltyOfferClick(
        loyaltyItem: ShopAndEarnDataItem.LoyaltyOfferItem,
        position: Int, source: String?, section: String?,
        tab: String?, label: String?
    ) {
        // Sends the wrapped offer rather than the list item, and maps the caller's section to
        // actionText, tab to contentType and label to affiliation.
        RewardsAnalyticsHelper.trackShopAndEarnSelectPromotionEvents(
            loyaltyOfferItem = loyaltyItem.offer,
            index = position,
            siteLocation = source.nullSafeString(),
            actionText = section.nullSafeString(),
            locationId = userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
            contentType = tab.nullSafeString(),
            affiliation = label.nullSafeString()
        )
    }

    fun trackLoyaltyItems(
        screen: String?,
        section: String?,
        label: String?,
        component: String?,
        seeAll: String?,
        loyaltyItem: List<ShopAndEarnDataItem>
    ) {
        if (shouldTrackLoyaltyItems) {
            // Only LoyaltyOfferItem entries are reported; other item kinds in the list are
            // dropped, and the remaining offers go out in one call as a new ArrayList.
            loyaltyItem
                .filterIsInstance<ShopAndEarnDataItem.LoyaltyOfferItem>()
                .let {
                    RewardsAnalyticsHelper.trackShopAndEarnViewItemListEvents(
                        offers = ArrayList(it),
                        siteLocation = screen.nullSafeString(),
                        locationId = userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
                        itemListId = section.nullSafeString(),
                        itemListName = label.nullSafeString(),
                        contentType = component.nullSafeString(),
                        affiliation = seeAll.nullSafeString()
                    )
                }
            // Cleared after sending, so later calls do nothing until the flag is set to true
            // again.
            shouldTrackLoyaltyItems = false
        }
    }

    var isFirstLoad 		= false
    var isBannerShown 		= false
    /**
     * Starts at 0.0, the same value getFlexBalance returns when no flex balance is found.
     */
    var flexBalance: Double = 0.0
}
