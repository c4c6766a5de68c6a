/*
 * Builds a FragmentBonusOfferDetailsBinding by inflating one layout and looking up each required
 * view by ID, first under the root and then inside each included sub-layout. Each include's views
 * go into that include's own binding object, either through its bind method or through its
 * constructor called with the views found here. Those nested bindings and the RecyclerView are
 * then passed to the outer binding's constructor. Lookups run in a fixed order, and the first
 * missing ID stops inflation with a NullPointerException whose message carries the resource name.
 */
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
     * Returns a fully built binding or throws; nothing is returned part-way. A parent is needed
     * only when attachToParent is true, since the !! below throws on a null parent. Views are also
     * cast to the exact types the bindings expect, so a view with the right ID but the wrong class
     * fails with ClassCastException rather than NullPointerException.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBonusOfferDetailsBinding {
        // Inflating with attach set to false means the inflater never attaches on its own, so the
        // addView below is the only way the root joins the parent.
        val root = inflater.inflate(R.layout.fragment_bonus_offer_details, parent, false)
        // When attachToParent is true the root is added before any lookup, so a failed lookup
        // below throws after the root is already in the parent.
        if (attachToParent) {
            parent!!.addView(root)
        }
        // findChildViewById searches the descendants of the view it is given, so this lookup and
        // the other include lookups start at root, while each include's children are searched from
        // that include.
        val groupBonusDetailInfoBox = ViewBindings.findChildViewById(root, R.id.group_bonus_detail_info_box) as ConstraintLayout? ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.group_bonus_detail_info_box)}")
        // The include is fetched as a plain View so its children can be searched first; it is cast
        // to ConstraintLayout only once all of them are found.
        val includeBottomsheetBonusDetailsLayout: View = ViewBindings.findChildViewById(root, R.id.includeBottomsheetBonusDetails) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.includeBottomsheetBonusDetails)}")
        // Searching from the include rather than root means an ID that also appears elsewhere in
        // the layout resolves to the copy inside the bottom sheet.
        val bottomsheetContinue = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.bottomsheetContinue) as MaterialButton? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.bottomsheetContinue)}")
        val bottomsheetTitle = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.bottomsheetTitle) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.bottomsheetTitle)}")
        val closeBottomsheet = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.closeBottomsheet) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.closeBottomsheet)}")
        val subRoot = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.subRoot) as ConstraintLayout? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.subRoot)}")
        val tvDescriptionOne = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.tv_description_one) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_description_one)}")
        val tvDescriptionThree = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.tv_description_three) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_description_three)}")
        val tvDescriptionTwo = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.tv_description_two) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_description_two)}")
        val tvPointOne = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.tv_point_one) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_point_one)}")
        val tvPointThree = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.tv_point_three) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_point_three)}")
        val tvPointTwo = ViewBindings.findChildViewById(includeBottomsheetBonusDetailsLayout, R.id.tv_point_two) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeBottomsheetBonusDetailsLayout.resources.getResourceName(R.id.tv_point_two)}")
        // If the bottom sheet include is not a ConstraintLayout this cast throws, but only after
        // all its child lookups above have passed.
        val bottomsheetRoot = includeBottomsheetBonusDetailsLayout as ConstraintLayout
        // Arguments are positional and must match the constructor's parameter order; the include
        // view itself is passed in both the first and the last position.
        val bottomsheetBinding = BottomsheetBonusOfferDetailsBinding(
                bottomsheetRoot,
                bottomsheetContinue,
                bottomsheetTitle,
                closeBottomsheet,
                bottomsheetRoot
        )
        // Only the include itself is checked here; lookups of the card's inner views are left to
        // the card binding's bind method.
        val includeCouponDetailNoProductsMsg: View = ViewBindings.findChildViewById(root, R.id.include_coupon_detail_no_products_msg) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_coupon_detail_no_products_msg)}")
        val card = CouponProductNoProductMsgCardBinding.bind(includeCouponDetailNoProductsMsg)
        // Handled like the no-products card: this code checks that the include exists, and its
        // inner views are handled by the card binding's bind call.
        val includeCouponDetailTechnicalErrorMsg: View = ViewBindings.findChildViewById(root, R.id.include_coupon_detail_technical_error_msg) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_coupon_detail_technical_error_msg)}")
        val technicalErrorMsgCard = QualifyingProductTechnicalErrorMsgCardBinding.bind(includeCouponDetailTechnicalErrorMsg)
        // The details info card is assembled by hand like the bottom sheet, so every view its
        // binding needs is searched from this include.
        val includeCouponDetailsInfo: View = ViewBindings.findChildViewById(root, R.id.include_coupon_details_info) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_coupon_details_info)}")
        // Each lookup casts to the class the card binding's constructor expects, for example
        // ProgressBar here and LinearLayout for the terms group next.
        val bonusOfferProgressBar = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.bonus_offer_progress_bar) as ProgressBar? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.bonus_offer_progress_bar)}")
        val groupCouponDetailTermCond = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.group_coupon_detail_term_cond) as LinearLayout? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.group_coupon_detail_term_cond)}")
        val icCoupondDetailsInfoCollapse = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.ic_coupond_details_info_collapse) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.ic_coupond_details_info_collapse)}")
        val icCoupondDetailsInfoExpand = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.ic_coupond_details_info_expand) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.ic_coupond_details_info_expand)}")
        val imgCouponDetailsInfo = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.img_coupon_details_info) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.img_coupon_details_info)}")
        // The shop button include sits inside the details info card, so it is searched from the
        // card rather than from root.
        val includeShopFdlnToGo: View = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.include_shop_fdln_to_go) ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.include_shop_fdln_to_go)}")
        // Bound only to verify the included button's views
        BtnShopFoodLionGoBinding.bind(includeShopFdlnToGo)
        // This cast comes before the remaining card lookups, so a wrong root type for the card
        // fails here before those views are checked.
        val couponDetailsInfoRoot = includeCouponDetailsInfo as ConstraintLayout
        val layoutProgressBarDetails = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.layout_progress_bar_details) as ConstraintLayout? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.layout_progress_bar_details)}")
        val llDaysExpireDetails = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.ll_days_expire_details) as LinearLayoutCompat? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.ll_days_expire_details)}")
        val tvCouponDetailsDescription = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_coupon_details_description) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_description)}")
        val tvCouponDetailsDiscountTitle = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_coupon_details_discount_title) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_discount_title)}")
        val tvCouponDetailsExpirationAlert = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_coupon_details_expiration_alert) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_expiration_alert)}")
        val tvCouponDetailsExpirationDate = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_coupon_details_expiration_date) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_expiration_date)}")
        val tvCouponDetailsTermCond = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_coupon_details_term_cond) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_term_cond)}")
        val tvCouponDetailsTermCondDes = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_coupon_details_term_cond_des) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_coupon_details_term_cond_des)}")
        val tvProductTitle = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_product_title) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_product_title)}")
        val tvProgressBarCount = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_progress_bar_count) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_progress_bar_count)}")
        val tvTitleEarn = ViewBindings.findChildViewById(includeCouponDetailsInfo, R.id.tv_title_earn) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeCouponDetailsInfo.resources.getResourceName(R.id.tv_title_earn)}")
        // The seventeen arguments are positional and must follow the constructor's parameter
        // order; the card root fills both the first and the seventh positions.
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
        // The progress bar include has no children to search; the included view is used directly.
        val includeProgressBar: View = ViewBindings.findChildViewById(root, R.id.include_progress_bar) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_progress_bar)}")
        // The include's root is the ProgressBar itself, so the same view is passed as both the
        // binding's root and its progress bar below.
        val progressBarRoot = includeProgressBar as ProgressBar
        val progressBarBinding = ProgressBarBinding(
                progressBarRoot,
                progressBarRoot
        )
        // The searching-state card is bound through its own bind method, like the other message
        // cards.
        val includeQualifyingProductsSearchingState: View = ViewBindings.findChildViewById(root, R.id.include_qualifying_products_searching_state) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_qualifying_products_searching_state)}")
        val searchingStateCard = QualifyingProductLoadingStateCardBinding.bind(includeQualifyingProductsSearchingState)
        // The technical issue box's children are searched from the box, in the same way as the
        // other hand-built includes.
        val includeTechnicalIssueBox: View = ViewBindings.findChildViewById(root, R.id.include_technical_issue_box) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_technical_issue_box)}")
        val icAlert = ViewBindings.findChildViewById(includeTechnicalIssueBox, R.id.ic_alert) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeTechnicalIssueBox.resources.getResourceName(R.id.ic_alert)}")
        // The cast sits between the two child lookups, so a wrong root type fails here before
        // tv_coupon_technical_issue_msg is checked.
        val technicalIssueBoxRoot = includeTechnicalIssueBox as ConstraintLayout
        val tvCouponTechnicalIssueMsg = ViewBindings.findChildViewById(includeTechnicalIssueBox, R.id.tv_coupon_technical_issue_msg) as TextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeTechnicalIssueBox.resources.getResourceName(R.id.tv_coupon_technical_issue_msg)}")
        // The toolbar binding is built by hand from three children found inside the include plus
        // the include itself cast as its root.
        val includeToolbar: View = ViewBindings.findChildViewById(root, R.id.include_toolbar) ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.include_toolbar)}")
        val btnBackIcon = ViewBindings.findChildViewById(includeToolbar, R.id.btn_back_icon) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeToolbar.resources.getResourceName(R.id.btn_back_icon)}")
        val ivInfoIcon = ViewBindings.findChildViewById(includeToolbar, R.id.iv_info_icon) as AppCompatImageView? ?:
                throw NullPointerException("Missing required view with ID: ${includeToolbar.resources.getResourceName(R.id.iv_info_icon)}")
        val toolbarRoot = includeToolbar as ConstraintLayout
        val tvTitle = ViewBindings.findChildViewById(includeToolbar, R.id.tv_title) as AppCompatTextView? ?:
                throw NullPointerException("Missing required view with ID: ${includeToolbar.resources.getResourceName(R.id.tv_title)}")
        // Arguments follow the constructor's parameter order: root, back icon, info icon, then
        // title.
        val toolbarBinding = ToolbarBonusOfferDetailsBinding(
                toolbarRoot,
                btnBackIcon,
                ivInfoIcon,
                tvTitle
        )
        // The scroll view is searched directly under root and cast to NestedScrollView, so it must
        // be present and of that class for inflation to finish.
        val layoutCouponDetailsFragment = ViewBindings.findChildViewById(root, R.id.layout_coupon_details_fragment) as NestedScrollView? ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_coupon_details_fragment)}")
        // Of the views found directly under root, only the RecyclerView is passed to the outer
        // binding on its own; every other argument is a nested binding.
        val rvBonusDetailQualifyProducts = ViewBindings.findChildViewById(root, R.id.rv_bonus_detail_qualify_products) as RecyclerView? ?:
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rv_bonus_detail_qualify_products)}")
        // The cast of root to CoordinatorLayout runs only after every lookup has passed. The nine
        // arguments are positional and must match the outer binding's constructor order.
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
