/*
 * Shows the first banner of each ElraLixResponse in the home ad image view. It loads the image
 * with Glide scoped to the activity and routes clicks to HomeBannerClickListener.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.bumptech.glide.Glide
import com.elralix.model.ElraLixResponse
import kotlin.jvm.internal.Lambda

internal class ElraLixResponseObserver(val homeFragment: HomeFragment) : Lambda<Unit>(1), Function1<ElraLixResponse, Unit> {

    override fun invoke(response: ElraLixResponse) {
        val contentHome = homeFragment.binding.contentHome
        val ad = response.banners.firstOrNull()
        // With no banners, the view is left as it was, neither shown nor hidden.
        if (ad != null) {
            val adImageUrl = ad.imageUrl
            val imageView = contentHome.citrusAdView
            imageView.visibility = View.VISIBLE
            val activity = homeFragment.requireActivity()
            Glide.with(activity).load(adImageUrl).into(contentHome.citrusAdView)
            contentHome.citrusAdView.setOnClickListener(HomeBannerClickListener(ad, homeFragment))
        }
    }
}
