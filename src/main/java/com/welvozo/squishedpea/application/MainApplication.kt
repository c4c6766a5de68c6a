/*
 * Starts the app process. onCreate builds the Dagger graph and injects this class, then sets up
 * third-party SDKs in two stages on a main-thread coroutine: first those that need no remote
 * values, then, each time RemoteConfig.initialized emits, those that read RemoteConfig. After the
 * second stage it emits true on initialized, a replay-one flow, so a collector that subscribes
 * later still learns that setup ran. Shared results (the IxbeNia builder, the Glassbox session
 * link, the Datadog RUM session id) go into memStore under string keys, and several helper objects
 * get remoteConfig or memStore written into static fields.
 */
package com.welvozo.squishedpea.application

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.ixbenia.sdk.IxbeNiaSDK
import co.ixbenia.sdk.IxbeNiaSDKListener
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.assurance.AssuranceExtension
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.elralix.utils.CitrusUtils
import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.SessionCallback
import com.soltefen.mobile.StartupSettings
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.RumSessionListener
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.timber.DatadogTree
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.helpers.ImageLoader
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.firebase.installations.FirebaseInstallations
import com.onesignal.OneSignal
import com.welvozo.squishedpea.application.database.RoomModule
import com.welvozo.squishedpea.application.log.DataDogUtils
import com.welvozo.squishedpea.application.log.ReleaseTree
import com.welvozo.squishedpea.application.network.NetworkModule
import com.welvozo.squishedpea.capabilities.DeviceInfo
import com.welvozo.squishedpea.cart.utils.CartUtil
import com.welvozo.squishedpea.privacy.utility.OneTrustUtility
import com.welvozo.squishedpea.qualtrics.QualtricsSdkHelper
import com.welvozo.squishedpea.save.utils.GlideLoader
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.UniqueIDGenerator
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.fromHtml
import com.welvozo.squishedpea.view.MainActivity
import com.qualtrics.digital.Qualtrics
import com.radiusnetworks.flybuy.sdk.ConfigOptions
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.pickup.PickupManager
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.handlers.InitResultHandler
import com.welvozo.squishedpea.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

private const val CHANNEL_ID = "Channel_SFMC"
private const val CHANNEL_NAME = "Coupons and Offers"
private const val NATIVE_ANDROID = "Native Android"

class MainApplication : SplitCompatApplication() {

    /**
     * With replay 1 and DROP_OLDEST the flow keeps only the latest value and never suspends an
     * emitter, so tryEmit always succeeds and new collectors get that value at once.
     */
    private val _initialized = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Set by configureAppComponent during onCreate; reading it, or component, before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appComponent: AppComponent

    @Inject
    lateinit var memStore: MemStore

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    @Named
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Read-only outside this class; assigned by configureIxbeNia in onCreate before it is stored
     * in memStore.
     */
    lateinit var ixbeNiaSDK: IxbeNiaSDK.Builder
        private set

    /**
     * Read-only view of _initialized; emits true after the remote-config stage finishes and
     * replays the latest value to each new collector.
     */
    val initialized: SharedFlow<Boolean> = _initialized.asSharedFlow()

    /**
     * Lets other code reach the graph's subcomponent factories; the lateinit rule of appComponent
     * applies.
     */
    val component: AppComponent
        get() = appComponent

    /**
     * ReleaseTree is planted first; configureDataDog later uproots all trees and replaces them
     * with a DatadogTree once Datadog starts.
     */
    private fun configureLogging() {
        Timber.plant(ReleaseTree())
    }

