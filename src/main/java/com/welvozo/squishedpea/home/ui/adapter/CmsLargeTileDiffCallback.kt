/*
 * Tells DiffUtil when large-tile carousel entries match: equal hashCode means the same entry, and
 * equal headline and body copy means unchanged contents, whatever the other fields hold.
 */
package com.welvozo.squishedpea.home.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel

internal class CmsLargeTileDiffCallback : DiffUtil.ItemCallback<HomePageCarousel>() {

    override fun areContentsTheSame(old: HomePageCarousel, new: HomePageCarousel): Boolean {
        return old.headlineCopyMobile == new.headlineCopyMobile && old.bodyCopyMobile == new.bodyCopyMobile
    }

    override fun areItemsTheSame(old: HomePageCarousel, new: HomePageCarousel): Boolean {
        return old.hashCode() == new.hashCode()
    }
}
