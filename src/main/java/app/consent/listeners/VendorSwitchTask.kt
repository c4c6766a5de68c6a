package app.consent.listeners

import consent.sdk.internal.core.state.ScreenState
import consent.sdk.internal.core.views.fragments.OtSdkFilterFragment
import consent.sdk.internal.core.views.fragments.ScreenFragment
import app.onetrust.tv.AdapterHost
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.viewpager2.widget.ViewPager2
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.a
import com.datadog.android.core.internal.persistence.file.d
import com.datadog.android.core.internal.persistence.file.h
import com.datadog.android.core.internal.persistence.file.l
import com.datadog.android.log.internal.utils.b
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.datadog.android.rum.internal.ndk.DatadogNdkCrashHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.welvozo.squishedpea.databinding.FragmentAllClippedCouponsBinding
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorBinding
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.welvozo.squishedpea.save.view.AllCouponsFragment
import com.welvozo.squishedpea.utils.nullSafeString
import com.reactnativecommunity.netinfo.NetworkCallbackConnectivityReceiver
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarViewHolder
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.d_2
import com.belritra.datacapture.core.M0
import com.belritra.datacapture.core.P0
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.e0_2
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAdvancedOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Transformation
import com.belritra.datacapture.core.ui.animation.SpringAnimation
import com.belritra.datacapture.frameworks.core.utils.LastFrameData
import guarded.GuardedTask
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs one of several unrelated actions chosen by taskId, each with its own payload type. A
 * payload whose type does not match its taskId fails the cast with ClassCastException. Ids 8, 17
 * and 18 have no branch of their own and fall into the else branch, which then needs a Function1
 * payload.
 */
