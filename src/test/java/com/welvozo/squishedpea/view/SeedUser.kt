package com.welvozo.squishedpea.view

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.backendUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The stand-in server's seed user signed in: the token its sign-in answers, which the app keeps under AuthKey_Value.
fun seedUserToken(): String = OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).post(
    """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
        .toRequestBody("application/json".toMediaType())
).build()).execute().use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }

// A new account of the stand-in server (store 0101, a loyalty card, address 1 Elm Street, 01101; withCard false: none of
// these), signed in, for tests that change the user.
fun newUserToken(withCard: Boolean = true): String {
    val email = "u" + java.util.UUID.randomUUID().toString().take(8) + "@example.com"
    var token = "T" + java.util.UUID.randomUUID()
    fun post(query: String) = OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).header("Authorization", token)
        .post("""{"query":"mutation { $query }"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    post("""createCredsV2(username: \"$email\", password: \"Grocer123!\") { email }""")
    token = Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(post("""secureLoginV2(loginName: \"$email\", password: \"Grocer123!\") { cookieAdapterToken }"""))!!.groupValues[1]
    if (withCard) post("""allocateLoyaltyCard(email: \"$email\", deliveryAddress: { firstName: \"Ann\", lastName: \"Lee\", addressLine1: \"1 Elm Street\", city: \"Springfield\", state: \"MA\", zip: \"01101\", phone: \"4135550100\" }) { result }""")
    return token
}

// The app signed in as the stand-in server's user of the token (kept where AuthUtility reads it), its remote config
// defaults loaded: what a view-model test starts from.
fun signedInApp(token: () -> String = ::seedUserToken): MainApplication {
    BackendServer.start()
    val app = RuntimeEnvironment.getApplication() as MainApplication
    app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", token()).commit()
    repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    return app
}

// The started app on its home tab (a device's ANDROID_ID set, onboarding seen), signed in as the user of the token if one
// is given: what a screen test starts from.
fun startedMainActivity(token: (() -> String)? = null): MainActivity {
    BackendServer.start()
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingScreenShown", true)
        .apply { if (token != null) putString("AuthKey_Value", token()) }.commit()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
    return activity
}

// Ends the activities that a test left running, as a device ends them when the app goes (AppHostTestRunner calls it after
// each test): their observers, fragments and windows go, so the app's late answers draw nothing during the next test's start.
fun endStartedActivities() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    // the React Native page, whose runtime this host cannot start, throws as its fragment moves on: its activity ends all the same
    monitor.getActivitiesInStage(Stage.RESUMED).forEach { runCatching { instrumentation.callActivityOnPause(it) } }
    for (activity in listOf(Stage.CREATED, Stage.STARTED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED).flatMap(monitor::getActivitiesInStage)) {
        runCatching { instrumentation.callActivityOnDestroy(activity) }
        activity.window.decorView.takeIf { it.isAttachedToWindow }?.let(activity.windowManager::removeViewImmediate)
    }
}

// a value the remote config would fetch, in force for [block] only
@Suppress("UNCHECKED_CAST")
fun withRemoteValue(key: String, value: String, block: () -> Unit) {
    val values = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
        .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
    val default = values.put(key, value)
    val remoteConfig = (RuntimeEnvironment.getApplication() as MainApplication).remoteConfig
    try {
        remoteConfig.fetchData()
        block()
    } finally {
        values[key] = default!!
        remoteConfig.fetchData()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
