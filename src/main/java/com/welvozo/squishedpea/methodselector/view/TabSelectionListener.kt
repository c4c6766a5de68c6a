/*
 * Stores the selected tab's position as the view model's method index, then asks the fragment to
 * refresh its service type and tabs. Reselecting or unselecting a tab does nothing.
 */
package com.welvozo.squishedpea.methodselector.view

import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(private val fragment: MethodSelectorFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.methodSelectorViewModel.selectedMethodIndex = tab.position
        fragment.updateServiceType()
        fragment.updateTabs(fragment.isLoggedIn)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
