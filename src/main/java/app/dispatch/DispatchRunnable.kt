/*
 * Packs a task number and three untyped arguments into one Runnable, so that many unrelated
 * background jobs can be posted to a handler or executor through a single class. run() switches on
 * taskId, casts each argument to the type that branch expects, and then either calls into the
 * owning object directly or hands off to one of the private helpers below. The helpers store the
 * ad-tracking consent state, register an audio callback, dispatch an Apollo HTTP call, replay a
 * stored NDK crash into log and RUM writers, post a web-view analytics message and show an
 * on-screen notification label. Callers must put each argument in the slot its branch reads,
 * because a wrong type only fails with ClassCastException when run() executes.
 */
package app.dispatch

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.os.Handler
import android.util.TypedValue
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.internal.audio.AudioSource
import androidx.room.QueryInterceptorDatabase
import app.consent.sdk.internal.core.StringUtils
import app.iab.ConsentHelper
import app.storage.prefs.UserPrefsSelector
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.internal.interceptor.ApolloServerInterceptor
import com.apollographql.apollo.internal.interceptor.`ApolloServerInterceptor$executeHttpCall$1`
import com.datadog.android.core.internal.persistence.DataWriter
import com.datadog.android.core.model.NetworkInfo
import com.datadog.android.core.model.UserInfo
import com.datadog.android.log.internal.domain.LogGenerator
import com.datadog.android.rum.internal.ndk.DatadogNdkCrashHandler
import com.datadog.android.rum.internal.ndk.NdkCrashLog
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ViewEvent
import com.facebook.react.bridge.WritableMap
import com.fenrolor.sfml.net.ParseStorefrontHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.reactnativecommunity.webview.AnalyticsWebInterface
import com.reactnativecommunity.webview.RNCWebView
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.belritra.datacapture.barcode.spark.serialization.SparkScanViewDeserializer
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.core.B0
import com.belritra.datacapture.core.M0
import com.belritra.datacapture.core.P0
import com.belritra.datacapture.core.j0
import com.belritra.datacapture.core.p1
import com.belritra.datacapture.core.r1
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.serialization.DataCaptureViewDeserializer
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.internal.connection.RealCall
import org.json.JSONObject

/**
 * Runs one of several tasks, selected by [taskId], using up to three captured arguments.
 */
