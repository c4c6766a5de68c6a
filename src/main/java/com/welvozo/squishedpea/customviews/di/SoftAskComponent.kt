package com.welvozo.squishedpea.customviews.di

import com.welvozo.squishedpea.customviews.PermissionSoftAskDialogFragment
import dagger.Subcomponent

/**
 * Injects the permission soft-ask bottom sheet.
 */
@Subcomponent
interface SoftAskComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SoftAskComponent
    }

    fun inject(permissionSoftAskDialogFragment: PermissionSoftAskDialogFragment)
}
