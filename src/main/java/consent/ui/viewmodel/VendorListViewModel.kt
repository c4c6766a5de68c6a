/*
 * Drives a vendor list screen with three tabs, iab, general and google, each published through its
 * own LiveData. The caller assigns sdk and vendorUtils, sets filterKey and the filter maps, then
 * calls updateVendorLists. That call rebuilds only the selected tab's list, hands the resulting
 * JSON to vendorUtils and recomputes whether every shown vendor is allowed. The factory supplies
 * only the application and a new ProfileStorage.
 */
package consent.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dispatch.ToStringHelper
import app.iab.BannerUtils
import app.storage.prefs.ProfileStorage
import app.utils.JsonUtils
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import consent.model.ConsentStatus
import consent.model.ThemeConfig
import consent.model.VendorConsent
import org.json.JSONException
import org.json.JSONObject

class VendorListViewModel(
    application: Application,
    val repository: ProfileStorage
) : AndroidViewModel(application) {

    /**
     * While sdk is null, every tab is built from an empty JSONObject.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var vendorUtils: OTVendorUtils? = null

    val _colorState = MutableLiveData<ThemeConfig>()

    /**
     * Starts on the iab tab; updateVendorLists compares this value against exact lowercase tab
     * names.
     */
    val _selectedFilter = MutableLiveData("iab")

    val _allowAllState = MutableLiveData<Boolean?>()

    /**
     * An empty map means no purpose or category filter is applied to that tab.
     */
    val _purposeVendorsLive = MutableLiveData<Map<String, Any>>(mutableMapOf())
    val _generalFilterLive = MutableLiveData<Map<String, Any>>(mutableMapOf())

    val iabVendorsLive = MutableLiveData<List<VendorConsent>>()
    val generalVendorsLive = MutableLiveData<List<VendorConsent>>()
    val googleVendorsLive = MutableLiveData<List<VendorConsent>>()

    var themeMode: Int = 0
    var filterKey: String = ""

    /**
     * Uses the configured theme color when it is non-empty, otherwise a fixed dark or light
     * default chosen by themeMode.
     */
    val backgroundColor: String
        get() {
            val configColor = BannerUtils.requireValue(_colorState).color
            return if (!configColor.isNullOrEmpty()) {
                configColor
            } else {
                if (themeMode == 11) "#2F2F2F" else "#FFFFFF"
            }
        }

    val isIabSelected: Boolean
        get() = "iab".equals(BannerUtils.requireValue(_selectedFilter), ignoreCase = true)

    /**
     * For iab, a non-empty purpose map narrows vendors through vendorUtils.getVendorsByPurpose,
     * and for general, a non-empty category map goes through getFilteredResult. The google tab has
     * no extra filter. Every tab then applies filterKey through BannerUtils.filterVendorList,
     * whose first argument is true only for general, and the same flag is passed to buildList.
     */
    fun updateVendorLists() {
        val filter = _selectedFilter.value
        val processedVendors = when (filter) {
            "iab" -> {
                val sourceData = if (BannerUtils.requireValue(_purposeVendorsLive).isEmpty()) {
                    sdk?.getVendorListUI("iab")
                } else {
                    vendorUtils?.getVendorsByPurpose(
                        BannerUtils.requireValue(_purposeVendorsLive),
                        sdk?.getVendorListUI("iab")
                    )
                }
                val vendorList =
                    sourceData?.let { BannerUtils.filterVendorList(false, filterKey, it, it) }
                        ?: JSONObject()
                iabVendorsLive.value = BannerUtils.buildList(vendorList, false)
                vendorList
            }

            "general" -> {
                val generalFilters = BannerUtils.requireValue(_generalFilterLive)
                val vendorsData = when {
                    generalFilters.isEmpty() -> sdk?.getVendorListUI("general")
                    else -> (sdk?.getVendorListUI("general")).getFilteredResult(generalFilters)

                }
                val vendorList =
                    vendorsData?.let { BannerUtils.filterVendorList(true, filterKey, it, it) }
                        ?: JSONObject()
                generalVendorsLive.value = BannerUtils.buildList(vendorList, true)
                vendorList
            }

            "google" -> {
                val vendorsData = sdk?.getVendorListUI("google")
                val vendorList =
                    vendorsData?.let { BannerUtils.filterVendorList(false, filterKey, it, it) }
                        ?: JSONObject()
                googleVendorsLive.value = BannerUtils.buildList(vendorList, false)
                vendorList
            }

            else -> JSONObject()
        }

        // When the filter is null nothing here runs. An unrecognised filter returns an empty
        // JSONObject above and reads the iab list here.
        filter?.let {
            vendorUtils?.setFilteredList(it, processedVendors, true)
            // The value is true when no vendor in the active list has Deny status and false when
            // at least one does. It is null when that list has never been posted.
            _allowAllState.value = when (it) {
                "general" -> generalVendorsLive.value
                "google" -> googleVendorsLive.value
                else -> iabVendorsLive.value
            }?.any { vendor -> vendor.consentStatus == ConsentStatus.Deny }?.not()

        }
    }

    // Keeps only the vendors whose cookie category ids match one of the selected filters
    private fun JSONObject?.getFilteredResult(filters: Map<String, Any>): JSONObject {
        // Returns an empty object for null input or an object with no keys, and returns the input
        // itself when filters is empty.
        if (this == null) return JSONObject()
        val vendorIds = names() ?: return JSONObject()
        if (filters.isEmpty()) return this
        val filtered = JSONObject()
        for (index in 0 until vendorIds.length()) {
            try {
                val vendorId = vendorIds.getString(index)
                val vendor = getJSONObject(vendorId)
                // Vendors that are empty or lack CookiesCategoryIds are dropped rather than
                // treated as matching.
                if (JsonUtils.isNullOrEmpty(vendor) || !vendor.has("CookiesCategoryIds")) {
                    continue
                }
                val categoryIds = vendor.getJSONArray("CookiesCategoryIds")
                var matches = false
                for (categoryIndex in 0 until categoryIds.length()) {
                    // A vendor matches when any trimmed category id is a key of filters. For
                    // example, the ids [" C1 ", "C2"] match a filter map whose keys contain "C1".
                    if (filters.containsKey(categoryIds.getString(categoryIndex).trim())) {
                        matches = true
                    }
                }
                if (matches) {
                    filtered.put(vendorId, vendor)
                }
            } catch (e: JSONException) {
                ToStringHelper.logError("General Vendor: error on filtering", e, 6, "GeneralVendors")
            }
        }
        OTLogger.a(4, "GeneralVendors", "General Vendor: filtered vendors:$filtered")
        return filtered
    }

    class VendorListViewModelFactory(val application: Application) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each create call builds a new ProfileStorage, and the returned model still needs sdk
            // and vendorUtils assigned before updateVendorLists can produce vendors.
            val repository = ProfileStorage(application)
            return VendorListViewModel(application, repository) as T

        }
    }
}
