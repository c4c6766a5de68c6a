/*
 * Decides hero-banner identity for DiffUtil by equal hashCode. A banner's contents count as
 * unchanged while its headline and body copy match, whatever its image or colour.
 */
package com.welvozo.squishedpea.home.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel

internal class HeroBannerDiffCallback: DiffUtil.ItemCallback<HomePageCarousel>() {

    override fun areContentsTheSame(old: HomePageCarousel, new: HomePageCarousel): Boolean {
        return old.headlineCopyMobile == new.headlineCopyMobile && old.bodyCopyMobile == new.bodyCopyMobile
    }

    override fun areItemsTheSame(old: HomePageCarousel, new: HomePageCarousel): Boolean {
        return old.hashCode() == new.hashCode()
    }
}
