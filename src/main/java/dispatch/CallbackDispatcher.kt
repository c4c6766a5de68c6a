/*
 * Routes callbacks from navigation, permission requests, fragment results, the Marketing Cloud
 * SDK, tab mediation and Play Services tasks to one object per use. Each instance is built with an
 * integer kind and a target. The interface method that fires casts target to the type that kind
 * implies, so a mismatched pair fails with a ClassCastException only when the callback runs.
 * Methods that serve several cases branch on kind, while the navigation, fragment-result and tab
 * callbacks ignore it. The class keeps no state beyond these two constructor values.
 */
package dispatch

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
import androidx.camera.core.ImageProxy
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.messaging.RemoteMessage
import com.welvozo.squishedpea.NativeModules.InAppReviewService
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.capabilities.BasePermissionDialogFragment
import com.welvozo.squishedpea.capabilities.BasePermissionFragment
import com.welvozo.squishedpea.capabilities.CallbackDispatcher as PushCallbackDispatcher
import com.welvozo.squishedpea.customviews.PermissionSoftAskDialogFragment
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.view.LoginFragment
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.welvozo.squishedpea.R
import org.json.JSONException

/**
 * One callback object for many listener types; [kind] selects the behaviour
 * and [target] is the object the callback works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) :
        FragmentResultListener,
        NavigationBarView.OnItemSelectedListener,
        ActivityResultCallback<Boolean>,
        SFMCSdkReadyListener,
        TabLayoutMediator.TabConfigurationStrategy,
        OnCompleteListener<Any?>

{
    /**
     * Hands the tapped menu item to NavigationUI with the NavController held in target. The
     * returned Boolean tells the bar whether to mark the item selected, which happens when the
     * item's id matches a destination the controller can navigate to.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean
    {

        val navController = (target as NavController)
        return  NavigationUI.onNavDestinationSelected(item, navController)
    }

    override fun onActivityResult(p0: Boolean)
    {
        // Kinds 25 and 23 are permission-launcher results, where p0 is true when the permission
        // was granted; any other kind is treated as the login flow.
        when(kind)
        {
            25 -> {
                val permissionSoftAskDialogFragment = target as PermissionSoftAskDialogFragment
                val isPermissionGave = p0

                // Forwards the grant result unchanged, so the soft-ask dialog closes reporting
                // true or false.
                if (isPermissionGave) {
                    permissionSoftAskDialogFragment.finishWithResult(true)
                } else {
                    permissionSoftAskDialogFragment.finishWithResult(false)
                }

            }
            23 -> {
                val basePermissionDialogFragment = target as BasePermissionDialogFragment
                val isPermissionGave = p0

                if (isPermissionGave) {
                    // On a grant, the saved flag keyed by the permission string is dropped, so a
                    // later request starts fresh.
                    basePermissionDialogFragment.sharedPreferences.edit().remove(basePermissionDialogFragment.permission).apply()
                } else {
                    // On a denial, Android returns false here once the user has chosen not to be
                    // asked again. Storing the value lets later code tell a permanent denial from
                    // one that can still show a rationale.
                    val showRational = basePermissionDialogFragment.shouldShowRequestPermissionRationale(basePermissionDialogFragment.permission)
                    basePermissionDialogFragment.sharedPreferences.edit().putBoolean(basePermissionDialogFragment.permission, showRational).apply()
                }

            }
            else -> {
                val loginFragment = target as LoginFragment
                val activityResult = p0 as ActivityResult

                // The biometric prompt is shown only after an OK result and only when the device
                // can authenticate with the view model's authenticators. A missing context, an
                // unsupported device or a non-OK result all go straight to post-login navigation.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                    val biometricManager = loginFragment.context?.let { BiometricManager.from(it) }
                    if (biometricManager != null) {
                        if (biometricManager.canAuthenticate(loginFragment.biometricViewModel.authenticators) == BiometricManager.BIOMETRIC_SUCCESS) {
                            loginFragment.showBiometricPrompt()
                        } else {
                            loginFragment.navigateAfterLogin()
                        }
                    } else {
                        loginFragment.navigateAfterLogin()
                    }

                } else {
                    loginFragment.navigateAfterLogin()
                }


            }
        }
    }


    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // target must be a two-argument function. The request key and bundle are passed through
        // untouched, so one function can serve several keys.
        val operation = (target as Function2<String, Bundle?, *>)
        operation.invoke(requestKey, result)
    }
    @Throws(JSONException::class)
    override fun ready(sdk: SFMCSdk) {
        // Kind 26 forwards an incoming push message. Any other kind expects a User, whose email
        // becomes the SDK profile id before the user is passed on.
        when(kind){
            26 ->{
                val message = (target as RemoteMessage)
                sdk.mp(PushCallbackDispatcher(1, message))
            }
            else -> {
                val user = (target as User)
                sdk.identity.setProfileId(user.email)

                sdk.mp(PushCallbackDispatcher(2, user))
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val methodSelectorFragment = (target as MethodSelectorFragment)
        // For example, position 1 gets the delivery label, while positions 2 and above all fall
        // back to the in-store label.
        val title = when (position) {
            0 -> methodSelectorFragment.getString(R.string.pickup)
            1 -> methodSelectorFragment.getString(R.string.delivery)
            2 -> methodSelectorFragment.getString(R.string.in_store)
            else -> methodSelectorFragment.getString(R.string.in_store)
        }
        tab.setText(title)
    }

    override fun onComplete(p0: Task<Any?>) {
        // Kind 20 passes the review-info task to InAppReviewService. Any other kind treats target
        // as a camera frame and closes it whether the task succeeded or failed, which releases the
        // frame so CameraX can deliver the next one.
        when(kind){
            20 -> {
                val appReviewService = (target as InAppReviewService)
                InAppReviewService.handleReviewRequest(appReviewService, p0 as Task<ReviewInfo>)
            }
            else -> {
                val image = (target as ImageProxy)
                image.close()
            }
        }
    }
}
