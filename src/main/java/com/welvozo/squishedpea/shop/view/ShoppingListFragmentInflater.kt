/*
 * Builds the view binding for the shopping list screen. It inflates the fragment layout, attaches
 * it to a parent if asked, then looks up each required child view by id and throws
 * NullPointerException naming the first one it cannot find. Nested included layouts are handled in
 * two ways: some are passed to their own binding's bind, and others have their children looked up
 * inside the include's root before their binding is built directly. The class is a three-argument
 * function reference to the binding's inflate, so one shared instance can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentShoppingListBinding function is expected. It
 * holds no state, and each invoke builds a fresh view tree and binding.
 */
package com.welvozo.squishedpea.shop.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.databinding.BottomStickyPdpBinding
import com.welvozo.squishedpea.databinding.BottomsheetShoplistUpdatedBinding
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.databinding.LayoutShoppingListEmptyStateBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments identify the referenced function as the three-parameter inflate on
 * FragmentShoppingListBinding. The signature string names the same parameter and return types as
 * invoke below, so a change to one should be matched in the other. Function3 supplies the typed
 * invoke, so callers can use this object as an ordinary function value.
 */
internal class ShoppingListFragmentInflater : FunctionReferenceImpl(3, FragmentShoppingListBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welvozo/squishedpea/databinding/FragmentShoppingListBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentShoppingListBinding> {
  public companion object {
    /**
     * invoke reads and writes no fields, so this one instance can serve every caller and every
     * inflation. Extra instances would behave the same way.
     */
    public val INSTANCE: ShoppingListFragmentInflater = ShoppingListFragmentInflater()
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true; otherwise parent!!
   * throws NullPointerException just after inflation. The returned binding's root is the inflated
   * top-level view, whatever attachToParent was.
   */
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentShoppingListBinding {
    // false is always passed here so that inflate returns the layout's own root and not the
    // parent. A non-null parent is still used to create the root's layout params. For example,
    // inflate(layout, parent, true) would return parent, and the later lookups and the root cast
    // would then act on the wrong view.
    val root: View = inflater.inflate(R.layout.fragment_shopping_list, parent, false)
    // When this is false the root is returned with no parent, and attaching it is left to whoever
    // holds the binding.
    if (attachToParent) {
      // addView without explicit params keeps the layout params that inflate already built from
      // this parent. Attaching happens before any lookup, so if a later lookup throws, the root
      // stays inside parent and no binding is returned.
      parent!!.addView(root)
    }
    // Every required view follows this pattern. findChildViewById searches the views under root
    // for the id. The cast to a nullable type throws ClassCastException if a view of another class
    // has that id. A null result reaches the elvis and throws NullPointerException whose message
    // ends with the resource name from getResourceName, in the form
    // package:id/add_to_cart_progressbar.
    val addToCartProgressbar: ProgressBar = ViewBindings.findChildViewById(root, R.id.add_to_cart_progressbar) as ProgressBar?
                                                  ?:
                                                  throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.add_to_cart_progressbar)))
    // Lookups run strictly in source order. If both this button and later views are missing, only
    // this id appears in the exception, and reordering the lines changes which missing view gets
    // reported first.
    val btnAddAllToCart: MaterialButton = ViewBindings.findChildViewById(root, R.id.btn_add_all_to_cart) as MaterialButton?
                                               ?:
                                               throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.btn_add_all_to_cart)))
    // Required to be present, but not kept in the binding
    if (ViewBindings.findChildViewById(root, R.id.cb_selection) as CheckBox? == null) {
      // This is reached only when no view with this id exists at all. A view of another class
      // under cb_selection would already have failed the CheckBox cast in the condition and thrown
      // ClassCastException, not this exception.
      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.cb_selection)))
    }
    // The found view must be an EditText or a subclass. A plain TextView under this id passes the
    // null check but fails the cast.
    val editAddWriteIn: EditText = ViewBindings.findChildViewById(root, R.id.edit_add_write_in) as EditText?
                                        ?:
                                        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.edit_add_write_in)))
    val icDelete: ImageView = ViewBindings.findChildViewById(root, R.id.ic_delete) as ImageView?
                                  ?:
                                  throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ic_delete)))
    val icFilter: ImageView = ViewBindings.findChildViewById(root, R.id.ic_filter) as ImageView?
                                  ?:
                                  throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ic_filter)))
    val icShare: ImageView = ViewBindings.findChildViewById(root, R.id.ic_share) as ImageView?
                                 ?:
                                 throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ic_share)))
    val imgAddWriteIns: ImageView = ViewBindings.findChildViewById(root, R.id.img_add_write_ins) as ImageView?
                                         ?:
                                         throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_add_write_ins)))
    val imgCouponArrow: ImageView = ViewBindings.findChildViewById(root, R.id.img_coupon_arrow) as ImageView?
                                         ?:
                                         throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_coupon_arrow)))
    val imgKebabMenu: ImageView = ViewBindings.findChildViewById(root, R.id.img_kebab_menu) as ImageView?
                                       ?:
                                       throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_kebab_menu)))
    val imgProductArrow: ImageView = ViewBindings.findChildViewById(root, R.id.img_product_arrow) as ImageView?
                                          ?:
                                          throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_product_arrow)))
    val imgSearchBar: ImageView = ViewBindings.findChildViewById(root, R.id.img_search_bar) as ImageView?
                                       ?:
                                       throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_search_bar)))
    val imgWeeklyAdArrow: ImageView = ViewBindings.findChildViewById(root, R.id.img_weekly_ad_arrow) as ImageView?
                                           ?:
                                           throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_weekly_ad_arrow)))
    val imgWriteInsArrow: ImageView = ViewBindings.findChildViewById(root, R.id.img_write_ins_arrow) as ImageView?
                                           ?:
                                           throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.img_write_ins_arrow)))
    // Only the include's root view is looked up here. It is then passed to
    // BottomStickyPdpBinding.bind, which produces the nested binding stored as a single field of
    // the outer binding.
    val bottomStickyPdpBinding: BottomStickyPdpBinding = BottomStickyPdpBinding.bind(ViewBindings.findChildViewById(root, R.id.include_bottom_sticky_pdp) as View?
                                                                              ?:
                                                                              throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.include_bottom_sticky_pdp))))
    // This is kept as a plain View because the lookups below search inside it and not inside root.
    // Ids such as the close button or title therefore resolve only within this include, even if
    // the same ids appear elsewhere in the screen.
    val includeBottomsheetUpdate: View = ViewBindings.findChildViewById(root, R.id.includeBottomsheetUpdate) as View?
                                             ?:
                                             throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.includeBottomsheetUpdate)))
    // The error message takes its resource name from the include view's resources. The lookups for
    // the sheet's children all use the include as the search root.
    val btnBottomsheetContinue: MaterialButton = ViewBindings.findChildViewById(includeBottomsheetUpdate, R.id.btn_bottomsheetContinue) as MaterialButton?
                                                      ?:
                                                      throw NullPointerException("Missing required view with ID: ".plus(includeBottomsheetUpdate.getResources().getResourceName(R.id.btn_bottomsheetContinue)))
    // This cast has no null-safe fallback, so the include's top-level view must be a
    // CoordinatorLayout or ClassCastException is thrown. It runs after the button lookup, so a
    // missing button is reported before a wrong root type.
    val bottomsheetRoot: CoordinatorLayout = includeBottomsheetUpdate as CoordinatorLayout
    val ivCloseBottomsheet: AppCompatImageView = ViewBindings.findChildViewById(includeBottomsheetUpdate, R.id.iv_closeBottomsheet) as AppCompatImageView?
                                                      ?:
                                                      throw NullPointerException("Missing required view with ID: ".plus(includeBottomsheetUpdate.getResources().getResourceName(R.id.iv_closeBottomsheet)))
    // The title and description views are checked here but not passed to the sheet binding built
    // below. Their presence and type are still enforced, so removing either from the sheet layout
    // makes inflation fail.
    if (ViewBindings.findChildViewById(includeBottomsheetUpdate, R.id.tv_bottomsheetDescription) as AppCompatTextView? == null) {
      throw NullPointerException("Missing required view with ID: ".plus(includeBottomsheetUpdate.getResources().getResourceName(R.id.tv_bottomsheetDescription)))
    }
    if (ViewBindings.findChildViewById(includeBottomsheetUpdate, R.id.tv_bottomsheetTitle) as AppCompatTextView? == null) {
      throw NullPointerException("Missing required view with ID: ".plus(includeBottomsheetUpdate.getResources().getResourceName(R.id.tv_bottomsheetTitle)))
    }
    val vgUpdateBottomsheet: ConstraintLayout = ViewBindings.findChildViewById(includeBottomsheetUpdate, R.id.vg_updateBottomsheet) as ConstraintLayout?
                                                     ?:
                                                     throw NullPointerException("Missing required view with ID: ".plus(includeBottomsheetUpdate.getResources().getResourceName(R.id.vg_updateBottomsheet)))
    // The same CoordinatorLayout goes in as both the first and third arguments: once as the
    // binding's root and once as a named field for that same view. The arguments are positional,
    // so their order must follow the binding constructor's parameters.
    val bottomsheetUpdateBinding: BottomsheetShoplistUpdatedBinding =
        BottomsheetShoplistUpdatedBinding(bottomsheetRoot, btnBottomsheetContinue, bottomsheetRoot,
            ivCloseBottomsheet, vgUpdateBottomsheet)
    // The empty-state include is handled like the bottom sheet: its children are looked up inside
    // it and its binding is built directly.
    val includeEmptyState: View = ViewBindings.findChildViewById(root, R.id.include_empty_state) as View?
                                      ?:
                                      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.include_empty_state)))
    // The image is required to exist inside the empty-state include but is not kept in its
    // binding.
    if (ViewBindings.findChildViewById(includeEmptyState, R.id.iv_empty_state) as ImageView? == null) {
      throw NullPointerException("Missing required view with ID: ".plus(includeEmptyState.getResources().getResourceName(R.id.iv_empty_state)))
    }
    // This is an unchecked cast, so the empty-state include must have a ConstraintLayout as its
    // top-level view or ClassCastException is thrown.
    val emptyStateRoot: ConstraintLayout = includeEmptyState as ConstraintLayout
    val tvAddToList: TextView = ViewBindings.findChildViewById(includeEmptyState, R.id.tv_add_to_list) as TextView?
                                    ?:
                                    throw NullPointerException("Missing required view with ID: ".plus(includeEmptyState.getResources().getResourceName(R.id.tv_add_to_list)))
    val tvWriteIns: TextView = ViewBindings.findChildViewById(includeEmptyState, R.id.tv_write_ins) as TextView?
                                   ?:
                                   throw NullPointerException("Missing required view with ID: ".plus(includeEmptyState.getResources().getResourceName(R.id.tv_write_ins)))
    // The root appears twice, as the binding root and as a named field. The two TextView arguments
    // share a type, so swapping them still compiles but binds each field to the other view.
    val emptyStateBinding: LayoutShoppingListEmptyStateBinding =
        LayoutShoppingListEmptyStateBinding(emptyStateRoot, emptyStateRoot, tvAddToList, tvWriteIns)
    // The toolbar include is passed to ToolbarBasicBinding.bind the same way as the bottom sticky
    // include. Only the include view itself is checked at this level.
    val toolbarBinding: ToolbarBasicBinding = ToolbarBasicBinding.bind(ViewBindings.findChildViewById(root, R.id.include_toolbar) as View?
                                                                          ?:
                                                                          throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.include_toolbar))))
    // Lookups switch back to root as the search scope and cover the rest of the fragment's own
    // views.
    val layoutAddAllToCart: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_add_all_to_cart) as ConstraintLayout?
                                                    ?:
                                                    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_add_all_to_cart)))
    val layoutAddWrite: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_add_write) as ConstraintLayout?
                                                ?:
                                                throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_add_write)))
    val layoutAddWriteContent: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_add_write_content) as ConstraintLayout?
                                                       ?:
                                                       throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_add_write_content)))
    val layoutAddWriteIns: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_add_write_ins) as ConstraintLayout?
                                                   ?:
                                                   throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_add_write_ins)))
    val layoutCouponEmptyState: ConstraintLayout =
        ViewBindings.findChildViewById(root, R.id.layout_coupon_empty_state) as ConstraintLayout?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_coupon_empty_state)))
    val layoutCouponUpDownArrow: ConstraintLayout =
        ViewBindings.findChildViewById(root, R.id.layout_coupon_up_down_arrow) as ConstraintLayout?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_coupon_up_down_arrow)))
    val layoutCoupons: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_coupons) as ConstraintLayout?
                                              ?:
                                              throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_coupons)))
    val layoutKebabMenu: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_kebab_menu) as ConstraintLayout?
                                                 ?:
                                                 throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_kebab_menu)))
    val layoutProduct: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_product) as ConstraintLayout?
                                               ?:
                                               throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_product)))
    val layoutProductEmptyState: ConstraintLayout =
        ViewBindings.findChildViewById(root, R.id.layout_product_empty_state) as ConstraintLayout?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_product_empty_state)))
    // Required to be present, but not kept in the binding
    if (ViewBindings.findChildViewById(root, R.id.layout_shopping_tabs) as ConstraintLayout? == null) {
      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_shopping_tabs)))
    }
    // The toolbar RelativeLayout is likewise only validated and then dropped. A view of another
    // class under this id fails the cast before the null check.
    if (ViewBindings.findChildViewById(root, R.id.layout_toobar_shopping_list) as RelativeLayout? == null) {
      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_toobar_shopping_list)))
    }
    val layoutUpDownArrow: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_up_down_arrow) as ConstraintLayout?
                                                  ?:
                                                  throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_up_down_arrow)))
    val layoutWeeklyAdUpDownArrow: ConstraintLayout =
        ViewBindings.findChildViewById(root, R.id.layout_weekly_ad_up_down_arrow) as ConstraintLayout?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_weekly_ad_up_down_arrow)))
    val layoutWeeklyAds: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_weekly_ads) as ConstraintLayout?
                                                 ?:
                                                 throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_weekly_ads)))
    val layoutWeeklyAdsEmptyState: ConstraintLayout =
        ViewBindings.findChildViewById(root, R.id.layout_weekly_ads_empty_state) as ConstraintLayout?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_weekly_ads_empty_state)))
    val layoutWriteIns: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.layout_write_ins) as ConstraintLayout?
                                                ?:
                                                throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_write_ins)))
    val layoutWriteInsUpDownArrow: ConstraintLayout =
        ViewBindings.findChildViewById(root, R.id.layout_write_ins_up_down_arrow) as ConstraintLayout?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.layout_write_ins_up_down_arrow)))
    // This is the screen's scrolling container. Like every other view here, it is only located; no
    // listeners or scroll settings are applied in this method.
    val nsShoppingList: NestedScrollView = ViewBindings.findChildViewById(root, R.id.ns_shopping_list) as NestedScrollView?
                                                ?:
                                                throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ns_shopping_list)))
    val prismSearchBar: PeapodSearchBar = ViewBindings.findChildViewById(root, R.id.prism_search_bar) as PeapodSearchBar?
                                               ?:
                                               throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.prism_search_bar)))
    val progressbarSl: ProgressBar = ViewBindings.findChildViewById(root, R.id.progressbar_sl) as ProgressBar?
                                          ?:
                                          throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.progressbar_sl)))
    // These four RecyclerViews are stored as found, and no adapter or layout manager is attached
    // here. Each must be a RecyclerView or a subclass, or the cast throws.
    val rvCoupon: RecyclerView = ViewBindings.findChildViewById(root, R.id.rv_coupon) as RecyclerView?
                                      ?:
                                      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rv_coupon)))
    val rvProduct: RecyclerView = ViewBindings.findChildViewById(root, R.id.rv_product) as RecyclerView?
                                       ?:
                                       throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rv_product)))
    val rvWeeklyAds: RecyclerView = ViewBindings.findChildViewById(root, R.id.rv_weekly_ads) as RecyclerView?
                                         ?:
                                         throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rv_weekly_ads)))
    val rvWriteIns: RecyclerView = ViewBindings.findChildViewById(root, R.id.rv_write_ins) as RecyclerView?
                                        ?:
                                        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rv_write_ins)))
    // root comes straight from inflate, not from findChildViewById, so no null check applies. The
    // fragment layout's top-level view must be a CoordinatorLayout or this cast throws
    // ClassCastException. Because the cast runs late, a missing child above is reported before a
    // wrong root type.
    val coordinatorRoot: CoordinatorLayout = root as CoordinatorLayout
    val tvKebabMenu: TextView = ViewBindings.findChildViewById(root, R.id.tv_kebab_menu) as TextView?
                                     ?:
                                     throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_kebab_menu)))
    val txtAddCouponToList: TextView = ViewBindings.findChildViewById(root, R.id.txt_add_coupon_to_list) as TextView?
                                            ?:
                                            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_add_coupon_to_list)))
    val txtAddProductToList: TextView = ViewBindings.findChildViewById(root, R.id.txt_add_product_to_list) as TextView?
                                            ?:
                                            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_add_product_to_list)))
    val txtAddWeeklyAdsDealsToList: TextView =
        ViewBindings.findChildViewById(root, R.id.txt_add_weekly_ads_deals_to_list) as TextView?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_add_weekly_ads_deals_to_list)))
    val txtAddWriteIn: TextView = ViewBindings.findChildViewById(root, R.id.txt_add_write_in) as TextView?
                                      ?:
                                      throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_add_write_in)))
    val txtCoupon: TextView = ViewBindings.findChildViewById(root, R.id.txt_coupon) as TextView?
                                  ?:
                                  throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_coupon)))
    val txtCouponCounts: TextView = ViewBindings.findChildViewById(root, R.id.txt_coupon_counts) as TextView?
                                        ?:
                                        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_coupon_counts)))
    val txtProduct: TextView = ViewBindings.findChildViewById(root, R.id.txt_product) as TextView?
                                   ?:
                                   throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_product)))
    val txtProductCounts: TextView = ViewBindings.findChildViewById(root, R.id.txt_product_counts) as TextView?
                                         ?:
                                         throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_product_counts)))
    val txtSearchProduct: TextView = ViewBindings.findChildViewById(root, R.id.txt_search_product) as TextView?
                                         ?:
                                         throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_search_product)))
    val txtViewCoupons: TextView = ViewBindings.findChildViewById(root, R.id.txt_view_coupons) as TextView?
                                       ?:
                                       throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_view_coupons)))
    val txtViewWeeklyAds: TextView = ViewBindings.findChildViewById(root, R.id.txt_view_weekly_ads) as TextView?
                                         ?:
                                         throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_view_weekly_ads)))
    val txtWeeklyAd: TextView = ViewBindings.findChildViewById(root, R.id.txt_weekly_ad) as TextView?
                                    ?:
                                    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_weekly_ad)))
    val txtWeeklyAdCounts: TextView = ViewBindings.findChildViewById(root, R.id.txt_weekly_ad_counts) as TextView?
                                          ?:
                                          throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_weekly_ad_counts)))
    val txtWriteIns: TextView = ViewBindings.findChildViewById(root, R.id.txt_write_ins) as TextView?
                                    ?:
                                    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_write_ins)))
    val txtWriteInsCounts: TextView = ViewBindings.findChildViewById(root, R.id.txt_write_ins_counts) as TextView?
                                          ?:
                                          throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_write_ins_counts)))
    val txtWriteInsDescription: TextView =
        ViewBindings.findChildViewById(root, R.id.txt_write_ins_description) as TextView?
            ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.txt_write_ins_description)))
    // All arguments are positional, and many share a type: there are many ConstraintLayout and
    // many TextView fields. Reordering them still compiles but binds fields to the wrong views, so
    // this list must track the constructor's parameter order exactly. coordinatorRoot is passed
    // twice, first as the binding root and later as a named field for the same view.
    return FragmentShoppingListBinding(coordinatorRoot, addToCartProgressbar, btnAddAllToCart,
        editAddWriteIn, icDelete, icFilter, icShare, imgAddWriteIns, imgCouponArrow, imgKebabMenu,
        imgProductArrow, imgSearchBar, imgWeeklyAdArrow, imgWriteInsArrow, bottomStickyPdpBinding,
        bottomsheetUpdateBinding, emptyStateBinding, toolbarBinding, layoutAddAllToCart, layoutAddWrite,
        layoutAddWriteContent, layoutAddWriteIns, layoutCouponEmptyState, layoutCouponUpDownArrow,
        layoutCoupons, layoutKebabMenu, layoutProduct, layoutProductEmptyState,
        layoutUpDownArrow,
        layoutWeeklyAdUpDownArrow, layoutWeeklyAds, layoutWeeklyAdsEmptyState, layoutWriteIns,
        layoutWriteInsUpDownArrow, nsShoppingList, prismSearchBar, progressbarSl, rvCoupon,
        rvProduct, rvWeeklyAds, rvWriteIns, coordinatorRoot, tvKebabMenu, txtAddCouponToList,
        txtAddProductToList, txtAddWeeklyAdsDealsToList, txtAddWriteIn, txtCoupon, txtCouponCounts,
        txtProduct, txtProductCounts, txtSearchProduct, txtViewCoupons, txtViewWeeklyAds,
        txtWeeklyAd, txtWeeklyAdCounts, txtWriteIns, txtWriteInsCounts, txtWriteInsDescription)
  }
}
