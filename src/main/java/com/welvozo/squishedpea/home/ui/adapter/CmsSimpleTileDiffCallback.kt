/*
 * Matches simple-tile entries for DiffUtil: equal hashCode means the same entry, and only tileCopy
 * is compared to decide whether its tile needs rebinding.
 */
package com.welvozo.squishedpea.home.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel

internal class CmsSimpleTileDiffCallback : DiffUtil.ItemCallback<HomePageCarousel>() {

    override fun areContentsTheSame(old: HomePageCarousel, new: HomePageCarousel): Boolean {
        return old.tileCopy == new.tileCopy
    }

    override fun areItemsTheSame(old: HomePageCarousel, new: HomePageCarousel): Boolean {
        return old.hashCode() == new.hashCode()
    }
}
