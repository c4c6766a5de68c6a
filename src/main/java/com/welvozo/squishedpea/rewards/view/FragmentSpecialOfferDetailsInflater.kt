/*
 * Inflates the special offer details screen and builds its binding by hand. The root layout is
 * inflated detached, optionally added to the parent, and then every required child and included
 * sub-layout is looked up by ID. Each missing view aborts with a NullPointerException that names
 * its resource. Nested includes are bound innermost first: the activate-button layout is wrapped
 * before the details info card that holds it, and both before the screen binding that holds the
 * card. Some lookups only check that a view exists and keep no reference, so the layout must still
 * contain those views even though no binding field uses them.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.welvozo.squishedpea.databinding.CardSpecialOfferDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CouponNotLoadMsgBoxBinding
import com.welvozo.squishedpea.databinding.CouponProductNoProductMsgCardBinding
import com.welvozo.squishedpea.databinding.FragmentSpecialOfferDetailsBinding
import com.welvozo.squishedpea.databinding.LayoutBtnActivateSpecialOfferBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.QualifyingProductLoadingStateCardBinding
import com.welvozo.squishedpea.databinding.QualifyingProductTechnicalErrorMsgCardBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R

/**
 * Implements Function3 so it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) ->
 * FragmentSpecialOfferDetailsBinding function is expected. It holds no state, so the single object
 * serves every call.
 */
object FragmentSpecialOfferDetailsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSpecialOfferDetailsBinding> {
  /**
   * Returns a fully populated binding or throws; a partly built binding is never returned. When
   * attachToParent is true, though, the root is already in the parent by the time a failing lookup
   * throws.
   */
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentSpecialOfferDetailsBinding {
    // Inflating with attachToParent false returns the layout's own root, not the parent, which is
    // what every lookup below searches. The parent is still passed so the root gets layout params
    // suited to it.
    val root : View = inflater.inflate(R.layout.fragment_special_offer_details, parent, false)
    // A true attachToParent requires a non-null parent; with a null parent the !! throws before
    // any view is checked. Attaching happens before the lookups, so a later missing-view failure
    // leaves the root inside the parent.
    if (attachToParent) {
      parent!!.addView(root)
    }
    // This is a presence check only: the result is discarded, so the info box is required by the
    // layout but not exposed on the binding.
    root.findViewById<ConstraintLayout>(R.id.group_coupon_detail_info_box)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.group_coupon_detail_info_box)}")
    // Included layouts are fetched by their include ID and then handed to that layout binding's
    // bind method, instead of being looked up child by child here.
    val noProductsMsgView : View = root.findViewById(R.id.include_coupon_detail_no_products_msg)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_coupon_detail_no_products_msg)}")
    val noProductsMsgBinding : CouponProductNoProductMsgCardBinding = CouponProductNoProductMsgCardBinding.bind(noProductsMsgView)
    val technicalErrorMsgView : View = root.findViewById(R.id.include_coupon_detail_technical_error_msg)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_coupon_detail_technical_error_msg)}")
    val technicalErrorMsgBinding : QualifyingProductTechnicalErrorMsgCardBinding =
        QualifyingProductTechnicalErrorMsgCardBinding.bind(technicalErrorMsgView)
    // The details info card is not bound through bind. Its children are looked up one by one
    // below, and its binding is assembled with the constructor.
    val detailsInfoView : View = root.findViewById(R.id.include_coupon_details_info)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_coupon_details_info)}")
    // From here until the details binding is built, lookups search only inside the details info
    // include, so these IDs must exist in that included layout and not just elsewhere on the
    // screen. The barrier is checked for presence only.
    detailsInfoView.findViewById<Barrier>(R.id.also_known_as_barrier)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.also_known_as_barrier)}")
    val termCondGroup : LinearLayout = detailsInfoView.findViewById(R.id.group_coupon_detail_term_cond)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.group_coupon_detail_term_cond)}")
    val collapseIcon : ImageView = detailsInfoView.findViewById(R.id.ic_coupond_details_info_collapse)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.ic_coupond_details_info_collapse)}")
    val expandIcon : ImageView = detailsInfoView.findViewById(R.id.ic_coupond_details_info_expand)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.ic_coupond_details_info_expand)}")
    val notEnoughPointLockImage : ImageView = detailsInfoView.findViewById(R.id.img_not_enough_point_lock)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.img_not_enough_point_lock)}")
    val pointSpecialOfferCard : MaterialCardView = detailsInfoView.findViewById(R.id.img_point_special_offer)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.img_point_special_offer)}")
    val specialOfferProductImage : ImageView = detailsInfoView.findViewById(R.id.img_standard_tile_special_offer_product)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.img_standard_tile_special_offer_product)}")
    val transparentImage : ImageView = detailsInfoView.findViewById(R.id.img_transparent)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.img_transparent)}")
    // The activate-button include is nested inside the details card, so it must be found and fully
    // bound before the card binding that takes it as an argument.
    val layoutButtonView : View = detailsInfoView.findViewById(R.id.include_layout_button)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.include_layout_button)}")
    // These lookups go one level deeper and search only inside the button include.
    val activateSuccessView : AppCompatImageView = layoutButtonView.findViewById(R.id.activate_success_view)
        ?: throw NullPointerException("Missing required view with ID: ${layoutButtonView.getResources().getResourceName(R.id.activate_success_view)}")
    val activateButton : MaterialButton = layoutButtonView.findViewById(R.id.btn_special_offer_activate)
        ?: throw NullPointerException("Missing required view with ID: ${layoutButtonView.getResources().getResourceName(R.id.btn_special_offer_activate)}")
    // The included layout's root is also its activate-offer container
    val layoutButtonRoot : ConstraintLayout = layoutButtonView as ConstraintLayout
    // Because the search is limited to the button include, this finds that include's own
    // progressBar even if another view in the screen uses the same ID.
    val progressBar : ProgressBar = layoutButtonView.findViewById(R.id.progressBar)
        ?: throw NullPointerException("Missing required view with ID: ${layoutButtonView.getResources().getResourceName(R.id.progressBar)}")
    // Arguments are positional and must follow the constructor's parameter order. The root appears
    // twice, so hiding the activate-offer container in SpecialOfferDetailsButtonFadeOutListener
    // hides the whole include.
    val layoutButtonBinding : LayoutBtnActivateSpecialOfferBinding = LayoutBtnActivateSpecialOfferBinding(
        layoutButtonRoot,
         activateSuccessView,
         activateButton,
         layoutButtonRoot,
         progressBar)
    // layout_btn and rl_image only need to exist; neither is kept on the details binding.
    detailsInfoView.findViewById<ConstraintLayout>(R.id.layout_btn)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.layout_btn)}")
    detailsInfoView.findViewById<RelativeLayout>(R.id.rl_image)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.rl_image)}")
    // Every text view below is required, so a layout variant lacking any of them fails here at
    // inflation rather than when the fragment first writes to it.
    val termCondText : TextView = detailsInfoView.findViewById(R.id.tv_coupon_details_term_cond)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.tv_coupon_details_term_cond)}")
    val termCondDescriptionText : TextView = detailsInfoView.findViewById(R.id.tv_coupon_details_term_cond_des)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.tv_coupon_details_term_cond_des)}")
    val offerActivatedText : TextView = detailsInfoView.findViewById(R.id.tv_special_offer_activated)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.tv_special_offer_activated)}")
    val offerCompletedText : TextView = detailsInfoView.findViewById(R.id.tv_special_offer_completed)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.tv_special_offer_completed)}")
    val activeDatePlaceholderText : TextView = detailsInfoView.findViewById(R.id.tv_standard_title_active_date_placeholder)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.tv_standard_title_active_date_placeholder)}")
    val fulfillOnlineText : TextView = detailsInfoView.findViewById(R.id.txt_offer_fulfill_online)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.txt_offer_fulfill_online)}")
    val offerPointsText : TextView = detailsInfoView.findViewById(R.id.txt_Special_offer_points)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.txt_Special_offer_points)}")
    val activeDateText : TextView = detailsInfoView.findViewById(R.id.txt_standard_tile_active_date)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.txt_standard_tile_active_date)}")
    val itemNameText : TextView = detailsInfoView.findViewById(R.id.txt_standard_tile_item_name)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.txt_standard_tile_item_name)}")
    val offerAvailableText : TextView = detailsInfoView.findViewById(R.id.txt_standard_tile_offer_available)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.txt_standard_tile_offer_available)}")
    val useDateText : TextView = detailsInfoView.findViewById(R.id.txt_standard_tile_use_date)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.txt_standard_tile_use_date)}")
    val offerDescriptionTxt : TextView = detailsInfoView.findViewById(R.id.offer_description_txt)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.offer_description_txt)}")
    val offerDetailsScrollView : NestedScrollView = detailsInfoView.findViewById(R.id.offer_details_scroll_view)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.offer_details_scroll_view)}")
    val termsConditionDetailsScrollview : NestedScrollView = detailsInfoView.findViewById(R.id.terms_condition_details_scrollview)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.terms_condition_details_scrollview)}")
    val useByTermsCondition : TextView = detailsInfoView.findViewById(R.id.use_by_terms_condition)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.use_by_terms_condition)}")
    val activeByTermsCondition : TextView = detailsInfoView.findViewById(R.id.active_by_terms_condition)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.active_by_terms_condition)}")
    val termsAndCondition : TextView = detailsInfoView.findViewById(R.id.terms_and_condition)
        ?: throw NullPointerException("Missing required view with ID: ${detailsInfoView.getResources().getResourceName(R.id.terms_and_condition)}")
    // The cast requires the details info include's root to be a ConstraintLayout; any other type
    // throws ClassCastException rather than the NullPointerException used for missing views. Most
    // arguments are TextViews passed by position, so swapping two would still compile but bind the
    // wrong views.
    val detailsInfoBinding : CardSpecialOfferDetailsInfoBinding = CardSpecialOfferDetailsInfoBinding(
      detailsInfoView as ConstraintLayout,
       termCondGroup,
       collapseIcon,
       expandIcon,
       notEnoughPointLockImage,
       pointSpecialOfferCard,
       specialOfferProductImage,
       transparentImage,
       layoutButtonBinding,
       termCondText,
       termCondDescriptionText,
       offerActivatedText,
       offerCompletedText,
       activeDatePlaceholderText,
       fulfillOnlineText,
       offerPointsText,
       activeDateText,
       itemNameText,
       offerAvailableText,
       useDateText,
       offerDescriptionTxt,
       offerDetailsScrollView,
       termsConditionDetailsScrollview,
       useByTermsCondition,
       activeByTermsCondition,
       termsAndCondition)
    // Lookups return to the screen root here and search the whole inflated layout again.
    val progressBarView : View = root.findViewById(R.id.include_progress_bar)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_progress_bar)}")
    // The include ID must sit on a ProgressBar itself; any other view type throws
    // ClassCastException at this cast.
    val includedProgressBar : ProgressBar = progressBarView as ProgressBar
    // The include has no wrapper around the bar, so the same ProgressBar is passed as both the
    // binding root and its progress bar field.
    val progressBarBinding : ProgressBarBinding = ProgressBarBinding(includedProgressBar, includedProgressBar)
    val searchingStateView : View = root.findViewById(R.id.include_qualifying_products_searching_state)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_qualifying_products_searching_state)}")
    val searchingStateBinding : QualifyingProductLoadingStateCardBinding =
        QualifyingProductLoadingStateCardBinding.bind(searchingStateView)
    val technicalIssueView : View = root.findViewById(R.id.include_technical_issue_box)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_technical_issue_box)}")
    // The technical issue box is bound only so the layout's shape is validated. The resulting
    // binding is dropped and is not part of the screen binding.
    CouponNotLoadMsgBoxBinding.bind(technicalIssueView)
    val toolbarView : View = root.findViewById(R.id.include_toolbar_special_offer_details)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_toolbar_special_offer_details)}")
    val toolbarBinding : ToolbarBasicBinding = ToolbarBasicBinding.bind(toolbarView)
    // This is a presence check only: the outer scroll container is required but not exposed by the
    // returned binding.
    root.findViewById<NestedScrollView>(R.id.layout_coupon_details_fragment)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.layout_coupon_details_fragment)}")
    // The qualifying products list is passed to the screen binding directly, and no adapter or
    // layout manager is set here.
    val qualifyProductsList : RecyclerView = root.findViewById(R.id.rv_special_offer_detail_qualify_products)
        ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.rv_special_offer_detail_qualify_products)}")
    // The root cast requires fragment_special_offer_details to have a ConstraintLayout at its top
    // level. Otherwise it throws ClassCastException after all the lookups have already passed.
    return FragmentSpecialOfferDetailsBinding(
      root as ConstraintLayout,
       noProductsMsgBinding,
       technicalErrorMsgBinding,
       detailsInfoBinding,
       progressBarBinding,
       searchingStateBinding,
       toolbarBinding,
       qualifyProductsList)
  }
}
