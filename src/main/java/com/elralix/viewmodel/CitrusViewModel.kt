/*
 * Loads sponsored search banners and a native shelf header through the repository and publishes
 * the results as LiveData for the screen to observe. Remote config flags pick one path per search,
 * starting at showNativeShelfHeader: the native shelf header, else Banner X, else the older search
 * banner. Each loader launches its own coroutine in viewModelScope, so requests end when the
 * ViewModel is cleared. A loader that gets no banners retries once with a run-of-site slot. The
 * top-banner paths share the redirect URL and id LiveData, while the below-banner path writes only
 * its own pair.
 */
package com.elralix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elralix.datasource.FilterScreen
import com.elralix.model.CitrusAd
import com.elralix.model.CitrusAdBelowBannerX
import com.elralix.model.ElraLixResponse
import com.elralix.repository.ElraLixRepository
import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The repository does every network call, user supplies the store id and price zone, and
 * remoteConfig holds the flags that choose which request runs.
 */
class CitrusViewModel @Inject constructor(
    private val elraLixRepository: ElraLixRepository,
    private val user: User,
    private val remoteConfig: RemoteConfig,
) : ViewModel() {

    private val _elraLixData = MutableLiveData<ElraLixResponse>()
    val elraLixData: LiveData<ElraLixResponse> get() = _elraLixData

    /**
     * Written with linkUrl by getElraLix and getElraLixSearch, and with ctaLink by
     * getCitrusBannerX, so the last call to finish sets the value.
     */
    private val _citrusRedirectUrl = MutableLiveData<String?>()
    val citrusRedirectUrl: LiveData<String?> get() = _citrusRedirectUrl

    private val _elraLixText = MutableLiveData<String?>()
    val elraLixText: LiveData<String?> get() = _elraLixText

    /*
     * ElraLix
     */
    private val _elraLixId = MutableLiveData<String?>()
    /**
     * Also shared: the search-banner paths write the banner id and getCitrusBannerX writes
     * citrusAdId.
     */
    val elraLixId: LiveData<String?> get() = _elraLixId

    private val _citrusBannerXData = MutableLiveData<List<CitrusAd>?>()
    val citrusBannerXData: LiveData<List<CitrusAd>?> get() = _citrusBannerXData

    /**
     * The below-banner values are written only by getCitrusBelowBannerX and never touch the
     * top-banner LiveData.
     */
    private val _citrusBelowBannerXData = MutableLiveData<List<CitrusAdBelowBannerX>?>()
    val citrusBelowBannerXData: LiveData<List<CitrusAdBelowBannerX>?> get() = _citrusBelowBannerXData

    private val _citrusBelowRedirectUrl = MutableLiveData<String?>()
    val citrusBelowRedirectUrl: LiveData<String?> get() = _citrusBelowRedirectUrl


    private val _elraLixBelowId = MutableLiveData<String?>()
    val elraLixBelowId: LiveData<String?> get() = _elraLixBelowId

    /*
     * Native Shelf Header
     */
    private val _nativeShelfHeader = SingleLiveEvent<NativeShelfHeaderBanner>()
    val nativeShelfHeader: LiveData<NativeShelfHeaderBanner> get() = _nativeShelfHeader

    /**
     * Copied from user once, when the ViewModel is built; getNativeShelfHeaderData reads
     * user.storeId directly instead of this field.
     */
    var storeId = user.storeId

    /**
     * Computed on every read, so it follows later changes to the user profile; a missing profile,
     * refData or location gives null before nullSafeString is applied.
     */
    val priceZone: String
        get() = user.userProfile?.refData?.deliveryServiceLocation?.priceZone.nullSafeString()

    private fun bannerXCall(searchTerm: String) {
        // featureBannerX wins over featureCitrusBannerAd, so the older banner is checked only when
        // Banner X is off.
        if (remoteConfig.featureBannerX) {
            getCitrusBannerX(
                "Search Top",
                "search-banner-x",
                searchTerm
            )
        } else {
            citrusBannerCall(searchTerm)
        }

    }

    private fun citrusBannerCall(searchTerm: String) {
        // With both banner flags off nothing is requested and every banner LiveData keeps its
        // earlier value.
        if (remoteConfig.featureCitrusBannerAd) {
            getElraLixSearch(
                "Mobile Small",
                "search-banner",
                searchTerm
            )
        }

    }

    /**
     * A null response leaves all values as they were. An empty banner list still replaces the data
     * and sets the URL, text and id to null, because firstOrNull returns null.
     */
    fun getElraLix(slotId: String, screenName: String) {
        viewModelScope.launch {
            val response = elraLixRepository.getElraLixDetails(
                slotId = slotId,
                screenName = screenName,
                searchTerm = ""
            )

            response?.let {
                _elraLixData.value = it
                _citrusRedirectUrl.value = it.banners.firstOrNull()?.linkUrl
                _elraLixText.value = it.banners.firstOrNull()?.text
                _elraLixId.value = it.banners.firstOrNull()?.id
            }
        }
    }

    /**
     * The repository result is not used; the catalog id is sent as the ad id.
     */
    fun getElraLixClick(catalogId: String) {
        viewModelScope.launch {
            elraLixRepository.getElraLixClickDetails(adId = catalogId)
        }
    }

    fun getElraLixSearch(slotId: String, screenName: String, searchTerm: String) {
        viewModelScope.launch {
            val response = elraLixRepository.getElraLixDetails(
                slotId = slotId,
                screenName = screenName,
                searchTerm = searchTerm
            )

            response?.let {
                // No banners for the search term: retry with the run-of-site banner
                if (it.banners.isNullOrEmpty()) {
                    // The run-of-site retry is made only once; if that slot also returns no
                    // banners, the earlier data is left untouched.
                    if (screenName != "run-of-site-banner") {
                        // The retry keeps the original slotId, drops the search term, and runs in
                        // its own coroutine; this coroutine then ends.
                        getElraLixSearch(slotId, "run-of-site-banner", "")
                    }
                    return@let
                }
                _elraLixData.value = it
                _citrusRedirectUrl.value = it.banners.firstOrNull()?.linkUrl
                _elraLixText.value = it.banners.firstOrNull()?.text
                _elraLixId.value = it.banners.firstOrNull()?.id
            }

        }
    }

    /**
     * maxAttemptsReached stops the fallback from repeating. Example: "Search Top" with
     * "search-banner-x" returns no banners, so a second call runs with "run-of-site-banner-x",
     * true and RunOfSiteBanner("search-banner-x", priceZone). If that call is also empty it just
     * returns. A null response returns at once with no fallback.
     */
    fun getCitrusBannerX(
        slotId: String,
        screenName: String,
        searchTerm: String,
        maxAttemptsReached: Boolean = false,
        filterScreen: FilterScreen = FilterScreen.None,
    ) {
        viewModelScope.launch {
            val response =
                elraLixRepository.getCitrusBannerXDetails(
                    slotId = slotId,
                    screenName = screenName,
                    searchTerm = searchTerm,
                    filterScreen
                ) ?: return@launch

            // Without banners, fall back once to the run-of-site banner
            if (response.isEmpty() || response.firstOrNull()?.banners.isNullOrEmpty()) {
                if (!maxAttemptsReached) {
                    getCitrusBannerX(
                        "Run of Site Banner X",
                        "run-of-site-banner-x",
                        "",
                        true,
                        FilterScreen.RunOfSiteBanner(screenName, priceZone)
                    )
                }
                return@launch
            }
            // This list and the redirect and id below share _citrusRedirectUrl and _elraLixId
            // with the search-banner path, so whichever call finishes last wins.
            _citrusBannerXData.value = response

            // Only the first banner of the first item is read. A null ctaLink or citrusAdId leaves
            // the earlier value in place, unlike getElraLix, which writes null.
            response.firstOrNull()?.banners?.firstOrNull()?.ctaLink?.let {
                _citrusRedirectUrl.value = it
            }

            response.firstOrNull()?.banners?.firstOrNull()?.citrusAdId?.let {
                _elraLixId.value = it
            }

        }
    }

    /**
     * Works like getCitrusBannerX, but the caller must give filterScreen, and results go only to
     * the below-banner LiveData. The fallback still passes RunOfSiteBanner built from the original
     * screenName.
     */
    fun getCitrusBelowBannerX(
        slotId: String,
        screenName: String,
        searchTerm: String,
        maxAttemptsReached: Boolean = false,
        filterScreen: FilterScreen,
    ) {
        viewModelScope.launch {
            val response =
                elraLixRepository.getCitrusBelowBannerXDetails(
                    slotId = slotId,
                    screenName = screenName,
                    searchTerm = searchTerm,
                    filterScreen
                ) ?: return@launch


            // Without banners, fall back once to the run-of-site banner
            if (response.isEmpty() || response.firstOrNull()?.banners.isNullOrEmpty()) {
                if (!maxAttemptsReached) {
                    getCitrusBelowBannerX(
                        "Run of Site Banner X",
                        "run-of-site-banner-x",
                        "",
                        true,
                        FilterScreen.RunOfSiteBanner(screenName, priceZone)
                    )
                }
                return@launch
            }
            _citrusBelowBannerXData.value = response

            response.firstOrNull()?.banners?.firstOrNull()?.ctaLink?.let {
                _citrusBelowRedirectUrl.value = it
            }

            response.firstOrNull()?.banners?.firstOrNull()?.citrusAdId?.let {
                _elraLixBelowId.value = it
            }

        }
    }

    /**
     * Each PeapodResult case maps to the NativeShelfHeaderBanner case of the same name. Failure
     * and NullOrEmpty are both logged and still published, so observers see every outcome.
     */
    fun getNativeShelfHeaderData(searchTerm: String) {
        viewModelScope.launch {
            val response = elraLixRepository.getNativeShelfHeader(
                user.storeId,
                searchTerm
            )
            when (response) {
                is PeapodResult.Success -> _nativeShelfHeader.value =
                    NativeShelfHeaderBanner.Success(response.data)

                is PeapodResult.Failure -> {
                    Timber.e("Error when native shelf header fails")
                    _nativeShelfHeader.value = NativeShelfHeaderBanner.Failure
                }

                is PeapodResult.NullOrEmpty -> {
                    Timber.e("Error when native shelf header null or empty")
                    _nativeShelfHeader.value = NativeShelfHeaderBanner.NullOrEmpty
                }
            }
        }
    }

    fun sendElraLixImpression(adId: String, screenName: String) {
        viewModelScope.launch {
            // Every impression from this ViewModel uses the same fixed memKey; only screenName and
            // adId change between calls.
            CitrusUtils.captureImpression(
                screenName = screenName,
                adId = adId,
                memKey = "com.elralix.viewmodel.CitrusViewModel.CitrusAdId",
                elraLixRepository = elraLixRepository
            )
        }
    }

    /**
     * When nativeShelfHeader is on, no banner request of any kind is made for this search term.
     * Example: with nativeShelfHeader off, featureBannerX off and featureCitrusBannerAd on, this
     * reaches getElraLixSearch with "Mobile Small" and "search-banner".
     */
    fun showNativeShelfHeader(searchTerm: String) {
        if (remoteConfig.nativeShelfHeader)
            getNativeShelfHeaderData(searchTerm)
        else
            bannerXCall(searchTerm)
    }
}
