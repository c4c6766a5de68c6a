package com.welvozo.squishedpea.NativeModules

import android.app.Application
import android.provider.Settings
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// a React Native page sends the user to this app's settings (e.g. to allow the camera for self-scan)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsTest {

    @Test
    fun appSettingsOpenOnThisAppsDetailsPage() {
        val app = RuntimeEnvironment.getApplication()
        val resolved = mutableListOf<Any?>()
        val module = AppSettings(ReactApplicationContext(app))

        module.pushToAppSettings(PromiseImpl(Callback { resolved += it.firstOrNull() }, Callback { throw AssertionError(it.joinToString()) }))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
        assertEquals(listOf<Any?>("Success"), resolved)
    }
}
