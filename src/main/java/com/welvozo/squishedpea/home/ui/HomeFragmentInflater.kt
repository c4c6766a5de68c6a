/*
 * Builds the home screen's view-binding tree from the fragment_home layout. An inner lambda only
 * inflates the layout; `let` wraps it in a second lambda, stored in HomeFragmentInflater, that
 * walks the inflated hierarchy and assembles a FragmentHomeBinding. Each view looked up here is
 * found with ViewBindings.findChildViewById under the nearest enclosing include, cast to its
 * expected widget class, and turned into a missingView exception when absent. Included sub-layouts
 * are bound inside-out: their inner views first, then their own binding object, which is then
 * passed to the enclosing binding. Nothing is cached between calls, so each call inflates and
 * binds a fresh tree.
 */
package com.welvozo.squishedpea.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.welvozo.squishedpea.customviews.ContextualModuleWidget
import com.welvozo.squishedpea.customviews.PeapodMethodSelection
import com.welvozo.squishedpea.customviews.PeapodMethodSelectionBrowsing
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.databinding.BottomsheetSaveBinding
import com.welvozo.squishedpea.databinding.CardAuthenticatedBinding
import com.welvozo.squishedpea.databinding.CardDeliOrderAheadHomepageComponentBinding
import com.welvozo.squishedpea.databinding.CardInStoreSelfCheckoutHomepageComponentBinding
import com.welvozo.squishedpea.databinding.CardRewardLegacyBinding
import com.welvozo.squishedpea.databinding.CardRewardLegacyGntlBinding
import com.welvozo.squishedpea.databinding.CardRewardLegacyStshBinding
import com.welvozo.squishedpea.databinding.CardUnauthenticatedBinding
import com.welvozo.squishedpea.databinding.CardWeeklyAdHomepageComponentBinding
import com.welvozo.squishedpea.databinding.CardWeeklyMultipleAdHomepageComponentBinding
import com.welvozo.squishedpea.databinding.CardWeeklySingleAdHomepageComponentBinding
import com.welvozo.squishedpea.databinding.CarouselHeroBannerBinding
import com.welvozo.squishedpea.databinding.CitrusBannerXBinding
import com.welvozo.squishedpea.databinding.ContentHomeBinding
import com.welvozo.squishedpea.databinding.CouponCarouselBinding
import com.welvozo.squishedpea.databinding.CouponNotLoadMsgBoxBinding
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.databinding.HeroBannerProgressBinding
import com.welvozo.squishedpea.databinding.OfferActivateBinding
import com.welvozo.squishedpea.databinding.PastPurchaseCarouselBinding
import com.welvozo.squishedpea.databinding.PdpSponsoredSuggestionsCardBinding
import com.welvozo.squishedpea.databinding.ProgressBarContentLoadingBinding
import com.welvozo.squishedpea.databinding.ShopAndEarnCarouselBinding
import com.welvozo.squishedpea.databinding.ShopAndEarnOfferExpiryReminderBinding
import com.welvozo.squishedpea.R

