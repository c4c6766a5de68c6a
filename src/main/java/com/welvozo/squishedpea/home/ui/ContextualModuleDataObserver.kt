/*
 * Pushes each new contextual module data value into the home screen's contextual module widget. It
 * then attaches a fresh update-order click handler bound to the same fragment, so the handler is
 * replaced on every update.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.customviews.data.ContextualModuleData

internal class ContextualModuleDataObserver(
    private val homeFragment: HomeFragment
) : Function1<ContextualModuleData, Unit> {
    override fun invoke(contextualModuleData: ContextualModuleData) {
        val binding =
            homeFragment.binding
        binding.includeContentHome.contextualModuleWidget.updateFromData(contextualModuleData)
        binding
            .includeContentHome
            .contextualModuleWidget
            .setOnUpdateOrderButtonClickedListener(UpdateOrderButtonClickListener(homeFragment))
    }
}
