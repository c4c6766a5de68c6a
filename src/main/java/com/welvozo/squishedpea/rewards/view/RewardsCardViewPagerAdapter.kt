/*
 * Supplies a fixed number of pages to a ViewPager2 inside a parent fragment, building a new
 * BaseFragment for each position.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvozo.squishedpea.save.view.ClippedCouponsFragment
import com.welvozo.squishedpea.view.BaseFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RewardsCardViewPagerAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment){

    override fun getItemCount(): Int = REWARDSCARD_TOTAL_TAB_ITEMS

    override fun createFragment(position: Int): BaseFragment<*> = when (position) {
        // Position 0 shows rewards; any other index, including 1, shows clipped coupons.
        REWARDS_TAB_POSITION -> MyRewardsFragment()
        else -> ClippedCouponsFragment()
    }

}
