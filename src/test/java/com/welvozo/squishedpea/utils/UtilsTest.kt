package com.welvozo.squishedpea.utils

import android.app.Application
import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// the utilities alone, without starting the app
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun versionsCompareByNumberNotText() {
        assertTrue(Version("7.30.1") > Version("7.9.9"))
        assertEquals(0, Version("7.30").compareTo(Version("7.30.0")))
    }

    @Test
    fun observedPreferenceStartsWithStoredValueOrDefault() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = LiveSharedPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.putString("zip", "02110")
        assertEquals("02110", prefs.observe("zip", "none").value)
        assertEquals("none", prefs.observe("store", "none").value)
    }

    @Test
    fun preferenceChangesStillArriveAfterGarbageCollection() {
        val prefs = LiveSharedPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
        System.gc()
        prefs.putString("zip", "10001")
        assertEquals(listOf("zip"), prefs.changedKeys)
    }

    @Test
    fun linkQueryValueKeepsItsAmpersand() {
        val link = Uri.parse("https://www.example.com/ProductResultsFragment?searchKey=mac%20%26%20cheese&searchType=search")
        assertEquals("mac & cheese", DeeplinkConstant.toAppUri(link).getQueryParameter("searchKey"))
    }
}
