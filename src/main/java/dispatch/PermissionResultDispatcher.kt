package dispatch

import androidx.activity.result.ActivityResultCallback
import com.welvozo.squishedpea.capabilities.BasePermissionFragment

// Branch 24 of the merged CallbackDispatcher: the runtime permission result of a BasePermissionFragment.
class PermissionResultDispatcher(val kind: Int, val target: Any?) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(p0: Boolean)
    {
        when(kind)
        {
            24 -> {
                val basePermissionFragment = target as BasePermissionFragment
                val isPermissionGave = p0

                if (isPermissionGave) {
                    basePermissionFragment.onPermissionResult(true)
                    basePermissionFragment.sharedPreferences.edit().remove(basePermissionFragment.permission).commit()
                } else {
                    basePermissionFragment.onPermissionResult(false)
                    val showRational = basePermissionFragment.shouldShowRequestPermissionRationale(basePermissionFragment.permission)
                    basePermissionFragment.sharedPreferences.edit().putBoolean(basePermissionFragment.permission, showRational).commit()
                }

            }
        }
    }
}