class VendorSwitchTask(val taskId: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val adapterHost = payload as AdapterHost
                val adapter = adapterHost.adapter
                // With a null adapter nothing happens and state stays unchanged. State becomes 2
                // only after h() has run.
                if (adapter != null){
                    adapter.h()
                    adapterHost.state = 2
                }
            }
            1 -> {
                val otSdkFilterFragment = payload as OtSdkFilterFragment
                // The !! throws NullPointerException if this runs while screenState is null.
                val screenState: ScreenState = otSdkFilterFragment.screenState!!
                screenState.binding.filterList.update(otSdkFilterFragment.filterModel().filters, true)
            }
            2 -> {
                val screenFragment = payload as ScreenFragment
                screenFragment.screenState().binding.itemList.update(screenFragment.screenModel().items, true)
            }
            3 -> run {
                val onOpenAvailableListener = payload as CameraStateRegistry.OnOpenAvailableListener
                onOpenAvailableListener.a()
            }
            4 -> {
                val onConfigureAvailableListener = payload as CameraStateRegistry.OnConfigureAvailableListener
                onConfigureAvailableListener.a()
            }
            5 -> {
                val absImpl = payload as ListenableFuture<*>
                absImpl.cancel(true)
            }
            6 -> {
                AudioSource.a(payload as AudioSource)
            }
            7 -> {
                val audioStreamCallback = payload as AudioStream.AudioStreamCallback
                audioStreamCallback.a(true)
            }
            9 -> {
                FragmentTransition.c(4, payload as ArrayList<View>)
            }
            10 -> {
                Fragment.e(payload as Fragment)
            }
            11 -> {
                val invalidationTracker = payload as InvalidationTracker
                // The flags are cleared while holding o, and the table tracker's own lock is taken
                // inside it. This nests the two locks in a fixed order, o first.
                synchronized(invalidationTracker.o) {
                    invalidationTracker.h = false
                    val tableTracker = invalidationTracker.j
                    synchronized(tableTracker) {
                        // Every table flag is reset and d is set, so all tables are treated as
                        // changed from a clean state.
                        Arrays.fill(tableTracker.b, false)
                        tableTracker.d = true
                    }
                    val closeable = invalidationTracker.i
                    // i is nullable, and a null closeable is skipped.
                    closeable?.close()
                }
            }
            12 -> {
                CoroutineWorker.a(payload as CoroutineWorker)
            }
            13 -> {
                val constraintTrackingWorker = payload as ConstraintTrackingWorker
                // A cancelled outer future means the work was stopped before this ran, so no
                // delegate is created and no result is set.
                if (!constraintTrackingWorker.future.isCancelled) {
                    val input = constraintTrackingWorker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.get()
                    // A missing or empty class name leaves nothing to delegate to, so the work
                    // fails at once instead of retrying.
                    if (input == null || input.length == 0) {
                        logger.c(a, "No worker to delegate to.")

                        val future = constraintTrackingWorker.future
                        future.h(ListenableWorker.Result.Failure())
                    } else {
                        constraintTrackingWorker.delegate = constraintTrackingWorker.workerFactory
                            .b(
                                constraintTrackingWorker.applicationContext, input,
                                constraintTrackingWorker.c0
                            )
                        // A factory that returns null for the class name fails the work rather
                        // than retrying it.
                        if (constraintTrackingWorker.delegate == null) {
                            logger.a()

                            val future2 = constraintTrackingWorker.future
                            future2.h(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.applicationContext)
                            val workDatabase = workManagerImpl.c
                            val workSpec = workDatabase.i()
                                .j(constraintTrackingWorker.id.toString())
                            // Without a stored work spec the constraints cannot be checked, so the
                            // work fails.
                            if (workSpec == null) {
                                val future3 = constraintTrackingWorker.future
                                future3.h(ListenableWorker.Result.Failure())
                            } else {
                                val constraintsTracker = WorkConstraintsTrackerImpl(
                                    workManagerImpl.trackers,
                                    constraintTrackingWorker
                                )
                                // The tracker is primed with this one spec so c(uuid) below
                                // reports on this work alone.
                                constraintsTracker.d(listOf(workSpec))
                                val uuid: String = constraintTrackingWorker.id.toString()
                                // Constraints that are not met now give Retry, not Failure, so the
                                // work is scheduled again later.
                                if (!constraintsTracker.c(uuid)) {
                                    logger.a()
                                    val future4 = constraintTrackingWorker.future
                                    future4.h(ListenableWorker.Result.Retry())
                                } else {
                                    logger.a()

                                    try {
                                        // Wrapping in a try catch to handle cases
                                        // where startWork() throws exception
                                        val startWork = constraintTrackingWorker.delegate!!.startWork()
                                        // The listener runs on the background executor once the
                                        // delegate's future completes. Both this listener and the
                                        // catch block take d0 before reading e0, so the retry
                                        // decision and the final result are set under the same
                                        // lock.
                                        startWork.p(Runnable {
                                            synchronized(constraintTrackingWorker.d0) {
                                                // When e0 is set, the delegate's own result is
                                                // dropped and Retry is reported instead.
                                                if (constraintTrackingWorker.e0) {
                                                    val future5 = constraintTrackingWorker.future
                                                    future5.h(ListenableWorker.Result.retry())

                                                } else {
                                                    val future6 = constraintTrackingWorker.future
                                                    // Otherwise the outer future follows the delegate's
                                                    // future and takes on its result.
                                                    future6.n(startWork)
                                                }
                                            }
                                        }, constraintTrackingWorker.backgroundExecutor)
                                    } catch (throwable: Throwable) {
                                        logger.b()

                                        synchronized(constraintTrackingWorker.d0) {
                                            // A startWork that throws while e0 is set is reported
                                            // as Retry. Otherwise it is reported as Failure.
                                            if (constraintTrackingWorker.e0) {
                                                logger.a()
                                                val future7 = constraintTrackingWorker.future
                                                future7.h(ListenableWorker.Result.Retry())
                                            } else {
                                                val future8 = constraintTrackingWorker.future
                                                future8.h(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
            }
            14 -> {
                val rumMonitor = payload as DatadogRumMonitor
                rumMonitor.t(RumRawEvent.KeepAlive())
            }
            15 -> {
                val datadogNdkCrashHandler = payload as DatadogNdkCrashHandler
                val ndkCrashDir = datadogNdkCrashHandler.k
                // The directory is read only when d() accepts it. A null file list from h() skips
                // the loop without error.
                if (d(ndkCrashDir)) {
                    try {
                        val arrayOfFiles = h(
                            ndkCrashDir
                        )
                        if (arrayOfFiles != null) {
                            for (nameFile in arrayOfFiles) {
                                // Only these four file names are read, and any other file in the
                                // directory is ignored. If a name appears more than once, the last
                                // one read wins.
                                when (nameFile.name) {
                                    "user_information" -> {
                                        datadogNdkCrashHandler.m = DatadogNdkCrashHandler.d(
                                            nameFile,
                                            datadogNdkCrashHandler.i
                                        )
                                    }
                                    "network_information" -> {
                                        datadogNdkCrashHandler.o = DatadogNdkCrashHandler.d(
                                            nameFile,
                                            datadogNdkCrashHandler.i
                                        )
                                    }
                                    "last_view_event" -> {

                                        datadogNdkCrashHandler.l = DatadogNdkCrashHandler.d(
                                            nameFile,
                                            datadogNdkCrashHandler.i
                                        )
                                    }
                                    "crash_log" -> {
                                        datadogNdkCrashHandler.n = l(
                                            nameFile
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        b(
                            datadogNdkCrashHandler.g,
                            "Error while trying to read the NDK crash directory",
                            e,
                            4
                        )
                    } finally {
                        // b() runs whether the scan finished or threw.
                        datadogNdkCrashHandler.b()
                    }
                }
            }
            16 -> {
                val workInitializer = payload as WorkInitializer
                workInitializer.d.b(GuardedTask(13, workInitializer))
            }
            19 -> run {
                val firebaseInstallations = payload as FirebaseInstallations
                firebaseInstallations.b(false)
            }
            21 -> {
                val viewPager = payload as ViewPager2
                viewPager.setCurrentItem(0, true)
            }
            23 -> {
                val receiver = payload as NetworkCallbackConnectivityReceiver
                // A SecurityException leaves l unchanged and skips g(), so no update is sent.
                try {
                    receiver.l = receiver.a.getNetworkCapabilities(receiver.k)
                    receiver.g()
                } catch (e: SecurityException) {
                    // Ignored: the last known network state is kept.
                }
            }
            24 -> {
                val toolbarViewHolder = payload as BarcodeCountToolbarViewHolder
                // j switches between two sets of views: c shows when j is false, while d and e
                // show when j is true.
                toolbarViewHolder.c.visibility = if (toolbarViewHolder.j) View.GONE else View.VISIBLE
                toolbarViewHolder.d.visibility = if (toolbarViewHolder.j) View.VISIBLE else View.GONE
                toolbarViewHolder.e.visibility = if (toolbarViewHolder.j) View.VISIBLE else View.GONE
                // Each of the four buttons gets its new f value before a() is called, so a() sees
                // the updated value.
                val first = toolbarViewHolder.f
                first.f = toolbarViewHolder.k
                first.a()
                val second = toolbarViewHolder.g
                second.f = toolbarViewHolder.l
                second.a()
                val third = toolbarViewHolder.h
                third.f = toolbarViewHolder.m
                third.a()
                val fourth = toolbarViewHolder.i
                fourth.f = toolbarViewHolder.n
                fourth.a()
            }
            25 -> {
                val owner = payload as P0
                // c holds a reference that get() can return as null. If the target is already
                // gone, nothing is posted.
                val target = owner.c.get() as M0?
                if (target != null) {
                    target.b().post(d_2(4, target, owner))
                }
            }
            26 -> {
                val dataCaptureContext = payload as DataCaptureContext
                val modes = dataCaptureContext.c
                val iterator = modes.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as DataCaptureMode).c(null)
                }
                modes.clear()
            }
            27 -> {
                val animationHost = payload as e0_2
                (animationHost.f.value as SpringAnimation).c(1.0f)
            }
            28 -> {
                val trackedObjectAdvancedOverlay = payload as TrackedObjectAdvancedOverlay

                val viewSize = trackedObjectAdvancedOverlay.f0
                // The transformation needs both sizes, and it is skipped while either is still
                // null.
                if (viewSize != null) {
                    val previewSize = trackedObjectAdvancedOverlay.e0
                    if (previewSize != null) {
                        trackedObjectAdvancedOverlay.j0.c(
                            Transformation.a(viewSize, previewSize)
                        )
                    }
                }
            }
            else -> {
                val invoke = payload as Function1<String?, Unit>
                // getAndSet(null) takes the stored frame and clears it in one step, so each frame
                // is handed out at most once. A second run before a new frame arrives passes null
                // to the callback.
                val andSet = LastFrameData.c.getAndSet(null)
                val n2: String? = if (andSet != null) {
                    val frameData = andSet as FrameData

                    val buffer: ImageBuffer = frameData.b()
                    val height = JSONObject()
                        .put("height", buffer.a.a.height)
                        .put("width", buffer.a.a.width)
                    // The bitmap is sized from the same buffer width and height written to the
                    // JSON, so the PNG and the reported dimensions agree.
                    val bitmap =
                        Bitmap.createBitmap(
                            buffer.a.a.width,
                            buffer.a.a.height,
                            Bitmap.Config.ARGB_8888
                        )
                    // copyPixelsFromBuffer needs at least width * height * 4 bytes for ARGB_8888.
                    // A 640x480 frame needs 1,228,800 bytes; a shorter array throws.
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(buffer.a.a.toBitmap()))
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    try {
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        val object2 = height.put(
                            "data", Base64.encodeToString(
                                byteArrayOutputStream.toByteArray(),
                                Base64.NO_WRAP
                            )
                        )
                        val jSONArray = JSONArray()
                        jSONArray.put(object2)
                        val jSONObject = JSONObject()
                        jSONObject.put("imageBuffers", jSONArray)
                        jSONObject.put("orientation", frameData.d())
                        jSONObject.toString()
                    } finally {
                        // The stream is closed even when compression or JSON building throws. In
                        // that case the exception escapes and the callback is never invoked.
                        byteArrayOutputStream.close()
                    }
                } else {
                    null
                }
                // The callback gets either the JSON string or null, never an empty string.
                invoke.invoke(n2)
            }
        }
    }

}
