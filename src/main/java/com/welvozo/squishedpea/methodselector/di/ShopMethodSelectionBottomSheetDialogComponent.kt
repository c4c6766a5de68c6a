/*
 * Dagger subcomponent that injects only the shop method selection bottom sheet dialog fragment. A
 * parent component builds it through the no-argument factory.
 */
package com.welvozo.squishedpea.methodselector.di

import com.welvozo.squishedpea.methodselector.view.ShopMethodSelectionBottomSheetDialogFragment
import dagger.Subcomponent

@Subcomponent
interface ShopMethodSelectionBottomSheetDialogComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): ShopMethodSelectionBottomSheetDialogComponent
    }

    fun inject(shopMethodSelectionBottomSheetDialogFragment: ShopMethodSelectionBottomSheetDialogFragment)
}