class DispatchRunnable(
    @JvmField val taskId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {
    /**
     * Secondary constructor for task 12. It stores the context in secondArg and the callback in
     * thirdArg, which is the reverse of its parameter order, to match the slots that branch reads.
     */
    constructor(sdkModuleConfig: SFMCSdkModuleConfig, initEndFunction: Function1<*, *>, context: Context) : this(12, sdkModuleConfig, context, initEndFunction)

    /**
     * The suppression covers generic casts such as DataWriter<Any> and BiConsumer<String,
     * ConfigContainer>. Their type arguments are erased, so they cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch casts with as, so a null or wrong-typed slot throws here in run() rather
        // than at construction. Id 2 has no branch of its own and, like any other unlisted id,
        // reaches the else branch.
        when(taskId) {
            // Task 0 leaves firstArg unused and reads the context and the consent JSON from the
            // second and third slots.
            0 ->
                saveLimitAdTrackingState(secondArg as Context, thirdArg as JSONObject)
            // Task 1 picks between two runnables by the boolean field j of the processor:
            // secondArg runs when it is true and thirdArg otherwise.
            1 ->
                if ((firstArg as DefaultSurfaceProcessor).j) {
                    (secondArg as Runnable).run()
                } else {
                    (thirdArg as Runnable).run()
                }
            // Map.Entry<Nothing, Nothing> is an unchecked cast, so any entry passes it unchanged
            // to the node.
            3 ->
                (firstArg as SurfaceProcessorNode).a(secondArg as SurfaceEdge, thirdArg as Map.Entry<Nothing, Nothing>)
            4 ->
                registerAudioCallback(firstArg as AudioSource, secondArg as Executor, thirdArg as AudioSource.AudioSourceCallback)
            5 ->
                (firstArg as QueryInterceptorDatabase).e0.a()
            6 ->
                executeHttpCall(
                    firstArg as ApolloServerInterceptor,
                    secondArg as ApolloInterceptor.InterceptorRequest,
                    thirdArg as ApolloInterceptor.CallBack
                )
            // Task 7 passes the log writer in secondArg and the RUM writer in thirdArg, and
            // reportNdkCrash depends on that order.
            7 ->
                reportNdkCrash(firstArg as DatadogNdkCrashHandler, secondArg as DataWriter<Any>, thirdArg as DataWriter<Any>)
            // Tasks 8 and 9 differ only in their source: 8 passes a String and 9 an InputStream,
            // each with the same handler and listener slots.
            8 ->
                ParseStorefrontHelper.d(firstArg as String, secondArg as Handler, thirdArg as ParseStorefrontHelper.ParseStorefrontLoadListener)
            9 ->
                ParseStorefrontHelper.b(firstArg as InputStream, secondArg as Handler, thirdArg as ParseStorefrontHelper.ParseStorefrontLoadListener)
            10 ->
                (firstArg as BiConsumer<String, ConfigContainer>).a(secondArg as String, thirdArg as ConfigContainer)
            11 ->
                postAnalyticsMessage(firstArg as AnalyticsWebInterface, secondArg as String?, thirdArg as String)
            // The context sits in secondArg but is passed last, matching the secondary constructor
            // above.
            12 ->
                SFMCSdk.b(firstArg as SFMCSdkModuleConfig, thirdArg as (Any?) -> Unit, secondArg as Context)
            13 -> {
                val textureRenderer = firstArg as B0
                val surfaceTexture = secondArg as SurfaceTexture?
                val andThen = thirdArg as Function0<*>
                // Everything in this branch runs only while t0 reads false. When it is true,
                // neither the teardown nor andThen runs.
                if (!textureRenderer.t0.get()) {
                    // This is an identity check, and === is also true for two nulls. A null
                    // texture with no stored f0 still goes through the teardown, while a different
                    // texture skips straight to l0?.b() and andThen.
                    if (textureRenderer.f0 === surfaceTexture) {
                        val choreographer: Choreographer? = textureRenderer.n0_2
                        // The frame callback is removed before the surface is destroyed, so no
                        // frame callback is still registered while the surface goes away.
                        choreographer?.removeFrameCallback(textureRenderer)
                        val eglContext = textureRenderer.l0
                        // eglDestroySurface runs only when both the context wrapper l0 and the
                        // surface g0 are non-null. The display it uses is read from l0's field a.
                        if (eglContext != null) {
                            val eglSurface: EGLSurface? = textureRenderer.g0
                            if (eglSurface != null) {
                                EGL14.eglDestroySurface(eglContext.a, eglSurface)
                                j0.a("destroySurface")
                            }
                        }
                        // These fields are cleared after destruction, so the renderer holds no
                        // reference to the destroyed surface or the released texture, and m0 is
                        // reset to false.
                        textureRenderer.g0 = null
                        textureRenderer.f0 = null
                        textureRenderer.m0.set(false)
                        textureRenderer.k0 = null
                        textureRenderer.x0 = null
                        textureRenderer.n0_2 = null
                    }
                    // These two calls run whether or not the texture matched, as long as t0 was
                    // false.
                    textureRenderer.l0?.b()
                    andThen.invoke()
                }
            }

            // Task 14 first passes the operation's field a to the holder. Then the queue decides,
            // through a.b with its state e and list d, whether to go on. If so, the type of the
            // last entry in d picks which of c, b or d runs next; otherwise the state becomes
            // IDLE.
            14 -> {
                val holder = firstArg as M0
                val operation = secondArg as P0.a_2.c
                val operationQueue = thirdArg as P0
                holder.b(operation.a)
                // The check and the IDLE write happen under the queue's own monitor, so they are
                // atomic with respect to any other block synchronized on the same instance.
                synchronized(operationQueue) {
                    if (operationQueue.a.b(operationQueue.e, operationQueue.d)) {
                        // last() throws NoSuchElementException on an empty d. If the last entry
                        // matches none of the three types, nothing runs and e keeps its value.
                        val lastOperation = operationQueue.d.last<Any>()
                        if (lastOperation is P0.a_2.b_2) {
                            operationQueue.c(lastOperation)
                        } else if (lastOperation is P0.a_2.a_3) {
                            operationQueue.b()
                        } else if (lastOperation is P0.a_2.c) {
                            operationQueue.d(lastOperation)
                        }
                    } else {
                        operationQueue.e = P0.b_2.IDLE
                    }
                }
            }

            // Task 15 runs the same queue step as task 14. Beforehand it passes both fields a and
            // b of the operation to holder.c and then calls holder.a().
            15 -> {
                val holder = firstArg as M0
                val operation = secondArg as P0.a_2.b_2
                val operationQueue = thirdArg as P0
                holder.c(operation.a, operation.b)
                holder.a()
                synchronized(operationQueue) {
                    if (operationQueue.a.b(operationQueue.e, operationQueue.d)) {
                        val lastOperation = operationQueue.d.last<Any>()
                        if (lastOperation is P0.a_2.b_2) {
                            operationQueue.c(lastOperation)
                        } else if (lastOperation is P0.a_2.a_3) {
                            operationQueue.b()
                        } else if (lastOperation is P0.a_2.c) {
                            operationQueue.d(lastOperation)
                        }
                    } else {
                        operationQueue.e = P0.b_2.IDLE
                    }
                }
            }

            // Task 16 replaces the context's field b with the frame source, which may be null, and
            // then runs the completion runnable only if one was given.
            16 -> {
                val dataCaptureContext = firstArg as DataCaptureContext
                dataCaptureContext.b = secondArg as FrameSource?
                (thirdArg as Runnable?)?.run()
            }
            17 ->
                showNotification(firstArg as r1, secondArg as RelativeLayout, thirdArg as String)
            18 ->
                (firstArg as DataCaptureViewDeserializer.Helper).P(secondArg as DataCaptureView, thirdArg as JsonValue)
            // Task 19 leaves firstArg unused and applies the JSON string to the view.
            19 -> {
                val sparkScanView = secondArg as SparkScanView
                val viewJson = thirdArg as String
                SparkScanViewDeserializer.a(sparkScanView, viewJson)
            }
            else -> {
                // Fallback branch for every other id. It sets the shared flag and signals one
                // waiter. Condition.signal() requires the calling thread to hold the lock that
                // created the condition, so the lock is taken first and released in finally.
                val reentrantLock = firstArg as ReentrantLock
                val booleanRef = secondArg as Ref.BooleanRef
                val condition = thirdArg as Condition
                reentrantLock.lock()
                try {
                    // The flag is set before the signal, both under the lock. A waiter that checks
                    // the flag after taking the lock therefore sees true even if the signal came
                    // before it began waiting, and repeated runs signal at most once.
                    if (!booleanRef.element) {
                        booleanRef.element = true
                        condition.signal()
                    }
                } finally {
                    reentrantLock.unlock()
                }
            }
        }
    }

    /**
     * Reads the limit-ad-tracking flag, stores it when it is new or changed and then logs consent for it.
     */
    private fun saveLimitAdTrackingState(context: Context, consentData: JSONObject) {
        OTLogger.a(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread")

        // Google Advertising ID API
        try {
            // Reading b gives the boolean that is compared with the stored value below. Any
            // exception from this lookup goes to the catch block.
            val isLimitAdTrackingEnabled = AdvertisingIdClient.a(context).b
            var isSaved = false
            val userPrefsSelector = UserPrefsSelector(context)
            // The flag is stored as text with an empty default, so a missing key and an empty
            // value both count as not yet saved.
            val tmpLimitAdTracking = userPrefsSelector.getActivePrefs().getString("OT_IS_LIMIT_AD_TRACKING_ENABLED", "")
            // Example: stored "" with current true saves "true"; stored "true" with current false
            // overwrites it with "false"; stored "true" with current true only logs.
            if (StringUtils.isNullOrEmpty(tmpLimitAdTracking)) {
                userPrefsSelector.getActivePrefs().edit().putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", isLimitAdTrackingEnabled.toString())
                    .apply()
                OTLogger.a(
                    4,
                    "GoogleAdInfo",
                    "Saving Google Ad isLimitAdTrackingEnabled, value = $isLimitAdTrackingEnabled"
                )
                isSaved = true
            } else if (tmpLimitAdTracking.toBoolean() != isLimitAdTrackingEnabled) {
                userPrefsSelector.getActivePrefs().edit().putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", isLimitAdTrackingEnabled.toString())
                    .apply()
                OTLogger.a(
                    4,
                    "GoogleAdInfo",
                    "Updating Google Ad isLimitAdTrackingEnabled, value = $isLimitAdTrackingEnabled"
                )
                isSaved = true
            } else {
                OTLogger.a(
                    4,
                    "GoogleAdInfo",
                    "Google Ad isLimitAdTrackingEnabled status not changed."
                )
            }
            // Consent is logged only when a value was written, so later runs with an unchanged
            // flag add no further consent logs.
            if (isSaved) {
                ConsentHelper.logAdTrackingConsent(context, consentData, isLimitAdTrackingEnabled)
            }
        } catch (ex: Exception) {
            // Exceptions from the lookup, the preferences or the consent logging are handed to
            // LogHelper at level 6 and not rethrown, so the runnable ends normally.
            LogHelper.logException(
                ex,
                StringBuilder("Error on saveAndConsentLogGooglePermissionState. Error = "),
                6,
                "GoogleAdInfo"
            )
        }
    }

    private fun registerAudioCallback(audioSource: AudioSource, executor: Executor, callback: AudioSource.AudioSourceCallback) {
        // Only the first state accepts a callback; the two started states reject it
        when (audioSource.a.ordinal) {
            // Ordinal 0 stores the executor and the callback together, so each call before start
            // replaces both as a pair. Ordinals above 2 match no branch and store nothing.
            0 -> {
                audioSource.d = executor
                audioSource.e = callback
            }
            1, 2 -> {
                throw AssertionError(
                    "The audio recording callback must be registered before the audio source is started."
                )
            }
        }
    }

    private fun executeHttpCall(
        interceptor: ApolloServerInterceptor,
        request: ApolloInterceptor.InterceptorRequest,
        callBack: ApolloInterceptor.CallBack
    ) {
        // j0 is read here so that no fetch callback fires once it is set. It is read again before
        // enqueueing, after the call has been built.
        if (interceptor.j0) {
            return
        }
        // onFetch(NETWORK) is reported before the call is built, so even a preparation failure
        // below follows a fetch notification.
        callBack.onFetch(ApolloInterceptor.FetchSourceType.NETWORK)

        // Create the http call
        val httpCall: Call
        try {
            val operation = request.b

            // Only a Query with request.h set goes through interceptor.b. Any other operation, or
            // h false, uses c with the same arguments.
            httpCall = if (request.h && operation is Query<*, *, *>) {
                interceptor.b(operation, request.c, request.d, request.g, request.i)
            } else {
                interceptor.c(operation, request.c, request.d, request.g, request.i)
            }
        } catch (e: IOException) {
            // An IOException during preparation is logged and reported as ApolloNetworkException,
            // and the method returns without touching the call stored in i0.
            val message = "Failed to prepare http call for operation '${request.b.name().name()}'"
            interceptor.g0.d(e, message)
            callBack.onFailure(ApolloNetworkException(message, e))
            return
        }

        // Store the new call and cancel the one it replaces
        val oldHttpCall = interceptor.i0.getAndSet(httpCall) as Call?
        oldHttpCall?.cancel()

        // Enqueue unless the call was canceled or the interceptor disposed meanwhile
        if (!(httpCall as RealCall).r0 && !interceptor.j0) {
            httpCall.j1(`ApolloServerInterceptor$executeHttpCall$1`(interceptor, httpCall, request, callBack))
        } else {
            // Clear the stored reference if it still points to this call
            val callReference = interceptor.i0
            // The loop ends once compareAndSet clears i0, or once i0 already holds a different
            // call, so a newer call stored by another execution is left in place.
            while (!callReference.compareAndSet(httpCall, null) && callReference.get() === httpCall) {
            }
        }
    }

    private fun reportNdkCrash(handler: DatadogNdkCrashHandler, logWriter: DataWriter<Any>, rumWriter: DataWriter<Any>) {
        // The four stored fields are read once up front. On normal return all four are cleared,
        // whether or not anything was written.
        val storedViewEvent = handler.l
        val storedUsrInfo = handler.m
        val storedCrashLog = handler.n
        val storedNetworkInfo = handler.o
        // Without a stored crash log nothing is written, and any stored view, user or network data
        // is discarded.
        if (storedCrashLog != null) {
            // Each stored value goes through its own converter: c for the crash log, d for the
            // view event, f for the user info and e for the network info. A view result of another
            // type becomes null through as?.
            val ndkCrashLog = handler.c.a(storedCrashLog) as NdkCrashLog?
            val cachedViewEvent = if (storedViewEvent == null) null else handler.d.a(storedViewEvent) as? ViewEvent
            val userInfo = if (storedUsrInfo == null) null else handler.f.a(storedUsrInfo) as UserInfo?
            val networkInfo = if (storedNetworkInfo != null) handler.e.a(storedNetworkInfo) as NetworkInfo? else null
            if (ndkCrashLog != null) {
                // Example: a crash log whose c is "SIGSEGV" gives "NDK crash detected with signal:
                // SIGSEGV". Locale.US keeps the formatting the same on every device.
                val errorMessage = "NDK crash detected with signal: %s".format(Locale.US, ndkCrashLog.c)
                val stack = ndkCrashLog.e

                val attributesMap: Map<String, Any?>
                // With a cached view event, the log gets session, application and view ids plus
                // the stack, and RUM events are written too. Without one, only the stack is
                // attached and nothing goes to the RUM writer.
                if (cachedViewEvent != null) {
                    val session = cachedViewEvent.d
                    val application = cachedViewEvent.b
                    val view = cachedViewEvent.f
                    attributesMap = mapOf(
                        "session_id" to session.a,
                        "application_id" to application.a,
                        "view.id" to view.a,
                        "error.stack" to stack
                    )
                    val connectivity = cachedViewEvent.h
                    val rumErrorEventConnectivity = if (connectivity == null) {
                        null
                    } else {
                        // Status and interfaces are mapped by enum name, so valueOf throws
                        // IllegalArgumentException if a ViewEvent name has no ErrorEvent
                        // counterpart.
                        val status = ErrorEvent.Status.valueOf(connectivity.a.name)
                        val interfaces = connectivity.b.map { ErrorEvent.Interface.valueOf(it.name) }
                        val cellular = connectivity.c
                        ErrorEvent.Connectivity(status, interfaces, ErrorEvent.Cellular(cellular?.a, cellular?.b))
                    }
                    val contextAttributes = cachedViewEvent.l?.a ?: emptyMap()
                    val usr = cachedViewEvent.g
                    val usrAttributes = usr?.d ?: emptyMap()
                    // The RUM error time is handler.h.a() plus the crash log's b, while the log
                    // event below uses b alone.
                    val timestamp = handler.h.a() + ndkCrashLog.b

                    val rumErrorEvent = ErrorEvent(
                        timestamp,
                        ErrorEvent.Application(application.a),
                        cachedViewEvent.c,
                        ErrorEvent.ErrorEventSession(session.a),
                        handler.j.c.value as ErrorEvent.ErrorEventSource,
                        ErrorEvent.View(view.a, view.b, view.c, view.d, 16),
                        ErrorEvent.Usr(usr?.a, usr?.b, usrAttributes, usr?.c),
                        rumErrorEventConnectivity,
                        ErrorEvent.Dd(ErrorEvent.DdSession(ErrorEvent.Plan.PLAN_1), null),
                        ErrorEvent.Context(contextAttributes),
                        ErrorEvent.Error(
                            errorMessage,
                            ErrorEvent.ErrorSource.SOURCE,
                            ndkCrashLog.e,
                            true,
                            ndkCrashLog.c,
                            ErrorEvent.SourceType.ANDROID,
                            null,
                            705
                        ),
                        null,
                        8960
                    )
                    rumWriter.b(rumErrorEvent)

                    // Only a recent view event gets the crash added to it
                    if (System.currentTimeMillis() - cachedViewEvent.a_5 < DatadogNdkCrashHandler.p) {
                        // The crash count grows from the view's current count, or starts at 1 when
                        // the view has none. The dd counter c also goes up by one, so 3 becomes 4,
                        // before the updated view event is written.
                        val newCrashCount = view.v?.a?.plus(1L) ?: 1L
                        val updatedView = ViewEvent.View.a(view, null, false, ViewEvent.Crash(newCrashCount), -2228225)
                        val dd = cachedViewEvent.k
                        val updatedDd = ViewEvent.Dd(dd.a_5, dd.b, dd.c + 1L)
                        rumWriter.b(ViewEvent.a(cachedViewEvent, updatedView, null, updatedDd, null, 3039))
                    }
                } else {
                    attributesMap = mapOf("error.stack" to stack)
                }

                // The log event is written for every converted crash log, with or without a view
                // event, and carries the user and network info when they converted.
                val logEvent = LogGenerator.a(
                    handler.b, 9, errorMessage, null, attributesMap, emptySet(), ndkCrashLog.b, null,
                    false, false, userInfo, networkInfo, 64
                )
                logWriter.b(logEvent)
            }
        }
        // This clearing also runs when no crash log was stored or its conversion returned null.
        handler.n = null
        handler.o = null
        handler.l = null
        handler.m = null
    }

    private fun postAnalyticsMessage(webInterface: AnalyticsWebInterface, data: String?, eventName: String) {
        val webView: RNCWebView = webInterface.b
        val webViewPayload: WritableMap = webInterface.c.a(webView, webView.getUrl())
        // data.toString() on a null String? gives the text "null", so a missing payload is sent as
        // that four-letter string.
        webViewPayload.putString("data", data.toString())
        webViewPayload.putBoolean("isFirebase", true)
        webViewPayload.putString("eventName", eventName)
        // The payload is built from the web view's current URL and sent to the view under the name
        // onMessage.
        webView.b("onMessage", webViewPayload)
    }

    private fun showNotification(presenter: r1, parent: RelativeLayout, text: String) {
        // Only one label tagged notification is shown at a time. An earlier one has its animation
        // cancelled and is removed before the new one is added.
        val oldNotification = parent.findViewWithTag<View>("notification")
        if (oldNotification != null) {
            oldNotification.animate().cancel()
            parent.removeView(oldNotification)
        }
        val notificationLabel = TextView(parent.context)
        notificationLabel.tag = "notification"
        notificationLabel.setBackgroundColor(Color.WHITE)
        // The label starts fully transparent and fades to opaque over 200 ms through the animation
        // at the end.
        notificationLabel.alpha = 0.0f
        notificationLabel.setTextColor(Color.BLACK)
        notificationLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        notificationLabel.text = text
        // Padding and margin scale with presenter.a, and toInt() drops any fraction. Example: an a
        // of 2.5 gives horizontal padding 10, vertical padding 5 and a top margin of 60 pixels.
        val localScale = presenter.a
        val horizontalPadding = (4.0f * localScale).toInt()
        val verticalPadding = (2.0f * localScale).toInt()
        notificationLabel.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val cfg = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        cfg.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        cfg.addRule(RelativeLayout.CENTER_HORIZONTAL)
        cfg.topMargin = (24.0f * localScale).toInt()
        parent.addView(notificationLabel, cfg)
        // The listener is built from the presenter and this label, so it works on the label that
        // was just added.
        notificationLabel.animate()
            .alpha(1.0f)
            .setDuration(200L)
            .setListener(p1(presenter, notificationLabel))
            .start()
    }
}