    /**
     * Logging comes first so every later Timber call has a tree. IxbeNia and Dagger must both be
     * set up before the memStore.put below, because it needs the builder and the injected
     * memStore. generateFirebaseId needs the injected sharedPrefs.
     */
    override fun onCreate() {
        super.onCreate()

        configureLogging()
        configureIxbeNia()
        configureAppComponent()

        // Data domes sdk
        this.memStore.put(ixbeNiaSDK, "application.MainApplication.IxbeNiaSdk")

        // GENERATE FIREBASE ID
        generateFirebaseId()

        // The scope is never stored, so nothing cancels it; Dispatchers.Main dispatches the body
        // to the main looper, so these configure calls run after onCreate returns, not during it.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // These four need nothing from remote config and run before collection begins.
            configureDeviceInfo()
            configureGlide()
            configureOneTrust()
            configureFlyBuy()

            // The remaining SDKs need the remote config values.
            remoteConfig.initialized.collect {
                // The collect body reruns on every emission, so if the flow emits more than once
                // every SDK below is configured again.
                configureQualtrics()

                configureAdobeSdk()
                configureDataDog()
                configureGlassbox()
                configureOneSignal()
                configureSendBird()
                configureMarketingCloud()
                configureCitrusAd()
                configureUtility()

                // Cannot fail given replay 1 and DROP_OLDEST; a repeated true simply replaces the
                // replayed value.
                _initialized.tryEmit(true)
            }
        }

