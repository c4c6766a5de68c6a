/*
 * Inflates the rewards screen layout and builds a FragmentRewardsBinding from its views, packaged
 * as a three-argument function object that takes an inflater, an optional parent and an attach
 * flag. invoke inflates the root and attaches it if asked. It then walks the tree by id: top-level
 * views are looked up on the root, and each included layout is first found as a view and then
 * searched for its own children to build its nested binding. Every lookup goes through the private
 * child extension, which returns a view of the requested type or throws through missingView. The
 * class holds no state, so the single companion instance can be shared by all callers.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.welvozo.squishedpea.databinding.FragmentRedeemPointsForBinding
import com.welvozo.squishedpea.databinding.FragmentRewardsBinding
import com.welvozo.squishedpea.databinding.LayoutShopAndEarnErrorBinding
import com.welvozo.squishedpea.databinding.LayoutSpacialOffersComingSoonBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.RewardsHomeLoyaltyCardBinding
import com.welvozo.squishedpea.databinding.ShopAndEarnCpgBannerBinding
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [FragmentRewardsBinding] inflation: inflates fragment_rewards and binds its required views. */
@Suppress("LocalVariableName")
internal class RewardsFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRewardsBinding> {

    /**
     * Same contract as the generated inflate(LayoutInflater, ViewGroup?, Boolean). Every lookup
     * below throws on the first missing view, so a binding is either complete or not returned at
     * all.
     */
    override operator fun invoke(inflater: LayoutInflater, group: ViewGroup?, booleanValue: Boolean): FragmentRewardsBinding {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root; attaching is left to the next line so that it follows the caller's flag.
        val view: View = inflater.inflate(R.layout.fragment_rewards, group, false)
        // A true flag with a null group fails here with a NullPointerException from !!, before any
        // view lookup runs; with false the view is returned unattached and group may be null.
        if (booleanValue) group!!.addView(view)
        // Lookups run in this order, so when several views are missing, the exception names only
        // the first one reached.
        val bonus_offers_group: Group = view.child<Group>(R.id.bonus_offers_group)
        val bonus_offers_recyclerView: RecyclerView = view.child<RecyclerView>(R.id.bonus_offers_recyclerView)
        // Lines that discard the result still perform a lookup: the binding gets no field for
        // check_success, the guidelines and similar views, yet any of them missing still aborts
        // inflation.
        view.child<ImageView>(R.id.check_success)
        val earn_by_text: TextView = view.child<TextView>(R.id.earn_by_text)
        view.child<Guideline>(R.id.guideline_toolbar)
        view.child<Guideline>(R.id.guideline_toolbar_collapsed)
        val header_background: View = view.child<View>(R.id.header_background)
        val ic_navigation: ImageView = view.child<ImageView>(R.id.ic_navigation)
        val ic_reward_how_it_work: ImageView = view.child<ImageView>(R.id.ic_reward_how_it_work)
        // The included layout's root is the ProgressBar itself, so the same view fills both
        // constructor arguments; the next line does the same for include_progress_bar.
        val include_fuel_progress_bar: ProgressBarBinding = view.child<ProgressBar>(R.id.include_fuel_progress_bar).let { bar -> ProgressBarBinding(bar, bar) }
        val include_progress_bar: ProgressBarBinding = view.child<ProgressBar>(R.id.include_progress_bar).let { bar -> ProgressBarBinding(bar, bar) }
        // An include is found first as a plain View, and its children are then searched under that
        // root. findChildViewById looks only below the view it is called on, so a root that is not
        // a ViewGroup would report every child missing. The cast at the end of the block throws
        // ClassCastException if the root is not a ConstraintLayout.
        val include_shop_and_earn_error: LayoutShopAndEarnErrorBinding = view.child<View>(R.id.include_shop_and_earn_error).let { errorRoot ->
            val btn_retry: MaterialButton = errorRoot.child<MaterialButton>(R.id.btn_retry)
            errorRoot.child<ImageView>(R.id.iv_error_icon)
            val tv_error_description: TextView = errorRoot.child<TextView>(R.id.tv_error_description)
            val tv_error_title: TextView = errorRoot.child<TextView>(R.id.tv_error_title)
            LayoutShopAndEarnErrorBinding(errorRoot as ConstraintLayout, btn_retry, tv_error_description, tv_error_title)
        }
        view.child<ImageView>(R.id.iv_no_offers_logo)
        // This block follows the same two-step pattern, but the root must be a CoordinatorLayout,
        // and that cast runs midway through the block, after btn_got_it and
        // iv_special_offers_close have already been found.
        val layout_special_offers_coming_soon: LayoutSpacialOffersComingSoonBinding = view.child<View>(R.id.layout_special_offers_coming_soon).let { offersRoot ->
            val btn_got_it: MaterialButton = offersRoot.child<MaterialButton>(R.id.btn_got_it)
            val iv_special_offers_close: ImageView = offersRoot.child<ImageView>(R.id.iv_special_offers_close)
            // This one cast value is passed twice to the constructor, in the fifth and sixth
            // positions.
            val offersCoordinator: CoordinatorLayout = offersRoot as CoordinatorLayout
            val special_offers_coming_soon: ConstraintLayout = offersRoot.child<ConstraintLayout>(R.id.special_offers_coming_soon)
            val subtitle_text: TextView = offersRoot.child<TextView>(R.id.subtitle_text)
            val title_text: TextView = offersRoot.child<TextView>(R.id.title_text)
            LayoutSpacialOffersComingSoonBinding(iv_special_offers_close, subtitle_text, title_text, special_offers_coming_soon, offersCoordinator, offersCoordinator, btn_got_it)
        }
        view.child<LottieAnimationView>(R.id.lottie_animation)
        // The card root is cast to CardView, and that same instance is both the first and the last
        // constructor argument. heig, iv_logo_rewards, iv_rewards_arrow, label_tv_available_points
        // and tv_Rewards are only checked for presence.
        val loyaltyCardLayout: RewardsHomeLoyaltyCardBinding = view.child<View>(R.id.loyaltyCardLayout).let { cardRoot ->
            cardRoot.child<ConstraintLayout>(R.id.heig)
            cardRoot.child<AppCompatImageView>(R.id.iv_logo_rewards)
            cardRoot.child<AppCompatImageView>(R.id.iv_rewards_arrow)
            cardRoot.child<AppCompatTextView>(R.id.label_tv_available_points)
            val tv_available_points: TextView = cardRoot.child<TextView>(R.id.tv_available_points)
            val tv_earn_up_to: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_earn_up_to)
            val tv_ErrorMsg: TextView = cardRoot.child<TextView>(R.id.tv_ErrorMsg)
            val tv_ExpireDateLineOne: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_ExpireDateLineOne)
            val tv_ExpireDateLineTwo: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_ExpireDateLineTwo)
            val tv_hug: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_hug)
            val tv_PointsExpireLineOne: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_PointsExpireLineOne)
            val tv_PointsExpireLineTwo: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_PointsExpireLineTwo)
            cardRoot.child<AppCompatTextView>(R.id.tv_Rewards)
            val tv_this_month: AppCompatTextView = cardRoot.child<AppCompatTextView>(R.id.tv_this_month)
            val v_PointsExpireLineOne: View = cardRoot.child<View>(R.id.v_PointsExpireLineOne)
            val v_PointsExpireLineTwo: View = cardRoot.child<View>(R.id.v_PointsExpireLineTwo)
            val card: CardView = cardRoot as CardView
            RewardsHomeLoyaltyCardBinding(card, tv_available_points, tv_earn_up_to, tv_ErrorMsg, tv_ExpireDateLineOne, tv_ExpireDateLineTwo, tv_hug, tv_PointsExpireLineOne, tv_PointsExpireLineTwo, tv_this_month, v_PointsExpireLineOne, v_PointsExpireLineTwo, card)
        }
        // Typed lookups such as this MotionLayout are checked casts because T is reified, so a
        // view with this id but another class throws ClassCastException instead of being returned.
        val motion_layout_container: MotionLayout = view.child<MotionLayout>(R.id.motion_layout_container)
        val no_bonus_offer_container: ConstraintLayout = view.child<ConstraintLayout>(R.id.no_bonus_offer_container)
        val offer_activated_animation_group: Group = view.child<Group>(R.id.offer_activated_animation_group)
        val redeem_by_text: TextView = view.child<TextView>(R.id.redeem_by_text)
        // The five ImageView lookups in this block are presence checks only. The binding takes the
        // root, the four containers, layout_fuel_rewards_program and the nine text views, in that
        // order, and the root must be a ConstraintLayout.
        val redeemPointsLayout: FragmentRedeemPointsForBinding = view.child<View>(R.id.redeemPointsLayout).let { redeemRoot ->
            val container_item_charity: ConstraintLayout = redeemRoot.child<ConstraintLayout>(R.id.container_item_charity)
            val container_item_gas: ConstraintLayout = redeemRoot.child<ConstraintLayout>(R.id.container_item_gas)
            val container_item_grocery: ConstraintLayout = redeemRoot.child<ConstraintLayout>(R.id.container_item_grocery)
            val container_item_offers: ConstraintLayout = redeemRoot.child<ConstraintLayout>(R.id.container_item_offers)
            redeemRoot.child<ImageView>(R.id.iv_donations)
            redeemRoot.child<ImageView>(R.id.iv_fuel_rewards_program)
            redeemRoot.child<ImageView>(R.id.iv_gas_savings)
            redeemRoot.child<ImageView>(R.id.iv_grocery)
            redeemRoot.child<ImageView>(R.id.iv_special_offers)
            val layout_fuel_rewards_program: ConstraintLayout = redeemRoot.child<ConstraintLayout>(R.id.layout_fuel_rewards_program)
            val tv_charity_donations: TextView = redeemRoot.child<TextView>(R.id.tv_charity_donations)
            val tv_gas_savings: TextView = redeemRoot.child<TextView>(R.id.tv_gas_savings)
            val tv_grocery_dollars: TextView = redeemRoot.child<TextView>(R.id.tv_grocery_dollars)
            val tv_plus_sign: TextView = redeemRoot.child<TextView>(R.id.tv_plus_sign)
            val tv_points_conversion_charity: TextView = redeemRoot.child<TextView>(R.id.tv_points_conversion_charity)
            val tv_points_conversion_gas: TextView = redeemRoot.child<TextView>(R.id.tv_points_conversion_gas)
            val tv_points_conversion_grocery: TextView = redeemRoot.child<TextView>(R.id.tv_points_conversion_grocery)
            val tv_points_conversion_offer: TextView = redeemRoot.child<TextView>(R.id.tv_points_conversion_offer)
            val tv_special_offers: TextView = redeemRoot.child<TextView>(R.id.tv_special_offers)
            FragmentRedeemPointsForBinding(redeemRoot as ConstraintLayout, container_item_charity, container_item_gas, container_item_grocery, container_item_offers, layout_fuel_rewards_program, tv_charity_donations, tv_gas_savings, tv_grocery_dollars, tv_plus_sign, tv_points_conversion_charity, tv_points_conversion_gas, tv_points_conversion_grocery, tv_points_conversion_offer, tv_special_offers)
        }
        // scrollable_content, like success_container further down, is required to exist but is not
        // kept in the binding.
        view.child<NestedScrollView>(R.id.scrollable_content)
        val see_your_rewards_text: TextView = view.child<TextView>(R.id.see_your_rewards_text)
        // cv_cpg_banner must exist under the banner root but is not passed on; the root itself
        // must be a MaterialCardView, which is cast after the three kept children are found.
        val shop_and_earn_banner: ShopAndEarnCpgBannerBinding = view.child<View>(R.id.shop_and_earn_banner).let { bannerRoot ->
            bannerRoot.child<ConstraintLayout>(R.id.cv_cpg_banner)
            val iv_cpg_banner: ImageView = bannerRoot.child<ImageView>(R.id.iv_cpg_banner)
            val tv_cpg_banner_desc: TextView = bannerRoot.child<TextView>(R.id.tv_cpg_banner_desc)
            val tv_cpg_banner_title: TextView = bannerRoot.child<TextView>(R.id.tv_cpg_banner_title)
            ShopAndEarnCpgBannerBinding(bannerRoot as MaterialCardView, iv_cpg_banner, tv_cpg_banner_desc, tv_cpg_banner_title)
        }
        val shop_and_earn_description_text: TextView = view.child<TextView>(R.id.shop_and_earn_description_text)
        val shop_and_earn_offer: TextView = view.child<TextView>(R.id.shop_and_earn_offer)
        val shop_and_earn_offers_group: Group = view.child<Group>(R.id.shop_and_earn_offers_group)
        val shop_and_earn_offers_recyclerView: RecyclerView = view.child<RecyclerView>(R.id.shop_and_earn_offers_recyclerView)
        view.child<ConstraintLayout>(R.id.success_container)
        val success_text: TextView = view.child<TextView>(R.id.success_text)
        // toolbar is kept as a plain View, so any view class with this id is accepted.
        val toolbar: View = view.child<View>(R.id.toolbar)
        val tv_appbar_label: TextView = view.child<TextView>(R.id.tv_appbar_label)
        val tv_earn_points_title: TextView = view.child<TextView>(R.id.tv_earn_points_title)
        val tv_no_offers_description: TextView = view.child<TextView>(R.id.tv_no_offers_description)
        val tv_no_offers_title: TextView = view.child<TextView>(R.id.tv_no_offers_title)
        val tv_reward_how_it_work: TextView = view.child<TextView>(R.id.tv_reward_how_it_work)
        val tv_rewardsPointsDescription: TextView = view.child<TextView>(R.id.tv_rewardsPointsDescription)
        val tv_view_all_button: TextView = view.child<TextView>(R.id.tv_view_all_button)
        val you_can_now_begin_text: TextView = view.child<TextView>(R.id.you_can_now_begin_text)
        val you_have_activated_text: TextView = view.child<TextView>(R.id.you_have_activated_text)
        // The constructor is positional and many arguments share a type (TextView, Group,
        // RecyclerView), so swapping two of them still compiles but wires the wrong views. The
        // root cast to CoordinatorLayout runs only after every child lookup has succeeded.
        return FragmentRewardsBinding(view as CoordinatorLayout, bonus_offers_group, bonus_offers_recyclerView, earn_by_text, header_background, ic_navigation, ic_reward_how_it_work, include_fuel_progress_bar, include_progress_bar, include_shop_and_earn_error, layout_special_offers_coming_soon, loyaltyCardLayout, motion_layout_container, no_bonus_offer_container, offer_activated_animation_group, redeem_by_text, redeemPointsLayout, see_your_rewards_text, shop_and_earn_banner, shop_and_earn_description_text, shop_and_earn_offer, shop_and_earn_offers_group, shop_and_earn_offers_recyclerView, success_text, toolbar, tv_appbar_label, tv_earn_points_title, tv_no_offers_description, tv_no_offers_title, tv_reward_how_it_work, tv_rewardsPointsDescription, tv_view_all_button, you_can_now_begin_text, you_have_activated_text)
    }

    // Looks up a required child; a missing view is reported by its resource name.
    private inline fun <reified T : View> View.child(id: Int): T = ViewBindings.findChildViewById(this, id) as T? ?: missingView(resources, id)

    /**
     * Returning Nothing lets this sit on the right of the elvis in child, so the lookup keeps a
     * non-null T. If the id has no resource name, getResourceName throws
     * Resources.NotFoundException instead, and the NullPointerException is never built.
     */
    private fun missingView(res: Resources, id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${res.getResourceName(id)}")

    /**
     * The class has no fields, so this one instance can serve every inflation.
     */
    companion object {
        // This makes the instance a static field for Java callers, reached directly rather than
        // through a companion getter.
        @JvmField
        val INFLATE_FUNCTION: RewardsFragmentInflater = RewardsFragmentInflater()
    }
}
