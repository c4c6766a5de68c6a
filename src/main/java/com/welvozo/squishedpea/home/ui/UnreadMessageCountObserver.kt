package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.databinding.FragmentHomeBinding

internal class UnreadMessageCountObserver(
    private val homeFragment: HomeFragment
) : Function1<Int, Unit> {
    override fun invoke(unreadMessageCount: Int) {
        val binding =
            homeFragment.binding as FragmentHomeBinding
        // The count is forwarded unchanged to the contextual module on each emission.
        binding.includeContentHome.contextualModuleWidget.setUnreadMessageCount(unreadMessageCount)
    }
}
