package com.welvozo.squishedpea.capabilities

import android.Manifest
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest

import androidx.activity.Cancellable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.SettableImageProxy

import com.facebook.react.modules.core.PermissionListener
import com.facebook.react.uimanager.NativeViewHierarchyManager
import com.facebook.react.uimanager.UIBlock
import com.fenrolor.sfml.views.ZoomScrollView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.RemoteMessage
import com.welvozo.squishedpea.databinding.BarcodeLayoutBinding
import com.welvozo.squishedpea.databinding.FragmentRewardsCardBinding
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.databinding.SectionRewardsCardInfoBinding
import com.welvozo.squishedpea.fcm.MyFirebaseMessagingService
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.registration.view.BarcodeOverlay
import com.welvozo.squishedpea.registration.view.CreateAccountFragment
import com.welvozo.squishedpea.registration.view.ScanLoyaltyCardFragment
import com.welvozo.squishedpea.registration.viewmodel.BarcodeWorkflowViewModel
import com.welvozo.squishedpea.rewards.view.RewardsCardFragment
import com.welvozo.squishedpea.save.view.StorefrontFragment
import com.welvozo.squishedpea.sendbird.utils.SendBirdUtils
import com.radiusnetworks.flybuy.sdk.pickup.`PickupManager$a`
import com.reactnativecommunity.webview.RNCWebChromeClient
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event as SdkEvent
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.sendbird.android.SendBird
import com.welvozo.squishedpea.R
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.FragmentBackPressOverrider
import com.swmansion.rnscreens.ScreenContainer
import com.swmansion.rnscreens.ScreensShadowNode
import com.swmansion.rnscreens.SearchBarView

import kotlin.jvm.functions.Function1

import okhttp3.Call
import okhttp3.EventListener

import timber.log.Timber

// One listener class serving many callbacks; branch selects the behaviour for the shared ones.
class VendorCallbackDispatcher(@JvmField val branch: Int, @JvmField val target: Any?) :
    PermissionListener,
    MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener,
    SearchView.OnCloseListener,
    UIBlock,
    EventListener.Factory,
    OnFailureListener,
    ZoomScrollView.OnScrollListener {
    override fun onClose(): Boolean {
        return when (branch) {
            9 -> {
                val customSearchView = target as CustomSearchView

                // The wrapped listener decides the return value; with no listener set, the close
                // is reported as not consumed.
                val closeListener: SearchView.OnCloseListener? = customSearchView.k1
                val result = closeListener?.onClose() ?: false

                val backPressOverrider: FragmentBackPressOverrider = customSearchView.m1
                // Pending cancellables are cancelled only while the flag is set, and it is reset
                // afterwards so a repeated close does nothing.
                if (backPressOverrider.c) {
                    for (cancellable: Cancellable in backPressOverrider.b.b) {
                        cancellable.cancel()
                    }
                    backPressOverrider.c = false
                }
                result
            }
            else -> {
                // Any branch other than 9 is treated as a SearchBarView and always reports the
                // close as not consumed.
                val searchBarView = target as SearchBarView
                searchBarView.d("onClose", null)
                false
            }
        }
    }

    override fun execute(manager: NativeViewHierarchyManager) {
        val shadowNode = target as ScreensShadowNode
        val view = manager.resolveView(shadowNode.reactTag)
        // Views that are not a ScreenContainer are skipped.
        if (view is ScreenContainer) {
            view.g()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(error: Exception) {
        // Branch 0 forwards to the scanner listener, 1 hides the Google Pay button, and any other
        // value is passed on as a function.
        when (branch) {
            else -> `PickupManager$a`.a(target as Function1<Exception, Unit>, error)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        var resultsList: MutableList<String>?
        val webChromeClient = target as RNCWebChromeClient
        // The flag is cleared before any result is handled, so it is already false on every return
        // path.
        webChromeClient.j0 = false

        var hasGrantedPermission = false
        (permissions.indices).forEach {
            val perm = permissions[it]
            // grantResults is read at the same index as permissions, so it must be at least as
            // long.
            val isGranted = (grantResults[it] == PackageManager.PERMISSION_GRANTED)

            // The geolocation callback answers once with the stored origin and is then cleared. If
            // the origin is null, the callback is kept and nothing is answered.
            if (perm == Manifest.permission.ACCESS_FINE_LOCATION) {
                val callback: GeolocationPermissions.Callback? = webChromeClient.h0
                if (callback != null) {
                    val origin = webChromeClient.i0
                    if (origin != null) {
                        if (isGranted) {
                            callback.invoke(origin, true, false)
                        } else {
                            callback.invoke(origin, false, false)
                        }
                        webChromeClient.h0 = null
                        webChromeClient.i0 = null
                    }
                }
            }

            if (perm == Manifest.permission.RECORD_AUDIO) {
                if (isGranted) {
                    // Only granted resources are added, so a denial leaves the list without that
                    // entry but still counts as an answer.
                    resultsList = webChromeClient.g0
                    resultsList?.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                }
                hasGrantedPermission = true
            }
            if (perm == Manifest.permission.CAMERA) {
                if (isGranted) {
                    resultsList = webChromeClient.g0
                    resultsList?.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                }
                hasGrantedPermission = true
            }
            if (perm == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) {
                if (isGranted) {
                    resultsList = webChromeClient.g0
                    resultsList?.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
                }
                hasGrantedPermission = true
            }
        }
        // Reached only if audio, camera or protected media appeared in the results, granted or
        // not. The grant goes out only when both the pending request and the list are present.
        if (hasGrantedPermission) {
            webChromeClient.f0?.let { request ->
                webChromeClient.g0?.let { list ->
                    request.grant(list.toTypedArray())
                    // Both fields are cleared after one grant, so a second result cannot grant the
                    // same request again.
                    webChromeClient.f0 = null
                    webChromeClient.g0 = null
                }
            }
        }
        // Queued permission requests are handed on; the listener is done only when none remain.
        val pendingRequests = webChromeClient.k0
        // A non-empty queue is passed back to the client; returning false keeps this listener
        // registered for the next result.
        if (!pendingRequests.isEmpty()) {
            webChromeClient.a(pendingRequests)
            return false
        }
        // Returning true tells the caller this listener is finished.
        return true
    }

    override fun ready(sdk: MarketingCloudSdk) {
        Event.a(target as Event, sdk)
    }

    @Suppress("UNCHECKED_CAST")
    override fun ready(sdk: SFMCSdk) {
        SFMCSdk.Companion.a(target as Array<SdkEvent>, sdk)
    }

    override fun create(call: Call): EventListener {
        // Every call shares this one listener instance.
        return target as EventListener
    }
    override fun onNestedFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) {
        val storefrontFragment = target as StorefrontFragment

        val scrollView: ViewGroup = (storefrontFragment.binding as FragmentStorefrontBinding).storefrontContent
        scrollView.childCount
        scrollView.childCount
    }
}
