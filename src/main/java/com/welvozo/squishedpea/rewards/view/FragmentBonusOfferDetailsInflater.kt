package com.welvozo.squishedpea.rewards.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.databinding.BottomsheetBonusOfferDetailsBinding
import com.welvozo.squishedpea.databinding.BtnShopFoodLionGoBinding
import com.welvozo.squishedpea.databinding.CardBonusDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CouponProductNoProductMsgCardBinding
import com.welvozo.squishedpea.databinding.FragmentBonusOfferDetailsBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.QualifyingProductLoadingStateCardBinding
import com.welvozo.squishedpea.databinding.QualifyingProductTechnicalErrorMsgCardBinding
import com.welvozo.squishedpea.databinding.ToolbarBonusOfferDetailsBinding
import com.welvozo.squishedpea.R

/**
 * Inflates the bonus offer details layout and binds its views, failing with
 * a [NullPointerException] naming the first required view that is missing.
 */
internal class FragmentBonusOfferDetailsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBonusOfferDetailsBinding {

    /**
     * Builds the binding by looking up every required view in a fixed order, so the first missing
     * ID is the one named in the exception. A view of an unexpected type fails the cast with a
     * ClassCastException instead.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBonusOfferDetailsBinding {
        // Inflates with attachToParent false so the parent supplies layout params without
        // attaching the view. The view is then attached by hand below, so the caller's flag is
        // still honoured.
        val root = inflater.inflate(R.layout.fragment_bonus_offer_details, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws a
            // NullPointerException before any view is looked up.
            parent!!.addView(root)
        }
        // Lookups on root search the whole inflated tree. The message uses the resource name
        // instead of the raw integer ID so a missing view can be identified.
        val groupBonusDetailInfoBox = ViewBindings.a(R.id.group_bonus_detail_info_box, root) as ConstraintLayout? ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.group_bonus_detail_info_box)}")
        // The included bottom sheet is looked up as a plain View first, because the views inside
        // it are searched relative to this include and not to root.
        val includeBottomsheetBonusDetailsLayout: View = ViewBindings.a(R.id.includeBottomsheetBonusDetails, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.includeBottomsheetBonusDetails)}")
        // Searching inside the include means an ID reused elsewhere in the layout cannot satisfy
        // this lookup.
        val bottomsheetContinue = ViewBindings.a(R.id.bottomsheetContinue, includeBottomsheetBonusDetailsLayout) as MaterialButton? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.bottomsheetContinue)}")
        val bottomsheetTitle = ViewBindings.a(R.id.bottomsheetTitle, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.bottomsheetTitle)}")
        val closeBottomsheet = ViewBindings.a(R.id.closeBottomsheet, includeBottomsheetBonusDetailsLayout) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.closeBottomsheet)}")
        // subRoot must exist for inflation to succeed, even though the bottom sheet binding is
        // built from the include's own root.
        val subRoot = ViewBindings.a(R.id.subRoot, includeBottomsheetBonusDetailsLayout) as ConstraintLayout? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.subRoot)}")
        val tvDescriptionOne = ViewBindings.a(R.id.tv_description_one, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_description_one)}")
        val tvDescriptionThree = ViewBindings.a(R.id.tv_description_three, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_description_three)}")
        val tvDescriptionTwo = ViewBindings.a(R.id.tv_description_two, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_description_two)}")
        val tvPointOne = ViewBindings.a(R.id.tv_point_one, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_point_one)}")
        val tvPointThree = ViewBindings.a(R.id.tv_point_three, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_point_three)}")
        val tvPointTwo = ViewBindings.a(R.id.tv_point_two, includeBottomsheetBonusDetailsLayout) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_point_two)}")
        // The include's root view must be a ConstraintLayout or this cast throws. It fills both
        // the root slot and the last slot of the binding.
        val bottomsheetRoot = includeBottomsheetBonusDetailsLayout as ConstraintLayout
        val bottomsheetBinding = BottomsheetBonusOfferDetailsBinding(
                bottomsheetRoot,
                bottomsheetContinue,
                bottomsheetTitle,
                closeBottomsheet,
                bottomsheetRoot
        )
        // Each remaining include is looked up separately, so a missing include is reported by its
        // own ID and not by a child ID.
        val includeCouponDetailNoProductsMsg: View = ViewBindings.a(R.id.include_coupon_detail_no_products_msg, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_coupon_detail_no_products_msg)}")
        // The generated bind() does its own required-view checks and throws if any child of this
        // card is missing.
        val card = CouponProductNoProductMsgCardBinding.bind(includeCouponDetailNoProductsMsg)
        val includeCouponDetailTechnicalErrorMsg: View = ViewBindings.a(R.id.include_coupon_detail_technical_error_msg, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_coupon_detail_technical_error_msg)}")
        val technicalErrorMsgCard = QualifyingProductTechnicalErrorMsgCardBinding.bind(includeCouponDetailTechnicalErrorMsg)
        // Every child of the details card is searched within this include, in the same order as
        // the constructor arguments below.
        val includeCouponDetailsInfo: View = ViewBindings.a(R.id.include_coupon_details_info, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_coupon_details_info)}")
        val bonusOfferProgressBar = ViewBindings.a(R.id.bonus_offer_progress_bar, includeCouponDetailsInfo) as ProgressBar? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.bonus_offer_progress_bar)}")
        val groupCouponDetailTermCond = ViewBindings.a(R.id.group_coupon_detail_term_cond, includeCouponDetailsInfo) as LinearLayout? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.group_coupon_detail_term_cond)}")
        val icCoupondDetailsInfoCollapse = ViewBindings.a(R.id.ic_coupond_details_info_collapse, includeCouponDetailsInfo) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.ic_coupond_details_info_collapse)}")
        val icCoupondDetailsInfoExpand = ViewBindings.a(R.id.ic_coupond_details_info_expand, includeCouponDetailsInfo) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.ic_coupond_details_info_expand)}")
        val imgCouponDetailsInfo = ViewBindings.a(R.id.img_coupon_details_info, includeCouponDetailsInfo) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.img_coupon_details_info)}")
        // The Shop button include is nested inside the details card, so it is searched in
        // includeCouponDetailsInfo and not in root.
        val includeShopFdlnToGo: View = ViewBindings.a(R.id.include_shop_fdln_to_go, includeCouponDetailsInfo) ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.include_shop_fdln_to_go)}")
        // Bound only to verify the included button's views
        BtnShopFoodLionGoBinding.bind(includeShopFdlnToGo)
        // The details card include must have a ConstraintLayout root. It is passed twice to the
        // binding below, as the root and as the card's layout slot.
        val couponDetailsInfoRoot = includeCouponDetailsInfo as ConstraintLayout
        val layoutProgressBarDetails = ViewBindings.a(R.id.layout_progress_bar_details, includeCouponDetailsInfo) as ConstraintLayout? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.layout_progress_bar_details)}")
        val llDaysExpireDetails = ViewBindings.a(R.id.ll_days_expire_details, includeCouponDetailsInfo) as LinearLayoutCompat? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.ll_days_expire_details)}")
        val tvCouponDetailsDescription = ViewBindings.a(R.id.tv_coupon_details_description, includeCouponDetailsInfo) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_description)}")
        val tvCouponDetailsDiscountTitle = ViewBindings.a(R.id.tv_coupon_details_discount_title, includeCouponDetailsInfo) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_discount_title)}")
        val tvCouponDetailsExpirationAlert = ViewBindings.a(R.id.tv_coupon_details_expiration_alert, includeCouponDetailsInfo) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_expiration_alert)}")
        val tvCouponDetailsExpirationDate = ViewBindings.a(R.id.tv_coupon_details_expiration_date, includeCouponDetailsInfo) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_expiration_date)}")
        val tvCouponDetailsTermCond = ViewBindings.a(R.id.tv_coupon_details_term_cond, includeCouponDetailsInfo) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_term_cond)}")
        val tvCouponDetailsTermCondDes = ViewBindings.a(R.id.tv_coupon_details_term_cond_des, includeCouponDetailsInfo) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_term_cond_des)}")
        val tvProductTitle = ViewBindings.a(R.id.tv_product_title, includeCouponDetailsInfo) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_product_title)}")
        val tvProgressBarCount = ViewBindings.a(R.id.tv_progress_bar_count, includeCouponDetailsInfo) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_progress_bar_count)}")
        val tvTitleEarn = ViewBindings.a(R.id.tv_title_earn, includeCouponDetailsInfo) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_title_earn)}")
        // The argument order must match the CardBonusDetailsInfoBinding constructor exactly.
        // Swapping two views of the same type would still compile but bind the wrong views.
        val couponDetailsInfoBinding = CardBonusDetailsInfoBinding(
                couponDetailsInfoRoot,
                bonusOfferProgressBar,
                groupCouponDetailTermCond,
                icCoupondDetailsInfoCollapse,
                icCoupondDetailsInfoExpand,
                imgCouponDetailsInfo,
                couponDetailsInfoRoot,
                layoutProgressBarDetails,
                tvCouponDetailsDescription,
                tvCouponDetailsDiscountTitle,
                tvCouponDetailsExpirationAlert,
                tvCouponDetailsExpirationDate,
                tvCouponDetailsTermCond,
                tvCouponDetailsTermCondDes,
                tvProductTitle,
                tvProgressBarCount,
                tvTitleEarn
        )
        // The progress bar include has no children. Its root must itself be a ProgressBar, which
        // is why it fills both constructor arguments.
        val includeProgressBar: View = ViewBindings.a(R.id.include_progress_bar, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_progress_bar)}")
        val progressBarRoot = includeProgressBar as ProgressBar
        val progressBarBinding = ProgressBarBinding(
                progressBarRoot,
                progressBarRoot
        )
        // This loading-state card is validated by its own bind() call, the same as the other
        // message cards.
        val includeQualifyingProductsSearchingState: View = ViewBindings.a(R.id.include_qualifying_products_searching_state, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_qualifying_products_searching_state)}")
        val searchingStateCard = QualifyingProductLoadingStateCardBinding.bind(includeQualifyingProductsSearchingState)
        // The alert icon and message inside the technical issue box must both exist, and the box
        // root must be a ConstraintLayout, or inflation fails.
        val includeTechnicalIssueBox: View = ViewBindings.a(R.id.include_technical_issue_box, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_technical_issue_box)}")
        val icAlert = ViewBindings.a(R.id.ic_alert, includeTechnicalIssueBox) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeTechnicalIssueBox.resources.getResourceName(R.id.ic_alert)}")
        val technicalIssueBoxRoot = includeTechnicalIssueBox as ConstraintLayout
        val tvCouponTechnicalIssueMsg = ViewBindings.a(R.id.tv_coupon_technical_issue_msg, includeTechnicalIssueBox) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeTechnicalIssueBox.resources.getResourceName(R.id.tv_coupon_technical_issue_msg)}")
        // Toolbar children are searched within the toolbar include, whose root must be a
        // ConstraintLayout.
        val includeToolbar: View = ViewBindings.a(R.id.include_toolbar, root) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_toolbar)}")
        val btnBackIcon = ViewBindings.a(R.id.btn_back_icon, includeToolbar) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeToolbar.resources.getResourceName(R.id.btn_back_icon)}")
        val ivInfoIcon = ViewBindings.a(R.id.iv_info_icon, includeToolbar) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeToolbar.resources.getResourceName(R.id.iv_info_icon)}")
        val toolbarRoot = includeToolbar as ConstraintLayout
        val tvTitle = ViewBindings.a(R.id.tv_title, includeToolbar) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeToolbar.resources.getResourceName(R.id.tv_title)}")
        val toolbarBinding = ToolbarBonusOfferDetailsBinding(
                toolbarRoot,
                btnBackIcon,
                ivInfoIcon,
                tvTitle
        )
        // The scroll container is required for inflation to succeed even though it is not passed
        // to the returned binding.
        val layoutCouponDetailsFragment = ViewBindings.a(R.id.layout_coupon_details_fragment, root) as NestedScrollView? ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_coupon_details_fragment)}")
        val rvBonusDetailQualifyProducts = ViewBindings.a(R.id.rv_bonus_detail_qualify_products, root) as RecyclerView? ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rv_bonus_detail_qualify_products)}")
        // The layout's top-level view must be a CoordinatorLayout, or this cast throws after all
        // the lookups have already passed.
        return FragmentBonusOfferDetailsBinding(root as CoordinatorLayout,
                bottomsheetBinding,
                card,
                technicalErrorMsgCard,
                couponDetailsInfoBinding,
                progressBarBinding,
                searchingStateCard,
                toolbarBinding,
                rvBonusDetailQualifyProducts)
    }
}
