/*
 * A base dialog fragment that holds a permission name, a SharedPreferences reference and a runtime
 * permission launcher. The launcher is registered in a field initializer, during construction,
 * because the Activity Result API requires registration before the fragment is created.
 */
package com.welvozo.squishedpea.capabilities

import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

open class BasePermissionDialogFragment : DialogFragment() {

    /**
     * Empty by default. Subclasses override it with the permission they need.
     */
    open val permission: String = ""

    /**
     * This must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Launcher for the runtime permission request.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        dispatch.CallbackDispatcher(
            23,
            this
        )
    )

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val requestCode = 0
    }
}
