package com.welvozo.squishedpea.application

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// the remote config wrapper alone, reading the bundled defaults, without starting the app
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    @Test
    fun readsEveryKeyFromTheBundledDefaults() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }

        val remoteConfig = RemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(remoteConfig.isInitialized)
        assertEquals("0", remoteConfig.mandatoryUpdateVersion)
        assertEquals("/rewards/charity", remoteConfig.brandRnRewardsCharity)
        assertEquals(5L, remoteConfig.passwordResetDialogCount)
    }
}
