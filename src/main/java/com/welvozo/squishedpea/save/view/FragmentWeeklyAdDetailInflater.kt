/*
 * Builds a FragmentWeeklyAdDetailBinding from the fragment_weekly_ad_detail layout by hand. It
 * inflates the root and optionally attaches it to the parent. It then finds each required child by
 * id with ViewBindings.findChildViewById and casts it to its expected widget type, throwing a
 * NullPointerException that names the id when a lookup fails. Included layouts become nested
 * bindings, some through their own bind methods and others through direct constructor calls. A few
 * views are looked up only to prove they exist and are not kept.
 */
package com.welvozo.squishedpea.save.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welvozo.squishedpea.databinding.CardWeeklyAdDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CouponProductNoProductMsgCardBinding
import com.welvozo.squishedpea.databinding.FragmentWeeklyAdDetailBinding
import com.welvozo.squishedpea.databinding.ProgressBarContentLoadingBinding
import com.welvozo.squishedpea.databinding.QualifyingProductLoadingStateCardBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R

/**
 * Implemented as a Function3 so it can be passed wherever an (inflater, parent, attachToParent)
 * function returning this binding is expected.
 */
internal object FragmentWeeklyAdDetailInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentWeeklyAdDetailBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWeeklyAdDetailBinding {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, so root is always this layout's top view; the parent is still passed so layout
        // params are generated from it.
        val root = inflater.inflate(R.layout.fragment_weekly_ad_detail, parent, false)
        if (attachToParent) {
            // Passing attachToParent as true with a null parent fails here on the not-null
            // assertion.
            parent!!.addView(root)
        }
        // rootId only feeds the error messages, so it must be reassigned before every lookup or a
        // failure would report the wrong id.
        var rootId = R.id.constraint_layout_weekly_ad_details
        // Existence check only: the result is dropped. A view with this id but another type throws
        // ClassCastException from the cast instead of the NullPointerException.
        ViewBindings.findChildViewById(root, R.id.constraint_layout_weekly_ad_details) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        rootId = R.id.coupon_detail_product_list_size
        val couponDetailProductListSize: TextView =
            (ViewBindings.findChildViewById(root, R.id.coupon_detail_product_list_size) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.coupon_detail_product_list_title
        val couponDetailProductListTitle: TextView =
            (ViewBindings.findChildViewById(root, R.id.coupon_detail_product_list_title) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.group_weekly_ad_detail_info_box
        ViewBindings.findChildViewById(root, R.id.group_weekly_ad_detail_info_box) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.include_coupon_detail_no_products_msg
        // This repeats the id already held in rootId; it is only used for the lookup below.
        val couponDetailNoProdMsgView = R.id.include_coupon_detail_no_products_msg

        // bind checks the included card's own children, so a missing child inside it fails there
        // rather than here.
        val couponDetailNoProdMsgBinding = CouponProductNoProductMsgCardBinding.bind(
            ViewBindings.findChildViewById(
                root,
                couponDetailNoProdMsgView
            ) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        )

        rootId = R.id.include_coupon_progress_bar
        val couponProgressBar = ViewBindings.findChildViewById(root,
            R.id.include_coupon_progress_bar) as ContentLoadingProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        // The include's root is itself the ContentLoadingProgressBar, so the same view is given
        // for both arguments.
        val couponDetailProgressBarBinding = ProgressBarContentLoadingBinding(couponProgressBar, couponProgressBar)

        rootId = R.id.include_progress_bar
        val progressBar = ViewBindings.findChildViewById(root,
            R.id.include_progress_bar) as ContentLoadingProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        // Same pattern as the coupon progress bar: one view serves for both arguments.
        val progressBarBinding = ProgressBarContentLoadingBinding(progressBar, progressBar)

        rootId = R.id.include_qualifying_products_searching_state
        val qualifyingProductStateBinding = QualifyingProductLoadingStateCardBinding.bind(
            ViewBindings.findChildViewById(
                root,
                R.id.include_qualifying_products_searching_state
            ) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        )
        rootId = R.id.include_technical_issue_box
        // The technical issue box is kept as a plain View so its children can be searched; no
        // binding is built for it and none of it goes into the returned binding.
        val technicalIssueBinding = ViewBindings.findChildViewById<View>(root, R.id.include_technical_issue_box)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        // These two checks report the child's own id from the box's resources, not rootId.
        ViewBindings.findChildViewById(
            technicalIssueBinding,
            R.id.ic_alert
        ) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${technicalIssueBinding.resources.getResourceName(R.id.ic_alert)}")
        ViewBindings.findChildViewById(
            technicalIssueBinding,
            R.id.tv_coupon_technical_issue_msg
        ) as TextView? ?: throw NullPointerException("Missing required view with ID: ${technicalIssueBinding.resources.getResourceName(R.id.tv_coupon_technical_issue_msg)}")

        rootId = R.id.include_toolbar
        val toolbarBinding = ToolbarBasicBinding.bind(
            ViewBindings.findChildViewById(root, R.id.include_toolbar)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        )
        rootId = R.id.include_weekly_details_info
        // Kept as a View because the card's children below are searched inside it, not inside
        // root.
        val weeklyAdDetailsInfoBinding =
            ViewBindings.findChildViewById<View>(root, R.id.include_weekly_details_info)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        rootId = R.id.group_terms_and_conditions
        // From here until the card binding is built, every lookup searches the included card, and
        // errors use its resources.
        val linearLayout: LinearLayout =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding, R.id.group_terms_and_conditions) as LinearLayout?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")
        rootId = R.id.ic_weekly_ad_details_add_to_list
        val icWeeklyAdDetailsAddToList: AppCompatImageButton =
            ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding, R.id.ic_weekly_ad_details_add_to_list) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.ic_weekly_ad_details_tc_collapse

