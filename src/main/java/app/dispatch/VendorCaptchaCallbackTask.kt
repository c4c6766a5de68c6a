package app.dispatch

import android.view.MenuItem
import android.view.View
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import co.ixbenia.sdk.CaptchaActivity
import com.adobe.marketing.mobile.services.DataEntity
import com.adobe.marketing.mobile.services.HitProcessingResult
import com.adobe.marketing.mobile.services.PersistentHitQueue
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Each override casts first and second to its own types, so an instance works only for the
 * interface it was built for. Only execute reads kind.
 */
class VendorCaptchaCallbackTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any?>,
    NavigationView.OnNavigationItemSelectedListener,
    HitProcessingResult,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // second is cast even when view is null, so a wrong type throws although no event is
        // tracked.
        val view = first as View?
        val fragment = second as InAppReviewFragment
        // Runs whether the request succeeded or failed; the task result is never read.
        Timber.d("In-app review request completed")
        if (view != null) {
            val reviewType = view.resources.getString(R.string.in_app_review_type)
            val positiveButton = view.resources.getString(R.string.in_app_review_yes_rate_it_now)
            MainActivityAnalyticsHelper.trackAppEvent(reviewType, positiveButton, fragment.viewModel.analyticsData)
        }
    }

    override fun execute(): Any? {
        when (kind) {
            // Only kind 5 treats second as an Iterable; every other kind expects a Map.
            5 -> {
                val uploader = first as Uploader
                val iterable = second as Iterable<*>
                uploader.c.R(iterable)
                return null
            }
            else -> {
                val uploader = first as Uploader
                val map = second as Map<*, *>
                // Every key must be a String and every value an Int, which is widened to Long;
                // each entry is logged as dropped with INVALID_PAYLOD. An empty map logs nothing.
                for (entry in map.entries) {
                    uploader.i.e(
                        (entry.value as Int).toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * Navigates to the selected item's destination and, if that was handled, closes the
     * containing drawer or hides the containing bottom sheet.
     *
     * @param item The selected item
     * @return true if the navigation was handled
     */
    override fun a(item: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView: View = second as NavigationView
        // Nothing is closed when navigation was not handled.
        val handled = NavigationUI.onNavDestinationSelected(item, navController)
        if (handled) {
            val parent = navigationView.parent
            // An Openable parent is closed; otherwise a bottom sheet behaviour found for the view
            // is hidden, and a null one leaves everything as is.
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
                bottomSheetBehavior?.b(BottomSheetBehavior.STATE_HIDDEN)
            }
        }

        return handled
    }


    override fun b(z: Boolean) {
        val queue = first as PersistentHitQueue
        val entity = second as DataEntity
        // When z is true the queue is advanced at once. When false, the same entity is retried
        // after a delay in seconds computed for it.
        if (z) {
            queue.a.remove()
            queue.e.set(false)
            queue.g()
        } else {
            val delay = queue.b.b(entity)
            queue.d.schedule(com.adobe.marketing.mobile.services.a_2(queue, 1), delay, TimeUnit.SECONDS)
        }
    }

    override fun c(option: Config.Option) {
        val builder = first as CaptureRequestOptions.Builder
        val config = second as Config
        builder.a.W(option, config.h(option), config.a(option))
    }

    /**
     * Records the outcome as last_fetch_status: -1 plus the fetch time on success, 2 when
     * throttled, 1 for any other exception. A failed task with no exception writes nothing. The
     * task is returned unchanged so the chain continues.
     */
    override fun e(task: Task<Any?>): Any? {
        val handler = first as ConfigFetchHandler
        val date = second as Date
        val k = ConfigFetchHandler.k
        if (task.isSuccessful()) {
            val metadataClient = handler.h
            // Writes are made while holding metadataClient.b, and apply() stores them
            // asynchronously.
            synchronized(metadataClient.b) {
                metadataClient.a.edit()
                    .putInt("last_fetch_status", -1).putLong(
                        "last_fetch_time_in_millis",
                        date.time
                    ).apply()
            }
        } else {
            val exception = task.getException()
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    val metadataClient = handler.h
                    synchronized(metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    val metadataClient = handler.h
                    synchronized(metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
        return task
    }

    override fun i(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val provider = first as ProcessCameraProvider
        ProcessCameraProvider.a(second as CameraX, provider, completer)
        // This string is only a label for the returned future's toString.
        return "ProcessCameraProvider-initializeCameraX"
    }

}
