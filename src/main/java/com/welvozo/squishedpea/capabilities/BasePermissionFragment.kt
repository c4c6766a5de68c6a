/*
 * A base fragment that reports a permission's grant state on the first resume after pendingCheck
 * is set. A granted permission removes the preference entry keyed by its name, then
 * onPermissionResult is called once. The launcher is registered during construction, as the
 * Activity Result API requires.
 */
package com.welvozo.squishedpea.capabilities

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

open class BasePermissionFragment : Fragment() {

    /**
     * This is the name passed to checkSelfPermission, and it is also used as the preference key.
     */
    open var permission: String = ""

    lateinit var sharedPreferences: SharedPreferences

    /**
     * Set this to true before the fragment is resumed again. It is cleared once the result has
     * been reported.
     */
    var pendingCheck = false

    /**
     * Launcher for the runtime permission request.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        dispatch.PermissionResultDispatcher(
            24,
            this
        )
    )

    override fun onResume() {
        super.onResume()

        // A pending check reports the current grant state once
        if (pendingCheck) {
            val granted = ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                // The entry is removed only when the permission is granted. A denial leaves it in
                // place.
                sharedPreferences.edit().remove(permission).apply()
            }
            onPermissionResult(granted)
            // This is reset after the callback, so later resumes do not report again. If
            // onPermissionResult throws, it stays true.
            pendingCheck = false
        }
    }

    /**
     * Called from [onResume] with whether [permission] is granted. Does nothing unless overridden.
     */
    open fun onPermissionResult(granted: Boolean) {
    }

    companion object {
        const val requestCode = 0
    }
}
