package com.welvozo.squishedpea.methodselector.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvozo.squishedpea.methodselector.view.DeliveryFragment
import com.welvozo.squishedpea.methodselector.view.InStoreFragment
import com.welvozo.squishedpea.methodselector.view.PickupFragment
import com.welvozo.squishedpea.view.BaseFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Three tabs in a fixed order: 0 is pickup, 1 is delivery and 2 is in-store.
 */
@ExperimentalCoroutinesApi
class MethodSelectorAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Set return [Int] value with number of pages in [ViewPager2]
     */
    private val pageCount = 3

    /**
     * Return number of pages in [ViewPager2]
     */
    override fun getItemCount(): Int {
        // This must match the number of positions createFragment handles.
        return pageCount
    }

    /**
     * Create new page in [ViewPager2] by new [Fragment]
     */
    override fun createFragment(position: Int): BaseFragment<*> {
        return when (position) {
            0 -> {
                PickupFragment()
            }
            1 -> {
                DeliveryFragment()
            }
            2 -> {
                InStoreFragment()
            }
            else -> {
                // An out-of-range position falls back to the in-store page instead of throwing.
                InStoreFragment()
            }
        }
    }
}
