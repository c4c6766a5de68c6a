/*
 * Forwards each unread message count to the contextual module widget on the home screen.
 */
package com.welvozo.squishedpea.home.ui

internal class UnreadMessageCountObserver(
    private val homeFragment: HomeFragment
) : Function1<Int, Unit> {
    override fun invoke(unreadMessageCount: Int) {
        homeFragment.binding.includeContentHome.contextualModuleWidget.setUnreadMessageCount(unreadMessageCount)
    }
}