        val icWeeklyAdDetailsTcCollapse: AppCompatImageView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding, R.id.ic_weekly_ad_details_tc_collapse) as AppCompatImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.ic_weekly_ad_details_tc_expand
        val icWeeklyAdDetailsTcExpand: AppCompatImageView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding,
                R.id.ic_weekly_ad_details_tc_expand) as AppCompatImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.img_weekly_ad_details_product
        val imgWeeklyAdDetailsProduct: AppCompatImageView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding,
                R.id.img_weekly_ad_details_product) as AppCompatImageView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.tv_weekly_ad_details_description
        val tvWeeklyAdDetailsDescription: TextView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding, R.id.tv_weekly_ad_details_description) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.tv_weekly_ad_details_disclaimer
        val tvWeeklyAdDetailsDisclaimer: TextView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding,
                R.id.tv_weekly_ad_details_disclaimer) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.tv_weekly_ad_details_expiration_date
        val tvWeeklyAdDetailsExpirationDate: TextView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding,
                R.id.tv_weekly_ad_details_expiration_date) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.tv_weekly_ad_details_name
        val tvWeeklyAdDetailsName: TextView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding, R.id.tv_weekly_ad_details_name) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.tv_weekly_ad_details_sale_story
        val tvWeeklyAdDetailsSaleStory: TextView =
            (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding,
                R.id.tv_weekly_ad_details_sale_story) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}")

        rootId = R.id.tv_weekly_ad_details_term_cond
        // Arguments are positional and must follow the CardWeeklyAdDetailsInfoBinding constructor
        // order. The TextViews share one type, so swapping two of them compiles but binds the
        // wrong text. The cast throws if the include's root is not a ConstraintLayout, and the
        // last view is looked up inline with rootId set just above.
        val cardWeeklyAdDetailsInfoBinding =
            CardWeeklyAdDetailsInfoBinding((weeklyAdDetailsInfoBinding as ConstraintLayout),
                linearLayout,
                icWeeklyAdDetailsAddToList,
                icWeeklyAdDetailsTcCollapse,
                icWeeklyAdDetailsTcExpand,
                imgWeeklyAdDetailsProduct,
                tvWeeklyAdDetailsDescription,
                tvWeeklyAdDetailsDisclaimer,
                tvWeeklyAdDetailsExpirationDate,
                tvWeeklyAdDetailsName,
                tvWeeklyAdDetailsSaleStory,
                (ViewBindings.findChildViewById(weeklyAdDetailsInfoBinding,
                    R.id.tv_weekly_ad_details_term_cond) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${weeklyAdDetailsInfoBinding.resources.getResourceName(rootId)}"))

        rootId = R.id.layout_weekly_ad_details_fragment
        // Existence check only; like the top constraint layout and the info box group, this scroll
        // view is not passed to the binding.
        ViewBindings.findChildViewById(root,
            R.id.layout_weekly_ad_details_fragment) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.qualified_product_layout
        val qualifiedProductLayout: NestedScrollView =
            (ViewBindings.findChildViewById(root, R.id.qualified_product_layout) as NestedScrollView?)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.qualify_product_list_size
        val qualifyProductListSize: TextView =
            (ViewBindings.findChildViewById(root, R.id.qualify_product_list_size) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.rv_coupon_list
        val rvCouponList: RecyclerView =
            (ViewBindings.findChildViewById(root, R.id.rv_coupon_list) as RecyclerView?)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")

        rootId = R.id.rv_weekly_ad_detail_qualify_products
        // Again positional: the order must match the FragmentWeeklyAdDetailBinding constructor,
        // and root must be a ConstraintLayout or the cast throws. The final RecyclerView is found
        // inline, so rootId is set just before.
        return FragmentWeeklyAdDetailBinding((root as ConstraintLayout),
            couponDetailProductListSize,
            couponDetailProductListTitle,
            couponDetailNoProdMsgBinding,
            couponDetailProgressBarBinding,
            progressBarBinding,
            qualifyingProductStateBinding,
            toolbarBinding,
            cardWeeklyAdDetailsInfoBinding,
            qualifiedProductLayout,
            qualifyProductListSize,
            rvCouponList,
            (ViewBindings.findChildViewById(root, R.id.rv_weekly_ad_detail_qualify_products) as RecyclerView?)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rootId)}")
        )
    }
}
