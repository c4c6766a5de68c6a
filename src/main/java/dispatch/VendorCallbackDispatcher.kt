package dispatch

import app.iab.BannerUtils
import consent.ui.viewmodel.VendorListViewModel
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.biometric.BiometricManager
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.d_2
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.welvozo.squishedpea.NativeModules.InAppReviewService
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.capabilities.BasePermissionDialogFragment
import com.welvozo.squishedpea.capabilities.BasePermissionFragment
import com.welvozo.squishedpea.capabilities.PushCallbackDispatcher
import com.welvozo.squishedpea.customviews.PermissionSoftAskDialogFragment
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.view.LoginFragment
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.welvozo.squishedpea.R
import java.io.File
import java.util.concurrent.CountDownLatch
import org.json.JSONException

/**
 * One callback object for many listener types; [kind] selects the behaviour
 * and [target] is the object the callback works on.
 */
class VendorCallbackDispatcher(val kind: Int, val target: Any?) :
        InputConnectionCompat.OnCommitContentListener,
        OTVendorUtils.ItemListener,
        CallbackToFutureAdapter.Resolver<Any?>,
        CancellationSignal.OnCancelListener,
        SynchronizationGuard.CriticalSection<Any?>,
        AccessibilityViewCommand,
        CanvasCompat.CanvasOperation,
        Deferred.DeferredHandler<Any?>,
        Continuation<Any?, Any?>,
        SuccessContinuation<Any?, Any?>,
        NotificationManager.NotificationBuilder
{
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean = InputConnectionCompat.a((target as View), inputContentInfo, flags, opts)
    override fun onItemClick(vendorMode: String, isSelected: Boolean) {
        val viewModel = target as VendorListViewModel
        if(BannerUtils.vendorModeOf(viewModel.selectedFilter) == vendorMode){
            viewModel.allowAllState.value = isSelected
        }
    }
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when(kind)
    {
        4 ->{

            val future = (target as ListenableFuture<Any?>)
            Futures.j(false, future, completer, androidx.camera.core.impl.utils.executor.CameraXExecutors.a())
            "nonCancellationPropagating[$future]"
        }
        1 ->{
            val waitForRepeatingRequestStart = (target as androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart)
            waitForRepeatingRequestStart.d = completer
            "WaitForRepeatingRequestStart[$waitForRepeatingRequestStart]"
        }
        2 -> {
            val deferrableSurface = (target as DeferrableSurface)
            synchronized(deferrableSurface.a) { deferrableSurface.d = completer }
            "DeferrableSurface-termination($deferrableSurface)"
        }
        3 -> {
            val liveDataObservable= (target as androidx.camera.core.impl.LiveDataObservable<Any?>)
            androidx.camera.core.impl.utils.executor.CameraXExecutors.d().execute(d_2(4, liveDataObservable, completer));
            liveDataObservable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
        }
         else -> {
             target as AudioSource
             throw NullPointerException()
         }
    }

    override fun execute(): Any? {
       return when(kind)
        {
            10 -> (target as EventStore).o()
            11 -> {
                (target as Uploader).i.a()
                null
            }
            12 -> {
                val clientHealthMetricsStore = (target as ClientHealthMetricsStore)
                clientHealthMetricsStore.d()
            }
            else -> {
                (target as WorkInitializer).run {
                    for (transportContext in b.b0()) {
                        c.a(transportContext, 1)
                    }
                }
                null
            }
        }

    }

    override fun then(p0: Any?): Task<Any?> {
        val fetchResponse = (target as ConfigFetchHandler.FetchResponse)
        val configContainer = p0 as ConfigContainer
        return Tasks.forResult<Any?>(fetchResponse)
    }

    override fun then(p0: Task<Any?>): Any? {
        return when (kind) {
            17 -> {
                val sessionReportingCoordinator = (target as SessionReportingCoordinator)

                var success = false
                if (p0.isSuccessful()) {
                    val result: CrashlyticsReportWithSessionId = p0.getResult() as CrashlyticsReportWithSessionId
                    val sessionId = result.c()
                    Logger.b.a(Log.DEBUG)
                    val reportFile: File = result.b()
                    if (reportFile.delete()) {
                        reportFile.path
                        Logger.b.a(Log.DEBUG)
                    } else {
                        reportFile.path
                        Logger.b.a(Log.WARN)
                    }
                    // The report counts as sent even if its file could not be deleted
                    success = true
                } else {
                    p0.getException()
                    Logger.b.a(Log.WARN)
                }
                success
            }
            else -> {
                val countDownLatch = (target as CountDownLatch)
                countDownLatch.countDown()
                null
            }
        }

    }

    override fun handle(crashlyticsNativeComponentProvider: Provider<Any?>?) {
        val crashlyticsNativeComponentDeferredProxy = (target as CrashlyticsNativeComponentDeferredProxy)
        val component = crashlyticsNativeComponentDeferredProxy.run {

            Logger.b.a(Log.DEBUG)

            crashlyticsNativeComponentProvider!!.get() as CrashlyticsNativeComponent
        }
        crashlyticsNativeComponentDeferredProxy.b.set(component)
    }

    override fun run(canvas: Canvas) {
        val maskableFrameLayout = (target as MaskableFrameLayout)
        MaskableFrameLayout.a(maskableFrameLayout, canvas)
    }

    override fun h(p0: View?): Boolean {
        val bottomSheetDragHandleView = (target as BottomSheetDragHandleView)
        if (!bottomSheetDragHandleView.e0) {
            return false
        }
        val behavior = bottomSheetDragHandleView.c0
        val canHalfExpand = !behavior.b
        val state = when (behavior.L) {
            BottomSheetBehavior.STATE_COLLAPSED ->
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_EXPANDED ->
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            else ->
                if (bottomSheetDragHandleView.f0) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }

        behavior.setState(state)
        return true
    }

    override fun onCancel() {
        val operation = (target as SpecialEffectsController.Operation)
        operation.a()
    }

    override fun setupNotificationBuilder(
            p0: Context?,
            p1: NotificationMessage?
    ): NotificationCompat.Builder {
        val application = (target as MainApplication)
        return MainApplication.MainApplication_setupNotificationBuilder(application, p0, p1)
    }
}
