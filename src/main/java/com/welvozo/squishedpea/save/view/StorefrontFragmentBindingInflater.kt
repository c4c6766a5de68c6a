/*
 * Builds the storefront fragment's view binding by hand. It inflates the storefront layout, finds
 * each required view by id, and assembles nested bindings for the weekly-ad bottom sheet, the
 * toolbar and the weekly error include before it creates the top-level binding. Each lookup either
 * gives a view of the expected class or stops inflation through missingId, which throws a
 * NullPointerException naming the absent resource, so a layout that lacks any looked-up id fails
 * at the first one checked. Views inside an include are searched from that include's view, not
 * from the whole layout.
 */
package com.welvozo.squishedpea.save.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrolor.sfml.views.WayfinderView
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
 * Follows the usual inflate signature: attachToParent decides whether the new root is added to
 * parent, and parent may be null only when attachToParent is false, because the forced non-null
 * below throws otherwise.
 */
fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStorefrontBinding {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // adding the root; adding is left to the attachToParent check.
    val inflate: View = inflater.inflate(R.layout.fragment_storefront, parent, false)
    // Adding happens before any lookup, so if a required view is missing, the root is already
    // inside parent when the exception is thrown.
    if (attachToParent) parent!!.addView(inflate)
    // ViewBindings.findChildViewById searches the given view's children and their descendants but
    // never the view itself, so each include is found from the root and its inner views are then
    // searched from the include.
    val includeBottomsheetWeeklyAdd: View = ViewBindings.findChildViewById(inflate, R.id.include_bottomsheet_weekly_add) ?: missingId(inflate, R.id.include_bottomsheet_weekly_add)
    // The nullable cast lets an absent view fall through to missingId, while a view of another
    // class under this id throws ClassCastException instead; every lookup below follows this
    // pattern.
    val addToListClickableArea: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.add_to_list_clickable_area) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.add_to_list_clickable_area)
    val bottomLayout: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.bottom_layout) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.bottom_layout)
    val bottomSheetTitle: AppCompatTextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.bottom_sheet_title) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.bottom_sheet_title)
    val btnAddToCart: MaterialButton = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.btn_add_to_cart) as MaterialButton? ?: missingId(includeBottomsheetWeeklyAdd, R.id.btn_add_to_cart)
    val btnAddToList: AppCompatTextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.btn_add_to_list) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.btn_add_to_list)
    val btnViewDetails: MaterialButton = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.btn_view_details) as MaterialButton? ?: missingId(includeBottomsheetWeeklyAdd, R.id.btn_view_details)
    val constraintLayout: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.constraint_layout) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.constraint_layout)
    // The safe call gives null when no ProgressBar is found, which leads to missingId; otherwise
    // the same ProgressBar fills both constructor arguments of ProgressBarBinding.
    val couponLoading: ProgressBarBinding = (ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.coupon_loading) as ProgressBar?)?.let { ProgressBarBinding(it, it) } ?: missingId(includeBottomsheetWeeklyAdd, R.id.coupon_loading)
    val imgCloseBottomSheet: AppCompatImageView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.img_close_bottom_sheet) as AppCompatImageView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.img_close_bottom_sheet)
    val imgProductImage: ShapeableImageView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.img_product_image) as ShapeableImageView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.img_product_image)
    val ivPlpCouponCheck: ImageView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.iv_plp_coupon_check) as ImageView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.iv_plp_coupon_check)
    val layoutContainerTitleAndIcon: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.layout_container_title_and_icon) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.layout_container_title_and_icon)
    val newConstraintLayout: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.new_constraint_layout) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.new_constraint_layout)
    val tvItemName: AppCompatTextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.tv_item_name) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.tv_item_name)
    val tvItemPrice: AppCompatTextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.tv_item_price) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.tv_item_price)
    val tvProductDescription: AppCompatTextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.tv_product_description) as AppCompatTextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.tv_product_description)
    val txtCouponAvailable: TextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.txt_coupon_available) as TextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.txt_coupon_available)
    val txtCouponState: TextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.txt_coupon_state) as TextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.txt_coupon_state)
    val txtViewAllCoupon: TextView = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.txt_view_all_coupon) as TextView? ?: missingId(includeBottomsheetWeeklyAdd, R.id.txt_view_all_coupon)
    val weeklyAdBottomSheet: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetWeeklyAdd, R.id.weekly_ad_bottom_sheet) as ConstraintLayout? ?: missingId(includeBottomsheetWeeklyAdd, R.id.weekly_ad_bottom_sheet)
    // Because findChildViewById never returns the view it starts from, the include's root comes
    // from the earlier lookup; this cast requires that root to be a CoordinatorLayout.
    val coordinatorLayout: CoordinatorLayout = includeBottomsheetWeeklyAdd as CoordinatorLayout
    // The include root fills both the first and the last argument. Arguments match by position
    // only, and several neighbouring parameters share a class, so a swapped pair would still
    // compile and bind the wrong views.
    val bindBottomSheetPrintView = BottomSheetPrintViewBinding(coordinatorLayout, addToListClickableArea, btnAddToCart, btnAddToList, btnViewDetails, couponLoading, imgCloseBottomSheet, imgProductImage, ivPlpCouponCheck, newConstraintLayout, tvItemName, tvItemPrice, tvProductDescription, txtCouponAvailable, txtCouponState, txtViewAllCoupon, weeklyAdBottomSheet, coordinatorLayout)
    // The toolbar include is bound through ToolbarBasicBinding.bind, which does its own lookups,
    // instead of being assembled view by view here.
    val includeToolbar = ViewBindings.findChildViewById<View>(inflate, R.id.include_toolbar)?.let { ToolbarBasicBinding.bind(it) } ?: missingId(inflate, R.id.include_toolbar)
    // The error include's inner views are searched from its own view, as with the bottom sheet.
    val includeWeeklyErrorLayout: View = ViewBindings.findChildViewById(inflate, R.id.include_weekly_error) ?: missingId(inflate, R.id.include_weekly_error)
    val ivError: AppCompatImageView = ViewBindings.findChildViewById(includeWeeklyErrorLayout, R.id.iv_error) as AppCompatImageView? ?: missingId(includeWeeklyErrorLayout, R.id.iv_error)
    // This cast requires the error include's root to be a ConstraintLayout.
    val weeklyErrorRoot: ConstraintLayout = includeWeeklyErrorLayout as ConstraintLayout
    val refreshProgressBar: ProgressBarBinding = (ViewBindings.findChildViewById(includeWeeklyErrorLayout, R.id.refresh_progress_bar) as ProgressBar?)?.let { ProgressBarBinding(it, it) } ?: missingId(includeWeeklyErrorLayout, R.id.refresh_progress_bar)
    val tvErrorMessage: AppCompatTextView = ViewBindings.findChildViewById(includeWeeklyErrorLayout, R.id.tv_error_message) as AppCompatTextView? ?: missingId(includeWeeklyErrorLayout, R.id.tv_error_message)
    val tvRefresh: AppCompatTextView = ViewBindings.findChildViewById(includeWeeklyErrorLayout, R.id.tv_refresh) as AppCompatTextView? ?: missingId(includeWeeklyErrorLayout, R.id.tv_refresh)
    // weeklyErrorRoot fills the first two arguments, and the rest are matched by position just as
    // in the bottom-sheet binding.
    val includeWeeklyError = FragmentWeeklyAdErrorBinding(weeklyErrorRoot, weeklyErrorRoot, refreshProgressBar, tvRefresh)
    // From here the lookups start from the inflated root again, and each one must find its id
    // somewhere below it or inflation stops.
    val peapodFilterBar: PeapodFilterBar = ViewBindings.findChildViewById(inflate, R.id.peapod_filter_bar) as PeapodFilterBar? ?: missingId(inflate, R.id.peapod_filter_bar)
    val peapodSearchFilterBar: PeapodSearchBar = ViewBindings.findChildViewById(inflate, R.id.peapod_search_filter_bar) as PeapodSearchBar? ?: missingId(inflate, R.id.peapod_search_filter_bar)
    val rvWeeklyAdItems: RecyclerView = ViewBindings.findChildViewById(inflate, R.id.rv_weekly_ad_items) as RecyclerView? ?: missingId(inflate, R.id.rv_weekly_ad_items)
    // Same pattern as the coupon progress bar: the found ProgressBar fills both arguments of
    // ProgressBarBinding.
    val storefrontProgressBar: ProgressBarBinding = (ViewBindings.findChildViewById(inflate, R.id.storefront_progress_bar) as ProgressBar?)?.let { ProgressBarBinding(it, it) } ?: missingId(inflate, R.id.storefront_progress_bar)
    val tabLayoutStoreFront: TabLayout = ViewBindings.findChildViewById(inflate, R.id.tabLayout_store_front) as TabLayout? ?: missingId(inflate, R.id.tabLayout_store_front)
    val tvCouldNotFindResult: TextView = ViewBindings.findChildViewById(inflate, R.id.tv_could_not_find_result) as TextView? ?: missingId(inflate, R.id.tv_could_not_find_result)
    val tvNoResultHint: TextView = ViewBindings.findChildViewById(inflate, R.id.tv_no_result_hint) as TextView? ?: missingId(inflate, R.id.tv_no_result_hint)
    val tvWeeklyAdBottomCount: TextView = ViewBindings.findChildViewById(inflate, R.id.tv_weekly_ad_bottom_count) as TextView? ?: missingId(inflate, R.id.tv_weekly_ad_bottom_count)
    val tvWeeklyAdCount: TextView = ViewBindings.findChildViewById(inflate, R.id.tv_weekly_ad_count) as TextView? ?: missingId(inflate, R.id.tv_weekly_ad_count)
    val txtFromToDate: TextView = ViewBindings.findChildViewById(inflate, R.id.txt_from_to_date) as TextView? ?: missingId(inflate, R.id.txt_from_to_date)
    val wfSfmlWrapper: WayfinderView = ViewBindings.findChildViewById(inflate, R.id.wf_sfml_wrapper) as WayfinderView? ?: missingId(inflate, R.id.wf_sfml_wrapper)
    // The inflated root itself must be a CoordinatorLayout or this cast throws; the includes are
    // passed as their assembled bindings, and all values are placed in the constructor's
    // positional order.
    return FragmentStorefrontBinding(inflate as CoordinatorLayout, bindBottomSheetPrintView, includeToolbar, includeWeeklyError, peapodFilterBar, peapodSearchFilterBar, rvWeeklyAdItems, storefrontProgressBar, tabLayoutStoreFront, tvCouldNotFindResult, tvNoResultHint, tvWeeklyAdBottomCount, tvWeeklyAdCount, txtFromToDate, wfSfmlWrapper)
}

// Fails with the resource name of a view that the given parent does not contain.
private fun missingId(parentView: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + parentView.resources.getResourceName(id))
