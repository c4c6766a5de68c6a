/*
 * Dagger subcomponent built through a no-argument factory. Its single inject method fills the
 * store selector bottom sheet fragment.
 */
package com.welvozo.squishedpea.methodselector.di

import com.welvozo.squishedpea.methodselector.view.StoreSelectorBottomSheetDialogFragment
import dagger.Subcomponent

@Subcomponent
interface StoreSelectorBottomSheetComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): StoreSelectorBottomSheetComponent
    }

    fun inject(storeSelectorBottomSheetDialogFragment: StoreSelectorBottomSheetDialogFragment)
}
