/*
 * Stops the hero banner timer through the fragment when the pager reports position 1. Every other
 * position is ignored.
 */
package com.welvozo.squishedpea.home.ui

import androidx.viewpager2.widget.ViewPager2

internal class HeroBannerPageChangeCallback(private val fragment: HomeFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun a(position: Int) {
        if (position == 1) {
            fragment.updateHeroBannerTimer(false)
        }
    }
}