        // Runs before any configure call inside the coroutine, because launch only queued that
        // body.
        registerLifecycleCallbacks()
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}
        })
    }

    /**
     * Each module is given this application; build() must come before the injection, which is what
     * fills memStore, remoteConfig and sharedPrefs.
     */
    private fun configureAppComponent() {
        appComponent = DaggerAppComponent.builder()
            .appModule(
                AppModule(this)
            )
            .roomModule(
                RoomModule(this)
            )
            .networkModule(
                NetworkModule(this)
            )
            .build()

        // After this line the @Inject fields are set; onCreate reads memStore and sharedPrefs
        // right after.
        appComponent.injectMainAppComponent().create().inject(this)
    }

    /**
     * The returned builder is kept in ixbeNiaSDK and later stored in memStore, so other code can
     * reuse it.
     */
    private fun configureIxbeNia() {
        // The key comes from SecureConfig and is empty when its native library failed to load; the
        // builder is created either way.
        ixbeNiaSDK = IxbeNiaSDK.with(
            this,
            SecureConfig.ixbeNiaAppKey(),
            "7.30.1"
        )
            .listener(object : IxbeNiaSDKListener() {
                // The listener only logs: captcha load and pass at debug level, errors with their
                // code and message at error level.
                override fun onCaptchaLoaded() {
                    super.onCaptchaLoaded()
                    Timber.d("IxbeNia CAPTCHA loaded")
                }

                override fun onCaptchaSuccess() {
                    super.onCaptchaSuccess()
                    Timber.d("IxbeNia CAPTCHA passed")
                }

                override fun onError(code: Int, message: String?) {
                    Timber.e("IxbeNia onError: $code:$message")
                }
            })
            .activateIxbeniaLogger(false)
    }

    private fun configureGlide() {
        // Registers GlideLoader as the implementation of the HelperManager ImageLoader service.
        HelperManager.getService(ImageLoader::class.java).setImageLoader(GlideLoader(this))
    }

    /**
     * Hands the injected preferences to UniqueIDGenerator, then asks Firebase Installations for an
     * id only when the stored firebaseUniqueId is empty; a missing key counts as empty because of
     * the default.
     */
    private fun generateFirebaseId() {
        val sharedPrefs = sharedPrefs
        UniqueIDGenerator.sharedPrefs = sharedPrefs
        val firebaseUniqueId = sharedPrefs.getString("firebaseUniqueId", "")
        if (firebaseUniqueId != null && firebaseUniqueId.isEmpty()) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener { }
        }
    }

    /**
     * Creates the high-importance notification channel before configuring the SDK, since the
     * notification builder below posts to that channel id; on later launches the call only updates
     * the existing channel.
     */
    private fun configureMarketingCloud() {
        val channelId = "Channel_SFMC"
        val channelName = "Coupons and Offers"

        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)

        // Setup configuration.
        val cloudConfigBuilder = MarketingCloudConfig.builder().apply {
            // All five identifiers come from remote config, which is why this method runs inside
            // the collect stage.
            setApplicationId(remoteConfig.marketingCloudAppId)
            setAccessToken(remoteConfig.marketingCloudAccessToken)
            setSenderId(remoteConfig.marketingCloudSenderId)
            setMid(remoteConfig.marketingCloudMid)
            setMarketingCloudServerUrl(remoteConfig.marketingCloudServerUrl)
            setInboxEnabled(true)
            setAnalyticsEnabled(true)
            setPiAnalyticsEnabled(true)
            setGeofencingEnabled(true)
            setProximityEnabled(true)

            // Customization of notification.
            setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create { context, notificationMessage ->
                    val builder = NotificationCompat.Builder(context, channelId)
                    builder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    builder.setContentTitle(notificationMessage.title())
                    builder.setAutoCancel(true)
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    builder.setDefaults(-1)
                    // Each message's tap action comes from getPendingIntentForNotification below.
                    builder.setContentIntent(getPendingIntentForNotification(context, notificationMessage))
                    builder.setContentText(notificationMessage.alert())
                    builder
                }
            )

            build(applicationContext)
        }

        // Initialization reports through the callback; only a status of -1 is logged as a failure,
        // and other statuses pass silently.
        SFMCSdk.configure(
            (applicationContext as Application),
            SFMCSdkModuleConfig.build {
                pushModuleConfig = cloudConfigBuilder.build(applicationContext)
            }
        ) { initStatus ->
            if (initStatus.status == -1) {
                Timber.e("Failed to Initialize Salesforce Marketing Cloud SDK")
            }
        }

        // requestSdk delivers the SDK once it is ready; shouldShowMessage returns true, so every
        // in-app message is allowed to show.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                // Set custom implementation of the SDK InAppMessageListener
                it.inAppMessageManager.setInAppMessageListener(object : InAppMessageManager.EventListener {
                    override fun didCloseMessage(message: InAppMessage) {
                        message.id()
                    }

                    override fun didShowMessage(message: InAppMessage) {
                        message.id()
                    }

                    override fun shouldShowMessage(message: InAppMessage): Boolean {
                        return true
                    }
                })
            }
        }
    }

    /**
     * Only OPEN_DIRECT messages that carry a URL open MainActivity with ACTION_VIEW and that URL
     * as data, clearing activities above it; any other message opens MainActivity plainly. All
     * share request code 1, so PendingIntents differ only by action and data: two OPEN_DIRECT
     * messages with different URLs keep separate intents, while the fallback intent is one shared
     * instance that FLAG_UPDATE_CURRENT updates in place.
     */
    private fun getPendingIntentForNotification(context: Context, message: NotificationMessage): PendingIntent? {
        val url = message.url()
        val messageType = message.type()

        return if (url != null && messageType === NotificationMessage.Type.OPEN_DIRECT) {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From Android 12 (API S) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    1,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    1,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        } else {
            PendingIntent.getActivity(
                context,
                1,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Logs errors to logcat and nothing to the visual log; the app id comes from remote config.
     * Completing each foreground event with its own notification means notifications still display
     * while the app is in focus.
     */
    private fun configureOneSignal() {
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.ERROR, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this@MainApplication)
        OneSignal.setAppId(remoteConfig.oneSignalAppId)

        // override the display of the notification when the app is in focus
        OneSignal.setNotificationWillShowInForegroundHandler { notificationReceivedEvent ->
            notificationReceivedEvent.complete(notificationReceivedEvent.notification)
        }
    }

    /**
     * Runs in the first stage, so its key comes from SecureConfig rather than remote config.
     */
    @Suppress("SpellCheckingInspection")
    private fun configureFlyBuy() {
        FlyBuyCore.configure(
            this,
            ConfigOptions.Builder(SecureConfig.flyBuyAppKey())
                .build()
        )

        PickupManager.getInstance().configure(this)
        // This OneSignal setting is applied here, before configureOneSignal runs in the
        // remote-config stage.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(false)
    }

    /**
     * Does nothing when remote config disables Adobe. The app id is applied and AdobeSdkHelper
     * receives remoteConfig only inside the registration callback, after the listed extensions are
     * registered.
     */
    fun configureAdobeSdk() {
        if (!remoteConfig.adobeSdkEnabled) {
            return
        }

        MobileCore.setApplication(this)
        MobileCore.setLogLevel(LoggingMode.DEBUG)

        MobileCore.registerExtensions(
            listOf(
                Edge.EXTENSION,
                Identity.EXTENSION,
                Consent.EXTENSION,
                AssuranceExtension::class.java,
                IdentityExtension::class.java,
                LifecycleExtension::class.java,
                SignalExtension::class.java,
                UserProfileExtension::class.java
            )
        ) {
            MobileCore.configureWithAppID(remoteConfig.adobeSdkAppId)
            AdobeSdkHelper.remoteConfig = remoteConfig
            Identity.b { }
        }
    }

    /**
     * Only GlassboxRecordingException from start or setSessionCallback is caught; any other
     * exception propagates into the coroutine.
     */
    fun configureGlassbox() {
        try {
            Glassbox.start(
                StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                    .withApplicationCtx(this)
                    .withAppId(remoteConfig.glassboxAppId)
                    .withReportUrl(remoteConfig.glassboxReportUrl)
                    .build()
            )
            Glassbox.setSessionCallback(object : SessionCallback {
                override fun onConfigurationUpdated(configuration: Map<String, Any>?) {}

                override fun onSessionExcluded(reason: String?, details: Map<String, Any>?) {}

                override fun onSessionFailed(error: Throwable?) {}

                // The session link reaches memStore only once the session is initialized, so it is
                // absent before then.
                override fun onSessionInitialized() {
                    memStore.put(Glassbox.generateSessionLink(), "application.MainApplication.GlassBoxSdk")
                }

                override fun onSessionStarted(details: Map<String, Any>?) {}

                override fun onSessionStopped() {}

                override fun onSessionWarning(warning: String?) {}
            })
        } catch (e: GlassboxRecordingException) {
            Timber.e(e, "Failed to initialize Glassbox")
        }
    }

    /**
     * The helper's memStore and remoteConfig are assigned before the surveyId check, so
     * QualtricsSdkHelper has them even when initialization is skipped for an empty survey id.
     */
    fun configureQualtrics() {
        QualtricsSdkHelper.memStore = memStore
        QualtricsSdkHelper.remoteConfig = remoteConfig

        if (QualtricsSdkHelper.surveyId.isEmpty()) {
            return
        }

        Qualtrics.instance()
            .initializeProject(
                remoteConfig.qualtricsBrandId,
                remoteConfig.qualtricsProjectId,
                "",
                this@MainApplication
            )
    }

    /**
     * Runs only when two-way chat is enabled; an empty remote app id falls back to
     * SecureConfig.sendBirdAppId(). Init failures are logged and change no app state.
     */
    fun configureSendBird() {
        if (remoteConfig.show2WayChat) {
            val sendBirdAppId = remoteConfig.sendBirdAppId
            SendBird.init(
                if (sendBirdAppId.isEmpty()) SecureConfig.sendBirdAppId() else sendBirdAppId,
                applicationContext,
                object : InitResultHandler {
                    override fun onInitFailed(e: SendBirdException) {
                        Timber.e(e, "Failed to Initialize SendBird SDK")
                    }

                    override fun onInitSucceed() {}

                    override fun onMigrationStarted() {}
                }
            )
        }
    }

    /**
     * Hands remoteConfig and memStore to CitrusUtils; no SDK is started here.
     */
    fun configureCitrusAd() {
        CitrusUtils.setRemoteConfig(remoteConfig)
        CitrusUtils.setMemStore(memStore)
    }

    /**
     * Utility and CartUtil read remote config through these static fields, which are set here in
     * the remote-config stage.
     */
    fun configureUtility() {
        Utility.remoteConfig = remoteConfig
        CartUtil.remoteConfig = remoteConfig
    }

    private fun configureOneTrust() {
        OneTrustUtility.configureOneTrust(applicationContext)
    }

    /**
     * Skipped unless DataDogUtils.isEnabled(). Credentials combine the remote client token and
     * application id with the fixed prod environment.
     */
    private fun configureDataDog() {
        if (!DataDogUtils.isEnabled()) {
            return
        }

        val configBuilder = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = true,
            crashReportsEnabled = true,
            rumEnabled = true
        )
            .useSite(DatadogSite.US1)
        Configuration.Builder.b(configBuilder)
        Configuration.Builder.c(configBuilder)
        val config = configBuilder
            .useViewTrackingStrategy(MixedViewTrackingStrategy(trackExtras = true))
            .build()

        val credential = Credentials(
            remoteConfig.dataDogClientToken,
            getDatadogEnvironment(),
            "",
            remoteConfig.dataDogApplicationId
        )
        // Tracking consent is granted up front, so collected data is sent without waiting for a
        // later consent change.
        Datadog.initialize(this, credential, config, TrackingConsent.GRANTED)

        // Only after a successful start: set verbosity, register the RUM monitor and hand Timber
        // to Datadog; otherwise ReleaseTree stays and the failure is logged.
        if (Datadog.isInitialized()) {
            // Log verbosity
            Datadog.setVerbosity(remoteConfig.datadogDefaultLogLevel)

            val rumMonitor = RumMonitor.Builder()
                .sampleRumSessions(remoteConfig.datadogRumSessionSamplingRate.toFloat())
                .setSessionListener(object : RumSessionListener {
                    override fun onSessionStarted(sessionId: String, isDiscarded: Boolean) {
                        // Stores each new RUM session id in memStore under this key.
                        memStore.put(sessionId, "application.MainApplication.DataDogRumSessionId")
                    }
                })
                .build()

            // registerIfAbsent keeps any monitor already registered, so a second pass through this
            // method leaves the first monitor in place.
            GlobalRum.registerIfAbsent(rumMonitor)

            // Logging configuration
            val logger = Logger.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(false)
                .setDatadogLogsEnabled(true)
                .setBundleWithTraceEnabled(true)
                .setBundleWithRumEnabled(true)
                .setLoggerName("Native Android")
                .build()

            logger.addAttribute("device", "android")
            logger.addAttribute("version_code", 4926)
            logger.addAttribute("version_name", "7.30.1")
            logger.addTag("build_type:release")

            // Uprooting removes ReleaseTree, so from here Timber output goes only to Datadog, and
            // this logger keeps it out of logcat.
            Timber.uprootAll()
            Timber.plant(DatadogTree(logger))
        } else {
            Timber.e("Failed to initialize DataDog SDK")
        }
    }

    /**
     * Fills DeviceInfo's static fields using the package name as appName for the application-info
     * lookup; any exception is caught and logged, leaving the fields set before it in place.
     */
    @Suppress("MissingPermission")
    private fun configureDeviceInfo() {
        try {
            DeviceInfo.appName = packageName

            with(packageManager) {
                if (this != null) {
                    val packageInfo = DeviceInfo.getApplicationInfoCompat(this@MainApplication, this, DeviceInfo.appName)
                    DeviceInfo.appVersionName = getApplicationLabel(packageInfo).fromHtml()
                    DeviceInfo.checkPackageInstalled(this, this@MainApplication, DeviceInfo.appName)
                }
            }

            // as? yields null instead of throwing if the service is missing or of another type.
            DeviceInfo.telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            resources.getBoolean(R.bool.isTablet)
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: PackageManager.NameNotFoundException) {
            // Caught ahead of the general Exception handler, so a missing package gets its own
            // message.
            Timber.e(e, "The package with given name cannot be found on the system.")
        } catch (e: Exception) {
            Timber.e(e, "Exception in DeviceInfo.kt ")
        }
    }

    private fun getDatadogEnvironment() = "prod"

    /**
     * Process-wide mutable fields with no synchronization; they return to these defaults whenever
     * the process restarts.
     */
    companion object {
        var isFullUrlLoaded: Boolean = false
        var urlEndPoint: String = ""
        var isCalledFromLoginSignUp: Boolean = false
        var mReactInstanceManager: ReactInstanceManager? = null
        var mPackageList: List<ReactPackage>? = null
        var reactModule: String = ""
        var userAgent: String = ""
        var nativeEventEndpoint: String = ""
        var userLoyaltyCardNumber: String = ""
        var userWebCookie: String = ""

        /**
         * Both names point to one LiveData with no initial value, so observers receive nothing
         * until a value is set; the underscore one is public, so any code can post to it.
         */
        val _reactNativeLoaded = MutableLiveData<Boolean>()
        val reactNativeLoaded: LiveData<Boolean> = _reactNativeLoaded
    }
}
