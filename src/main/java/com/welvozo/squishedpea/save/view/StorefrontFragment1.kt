package com.welvozo.squishedpea.save.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WayfinderView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.welvozo.squishedpea.customviews.PeapodFilterBar
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.databinding.BottomSheetPrintViewBinding
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.databinding.FragmentWeeklyAdErrorBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R

/**
 * Builds the storefront binding, resolving every required view up front so a missing or mismatched
 * id fails here with its resource name rather than later at first use.
 */
fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStorefrontBinding {
    // Inflates detached and only then adds the root, so the parent's layout params are applied but
    // the view is never attached twice.
    val inflate: View = inflater.inflate(R.layout.fragment_storefront, parent, false)
    // A true attachToParent with a null parent throws here; callers passing true must supply a
    // parent.
    if (attachToParent) parent!!.addView(inflate)
    // Views of the included bottom sheet are looked up inside the include root, not the fragment
    // root, so an id reused in both places resolves to the sheet's own view.
    val includeBottomsheetWeeklyAdd: View = ViewBindings.a(R.id.include_bottomsheet_weekly_add, inflate) ?: missingId(inflate, R.id.include_bottomsheet_weekly_add)
    val addToListClickableArea: ConstraintLayout = ViewBindings.a(R.id.add_to_list_clickable_area, includeBottomsheetWeeklyAdd) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.add_to_list_clickable_area)
    val bottomLayout: ConstraintLayout = ViewBindings.a(R.id.bottom_layout, includeBottomsheetWeeklyAdd) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.bottom_layout)
    val bottomSheetTitle: AppCompatTextView = ViewBindings.a(R.id.bottom_sheet_title, includeBottomsheetWeeklyAdd) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.bottom_sheet_title)
    val btnAddToCart: MaterialButton = ViewBindings.a(R.id.btn_add_to_cart, includeBottomsheetWeeklyAdd) as MaterialButton? ?: missingId(includeBottomsheetWeeklyAdd, R.id.btn_add_to_cart)
    val btnAddToList: AppCompatTextView = ViewBindings.a(R.id.btn_add_to_list, includeBottomsheetWeeklyAdd) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.btn_add_to_list)
    val constraintLayout: ConstraintLayout = ViewBindings.a(R.id.constraint_layout, includeBottomsheetWeeklyAdd) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.constraint_layout)
    // Progress bar includes are wrapped as ProgressBarBinding with the bar serving as both root
    // and bar, since the included layout holds only that view.
    val couponLoading: ProgressBarBinding = (ViewBindings.a(R.id.coupon_loading, includeBottomsheetWeeklyAdd) as ProgressBar?)?.let { ProgressBarBinding(it, it) } ?: missingId(includeBottomsheetWeeklyAdd, R.id.coupon_loading)
    val imgCloseBottomSheet: AppCompatImageView = ViewBindings.a(R.id.img_close_bottom_sheet, includeBottomsheetWeeklyAdd) as AppCompatImageView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.img_close_bottom_sheet)
    val imgProductImage: ShapeableImageView = ViewBindings.a(R.id.img_product_image, includeBottomsheetWeeklyAdd) as ShapeableImageView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.img_product_image)
    val ivPlpCouponCheck: ImageView = ViewBindings.a(R.id.iv_plp_coupon_check, includeBottomsheetWeeklyAdd) as ImageView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.iv_plp_coupon_check)
    // These views are resolved, and so must exist, even though the print view binding below never
    // receives them.
    val layoutContainerTitleAndIcon: ConstraintLayout = ViewBindings.a(R.id.layout_container_title_and_icon, includeBottomsheetWeeklyAdd) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.layout_container_title_and_icon)
    val newConstraintLayout: ConstraintLayout = ViewBindings.a(R.id.new_constraint_layout, includeBottomsheetWeeklyAdd) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.new_constraint_layout)
    val tvItemName: AppCompatTextView = ViewBindings.a(R.id.tv_item_name, includeBottomsheetWeeklyAdd) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.tv_item_name)
    val tvItemPrice: AppCompatTextView = ViewBindings.a(R.id.tv_item_price, includeBottomsheetWeeklyAdd) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.tv_item_price)
    val tvProductDescription: AppCompatTextView = ViewBindings.a(R.id.tv_product_description, includeBottomsheetWeeklyAdd) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.tv_product_description)
    val txtCouponAvailable: TextView = ViewBindings.a(R.id.txt_coupon_available, includeBottomsheetWeeklyAdd) as TextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.txt_coupon_available)
    val txtCouponState: TextView = ViewBindings.a(R.id.txt_coupon_state, includeBottomsheetWeeklyAdd) as TextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.txt_coupon_state)
    val txtViewAllCoupon: TextView = ViewBindings.a(R.id.txt_view_all_coupon, includeBottomsheetWeeklyAdd) as TextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.txt_view_all_coupon)
    val weeklyAdBottomSheet: ConstraintLayout = ViewBindings.a(R.id.weekly_ad_bottom_sheet, includeBottomsheetWeeklyAdd) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.weekly_ad_bottom_sheet)
    // The include root itself must be a CoordinatorLayout; any other root type fails with a
    // ClassCastException, not the missing-view error.
    val coordinatorLayout: CoordinatorLayout = includeBottomsheetWeeklyAdd as CoordinatorLayout
    // The coordinator is passed as both the root and a named child, so both fields refer to the
    // same view.
    val bindBottomSheetPrintView = BottomSheetPrintViewBinding(coordinatorLayout, addToListClickableArea, btnAddToCart, btnAddToList, couponLoading, imgCloseBottomSheet, imgProductImage, ivPlpCouponCheck, newConstraintLayout, tvItemName, tvItemPrice, tvProductDescription, txtCouponAvailable, txtCouponState, txtViewAllCoupon, weeklyAdBottomSheet, coordinatorLayout)
    val includeToolbar = ViewBindings.a(R.id.include_toolbar, inflate)?.let { ToolbarBasicBinding.bind(it) } ?: missingId(inflate, R.id.include_toolbar)
    val includeWeeklyErrorLayout: View = ViewBindings.a(R.id.include_weekly_error, inflate) ?: missingId(inflate, R.id.include_weekly_error)
    // This view must exist, although the error binding below is built without it.
    val ivError: AppCompatImageView = ViewBindings.a(R.id.iv_error, includeWeeklyErrorLayout) as AppCompatImageView? ?: missingId(includeWeeklyErrorLayout, R.id.iv_error)
    // The error include's root doubles as the binding root and its named container.
    val weeklyErrorRoot: ConstraintLayout = includeWeeklyErrorLayout as ConstraintLayout
    val refreshProgressBar: ProgressBarBinding = (ViewBindings.a(R.id.refresh_progress_bar, includeWeeklyErrorLayout) as ProgressBar?)?.let { ProgressBarBinding(it, it) } ?: missingId(includeWeeklyErrorLayout, R.id.refresh_progress_bar)
    val tvErrorMessage: AppCompatTextView = ViewBindings.a(R.id.tv_error_message, includeWeeklyErrorLayout) as AppCompatTextView? ?: missingId(includeWeeklyErrorLayout, R.id.tv_error_message)
    val tvRefresh: AppCompatTextView = ViewBindings.a(R.id.tv_refresh, includeWeeklyErrorLayout) as AppCompatTextView? ?: missingId(includeWeeklyErrorLayout, R.id.tv_refresh)
    val includeWeeklyError = FragmentWeeklyAdErrorBinding(weeklyErrorRoot, weeklyErrorRoot, refreshProgressBar, tvRefresh)
    val peapodFilterBar: PeapodFilterBar = ViewBindings.a(R.id.peapod_filter_bar, inflate) as PeapodFilterBar? ?: missingId(inflate, R.id.peapod_filter_bar)
    val peapodSearchFilterBar: PeapodSearchBar = ViewBindings.a(R.id.peapod_search_filter_bar, inflate) as PeapodSearchBar? ?: missingId(inflate, R.id.peapod_search_filter_bar)
    val rvWeeklyAdItems: RecyclerView = ViewBindings.a(R.id.rv_weekly_ad_items, inflate) as RecyclerView? ?: missingId(inflate, R.id.rv_weekly_ad_items)
    val storefrontProgressBar: ProgressBarBinding = (ViewBindings.a(R.id.storefront_progress_bar, inflate) as ProgressBar?)?.let { ProgressBarBinding(it, it) } ?: missingId(inflate, R.id.storefront_progress_bar)
    val tabLayoutStoreFront: TabLayout = ViewBindings.a(R.id.tabLayout_store_front, inflate) as TabLayout? ?: missingId(inflate, R.id.tabLayout_store_front)
    val tvCouldNotFindResult: TextView = ViewBindings.a(R.id.tv_could_not_find_result, inflate) as TextView? ?: missingId(inflate, R.id.tv_could_not_find_result)
    val tvNoResultHint: TextView = ViewBindings.a(R.id.tv_no_result_hint, inflate) as TextView? ?: missingId(inflate, R.id.tv_no_result_hint)
    val tvWeeklyAdBottomCount: TextView = ViewBindings.a(R.id.tv_weekly_ad_bottom_count, inflate) as TextView? ?: missingId(inflate, R.id.tv_weekly_ad_bottom_count)
    val tvWeeklyAdCount: TextView = ViewBindings.a(R.id.tv_weekly_ad_count, inflate) as TextView? ?: missingId(inflate, R.id.tv_weekly_ad_count)
    val txtFromToDate: TextView = ViewBindings.a(R.id.txt_from_to_date, inflate) as TextView? ?: missingId(inflate, R.id.txt_from_to_date)
    val wfSfmlWrapper: WayfinderView = ViewBindings.a(R.id.wf_sfml_wrapper, inflate) as WayfinderView? ?: missingId(inflate, R.id.wf_sfml_wrapper)
    // The fragment root must be a CoordinatorLayout, or this cast throws after all lookups have
    // already succeeded.
    return FragmentStorefrontBinding(inflate as CoordinatorLayout, bindBottomSheetPrintView, includeToolbar, includeWeeklyError, peapodFilterBar, peapodSearchFilterBar, rvWeeklyAdItems, storefrontProgressBar, tabLayoutStoreFront, tvCouldNotFindResult, tvNoResultHint, tvWeeklyAdBottomCount, tvWeeklyAdCount, txtFromToDate, wfSfmlWrapper)
}

// Fails with the resource name of a view that the given parent does not contain.
private fun missingId(parentView: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + parentView.resources.getResourceName(id))
