package com.welvozo.squishedpea.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welvozo.squishedpea.customviews.PermissionSoftAskDialogFragment
import com.welvozo.squishedpea.customviews.SoftAskContentBundle
import com.welvozo.squishedpea.customviews.SoftAskPermissionResult
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Request code of the camera permission request; the scanners handle its result. */
private const val CAMERA_PERMISSION_REQUEST = 111

/** Request code of the app settings screen; the scanners check the permission again on return. */
private const val APP_SETTINGS_REQUEST = 112

/**
 * Explains the permission in a bottom sheet and then asks for it; the callback gets the outcome
 * (at once when the permission is already granted).
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun showSoftAskDialog(
    parentFragmentManager: FragmentManager,
    softAskContentBundle: SoftAskContentBundle,
    callback: (SoftAskPermissionResult) -> Unit
) {
    PermissionSoftAskDialogFragment().apply {
        arguments = bundleOf("softAskContentBundle" to softAskContentBundle)
        resultCallback = callback
    }.show(parentFragmentManager, PermissionSoftAskDialogFragment::class.java.simpleName)
}

fun requestPermissionWithSoftAsk(
    parentFragmentManager: FragmentManager,
    softAskContentBundle: SoftAskContentBundle,
    callback: (SoftAskPermissionResult) -> Unit
) = showSoftAskDialog(parentFragmentManager, softAskContentBundle, callback)

fun requestSoftAskPermission(
    parentFragmentManager: FragmentManager,
    softAskContentBundle: SoftAskContentBundle,
    callback: (SoftAskPermissionResult) -> Unit
) = showSoftAskDialog(parentFragmentManager, softAskContentBundle, callback)

fun requestLocationPermission(
    parentFragmentManager: FragmentManager,
    softAskContentBundle: SoftAskContentBundle,
    callback: (SoftAskPermissionResult) -> Unit
) = showSoftAskDialog(parentFragmentManager, softAskContentBundle, callback)

/** Asks for the camera; the fragment's onRequestPermissionsResult gets request code 111. */
@Suppress("DEPRECATION")
fun Fragment.requestPermission() {
    requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
}

@JvmName("requestPermissionOf")
fun requestPermission(fragment: Fragment) = fragment.requestPermission()

fun requestCameraPermission(fragment: Fragment) = fragment.requestPermission()

/** Opens the app's settings screen; the fragment's onActivityResult gets request code 112. */
@Suppress("DEPRECATION")
fun Fragment.openSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
    startActivityForResult(intent, APP_SETTINGS_REQUEST)
}

fun openPermissionSettings(fragment: Fragment) = fragment.openSettings()
