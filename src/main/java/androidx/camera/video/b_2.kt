/*
 * Bundles many single-method callback implementations into one class, and the constructor code c0
 * chooses the variant for interfaces that serve several purposes. apply picks one of two byte
 * encoders, then picks one of two config-result handlers, extract picks one of four app or device
 * facts, and ready picks one of two SDK-ready hand-offs. c0 is fixed at construction, so one
 * instance always takes the same branch, and callbacks without variants ignore it. A code that
 * matches no case falls to the else branch.
 */
package androidx.camera.video

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.View

import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.services.internal.context.SimpleCallback
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.UniqueIDGenerator
import com.welvozo.squishedpea.utils.getCryptographicallyHashedString
import com.reactnativecommunity.webview.RNCWebViewConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

import callbacks.SdkReadyAction

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

import timber.log.Timber

/**
 * Implements several unrelated callbacks in one class; [c0] picks the behaviour
 * where one interface serves more than one case.
 */
class b_2(val c0: Int) : EncoderFactory, SimpleCallback<Any?>, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, Transformer<Any?, Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, SFMCSdkReadyListener, OneSignal.OSNotificationWillShowInForegroundHandler, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener<Any?>, TemporalQuery<Any?>, RNCWebViewConfig, OnApplyWindowInsetsListener {

    /**
     * Casts the received value to Activity before handing it to MobileCore, so any other type
     * throws ClassCastException.
     */
    override fun call(p0: Any?) {
        MobileCore.a(p0 as Activity)
    }

    override fun apply(p0: Any?): Any? {
        // Code 8 turns a crash report into UTF-8 bytes, and every other code encodes a messaging
        // event extension through a byte stream.
        return when(c0) {
            8 -> {
                    val crashlyticsReport = p0 as CrashlyticsReport
                    CrashlyticsReportJsonTransform.a
                        .a(crashlyticsReport).toByteArray(Charset.forName("UTF-8"))

            }
            else -> {
                ProtoEncoderDoNotUse.a
                    .let {
                        val output = ByteArrayOutputStream()
                        // An IOException from the encoder is caught, so whatever bytes were
                        // written before it, possibly none, become the result.
                        try {
                            it.encode(p0 as MessagingClientEventExtension, output)
                        } catch (e: IOException)  {
                            // Ignore
                        }
                        output.toByteArray()!!
                    }

            }
        }
    }

    /**
     * An absolute corner size is rewrapped as a ClampedCornerSize built from its value, and every
     * other kind of size passes through unchanged.
     */
    override fun apply(p0: CornerSize): CornerSize {
        return  if(p0 is AbsoluteCornerSize) ClampedCornerSize((p0 as AbsoluteCornerSize).a) else p0
    }

    /**
     * A null Editable counts as length 0.
     */
    override fun countLength(p0: Editable?): Int {
        return p0?.length ?: 0
    }

    /**
     * Code 11 expects a config container and every other code a fetch response, so a value of the
     * wrong type throws ClassCastException. Both branches finish with a completed task holding
     * null.
     */
    override fun then(p0: Any?): Task<Any?> {
        return when(c0) {
            11 -> {
                val container = p0 as ConfigContainer
                Tasks.forResult(null)
            }
            else -> {
                val response = p0 as ConfigFetchHandler.FetchResponse
                Tasks.forResult(null)
            }
        }
    }

    /**
     * Returns the constant 403 whatever the finished task holds, without reading its result or
     * failure.
     */
    override fun then(p0: Task<Any?>): Any? {
        return 403
    }

    override fun extract(context: Context): String {
        // Code 4 gives the target SDK, 5 the minimum SDK, 6 the device form factor, and any other
        // code the installer package name; a missing value yields an empty string.
        return when(c0) {
            4 -> {
                context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            }
            5 -> {
                context.applicationInfo?.minSdkVersion?.toString() ?: ""
            }
            6 -> {
                val pm = context.packageManager
                // The checks run in order, so a device reporting both television and watch
                // features is reported as tv.
                if (pm.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (pm.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (pm.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (pm.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""

            }
            else -> {
                val installerPackageName =
                    context.packageManager.getInstallerPackageName(context.packageName)
                // Spaces and slashes become underscores, so an installer named a b/c yields a_b_c.
                installerPackageName?.let { it.replace(' ', '_').replace('/', '_') } ?: ""

            }
        }

    }

    override fun handleNotificationWillShowInForeground(p0: OSNotificationReceivedEvent?) {
        // A null event throws NullPointerException here instead of reaching MainApplication.
        MainApplication.onNotificationWillShowInForeground(p0!!)
    }

    override fun onConfigureTab(p0: TabLayout.Tab, p1: Int) {
        // Tabs are left as they are.
    }

    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat {
        var insets = ViewCompat.onApplyWindowInsets(p0, p1)
        // Default handling runs first. The result keeps the left, right and bottom system insets
        // but zeroes the top, so insets 0,63,0,48 become 0,0,0,48.
        return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
    }

    override fun onComplete(p0: Task<Any?>) {
        // Only the hashed installation ID is written, under firebaseUniqueId. If the preferences
        // are null, the hash is still computed but nothing is stored.
        val sharedPref = UniqueIDGenerator.sharedPreferences
        if (p0.isSuccessful()) {
            val firebaseInstanceId = p0.getResult()
            val uniqueId = getCryptographicallyHashedString(firebaseInstanceId)
            if (sharedPref != null) {
                sharedPref.edit()?.putString("firebaseUniqueId", uniqueId)?.apply()
            }
        } else {
            Timber.e("Unable to get Firebase Installation ID")
        }
    }

    override fun queryFrom(temporal: TemporalAccessor): Any {
        // Throws DateTimeException when the temporal has no offset, since OffsetDateTime.from
        // needs both a date-time and an offset.
        return OffsetDateTime.from(temporal)
    }

    override fun ready(sfmcSdk: SFMCSdk) {

        // Code 13 passes the ready SDK to MainApplication, and any other code calls mp with a
        // SdkReadyAction built from 1.
        when(c0) {
            13 -> {
                MainApplication.onSfmcSdkReady(sfmcSdk)
            }
            else -> {
                sfmcSdk.mp(SdkReadyAction(1))
            }
        }
    }


}