// Error raised when a required child view cannot be found under the given parent.
private fun missingView(parent: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

// Inflates fragment_home and binds every required child view, failing on the first one that is missing.
@JvmField
val HomeFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding = { inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean ->
    val layout = R.layout.fragment_home
    val view = (inflater.inflate(layout, root, false))
    if (attachToRoot) {
        // The layout is always inflated with attachToRoot false and then added by hand. Passing
        // root to inflate still lets it supply layout params, and the inflated view, not the
        // parent, is what gets returned. When attachToRoot is true the caller must pass a non-null
        // parent. Otherwise the !! throws NullPointerException before any binding starts. The
        // lambda built here only inflates; the `let` below wraps it into the binding lambda that
        // HomeFragmentInflater actually holds.
        root!!.addView(view)
    }
    view
}.let { inflate ->
    { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
        val root = inflate(inflater, parent, attachToParent)
        // All lookups from here on start at the inflated view, not at the supplied parent, so the
        // parent's other children are never matched. findChildViewById searches the descendants of
        // the given view but not the view itself. The cast to a nullable type lets an absent view
        // reach missingView. A view of the wrong class still fails with ClassCastException. The
        // first failing lookup aborts the whole binding, so lookup order decides which error is
        // reported.
        val guideline_toolbar = (ViewBindings.findChildViewById(root, R.id.guideline_toolbar) as Guideline?) ?: throw missingView(root, R.id.guideline_toolbar)
        val guideline_toolbar_collapsed = (ViewBindings.findChildViewById(root, R.id.guideline_toolbar_collapsed) as Guideline?) ?: throw missingView(root, R.id.guideline_toolbar_collapsed)
        // Both toolbar icons must be AppCompatImageView or a subclass. A plain ImageView carrying
        // one of these ids would throw ClassCastException rather than the missing-view error.
        val ic_navigation = (ViewBindings.findChildViewById(root, R.id.ic_navigation) as AppCompatImageView?) ?: throw missingView(root, R.id.ic_navigation)
        val ic_search = (ViewBindings.findChildViewById(root, R.id.ic_search) as AppCompatImageView?) ?: throw missingView(root, R.id.ic_search)
        val img_appbar_home_bg = (ViewBindings.findChildViewById(root, R.id.img_appbar_home_bg) as AppCompatImageView?) ?: throw missingView(root, R.id.img_appbar_home_bg)
        // The include is fetched as plain View, so only its presence is checked at this point. An
        // include's id is applied to the included layout's root, which is why this view can be
        // handed straight to the generated bind method.
        val includeBottomsheetSave = (ViewBindings.findChildViewById(root, R.id.includeBottomsheetSave) as View?) ?: throw missingView(root, R.id.includeBottomsheetSave)
        val bottomsheetSave = includeBottomsheetSave.let {
            // The bottom sheet's own children are resolved inside BottomsheetSaveBinding.bind. Any
            // failure for those inner views comes from that method, not from missingView in this
            // file.
            BottomsheetSaveBinding.bind(it)
        }
        // The content include holds most of the screen. Every lookup in the following block
        // searches from this view, so its ids resolve only within this subtree and a like-named
        // view under the toolbar area cannot be picked up.
        val include_content_home = (ViewBindings.findChildViewById(root, R.id.include_content_home) as View?) ?: throw missingView(root, R.id.include_content_home)
        val contentHomeBinding = include_content_home.let { content ->
            val citrusAdView = (ViewBindings.findChildViewById(content, R.id.citrusAdView) as ImageView?) ?: throw missingView(content, R.id.citrusAdView)
            val citrus_add_container = (ViewBindings.findChildViewById(content, R.id.citrus_add_container) as View?) ?: throw missingView(content, R.id.citrus_add_container)
            // Like the bottom sheet, this container is bound by its generated bind method rather
            // than by inline lookups.
            val citrusBannerXBinding = citrus_add_container.let {
                CitrusBannerXBinding.bind(it)
            }
            // Must be a ContextualModuleWidget or a subclass. The cast checks the class that the
            // layout actually instantiated.
            val contextual_module_widget = (ViewBindings.findChildViewById(content, R.id.contextual_module_widget) as ContextualModuleWidget?) ?: throw missingView(content, R.id.contextual_module_widget)
            val coupon_carousel_container = (ViewBindings.findChildViewById(content, R.id.coupon_carousel_container) as View?) ?: throw missingView(content, R.id.coupon_carousel_container)
            val couponCarouselBinding = coupon_carousel_container.let {
                CouponCarouselBinding.bind(it)
            }
            val in_store_services = (ViewBindings.findChildViewById(content, R.id.in_store_services) as LinearLayout?) ?: throw missingView(content, R.id.in_store_services)
            val include_doa = (ViewBindings.findChildViewById(content, R.id.include_doa) as View?) ?: throw missingView(content, R.id.include_doa)
            // This card is bound by hand. Its children are looked up under doa first, and the root
            // is cast afterwards. A missing logo is therefore reported as a missing view even if
            // the root class would also have been wrong.
            val cardDeliOrderAheadHomepageComponentBinding = include_doa.let { doa ->
                val iv_doa_logo = (ViewBindings.findChildViewById(doa, R.id.iv_doa_logo) as ImageView?) ?: throw missingView(doa, R.id.iv_doa_logo)
                // The include root must be a ConstraintLayout. The same instance fills the first
                // two constructor slots of the card binding, followed by the two text views.
                val doaRoot = doa as ConstraintLayout
                val tv_deli_order_ahead = (ViewBindings.findChildViewById(doa, R.id.tv_deli_order_ahead) as TextView?) ?: throw missingView(doa, R.id.tv_deli_order_ahead)
                val tv_doa_description = (ViewBindings.findChildViewById(doa, R.id.tv_doa_description) as TextView?) ?: throw missingView(doa, R.id.tv_doa_description)
                CardDeliOrderAheadHomepageComponentBinding(
                    doaRoot,
                    doaRoot,
                    tv_deli_order_ahead,
                    tv_doa_description
                )
            }
            val include_hero_banner = (ViewBindings.findChildViewById(content, R.id.include_hero_banner) as View?) ?: throw missingView(content, R.id.include_hero_banner)
            // The hero banner is built inside-out. Its progress sub-include is bound first because
            // CarouselHeroBannerBinding takes the finished HeroBannerProgressBinding as an
            // argument.
            val carouselHeroBannerBinding = include_hero_banner.let { heroBanner ->
                val banner_progress_layout = (ViewBindings.findChildViewById(heroBanner, R.id.banner_progress_layout) as View?) ?: throw missingView(heroBanner, R.id.banner_progress_layout)
                val heroBannerProgressBinding = banner_progress_layout.let { progressLayout ->
                    val banner_progress = (ViewBindings.findChildViewById(progressLayout, R.id.banner_progress) as ProgressBar?) ?: throw missingView(progressLayout, R.id.banner_progress)
                    val btn_play_pause = (ViewBindings.findChildViewById(progressLayout, R.id.btn_play_pause) as ImageView?) ?: throw missingView(progressLayout, R.id.btn_play_pause)
                    // The cast of progressLayout is written inline as an argument. It is therefore
                    // checked only after both child lookups have succeeded.
                    HeroBannerProgressBinding(
                        progressLayout as ConstraintLayout,
                        banner_progress,
                        btn_play_pause
                    )
                }
                // heroBannerRoot goes into the binding twice, as its first and third arguments.
                // The finished progress binding sits between them.
                val heroBannerRoot = heroBanner as ConstraintLayout
                val hero_banner_group = (ViewBindings.findChildViewById(heroBanner, R.id.hero_banner_group) as Group?) ?: throw missingView(heroBanner, R.id.hero_banner_group)
                val hero_banner_pager = (ViewBindings.findChildViewById(heroBanner, R.id.hero_banner_pager) as ViewPager2?) ?: throw missingView(heroBanner, R.id.hero_banner_pager)
                val ic_hero_banner_next = (ViewBindings.findChildViewById(heroBanner, R.id.ic_hero_banner_next) as ImageButton?) ?: throw missingView(heroBanner, R.id.ic_hero_banner_next)
                val ic_hero_banner_previous = (ViewBindings.findChildViewById(heroBanner, R.id.ic_hero_banner_previous) as ImageButton?) ?: throw missingView(heroBanner, R.id.ic_hero_banner_previous)
                val next_previous_selector_guideline = (ViewBindings.findChildViewById(heroBanner, R.id.next_previous_selector_guideline) as Guideline?) ?: throw missingView(heroBanner, R.id.next_previous_selector_guideline)
                // This must be androidx ContentLoadingProgressBar, not a plain ProgressBar. The
                // plain type is accepted only for banner_progress in the sub-include above.
                val progressBar_hero_banner = (ViewBindings.findChildViewById(heroBanner, R.id.progressBar_hero_banner) as ContentLoadingProgressBar?) ?: throw missingView(heroBanner, R.id.progressBar_hero_banner)
                val tab_layout = (ViewBindings.findChildViewById(heroBanner, R.id.tab_layout) as TabLayout?) ?: throw missingView(heroBanner, R.id.tab_layout)
                CarouselHeroBannerBinding(
                    heroBannerRoot,
                    heroBannerProgressBinding,
                    heroBannerRoot,
                    hero_banner_group,
                    hero_banner_pager,
                    ic_hero_banner_next,
                    ic_hero_banner_previous,
                    progressBar_hero_banner,
                    tab_layout
                )
            }
            val include_in_store_self_checkout = (ViewBindings.findChildViewById(content, R.id.include_in_store_self_checkout) as View?) ?: throw missingView(content, R.id.include_in_store_self_checkout)
            // This card follows the same pattern as the earlier card. Children are looked up
            // first, then the root is cast to ConstraintLayout and passed for both of the first
            // two slots.
            val cardInStoreSelfCheckoutHomepageComponentBinding = include_in_store_self_checkout.let { selfCheckout ->
                val iv_in_store_self_checkout_logo = (ViewBindings.findChildViewById(selfCheckout, R.id.iv_in_store_self_checkout_logo) as ImageView?) ?: throw missingView(selfCheckout, R.id.iv_in_store_self_checkout_logo)
                val selfCheckoutRoot = selfCheckout as ConstraintLayout
                val tv_in_store_self_checkout = (ViewBindings.findChildViewById(selfCheckout, R.id.tv_in_store_self_checkout) as TextView?) ?: throw missingView(selfCheckout, R.id.tv_in_store_self_checkout)
                val tv_in_store_self_checkout_description = (ViewBindings.findChildViewById(selfCheckout, R.id.tv_in_store_self_checkout_description) as TextView?) ?: throw missingView(selfCheckout, R.id.tv_in_store_self_checkout_description)
                CardInStoreSelfCheckoutHomepageComponentBinding(
                    selfCheckoutRoot,
                    selfCheckoutRoot,
                    tv_in_store_self_checkout,
                    tv_in_store_self_checkout_description
                )
            }
            val include_past_purchases_carousel = (ViewBindings.findChildViewById(content, R.id.include_past_purchases_carousel) as View?) ?: throw missingView(content, R.id.include_past_purchases_carousel)
            // Before the carousel itself is bound, the nested technical-issue box is checked for
            // its alert icon, its ConstraintLayout root and its message text. A problem in that
            // box aborts binding of the whole screen.
            val pastPurchaseCarouselBinding = include_past_purchases_carousel.let { pastPurchases ->
                val include_technical_issue_box = (ViewBindings.findChildViewById(pastPurchases, R.id.include_technical_issue_box) as View?) ?: throw missingView(pastPurchases, R.id.include_technical_issue_box)
                // Searching under issueBox keeps these ids separate from the include of the same
                // id inside the shop-and-earn carousel, which is resolved under its own container
                // later.
                include_technical_issue_box.let { issueBox ->
                    val ic_alert = (ViewBindings.findChildViewById(issueBox, R.id.ic_alert) as AppCompatImageView?) ?: throw missingView(issueBox, R.id.ic_alert)
                    // This is a bare cast statement. It throws ClassCastException if the box root
                    // is not a ConstraintLayout, and otherwise only narrows the type of issueBox.
                    issueBox as ConstraintLayout
                    val tv_past_purchases_technical_issue_msg = (ViewBindings.findChildViewById(issueBox, R.id.tv_past_purchases_technical_issue_msg) as AppCompatTextView?) ?: throw missingView(issueBox, R.id.tv_past_purchases_technical_issue_msg)
                }
                val pastPurchasesRoot = pastPurchases as ConstraintLayout
                // The view is fetched as a plain View first, so an absent id gets the missing-view
                // message. Its class is checked separately just below.
                val past_purchases_progress_bar = (ViewBindings.findChildViewById(pastPurchases, R.id.past_purchases_progress_bar) as View?) ?: throw missingView(pastPurchases, R.id.past_purchases_progress_bar)
                val progressBarContentLoadingBinding = past_purchases_progress_bar.let {
                    // After this cast Kotlin smart-casts it to ContentLoadingProgressBar. That
                    // lets the same instance fill both constructor slots, because this include
                    // consists of the progress bar alone.
                    it as ContentLoadingProgressBar
                    ProgressBarContentLoadingBinding(
                        it,
                        it
                    )
                }
                val rv_past_purchases = (ViewBindings.findChildViewById(pastPurchases, R.id.rv_past_purchases) as RecyclerView?) ?: throw missingView(pastPurchases, R.id.rv_past_purchases)
                val tv_past_purchases_carousel_title = (ViewBindings.findChildViewById(pastPurchases, R.id.tv_past_purchases_carousel_title) as TextView?) ?: throw missingView(pastPurchases, R.id.tv_past_purchases_carousel_title)
                // The view must be a Button or a subclass; the cast follows the declared class,
                // not the id's prefix.
                val tv_view_all_past_purchases = (ViewBindings.findChildViewById(pastPurchases, R.id.tv_view_all_past_purchases) as Button?) ?: throw missingView(pastPurchases, R.id.tv_view_all_past_purchases)
                PastPurchaseCarouselBinding(
                    pastPurchasesRoot,
                    pastPurchasesRoot,
                    progressBarContentLoadingBinding,
                    rv_past_purchases,
                    tv_past_purchases_carousel_title,
                    tv_view_all_past_purchases
                )
            }
            val include_reward_authenticated = (ViewBindings.findChildViewById(content, R.id.include_reward_authenticated) as View?) ?: throw missingView(content, R.id.include_reward_authenticated)
            // In this authenticated rewards card each lookup names its exact class, mixing
            // AppCompat and plain widgets. A layout whose widget class does not match aborts
            // binding with ClassCastException.
            val cardAuthenticatedBinding = include_reward_authenticated.let { rewardAuthenticated ->
                val cardAuthenticated = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.cardAuthenticated) as CardView?) ?: throw missingView(rewardAuthenticated, R.id.cardAuthenticated)
                val component_guideline = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.component_guideline) as Guideline?) ?: throw missingView(rewardAuthenticated, R.id.component_guideline)
                val img_clipped_coupon = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.img_clipped_coupon) as AppCompatImageView?) ?: throw missingView(rewardAuthenticated, R.id.img_clipped_coupon)
                val img_reward_logo = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.img_reward_logo) as AppCompatImageView?) ?: throw missingView(rewardAuthenticated, R.id.img_reward_logo)
                val img_ytd_savings = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.img_ytd_savings) as AppCompatImageView?) ?: throw missingView(rewardAuthenticated, R.id.img_ytd_savings)
                // All three of these containers must be ConstraintLayout instances.
                val layout_clipped_coupons = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.layout_clipped_coupons) as ConstraintLayout?) ?: throw missingView(rewardAuthenticated, R.id.layout_clipped_coupons)
                val layout_savings = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.layout_savings) as ConstraintLayout?) ?: throw missingView(rewardAuthenticated, R.id.layout_savings)
                val layout_shop_earn = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.layout_shop_earn) as ConstraintLayout?) ?: throw missingView(rewardAuthenticated, R.id.layout_shop_earn)
                val tv_clipped_coupon = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_clipped_coupon) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_clipped_coupon)
                val tv_clipped_coupon_value = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_clipped_coupon_value) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_clipped_coupon_value)
                val tv_earn_up_to = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_earn_up_to) as TextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_earn_up_to)
                val tv_hug = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_hug) as TextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_hug)
                val tv_my_choice = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_my_choice) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_my_choice)
                val tv_my_point = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_my_point) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_my_point)
                val tv_offer_unactivate = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_offer_unactivate) as TextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_offer_unactivate)
                val tv_point = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_point) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_point)
                val tv_reward_widget_desc = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_reward_widget_desc) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_reward_widget_desc)
                val tv_this_month = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_this_month) as TextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_this_month)
                val tv_view_all_reward = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_view_all_reward) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_view_all_reward)
                val tv_ytd_savings = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_ytd_savings) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_ytd_savings)
                val tv_ytd_savings_value = (ViewBindings.findChildViewById(rewardAuthenticated, R.id.tv_ytd_savings_value) as AppCompatTextView?) ?: throw missingView(rewardAuthenticated, R.id.tv_ytd_savings_value)
                // The root cast is written inline as the first argument. It runs only after every
                // lookup above has succeeded.
                CardAuthenticatedBinding(
                    (rewardAuthenticated as ConstraintLayout),
                    cardAuthenticated,
                    layout_shop_earn,
                    tv_earn_up_to,
                    tv_hug,
                    tv_my_choice,
                    tv_my_point,
                    tv_offer_unactivate,
                    tv_point,
                    tv_reward_widget_desc,
                    tv_this_month,
                    tv_view_all_reward,
                    tv_ytd_savings
                )
            }
            val include_reward_legacy = (ViewBindings.findChildViewById(content, R.id.include_reward_legacy) as View?) ?: throw missingView(content, R.id.include_reward_legacy)
            // The legacy rewards card holds two sub-includes that use the same inner ids. Each is
            // searched under its own root, so ivRewardLogo, tv_legacy_point and the rest resolve
            // to different views in each one.
            val cardRewardLegacyBinding = include_reward_legacy.let {
                // This bare cast also smart-casts it to MaterialCardView. The card can then be
                // passed directly to CardRewardLegacyBinding below, and it is the starting point
                // of the lookups that follow.
                it as MaterialCardView
                // The search runs under the card, not under content. A like-named view elsewhere
                // in the content include is therefore never matched.
                val legacy_gntl = (ViewBindings.findChildViewById(it, R.id.legacy_gntl) as View?) ?: throw missingView(it, R.id.legacy_gntl)
                val cardRewardLegacyGntlBinding = legacy_gntl.let { gntl ->
                    val ivRewardLogo = (ViewBindings.findChildViewById(gntl, R.id.ivRewardLogo) as ImageView?) ?: throw missingView(gntl, R.id.ivRewardLogo)
                    val gntlRoot = gntl as ConstraintLayout
                    val tv_legacy_point = (ViewBindings.findChildViewById(gntl, R.id.tv_legacy_point) as TextView?) ?: throw missingView(gntl, R.id.tv_legacy_point)
                    val tv_off_per_gallon_gas = (ViewBindings.findChildViewById(gntl, R.id.tv_off_per_gallon_gas) as TextView?) ?: throw missingView(gntl, R.id.tv_off_per_gallon_gas)
                    val tvTitle = (ViewBindings.findChildViewById(gntl, R.id.tvTitle) as TextView?) ?: throw missingView(gntl, R.id.tvTitle)
                    val tv_zero_reward_point = (ViewBindings.findChildViewById(gntl, R.id.tv_zero_reward_point) as AppCompatTextView?) ?: throw missingView(gntl, R.id.tv_zero_reward_point)
                    // Both sub-bindings are built from the same set of ids. Only the root being
                    // searched differs, and that is what keeps the two bindings apart.
                    CardRewardLegacyGntlBinding(
                        gntlRoot,
                        tv_legacy_point,
                        tv_off_per_gallon_gas,
                        tvTitle,
                        tv_zero_reward_point
                    )
                }
                // This lookup is searched under the card again, not under legacy_gntl. It finds
                // the second sub-include even though the first one was just bound.
                val legacy_stsh = (ViewBindings.findChildViewById(it, R.id.legacy_stsh) as View?) ?: throw missingView(it, R.id.legacy_stsh)
                val cardRewardLegacyStshBinding = legacy_stsh.let { stsh ->
                    val ivRewardLogo = (ViewBindings.findChildViewById(stsh, R.id.ivRewardLogo) as ImageView?) ?: throw missingView(stsh, R.id.ivRewardLogo)
                    val stshRoot = stsh as ConstraintLayout
                    val tv_legacy_point = (ViewBindings.findChildViewById(stsh, R.id.tv_legacy_point) as TextView?) ?: throw missingView(stsh, R.id.tv_legacy_point)
                    val tv_off_per_gallon_gas = (ViewBindings.findChildViewById(stsh, R.id.tv_off_per_gallon_gas) as TextView?) ?: throw missingView(stsh, R.id.tv_off_per_gallon_gas)
                    val tvTitle = (ViewBindings.findChildViewById(stsh, R.id.tvTitle) as TextView?) ?: throw missingView(stsh, R.id.tvTitle)
                    val tv_zero_reward_point = (ViewBindings.findChildViewById(stsh, R.id.tv_zero_reward_point) as AppCompatTextView?) ?: throw missingView(stsh, R.id.tv_zero_reward_point)
                    CardRewardLegacyStshBinding(
                        stshRoot,
                        tv_legacy_point,
                        tv_off_per_gallon_gas,
                        tvTitle,
                        tv_zero_reward_point
                    )
                }
                // The card root, smart-cast above, goes first, followed by the two sub-bindings in
                // the same order as they were built.
                CardRewardLegacyBinding(
                    it,
                    cardRewardLegacyGntlBinding,
                    cardRewardLegacyStshBinding
                )
            }
            val include_unauthenticated = (ViewBindings.findChildViewById(content, R.id.include_unauthenticated) as View?) ?: throw missingView(content, R.id.include_unauthenticated)
            // The root must be a MaterialCardView. It fills the first and third constructor slots,
            // with btn_join between them.
            val cardUnauthenticatedBinding = include_unauthenticated.let { unauthenticated ->
                val btn_join = (ViewBindings.findChildViewById(unauthenticated, R.id.btn_join) as TextView?) ?: throw missingView(unauthenticated, R.id.btn_join)
                // The authenticated card uses the same id, but here the cast is only to ImageView.
                // Each lookup is scoped to its own include, so the two never collide.
                val img_reward_logo = (ViewBindings.findChildViewById(unauthenticated, R.id.img_reward_logo) as ImageView?) ?: throw missingView(unauthenticated, R.id.img_reward_logo)
                val component_layout = unauthenticated as MaterialCardView
                val tv_reward_widget_desc = (ViewBindings.findChildViewById(unauthenticated, R.id.tv_reward_widget_desc) as AppCompatTextView?) ?: throw missingView(unauthenticated, R.id.tv_reward_widget_desc)
                CardUnauthenticatedBinding(
                    component_layout,
                    btn_join,
                    component_layout
                )
            }
            val include_update_service_progress_bar = (ViewBindings.findChildViewById(content, R.id.include_update_service_progress_bar) as View?) ?: throw missingView(content, R.id.include_update_service_progress_bar)
            // This include is itself the progress bar, so there are no children to look up. The
            // cast alone validates it, and the same instance fills both slots.
            val progressBarContentLoadingBinding = include_update_service_progress_bar.let {
                val progress = it as ContentLoadingProgressBar
                ProgressBarContentLoadingBinding(
                    progress,
                    progress
                )
            }
            val include_weekly_ad = (ViewBindings.findChildViewById(content, R.id.include_weekly_ad) as View?) ?: throw missingView(content, R.id.include_weekly_ad)
            // The weekly-ad card nests two sub-includes that share several inner ids. Both are
            // bound under their own roots before the outer binding is created.
            val cardWeeklyAdHomepageComponentBinding = include_weekly_ad.let { weeklyAd ->
                val include_weekly_ad_multiple = (ViewBindings.findChildViewById(weeklyAd, R.id.include_weekly_ad_multiple) as View?) ?: throw missingView(weeklyAd, R.id.include_weekly_ad_multiple)
                val cardWeeklyMultipleAdHomepageComponentBinding = include_weekly_ad_multiple.let { multiple ->
                    val banner_layout = (ViewBindings.findChildViewById(multiple, R.id.banner_layout) as ConstraintLayout?) ?: throw missingView(multiple, R.id.banner_layout)
                    val iv_weekly_ad = (ViewBindings.findChildViewById(multiple, R.id.iv_weekly_ad) as ImageView?) ?: throw missingView(multiple, R.id.iv_weekly_ad)
                    // The view with id layout_weekly_ad_component is kept as innerLayout. The
                    // include root, cast to MaterialCardView below, becomes outerLayout, and the
                    // binding receives outer first, then inner.
                    val innerLayout = (ViewBindings.findChildViewById(multiple, R.id.layout_weekly_ad_component) as ConstraintLayout?) ?: throw missingView(multiple, R.id.layout_weekly_ad_component)
                    val rv_weekly_ad_home = (ViewBindings.findChildViewById(multiple, R.id.rv_weekly_ad_home) as RecyclerView?) ?: throw missingView(multiple, R.id.rv_weekly_ad_home)
                    val tv_weekly_ad = (ViewBindings.findChildViewById(multiple, R.id.tv_weekly_ad) as TextView?) ?: throw missingView(multiple, R.id.tv_weekly_ad)
                    val tv_weekly_ad_description = (ViewBindings.findChildViewById(multiple, R.id.tv_weekly_ad_description) as TextView?) ?: throw missingView(multiple, R.id.tv_weekly_ad_description)
                    // The root cast comes after all child lookups. A missing child is therefore
                    // reported before a wrong root class.
                    val outerLayout = multiple as MaterialCardView
                    CardWeeklyMultipleAdHomepageComponentBinding(
                        outerLayout,
                        innerLayout,
                        rv_weekly_ad_home,
                        tv_weekly_ad,
                        tv_weekly_ad_description
                    )
                }
                // This lookup is scoped to weeklyAd, so it is unaffected by the multiple-ad
                // include having just resolved ids of the same names.
                val include_weekly_ad_single = (ViewBindings.findChildViewById(weeklyAd, R.id.include_weekly_ad_single) as View?) ?: throw missingView(weeklyAd, R.id.include_weekly_ad_single)
                val cardWeeklySingleAdHomepageComponentBinding = include_weekly_ad_single.let { single ->
                    val iv_weekly_ad = (ViewBindings.findChildViewById(single, R.id.iv_weekly_ad) as ImageView?) ?: throw missingView(single, R.id.iv_weekly_ad)
                    val innerLayout = (ViewBindings.findChildViewById(single, R.id.layout_weekly_ad_component) as ConstraintLayout?) ?: throw missingView(single, R.id.layout_weekly_ad_component)
                    val tv_view_weekly_ad = (ViewBindings.findChildViewById(single, R.id.tv_view_weekly_ad) as TextView?) ?: throw missingView(single, R.id.tv_view_weekly_ad)
                    val tv_weekly_ad = (ViewBindings.findChildViewById(single, R.id.tv_weekly_ad) as TextView?) ?: throw missingView(single, R.id.tv_weekly_ad)
                    val tv_weekly_ad_description = (ViewBindings.findChildViewById(single, R.id.tv_weekly_ad_description) as TextView?) ?: throw missingView(single, R.id.tv_weekly_ad_description)
                    val outerLayout = single as MaterialCardView
                    CardWeeklySingleAdHomepageComponentBinding(
                        outerLayout,
                        innerLayout,
                        tv_view_weekly_ad,
                        tv_weekly_ad,
                        tv_weekly_ad_description
                    )
                }
                // The outer weekly-ad root must itself be a MaterialCardView. Both sub-bindings
                // have already succeeded by the time this runs.
                CardWeeklyAdHomepageComponentBinding(
                    (weeklyAd as MaterialCardView),
                    cardWeeklyMultipleAdHomepageComponentBinding,
                    cardWeeklySingleAdHomepageComponentBinding
                )
            }
            // The content root must be a FrameLayout. contentRoot is passed twice to
            // ContentHomeBinding, as its first and fifteenth arguments.
            val contentRoot = content as FrameLayout
            val nestedScrollViewHome = (ViewBindings.findChildViewById(content, R.id.nestedScrollViewHome) as NestedScrollView?) ?: throw missingView(content, R.id.nestedScrollViewHome)
            val pdp_sponsored_suggestions_card = (ViewBindings.findChildViewById(content, R.id.pdp_sponsored_suggestions_card) as View?) ?: throw missingView(content, R.id.pdp_sponsored_suggestions_card)
            val pdpSponsoredSuggestionsCardBinding = pdp_sponsored_suggestions_card.let {
                PdpSponsoredSuggestionsCardBinding.bind(it)
            }
            // This is a separate ContentLoadingProgressBar looked up directly, unlike the
            // progress-bar includes, which are wrapped in their own binding.
            val progress_bar_holder = (ViewBindings.findChildViewById(content, R.id.progress_bar_holder) as ContentLoadingProgressBar?) ?: throw missingView(content, R.id.progress_bar_holder)
            val rv_home_cms_large_tile = (ViewBindings.findChildViewById(content, R.id.rv_home_cms_large_tile) as RecyclerView?) ?: throw missingView(content, R.id.rv_home_cms_large_tile)
            val rv_home_cms_simple_tile = (ViewBindings.findChildViewById(content, R.id.rv_home_cms_simple_tile) as RecyclerView?) ?: throw missingView(content, R.id.rv_home_cms_simple_tile)
            val shop_and_earn_carousel_container = (ViewBindings.findChildViewById(content, R.id.shop_and_earn_carousel_container) as View?) ?: throw missingView(content, R.id.shop_and_earn_carousel_container)
            // The shop-and-earn carousel contains its own offer-activation sub-include and its own
            // technical-issue box. Both are resolved under this container before the carousel
            // binding is built.
            val shopAndEarnCarouselBinding = shop_and_earn_carousel_container.let { shopAndEarn ->
                val btn_see_all_shop_and_earn_offers = (ViewBindings.findChildViewById(shopAndEarn, R.id.btn_see_all_shop_and_earn_offers) as MaterialButton?) ?: throw missingView(shopAndEarn, R.id.btn_see_all_shop_and_earn_offers)
                val btn_view_all_offers = (ViewBindings.findChildViewById(shopAndEarn, R.id.btn_view_all_offers) as AppCompatButton?) ?: throw missingView(shopAndEarn, R.id.btn_view_all_offers)
                val card_offer_activation = (ViewBindings.findChildViewById(shopAndEarn, R.id.card_offer_activation) as View?) ?: throw missingView(shopAndEarn, R.id.card_offer_activation)
                // In the offer-activation sub-include the root fills the first and third
                // constructor slots, with card_offer_activate between them. The remaining views
                // here are still checked for presence and class.
                val offerActivateBinding = card_offer_activation.let { offerActivation ->
                    val card_offer_activate = (ViewBindings.findChildViewById(offerActivation, R.id.card_offer_activate) as MaterialCardView?) ?: throw missingView(offerActivation, R.id.card_offer_activate)
                    val img_offer_activate = (ViewBindings.findChildViewById(offerActivation, R.id.img_offer_activate) as AppCompatImageView?) ?: throw missingView(offerActivation, R.id.img_offer_activate)
                    val img_offer_activate_blur = (ViewBindings.findChildViewById(offerActivation, R.id.img_offer_activate_blur) as AppCompatImageView?) ?: throw missingView(offerActivation, R.id.img_offer_activate_blur)
                    val offerActivationRoot = offerActivation as ConstraintLayout
                    val tv_offer_activate = (ViewBindings.findChildViewById(offerActivation, R.id.tv_offer_activate) as AppCompatTextView?) ?: throw missingView(offerActivation, R.id.tv_offer_activate)
                    val tv_offer_activate_sub_title = (ViewBindings.findChildViewById(offerActivation, R.id.tv_offer_activate_sub_title) as AppCompatTextView?) ?: throw missingView(offerActivation, R.id.tv_offer_activate_sub_title)
                    val tv_offer_activate_title = (ViewBindings.findChildViewById(offerActivation, R.id.tv_offer_activate_title) as AppCompatTextView?) ?: throw missingView(offerActivation, R.id.tv_offer_activate_title)
                    OfferActivateBinding(
                        offerActivationRoot,
                        card_offer_activate,
                        offerActivationRoot
                    )
                }
                // The past-purchases carousel uses the same include id, but here it is searched
                // under shopAndEarn. Its children are checked by CouponNotLoadMsgBoxBinding.bind
                // rather than inline.
                val include_technical_issue_box = (ViewBindings.findChildViewById(shopAndEarn, R.id.include_technical_issue_box) as View?) ?: throw missingView(shopAndEarn, R.id.include_technical_issue_box)
                include_technical_issue_box.let {
                    CouponNotLoadMsgBoxBinding.bind(it)
                }
                val shopAndEarnRoot = shopAndEarn as ConstraintLayout
                val rv_shop_and_earn_offers = (ViewBindings.findChildViewById(shopAndEarn, R.id.rv_shop_and_earn_offers) as RecyclerView?) ?: throw missingView(shopAndEarn, R.id.rv_shop_and_earn_offers)
                // The view is fetched as plain View and then checked by the bare cast below. An
                // absent view and a view of the wrong class therefore raise different exceptions.
                val shop_and_earn_progress_bar = (ViewBindings.findChildViewById(shopAndEarn, R.id.shop_and_earn_progress_bar) as View?) ?: throw missingView(shopAndEarn, R.id.shop_and_earn_progress_bar)
                shop_and_earn_progress_bar as ContentLoadingProgressBar
                val tv_shop_and_earn_carousel_title = (ViewBindings.findChildViewById(shopAndEarn, R.id.tv_shop_and_earn_carousel_title) as TextView?) ?: throw missingView(shopAndEarn, R.id.tv_shop_and_earn_carousel_title)
                ShopAndEarnCarouselBinding(
                    shopAndEarnRoot,
                    btn_see_all_shop_and_earn_offers,
                    btn_view_all_offers,
                    offerActivateBinding,
                    rv_shop_and_earn_offers,
                    tv_shop_and_earn_carousel_title
                )
            }
            val shop_and_earn_offer_expire_reminder = (ViewBindings.findChildViewById(content, R.id.shop_and_earn_offer_expire_reminder) as View?) ?: throw missingView(content, R.id.shop_and_earn_offer_expire_reminder)
            // The expiry reminder is bound inline. All its lookups run against the reminder
            // include, and its root is cast only when the binding is constructed.
            val shopAndEarnOfferExpiryReminderBinding = shop_and_earn_offer_expire_reminder.let {
                val amount_spent = (ViewBindings.findChildViewById(it, R.id.amount_spent) as AppCompatTextView?) ?: throw missingView(it, R.id.amount_spent)
                // This must be the Material LinearProgressIndicator, not a framework ProgressBar.
                val amount_spent_progress = (ViewBindings.findChildViewById(it, R.id.amount_spent_progress) as LinearProgressIndicator?) ?: throw missingView(it, R.id.amount_spent_progress)
                val btn_see_all_offers = (ViewBindings.findChildViewById(it, R.id.btn_see_all_offers) as MaterialButton?) ?: throw missingView(it, R.id.btn_see_all_offers)
                val btn_shop_qualify_products = (ViewBindings.findChildViewById(it, R.id.btn_shop_qualify_products) as MaterialButton?) ?: throw missingView(it, R.id.btn_shop_qualify_products)
                val center_guide = (ViewBindings.findChildViewById(it, R.id.center_guide) as Guideline?) ?: throw missingView(it, R.id.center_guide)
                val details_container = (ViewBindings.findChildViewById(it, R.id.details_container) as ConstraintLayout?) ?: throw missingView(it, R.id.details_container)
                val earn_amount = (ViewBindings.findChildViewById(it, R.id.earn_amount) as AppCompatTextView?) ?: throw missingView(it, R.id.earn_amount)
                val earn_text = (ViewBindings.findChildViewById(it, R.id.earn_text) as AppCompatTextView?) ?: throw missingView(it, R.id.earn_text)
                val img_shop_and_earn_offer_close = (ViewBindings.findChildViewById(it, R.id.img_shop_and_earn_offer_close) as AppCompatImageView?) ?: throw missingView(it, R.id.img_shop_and_earn_offer_close)
                val img_shop_and_earn_rewards = (ViewBindings.findChildViewById(it, R.id.img_shop_and_earn_rewards) as AppCompatImageView?) ?: throw missingView(it, R.id.img_shop_and_earn_rewards)
                val txt_all_offers_expire = (ViewBindings.findChildViewById(it, R.id.txt_all_offers_expire) as AppCompatTextView?) ?: throw missingView(it, R.id.txt_all_offers_expire)
                val txt_dont_wait = (ViewBindings.findChildViewById(it, R.id.txt_dont_wait) as AppCompatTextView?) ?: throw missingView(it, R.id.txt_dont_wait)
                val txt_offer_title = (ViewBindings.findChildViewById(it, R.id.txt_offer_title) as AppCompatTextView?) ?: throw missingView(it, R.id.txt_offer_title)
                val txt_your_are_only = (ViewBindings.findChildViewById(it, R.id.txt_your_are_only) as AppCompatTextView?) ?: throw missingView(it, R.id.txt_your_are_only)
                // it is cast to MaterialCardView inline as the binding's root. This happens after
                // all fourteen lookups above have succeeded.
                ShopAndEarnOfferExpiryReminderBinding(
                    (it as MaterialCardView),
                    amount_spent,
                    amount_spent_progress,
                    btn_see_all_offers,
                    btn_shop_qualify_products,
                    earn_amount,
                    img_shop_and_earn_offer_close,
                    img_shop_and_earn_rewards,
                    txt_offer_title,
                    txt_your_are_only
                )
            }
            // This is the last lookup in the content include. An error here means every earlier
            // view and sub-include under content was found.
            val tv_in_store_services = (ViewBindings.findChildViewById(content, R.id.tv_in_store_services) as TextView?) ?: throw missingView(content, R.id.tv_in_store_services)
            // The arguments follow ContentHomeBinding's constructor order, not the lookup order.
            // Swapping two entries of the same type, such as the two RecyclerViews, would still
            // compile but would wire the wrong views.
            ContentHomeBinding(
                contentRoot,
                citrusAdView,
                citrusBannerXBinding,
                contextual_module_widget,
                couponCarouselBinding,
                cardDeliOrderAheadHomepageComponentBinding,
                carouselHeroBannerBinding,
                cardInStoreSelfCheckoutHomepageComponentBinding,
                pastPurchaseCarouselBinding,
                cardAuthenticatedBinding,
                cardRewardLegacyBinding,
                cardUnauthenticatedBinding,
                progressBarContentLoadingBinding,
                cardWeeklyAdHomepageComponentBinding,
                contentRoot,
                nestedScrollViewHome,
                pdpSponsoredSuggestionsCardBinding,
                progress_bar_holder,
                rv_home_cms_large_tile,
                rv_home_cms_simple_tile,
                shopAndEarnCarouselBinding,
                shopAndEarnOfferExpiryReminderBinding,
                tv_in_store_services
            )
        }
        // Back at the fragment root, the remaining views are searched under the inflated root.
        // This happens only after the whole content include has bound successfully.
        val method_selection = (ViewBindings.findChildViewById(root, R.id.method_selection) as PeapodMethodSelection?) ?: throw missingView(root, R.id.method_selection)
        val method_selection_browsing = (ViewBindings.findChildViewById(root, R.id.method_selection_browsing) as PeapodMethodSelectionBrowsing?) ?: throw missingView(root, R.id.method_selection_browsing)
        // The view with id overlayLayout is stored as overlay and must be a FrameLayout.
        val overlay = (ViewBindings.findChildViewById(root, R.id.overlayLayout) as FrameLayout?) ?: throw missingView(root, R.id.overlayLayout)
        val prism_search_bar = (ViewBindings.findChildViewById(root, R.id.prism_search_bar) as PeapodSearchBar?) ?: throw missingView(root, R.id.prism_search_bar)
        // The view is fetched as plain View, so any widget class with this id is accepted.
        val toolbar = (ViewBindings.findChildViewById(root, R.id.toolbar) as View?) ?: throw missingView(root, R.id.toolbar)
        val tv_appbar_home_label = (ViewBindings.findChildViewById(root, R.id.tv_appbar_home_label) as AppCompatTextView?) ?: throw missingView(root, R.id.tv_appbar_home_label)
        // The fragment root must be a CoordinatorLayout. Because root is the inflated view rather
        // than the parent, the returned binding points at this layout even when attachToRoot is
        // true.
        FragmentHomeBinding(
            (root as CoordinatorLayout),
            ic_navigation,
            ic_search,
            bottomsheetSave,
            contentHomeBinding,
            method_selection,
            method_selection_browsing,
            overlay,
            prism_search_bar,
            toolbar,
            tv_appbar_home_label
        )
    }
}
