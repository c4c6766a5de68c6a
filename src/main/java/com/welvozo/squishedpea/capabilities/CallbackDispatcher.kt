/*
 * Routes callbacks from several Android, CameraX, Play services, Material tab, SendBird and
 * Marketing Cloud listener interfaces into one class, which casts target to whatever type the
 * triggered callback needs and acts on it. The callback that runs depends on where the instance is
 * registered, while branch is read only by onFailure and ready, where one interface serves more
 * than one job. Each instance must therefore pair target with the callback it will receive,
 * because a mismatched type fails with ClassCastException at call time.
 */
package com.welvozo.squishedpea.capabilities

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy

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
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.sendbird.android.SendBird
import com.welvozo.squishedpea.R

import kotlin.jvm.functions.Function1


import timber.log.Timber

// One listener class serving many callbacks; branch selects the behaviour for the shared ones.
class CallbackDispatcher(@JvmField val branch: Int, @JvmField val target: Any?) :
    OnFailureListener,
    ActivityResultCallback<ActivityResult>,
    ImageAnalysis.Analyzer,
    TabLayoutMediator.TabConfigurationStrategy,
    SendBird.DisconnectHandler,
    OnCompleteListener<String>,
    PushModuleReadyListener {
    override fun onActivityResult(result: ActivityResult) {
        // Target must be a CreateAccountFragment; the result code and data are ignored, so any
        // return, including a cancelled one, moves on to the next screen.
        val creatAccountFragment = target as CreateAccountFragment
        creatAccountFragment.moveToNextScreen()
    }

    /**
     * Hands each camera frame, together with the preview overlay, to the view model's barcode
     * scanner service. The fragment's barcode binding must already be set, since !! throws
     * otherwise, and the frame must be a SettableImageProxy.
     */
    override fun analyze(proxy: ImageProxy) {
        val fragment = target as ScanLoyaltyCardFragment
        val viewModel: BarcodeWorkflowViewModel = fragment.viewModel
        val binding: BarcodeLayoutBinding = fragment.bindingBarcodeLayout!!
        val viewPreviewOverlay: BarcodeOverlay = binding.previewOverlay
        viewModel.barcodeScannerService.processProxyImage(proxy as SettableImageProxy, viewPreviewOverlay)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val fragment = target as RewardsCardFragment
        // Position 0 gets the rewards label, position 1 gets the clipped-coupons label, and any
        // other position gets an empty label.
        tab.setText(
            when (i) {
                0 -> {
                    fragment.getString(R.string.tab_my_rewards)
                }
                1 -> {
                    fragment.getString(R.string.tab_clipped_coupons)
                }
                else -> {
                    ""
                }
            }
        )
    }

    override fun onComplete(task: Task<String>) {
        val listener = target as MyFirebaseMessagingService.ITokenResult

        // A failed token task is ignored, so nothing is cached and the listener is never called.
        // On success the token goes into the shared cache before the listener hears of it.
        if (task.isSuccessful) {
            SendBirdUtils.cachedToken.set(task.result)
            listener.onTokenReceived(task.result)
        }
    }

    override fun onDisconnected() {
        (target as SendBird.DisconnectHandler?)?.onDisconnected()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(error: Exception) {
        // Branch 0 reports the error to the scanner service's listener, and branch 1 handles a
        // failed Google Pay availability check. Any other branch does nothing.
        when (branch) {
            0 -> {
                (target as BarcodeScannerService).listener.onBarcodeScanFailed(error)
            }
            1 -> {
                val fragment = target as RewardsCardFragment
                // When the fragment is detached or has no view, nothing happens, not even the log
                // line. Each step of the binding chain is still null-checked.
                if (fragment.isAdded && fragment.view != null) {
                    val binding: FragmentRewardsCardBinding? = fragment.binding
                    val cardInfo: SectionRewardsCardInfoBinding? = binding?.layoutRewardsCardInfo
                    val googlePayButton: View? = cardInfo?.googlePayButton
                    // INVISIBLE hides the button but keeps its space in the layout.
                    googlePayButton?.visibility = View.INVISIBLE
                    Timber.e("Error getting Google Pay availability: " + error.message)
                }
            }
        }
    }


    override fun ready(pmi: PushModuleInterface) {
        // Branch 0 expects a String push token, and branch 1 expects a RemoteMessage whose data
        // map is passed on. Every other branch expects a User whose email becomes the contact key.
        when (branch) {
            0 -> pmi.pushMessageManager.setPushToken(target as String)
            1 -> pmi.pushMessageManager.handleMessage((target as RemoteMessage).data)
            else -> {
                val user = target as User
                // Here the push module interface must be the MarketingCloudSdk itself, and commit
                // applies the contact-key edit.
                val editor: RegistrationManager.Editor = (pmi as MarketingCloudSdk).registrationManager.edit()
                editor.setContactKey(user.email)
                editor.commit()
            }
        }
    }

}
