/*
 * Loads the app's remote settings from Firebase Remote Config and copies each one into a typed,
 * read-only property that the rest of the app reads synchronously. Construction calls
 * fetchDefaults, which sets a one-hour minimum fetch interval and loads in-app defaults from an
 * XML resource. Once those defaults are set, it runs processData and announces readiness through
 * the initialized flow. fetchData later pulls and activates server values, then reruns processData
 * whether or not the fetch succeeded, so the properties hold either fresh or cached values.
 * processData is the one place that maps config keys to properties; it also turns relative links
 * into full URLs and parses the JSON-valued keys.
 */
package com.welvozo.squishedpea.application

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvozo.squishedpea.application.data.DeepLinkData
import com.welvozo.squishedpea.cart.data.model.dataclass.FeatureProductSubstitutionData
import com.welvozo.squishedpea.utils.extension.isWebUrl
import com.welvozo.squishedpea.R
import java.io.StringReader
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONArray
import timber.log.Timber

/**
 * One shared instance per graph, so every caller reads the same values and the init block, with
 * its defaults load, runs once.
 */
@Singleton
class RemoteConfig
@Inject
constructor() {

    // Default Firebase instance; every fetch, default load and value read in this class goes
    // through it.
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    // With replay 1 and DROP_OLDEST the buffer keeps only the latest value, so tryEmit never fails
    // and a collector that subscribes after initialization still gets true at once. Only true is
    // ever emitted, and only after the defaults load succeeds.
    private val _initialized = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val initialized: SharedFlow<Boolean> = _initialized.asSharedFlow()

    // Each config property starts with a placeholder and is overwritten by processData; the
    // private setters keep every write inside this class.
    var adobeSdkAppId: String = ""
        private set

    var adobeSdkEnabled: Boolean = false
        private set

    var apiTransmitAttempts: Long = 0
        private set

    var apiTransmitInterval: Long = 0
        private set

    var apiUseGetRewardsPreference: Boolean = false
        private set

    var apiUseUserCookiesV2: Boolean = false
        private set

    var appStoreAppLink: String = ""
        private set

    var brandAccountDeleteEnabled: Boolean = false
        private set

    var brandAccountDeleteUrl: String = ""
        private set

    var brandAccountFailureReportLink: String = ""
        private set

    var brandAccountUrl: String = ""
        private set

    var brandBonusEarnPointsUrl: String = ""
        private set

    var brandBonusOffersUrl: String = ""
        private set

    var brandCardName: String = ""
        private set

    var brandChatUrl: String = ""
        private set

    var brandFeedbackUrl: String = ""
        private set

    var brandGiftCardPurchaseLink: String = ""
        private set

    var brandHelpPhoneNumber: String = ""
        private set

    var brandHelpUrl: String = ""
        private set

    var brandNewUser: Boolean = false
        private set

    var brandPharmacyAppLink: String = ""
        private set

    var brandPharmacyFallbackLink: String = ""
        private set

    var brandPrivacyCenterLink: String = ""
        private set

    var brandPrivacyStatementLink: String = ""
        private set

    var brandRecipesUrl: String = ""
        private set

    // lateinit, so reading it before processData first runs throws
    // UninitializedPropertyAccessException; callers should wait for isInitialized or the
    // initialized flow.
    lateinit var brandRnRewardsCharity: String
        private set

    lateinit var brandRnRewardsSpecialOffer: String
        private set

    var brandReturningUser: Boolean = false
        private set

    var brandSnapEbtOverviewLink: String = ""
        private set

    var brandSpecialOffersUrl: String = ""
        private set

    var brandStoreLocatorUrl: String = ""
        private set

    var brandTermsAndConditionsUrl: String = ""
        private set

    var chaseFrontEndServerUrl: String = ""
        private set

    var chaseMerchantId: String = ""
        private set

    var citrusAdCatalogId: String = ""
        private set

    var citrusAdContentStandardId: String = ""
        private set

    var citrusAdContentStandardIdBannerX: String = ""
        private set

    var customerSupportUrl: String = ""
        private set

    var dataDogApplicationId: String = ""
        private set

    var dataDogClientToken: String = ""
        private set

    // Empty until processData fills it from the datadog_custom_log_level JSON array through
    // convertCustomLogToMap.
    var datadogCustomLogLevel: Map<String, Int> = mutableMapOf()
        private set

    // Holds Log.WARN until processData replaces it with the remote value.
    var datadogDefaultLogLevel: Int = Log.WARN
        private set

    var datadogRumSessionSamplingRate: Double = 0.0
        private set

    // Parsed by Gson from the deeplink_urls JSON; any entry whose urlPath is a web URL is cut down
    // to its path by formatToPathData.
    var deeplinkURLs: List<DeepLinkData> = emptyList()
        private set

    var defaultDriverTip: Double = 0.0
        private set

    var defaultSearchZipcode: String = ""
        private set

    var defaultStoreId: String = ""
        private set

    var epsilonCompanyId: String = ""
        private set

    var epsilonCompanyMagic: String = ""
        private set

    var epsilonFormId: String = ""
        private set

    var epsilonId: String = ""
        private set

    var epsilonSiteId: String = ""
        private set

    var featureBannerX: Boolean = false
        private set

    var featureCitrusBannerAd: Boolean = false
        private set

    var featureCitrusBannerX: Boolean = false
        private set

    var featureCouponsBannerX: Boolean = false
        private set

    var featureCouponSearch: Boolean = false
        private set

    var featureEmailVerification: Boolean = false
        private set

    var featureFlybuyDateTimeCheck: Boolean = false
        private set

    var enableFlybuyScheduler: Boolean = false
        private set

    var featureNewShoppingList: Boolean = false
        private set

    var featurePastpurchaseBannerX: Boolean = false
        private set

    // Nullable: it is null before processData runs, and callers must also handle a null Gson
    // result.
    var featureProductSubstitution: FeatureProductSubstitutionData? = null
        private set

    var featureWeeklyAdBannerX: Boolean = false
        private set

    var featureWeeklyAdSearch: Boolean = false
        private set

    var featureWeightedItems: Boolean = false
        private set

    var fenrolorAccessToken: String = ""
        private set

    var fenrolorMerchantId: String = ""
        private set

    var fenrolorStoreCode: String = ""
        private set

    var fltgAppId: String = ""
        private set

    var fltgWebsiteLink: String = ""
        private set

    var fuelRewardsWebsiteLinks: String = ""
        private set

    var glassboxAppId: String = ""
        private set

    var glassboxReportUrl: String = ""
        private set

    var googleWalletBarcodeType: String = ""
        private set

    var googleWalletClassId: String = ""
        private set

    var googleWalletIssuerId: String = ""
        private set

    var googleWalletIssuerName: String = ""
        private set

    var googleWalletProgramName: String = ""
        private set

    var inAppReview: Boolean = false
        private set

    var isComplexOrtecEnabled: Boolean = false
        private set

    // Set to true only after the defaults task succeeds and processData has run; nothing sets it
    // back to false.
    var isInitialized = false
        private set

    // Set at the start of fetchDefaults and never cleared, so it blocks every later call to
    // fetchDefaults, including calls after a failed defaults task.
    private var isInitializing = false

    // True only when the defaults load has neither started nor finished.
    val isNotInitialized: Boolean
        get() = !isInitialized && !isInitializing

    var isSimpleOrtecEnabled: Boolean = false
        private set

    var mandatoryUpdateVersion: String = ""
        private set

    var marketingCloudAccessToken: String = ""
        private set

    var marketingCloudAppId: String = ""
        private set

    var marketingCloudMid: String = ""
        private set

    var marketingCloudSenderId: String = ""
        private set

    var marketingCloudServerUrl: String = ""
        private set

    var methodSelectorRedirectToUnata: Boolean = false
        private set

    var nativeShelfHeader: Boolean = true
        private set

    var oneSignalAppId: String = ""
        private set

    var ortecComplexFerryPickupMessage: String = ""
        private set

    var ortecFerryPickupServiceLocationIds: String = ""
        private set

    var ortecZipcodes: String = ""
        private set

    var qualtricsBrandId: String = ""
        private set

    var qualtricsProjectId: String = ""
        private set

    var qualtricsViewList: String = ""
        private set

    var quotientElevaateApiKey: String = ""
        private set

    var ship2me: Boolean = false
        private set

    var show2WayChat: Boolean = false
        private set

    var showDOA: Boolean = false
        private set

    var showMaintenanceMode: Boolean = false
        private set

    var showMultipleOrder: Boolean = false
        private set

    var showNativeCart: Boolean = false
        private set

    var showNativeMyAccount: Boolean = true
        private set

    var showNativeMyOrders: Boolean = true
        private set

    var showNativeCharityDonations: Boolean = false
        private set

    var showNativeSpecialOffers: Boolean = false
        private set

    var showPrivacyOption: Boolean = false
        private set

    var showScanIt: Boolean = false
        private set

    var scanitDeviceType: String = ""
        private set

    var scanitTrackingId: String = ""
        private set

    var scanitVersion: String = ""
        private set

    var sendBirdAppId: String = ""
        private set

    // Built-in value kept unless the user_agent key yields a non-empty string.
    var userAgent: String = "stsh/4926 Platform/Android AppVersion/7.30.1 App/PNA"
        private set

    // Stays 5 until processData reads password_reset_dialog_count.
    var passwordResetDialogCount: Long = 5
        private set

    companion object {
        /**
         * In seconds; a zero interval would send every fetch to the server.
         */
        private const val FETCH_INTERVAL_EVERY_REQUEST: Long = 0
        /**
         * 60 * 60 = 3600 seconds. A fetchAndActivate within this window of the last successful
         * fetch is served from the cache.
         */
        private const val FETCH_INTERVAL_ONE_HOUR: Long = 60 * 60
    }

    // Starts the defaults load as soon as the singleton is built, so the properties fill without
    // any caller action.
    init {
        fetchDefaults()
    }

    // The listener has no executor, so Firebase runs it on the main thread. processData runs even
    // after a failed fetch, so the properties reflect whatever values are active, either cached
    // server values or defaults. The try catches only exceptions thrown while starting the fetch;
    // the listener runs later, outside it.
    fun fetchData() {
        try {
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("Remote config parameters fetched and activated successfully")
                } else {
                    Timber.e("Remote config parameters could not be fetched and activated. Using cached values")
                }

                processData()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun fetchDefaults() {
        // Makes the method run once: the second and later calls do nothing because isInitializing
        // is never reset.
        if (!isInitializing) {
            isInitializing = true

            // Not awaited; the fetch interval setting runs independently of the defaults load
            // below.
            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = FETCH_INTERVAL_ONE_HOUR
                }
            )

            // The XML defaults are what every getter returns until a fetch activates server
            // values.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("Remote config default parameters set")
                    // processData runs before the flag and the emit, so a collector that reacts to
                    // true already sees populated properties.
                    processData()

                    isInitialized = true
                    _initialized.tryEmit(true)
                } else {
                    // On failure isInitialized stays false and initialized never emits, and the
                    // isInitializing guard stops any retry through fetchDefaults.
                    Timber.e("Remote config parameters could not be set")
                }
            }
        }
    }

    // Builds a map from an array of single-key objects. Example: [{"a":3},{"b":5}] gives {a=3,
    // b=5}. An empty array gives an empty map, and a later entry with the same key overwrites an
    // earlier one. An element that is not an object, or a value getInt cannot read as an int,
    // throws JSONException.
    private fun convertCustomLogToMap(customLogData: JSONArray): Map<String, Int> {
        val customLog: MutableMap<String, Int> = mutableMapOf()
        val length = customLogData.length()
        var index = 0

        while (index < length) {
            // Reads by index because JSONArray is not a Kotlin Iterable.
            val element = customLogData.getJSONObject(index)
            val iterator = element.keys()

            // Only the first key of each entry is used
            if (iterator.hasNext()) {
                val key = iterator.next()
                val value = element.getInt(key)
                customLog[key] = value
            }

            index += 1
        }

        return customLog
    }

    // Changes the list in place and returns that same list. An entry whose urlPath is an absolute
    // web URL with path /weekly-ad and a query string becomes /weekly-ad, because URL.path drops
    // the scheme, host and query. All other entries are left as they are.
    private fun formatToPathData(deepLinkList: ArrayList<DeepLinkData>): ArrayList<DeepLinkData> {
        for (pathData in deepLinkList.withIndex()) {
            if (pathData.value.urlPath.isWebUrl()) {
                pathData.value.urlPath = URL(pathData.value.urlPath).path
                deepLinkList[pathData.index] = pathData.value
            }
        }
        return deepLinkList
    }

    // Relative paths are resolved against the web site
    private fun getUrl(potentialUrl: String): String {
        // An empty value stays empty, so an unset link is not turned into the bare site address,
        // and absolute URLs pass through unchanged. Anything else has only its leading and
        // trailing slashes trimmed before the site prefix is added. Example: "/help/center/"
        // becomes the prefix followed by "help/center".
        return if (potentialUrl.isEmpty() || potentialUrl.isWebUrl()) potentialUrl else "https://shop.example/${potentialUrl.trim('/')}"
    }

    // Reassigns every config property from the active values, once after the defaults load and
    // again after each fetchData. The assignments run in order, so an exception from a JSON parse
    // stops the method there, and every property after it keeps its previous value.
    private fun processData() {
        adobeSdkAppId = remoteConfig.getString("adobe_sdk_app_id")
        adobeSdkEnabled = remoteConfig.getBoolean("adobe_sdk_enabled")
        apiTransmitAttempts = remoteConfig.getLong("api_transmit_attempts")
        apiTransmitInterval = remoteConfig.getLong("api_transmit_interval")
        apiUseGetRewardsPreference = remoteConfig.getBoolean("api_use_get_rewards_preference")
        apiUseUserCookiesV2 = remoteConfig.getBoolean("api_use_user_cookies_v2")
        // Only some link values go through getUrl; values such as brandPharmacyAppLink and
        // chaseFrontEndServerUrl are stored exactly as read.
        appStoreAppLink = getUrl(remoteConfig.getString("app_store_app_link"))
        brandAccountDeleteEnabled = remoteConfig.getBoolean("brand_account_delete_enabled")
        brandAccountDeleteUrl = getUrl(remoteConfig.getString("brand_account_delete_url"))
        brandAccountFailureReportLink = getUrl(remoteConfig.getString("brand_account_failure_report_link"))
        brandAccountUrl = getUrl(remoteConfig.getString("brand_account_url"))
        brandBonusEarnPointsUrl = getUrl(remoteConfig.getString("brand_bonus_earn_points_url"))
        brandBonusOffersUrl = getUrl(remoteConfig.getString("brand_bonus_offers_url"))
        brandCardName = remoteConfig.getString("brand_card_name")
        brandChatUrl = getUrl(remoteConfig.getString("brand_chat_url"))
        brandFeedbackUrl = getUrl(remoteConfig.getString("brand_feedback_url"))
        brandGiftCardPurchaseLink = getUrl(remoteConfig.getString("brand_gift_card_purchase_link"))
        brandHelpPhoneNumber = remoteConfig.getString("brand_help_phone_number")
        brandHelpUrl = getUrl(remoteConfig.getString("brand_help_url"))
        brandNewUser = remoteConfig.getBoolean("brand_new_user")
        brandPharmacyAppLink = remoteConfig.getString("brand_pharmacy_app_link")
        brandPharmacyFallbackLink = getUrl(remoteConfig.getString("brand_pharmacy_fallback_link"))
        brandPrivacyCenterLink = getUrl(remoteConfig.getString("brand_privacy_center_url"))
        brandPrivacyStatementLink = getUrl(remoteConfig.getString("brand_privacy_statement_url"))
        brandRecipesUrl = getUrl(remoteConfig.getString("brand_recipes_url"))
        brandRnRewardsCharity = remoteConfig.getString("brand_rn_rewards_charity")
        Timber.d("Remote config value for brand_rn_rewards_charity: $brandRnRewardsCharity")
        brandRnRewardsSpecialOffer = remoteConfig.getString("brand_rn_rewards_special_offer")
        Timber.d("Remote config value for brand_rn_rewards_special_offer: $brandRnRewardsSpecialOffer")
        brandReturningUser = remoteConfig.getBoolean("brand_returning_user")
        brandSnapEbtOverviewLink = getUrl(remoteConfig.getString("brand_snap_ebt_overview_link"))
        brandSpecialOffersUrl = getUrl(remoteConfig.getString("brand_special_offers_url"))
        brandStoreLocatorUrl = getUrl(remoteConfig.getString("brand_store_locator_url"))
        brandTermsAndConditionsUrl = getUrl(remoteConfig.getString("brand_terms_and_conditions_url"))
        chaseFrontEndServerUrl = remoteConfig.getString("chase_front_end_server_url")
        Timber.d("Remote config value for chase_front_end_server_url: $chaseFrontEndServerUrl")

        chaseMerchantId = remoteConfig.getString("chase_merchant_id")
        Timber.d("Remote config value for chase_merchant_id: $chaseMerchantId")
        citrusAdCatalogId = remoteConfig.getString("citrus_ad_catalog_id")
        citrusAdContentStandardId = remoteConfig.getString("citrus_ad_content_standard_id")
        citrusAdContentStandardIdBannerX = remoteConfig.getString("citrus_ad_content_standard_id_banner_x")
        // Unlike getUrl, this always adds the site prefix, even to an empty or already absolute
        // value.
        customerSupportUrl = "https://shop.example/${remoteConfig.getString("customer_support_url").trim('/')}"
        dataDogApplicationId = remoteConfig.getString("datadog_application_id")
        dataDogClientToken = remoteConfig.getString("datadog_client_token")
        // Remote Config stores numbers as Long; toInt keeps only the low 32 bits of an
        // out-of-range value.
        datadogDefaultLogLevel = remoteConfig.getLong("datadog_default_log_level").toInt()
        Timber.d("Remote config value for datadog_default_log_level: $datadogDefaultLogLevel")
        // The JSONArray constructor throws JSONException if the text is not a JSON array, which
        // ends processData at this point.
        datadogCustomLogLevel = convertCustomLogToMap(
            JSONArray(
                remoteConfig.getString("datadog_custom_log_level")
            )
        )
        Timber.d("Remote config value for datadog_custom_log_level: $datadogCustomLogLevel")
        datadogRumSessionSamplingRate = remoteConfig.getDouble("datadog_rum_session_sampling_rate")
        Timber.d("Remote config value for datadog_rum_sessions_sampling_rate: $datadogRumSessionSamplingRate")
        val gson = Gson()
        val deeplinkUrlString = remoteConfig.getString("deeplink_urls")
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DeepLinkData objects rather than plain maps.
        val typeToken: TypeToken<ArrayList<DeepLinkData>> =
            object : TypeToken<ArrayList<DeepLinkData>>() {}
        val reader = StringReader(deeplinkUrlString)
        // The cast is to a non-null ArrayList, so a null result from Gson throws here before
        // formatToPathData runs.
        deeplinkURLs = formatToPathData(gson.fromJson(reader, typeToken) as ArrayList<DeepLinkData>)
        Timber.d("Remote config value for deeplink_urls: $deeplinkURLs")

        defaultDriverTip = remoteConfig.getDouble("default_driver_tip")
        defaultSearchZipcode = remoteConfig.getString("default_search_zipcode")
        defaultStoreId = remoteConfig.getString("default_store_id")

        epsilonCompanyId = remoteConfig.getString("epsilon_company_id")
        epsilonCompanyMagic = remoteConfig.getString("epsilon_company_magic")
        epsilonFormId = remoteConfig.getString("epsilon_form_id")
        epsilonId = remoteConfig.getString("epsilon_id")
        epsilonSiteId = remoteConfig.getString("epsilon_site_id")

        featureBannerX = remoteConfig.getBoolean("feature_banner_x")
        featureCitrusBannerAd = remoteConfig.getBoolean("feature_citrus_ad")
        featureCitrusBannerX = remoteConfig.getBoolean("feature_citrus_banner_x")
        featureCouponsBannerX = remoteConfig.getBoolean("feature_coupons_banner_x")
        featureCouponSearch = remoteConfig.getBoolean("feature_coupons_search")
        featureEmailVerification = remoteConfig.getBoolean("feature_email_verification")
        featureFlybuyDateTimeCheck = remoteConfig.getBoolean("feature_flybuy_date_time_check")
        enableFlybuyScheduler = remoteConfig.getBoolean("enable_flybuy_scheduler")
        featureNewShoppingList = remoteConfig.getBoolean("feature_new_shopping_list")
        featurePastpurchaseBannerX = remoteConfig.getBoolean("feature_past_purchase_banner_x")
        // Builds a separate Gson instance and maps the JSON string straight onto
        // FeatureProductSubstitutionData.
        featureProductSubstitution = Gson().fromJson(remoteConfig.getString("feature_product_substitution"), FeatureProductSubstitutionData::class.java)
        featureWeeklyAdBannerX = remoteConfig.getBoolean("feature_weekly_ad_banner_x")
        featureWeeklyAdSearch = remoteConfig.getBoolean("feature_weekly_ad_search")
        featureWeightedItems = remoteConfig.getBoolean("feature_weighted_items")

        fenrolorAccessToken = remoteConfig.getString("fenrolor_access_token")
        fenrolorMerchantId = remoteConfig.getString("fenrolor_merchant_id")
        fenrolorStoreCode = remoteConfig.getString("fenrolor_store_code")

        fltgAppId = remoteConfig.getString("fltg_app_id")
        fltgWebsiteLink = getUrl(remoteConfig.getString("fltg_website_link"))
        fuelRewardsWebsiteLinks = getUrl(remoteConfig.getString("fuel_rewards_website_link"))

        glassboxAppId = remoteConfig.getString("glassbox_app_id")
        glassboxReportUrl = getUrl(remoteConfig.getString("glassbox_report_url"))

        googleWalletBarcodeType = remoteConfig.getString("google_wallet_barcode_type")
        googleWalletClassId = remoteConfig.getString("google_wallet_class_id")
        googleWalletIssuerId = remoteConfig.getString("google_wallet_issuer_id")
        googleWalletIssuerName = remoteConfig.getString("google_wallet_issuer_name")
        googleWalletProgramName = remoteConfig.getString("google_wallet_program_name")

        inAppReview = remoteConfig.getBoolean("in_app_review")
        isComplexOrtecEnabled = remoteConfig.getBoolean("is_complex_ortec_enabled")
        isSimpleOrtecEnabled = remoteConfig.getBoolean("is_simple_ortec_enabled")

        mandatoryUpdateVersion = remoteConfig.getString("mandatory_update_version")

        marketingCloudAccessToken = remoteConfig.getString("marketing_cloud_access_token")
        marketingCloudAppId = remoteConfig.getString("marketing_cloud_app_id")
        marketingCloudMid = remoteConfig.getString("marketing_cloud_mid")
        marketingCloudSenderId = remoteConfig.getString("marketing_cloud_sender_id")
        marketingCloudServerUrl = getUrl(remoteConfig.getString("marketing_cloud_server_url"))

        methodSelectorRedirectToUnata = remoteConfig.getBoolean("method_selector_redirect_to_unata")
        // nativeShelfHeader, showNativeMyAccount and showNativeMyOrders start as true, so before
        // processData runs they read true rather than false.
        nativeShelfHeader = remoteConfig.getBoolean("native_shelf_header")

        oneSignalAppId = remoteConfig.getString("one_signal_app_id")
        ortecComplexFerryPickupMessage = remoteConfig.getString("ortec_complex_ferry_pickup_message")
        ortecFerryPickupServiceLocationIds = remoteConfig.getString("ortec_ferry_pickup_service_location_ids")
        ortecZipcodes = remoteConfig.getString("ortec_zipcodes")

        qualtricsBrandId = remoteConfig.getString("qualtrics_brand_id")
        passwordResetDialogCount = remoteConfig.getLong("password_reset_dialog_count")
        qualtricsProjectId = remoteConfig.getString("qualtrics_project_id")
        qualtricsViewList = remoteConfig.getString("qualtrics_view_list")
        quotientElevaateApiKey = remoteConfig.getString("quotient_elevaate_api_key")

        scanitDeviceType = remoteConfig.getString("scanit_device_type")
        scanitTrackingId = remoteConfig.getString("scanit_tracking_id")
        scanitVersion = remoteConfig.getString("scanit_version")

        sendBirdAppId = remoteConfig.getString("sendbird_app_id")
        ship2me = remoteConfig.getBoolean("ship2me")
        show2WayChat = remoteConfig.getBoolean("show_2way_chat")
        showDOA = remoteConfig.getBoolean("show_doa")
        showMaintenanceMode = remoteConfig.getBoolean("show_maintenance_mode")
        showMultipleOrder = remoteConfig.getBoolean("show_multi_order")
        showNativeCart = remoteConfig.getBoolean("show_native_cart")
        showNativeCharityDonations = remoteConfig.getBoolean("show_native_charity_donations")
        showNativeMyAccount = remoteConfig.getBoolean("show_native_my_account")
        showNativeMyOrders = remoteConfig.getBoolean("show_native_my_orders")
        showNativeSpecialOffers = remoteConfig.getBoolean("show_native_special_offers")
        showPrivacyOption = remoteConfig.getBoolean("show_privacy_option")
        showScanIt = remoteConfig.getBoolean("show_scanit")

        // Only a non-empty remote value replaces userAgent, so an empty key keeps the built-in
        // string or the last non-empty value.
        val remoteUserAgent = remoteConfig.getString("user_agent")
        if (remoteUserAgent.isNotEmpty()) {
            userAgent = remoteUserAgent
        }
    }
}
