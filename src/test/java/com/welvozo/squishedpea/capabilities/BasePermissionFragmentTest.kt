package com.welvozo.squishedpea.capabilities

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// location permission of the permission screens (the store finder of onboarding extends BasePermissionFragment)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePermissionFragmentTest {

    class LocationFragment : BasePermissionFragment() {
        val results = mutableListOf<Boolean>()
        override fun onPermissionResult(granted: Boolean) {
            results += granted
        }
    }

    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val fragment = LocationFragment().apply {
        permission = location
        sharedPreferences = controller.get().getSharedPreferences("permissions", Context.MODE_PRIVATE)
        controller.get().supportFragmentManager.beginTransaction().add(this, "location").commitNow()
    }

    @Test
    fun deniedRequestIsReportedAndItsRationaleKept() {
        fragment.permissionLauncher.launch(location)
        val request = shadowOf(controller.get()).lastRequestedPermission
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(listOf(false), fragment.results)
        assertTrue(fragment.sharedPreferences.contains(location))
    }

    @Test
    fun grantInSettingsIsReportedOnceOnReturn() {
        fragment.sharedPreferences.edit().putBoolean(location, false).apply()
        val dialog = object : DialogInterface {
            override fun cancel() {}
            override fun dismiss() {}
        }
        PermissionDialogClickListener(fragment, 0).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
            shadowOf(controller.get()).nextStartedActivity.action)

        shadowOf(controller.get().application).grantPermissions(location)
        controller.pause().resume()
        controller.pause().resume()

        assertEquals(listOf(true), fragment.results)
        assertFalse(fragment.sharedPreferences.contains(location))
    }
}
