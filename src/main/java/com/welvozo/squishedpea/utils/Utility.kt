/*
 * Holds app-wide mutable settings and helpers for text spans, vibration, device identifiers,
 * cookie parsing and opening other apps or URLs. The currentUser and remoteConfig fields feed
 * launchFltgApp. That method either sends a registered user without a card number to account
 * setup, opens the other app, or falls back to its website through openUrl. The Play Store and URL
 * helpers log failures instead of throwing.
 */
package com.welvozo.squishedpea.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.MetricAffectingSpan

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.customviews.AccountSetupBottomSheetFragment
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.MainActivity

import timber.log.Timber

object Utility {
    var remoteConfig: RemoteConfig? = null
    var currentUser: User? = null
    var enabled = true

    // Set once a user's service location has been loaded.
    var serviceLocationUpdated = false

    // Whether the bottom tabs open the app's own screens rather than the entry point of the other shop.
    var isNavigateNativeApp = true

    // Whether Citrus ad slot filters carry the user's price zone.
    var isPremiumPriceZoneFeatureEnabled = false
    var isShoppingEnabled = true
    var stringFeatureToggle = false

    /**
     * spannableText must occur in text, and only its first occurrence gets the span. For example,
     * with text "Save $2 now" and spannableText "$2", the span covers indexes 5 to 7.
     */
    fun applySpan(
        text: String,
        spannableText: String,
        span: MetricAffectingSpan,
        spannable: SpannableStringBuilder
    ) {
        spannable.setSpan(
            span,
            text.indexOf(spannableText),
            text.indexOf(spannableText) + spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    fun vibrate(context: Context) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val effect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
        // Stops any running vibration so the new 200 ms pulse replaces it rather than overlapping
        // it.
        v.cancel()
        v.vibrate(effect)
    }

    fun FragmentActivity.getAndroidId(): String {
        return android.provider.Settings.Secure.getString(
            this.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Looks only at the active network and returns null when it has no link properties or no
     * address containing a dot.
     */
    fun FragmentActivity.getIpAddress(): String? {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork =
            connectivityManager.activeNetwork
        val linkProperties = connectivityManager.getLinkProperties(activeNetwork)
        if (linkProperties != null) {
            val linkAddresses = linkProperties.linkAddresses
            // First address that looks like IPv4
            linkAddresses.forEach {
                if (it.address.hostAddress?.contains('.') == true) {
                    return it.address.hostAddress
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getCookieValue(cookies: String, cookieName: String): String {
        return if (cookies.contains(cookieName)) {
            val cookieStartIndex = cookies.substringAfter(cookieName)
            cookieStartIndex.split(";")[0]
        } else {
            ""
        }
    }

    @JvmStatic
    fun getCookieDomain(cookies: String): String {
        return if (cookies.contains("domain=")) {
            val cookieStartIndex = cookies.substringAfter("domain=")
            cookieStartIndex.split(",")[0]
        } else {
            ""
        }
    }

    fun FragmentActivity.launchFltgApp(
        flow: String,
        fltgWebsiteUrl: String? = null,
        couponType: ServiceType? = null
    ) {
        // This branch casts the receiver to MainActivity, so callers with a registered, card-less
        // user must be that activity.
        if (currentUser != null && currentUser?.registered!!) {
            if (currentUser?.userProfile?.cardNumber.isNullOrEmpty()) {
                AccountSetupBottomSheetFragment(
                    (this as MainActivity).getMainActivityViewModel().user,
                    couponType
                ).show(supportFragmentManager, flow)
                return
            }
        }

        // Both the app id and the website link must resolve before any launch is tried. If either
        // is missing, the method returns silently, even when the app is installed.
        val fltgAppId: String = remoteConfig?.fltgAppId ?: return
        val fltgWebsiteLink: String = fltgWebsiteUrl ?: (remoteConfig?.fltgWebsiteLink ?: return)
        try {
            val intent = packageManager.getLaunchIntentForPackage(fltgAppId)
            startActivity(intent)
        } catch (exc: Exception) {
            openUrl(this, fltgWebsiteLink)
        }
    }

    fun openPlayStore(context: Context, appUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appUrl));
            // Pins the intent to the Play Store app, so the URL is not handed to another handler.
            intent.setPackage("com.android.vending");
            ContextCompat.startActivity(context, intent, null);
        } catch (ignore: Exception) {
            Timber.e("Failed to load Play Store with app URL: $appUrl")
        }
    }


    fun openUrl(context: Context, url: String, shouldClearCache: Boolean = false) {
        try {
            var intent = Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(url))

            // These flags start the target in a new task and clear that task first, instead of
            // stacking it on the caller's task.
            if (shouldClearCache) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            context.startActivity(intent)
        } catch (ignore: Exception) {
            Timber.e("Failed to load URL: $url")
        }
    }

    fun openInBrowser(context: Context, url: String) {
        try {
            // Route the URL to a browser app instead of any other handler of the link
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                selectorIntent.data = Uri.parse(url)
                context.startActivity(selectorIntent)
            } else {
                // From API 33 on, this selector is a browsable http intent with an empty body, so
                // resolution picks an app that handles generic web links. The real URL still
                // travels in the outer intent.
                val selectorIntent = Intent(Intent.ACTION_VIEW)
                selectorIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                selectorIntent.data = Uri.fromParts("http", "", null)

                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                intent.selector = selectorIntent
                context.startActivity(intent)
            }
        } catch (ignore: Exception) {
            Timber.e("Failed to load URL: $url")
        }
    }
}
