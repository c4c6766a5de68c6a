package com.welvozo.squishedpea.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.robolectric.RuntimeEnvironment
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The app's start: MainApplication builds its Dagger graph and configures the SDKs, MainActivity opens the
// init screen, which moves on to onboarding on the first launch and to the home tab afterwards.
@RunWith(AppHostTestRunner::class)
class AppStartTest {

    private fun start(): MainActivity {
        BackendServer.start()
        // a device always has an ANDROID_ID; Robolectric's settings start empty
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the init screen's fetches run on IO threads against the stand-in server: let real time pass too
        idleUntil { activity.navController.currentDestination?.id != R.id.appInitFragment }
        writeViewTree(activity)
        return activity
    }

    // what the first screen holds, for the README's start command: target/first-screen.txt
    private fun writeViewTree(activity: MainActivity) {
        val out = StringBuilder()
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            val id = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(if (id.isEmpty()) "" else " #$id").append(text).append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        File("target/first-screen.txt").writeText(out.toString())
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        assertEquals(R.id.onboardingLandingFragment, start().navController.currentDestination?.id)
        // emitted only after every SDK configure step (Qualtrics ... Glassbox, OneSignal, SendBird ... CitrusAd) ran
        assertEquals(listOf(true), (RuntimeEnvironment.getApplication() as MainApplication).initialized.replayCache)
    }

    @Test
    fun laterLaunchOpensHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("isOnBoardingScreenShown", true).commit()
        assertEquals(R.id.homeFragment, start().navController.currentDestination?.id)
    }
}
