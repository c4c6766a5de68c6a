/*
 * Supplies a three-argument function that inflates the fragment_product_detail layout and returns
 * a FragmentProductDetailBinding whose fields point at the inflated views. Callers use the single
 * shared instance in the companion wherever a (LayoutInflater, ViewGroup?, Boolean) to binding
 * function is expected. invoke inflates first and attaches the root if asked. It then walks the
 * tree top-down: for each card it finds the card's root under the screen root, finds that card's
 * children under the card, builds the nested binding, and at the end assembles every nested
 * binding into the screen binding. Every lookup is required, so the first missing id stops the
 * walk with a NullPointerException naming that id, and no binding is returned.
 */
package com.welvozo.squishedpea.listing.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.welvozo.squishedpea.customviews.tags.NewTag
import com.welvozo.squishedpea.customviews.tags.SaleTag
import com.welvozo.squishedpea.customviews.tags.SponsoredTag
import com.welvozo.squishedpea.databinding.BottomStickyPdpBinding
import com.welvozo.squishedpea.databinding.CardProductDetailInfoBinding
import com.welvozo.squishedpea.databinding.CardProductImageCarouselBinding
import com.welvozo.squishedpea.databinding.FragmentProductDetailBinding
import com.welvozo.squishedpea.databinding.PdpNutritionCardBinding
import com.welvozo.squishedpea.databinding.PdpQuickFactsCardBinding
import com.welvozo.squishedpea.databinding.PdpShip2meAboutBinding
import com.welvozo.squishedpea.databinding.PdpShip2meShipperBinding
import com.welvozo.squishedpea.databinding.PdpSponsoredSuggestionsCardBinding
import com.welvozo.squishedpea.databinding.ProductPushPageLinkCardBinding
import com.welvozo.squishedpea.databinding.ProductSubstitutionCardBinding
import com.welvozo.squishedpea.databinding.ProgressBarBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to FragmentProductDetailBinding.inflate: inflates the product detail layout and binds all required views.
internal class ProductDetailFragment1 :
    FunctionReferenceImpl(
        3,
        FragmentProductDetailBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welvozo/squishedpea/databinding/FragmentProductDetailBinding;",
        0
    ), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProductDetailBinding> {

    companion object {
        @JvmField
        val inflateFunction: ProductDetailFragment1 = ProductDetailFragment1()
    }

    /**
     * p0 is the inflater, p1 the optional parent and p2 whether to attach the result to that
     * parent. The result holds views from one fresh inflation, so every call yields an independent
     * tree and binding.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentProductDetailBinding {
        // Inflating with attachToRoot false makes the call return the layout's own root, not the
        // parent, while the parent (if any) still supplies layout params. The casts and lookups
        // below depend on getting that root.
        val root = p0.inflate(R.layout.fragment_product_detail, p1, false)
        // Attachment is done by hand after inflation. If p2 is true but p1 is null, the !! throws
        // a NullPointerException before any view is checked.
        if (p2) p1!!.addView(root)

        // The single id variable is reassigned before each lookup, so the exception message always
        // names the id that failed, resolved through getResourceName. This first lookup only
        // requires the sticky bottom card to exist; its result is not kept.
        var id = R.id.card_view_sticky_pdp_bottom
        ViewBindings.findChildViewById<MaterialCardView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Casting the root fails with ClassCastException if the layout's root is not a
        // CoordinatorLayout. Because the cast comes after the sticky card check, a missing card is
        // reported first.
        val coordinatorLayout = root as CoordinatorLayout

        // Included layouts like this one are located under the screen root and then handed to
        // their own binding's bind, which performs that layout's child checks.
        id = R.id.include_bottom_sticky_pdp
        val bottomStickyPdpView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val bottomStickyPdpBinding = BottomStickyPdpBinding.bind(bottomStickyPdpView)

        id = R.id.include_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val toolbarBinding = ToolbarBasicBinding.bind(toolbarView)

        // The detail info card is the deepest subtree. Its children are searched under
        // detailInfoView, not root, so matching ids elsewhere on the screen cannot satisfy these
        // lookups.
        id = R.id.layout_product_detail_info
        val detailInfoView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The barrier only has to be present; no binding field receives it.
        id = R.id.add_to_list_barrier
        ViewBindings.findChildViewById<Barrier>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.add_to_wish_list_non_spectrum_group
        val nonSpectrumGroup = ViewBindings.findChildViewById<Group>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.add_to_wish_list_spectrum_group
        val spectrumGroup = ViewBindings.findChildViewById<Group>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        // The card root is cast once and later passed twice to CardProductDetailInfoBinding: as
        // the binding root and again as a separate argument.
        val detailInfoLayout = detailInfoView as ConstraintLayout
        id = R.id.cl_pdp_locater_info
        val locaterInfoLayout = ViewBindings.findChildViewById<ConstraintLayout>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.imageView_add_to_list
        val addToListImage = ViewBindings.findChildViewById<ImageView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.imageView_non_spectrum_add_to_list
        val nonSpectrumAddToListImage = ViewBindings.findChildViewById<ImageView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.img_sale
        val saleImage = ViewBindings.findChildViewById<ImageView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        // The image carousel is itself nested inside the detail info card, so its own children are
        // searched one level further down, under carouselView.
        id = R.id.layout_container_product_image_carousel
        val carouselView = ViewBindings.findChildViewById<View>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))

        id = R.id.pager_product_detail_image_carousel
        val carouselPager = ViewBindings.findChildViewById<ViewPager2>(carouselView, id)
            ?: throw NullPointerException("Missing required view with ID: " + carouselView.resources.getResourceName(id))
        id = R.id.tab_product_image_indicator
        val imageIndicatorTabs = ViewBindings.findChildViewById<TabLayout>(carouselView, id)
            ?: throw NullPointerException("Missing required view with ID: " + carouselView.resources.getResourceName(id))
        // The carousel binding is built with its constructor from views already found, not via
        // bind. The argument order (root, pager, tab indicator) must match that constructor.
        val carouselBinding = CardProductImageCarouselBinding(
            carouselView as ConstraintLayout,
            carouselPager,
            imageIndicatorTabs
        )

        id = R.id.layout_product_type
        val productTypeLayout = ViewBindings.findChildViewById<ConstraintLayout>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        // The shipper block is another subtree inside the detail info card; its icon, company and
        // topic views are looked up under shipperView.
        id = R.id.layout_ship2me_shipper
        val shipperView = ViewBindings.findChildViewById<View>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))

        // The shipper icon is checked for presence only and is not passed to the shipper binding.
        id = R.id.iv_ship2me_icon
        ViewBindings.findChildViewById<ImageView>(shipperView, id)
            ?: throw NullPointerException("Missing required view with ID: " + shipperView.resources.getResourceName(id))
        val shipperLayout = shipperView as ConstraintLayout
        id = R.id.tv_shi2me_company
        val shipperCompanyText = ViewBindings.findChildViewById<TextView>(shipperView, id)
            ?: throw NullPointerException("Missing required view with ID: " + shipperView.resources.getResourceName(id))
        id = R.id.tv_ship2me_topic
        val shipperTopicText = ViewBindings.findChildViewById<TextView>(shipperView, id)
            ?: throw NullPointerException("Missing required view with ID: " + shipperView.resources.getResourceName(id))
        // shipperLayout is passed twice, once as the binding root and once as the next field,
        // because the shipper block's root view is also a field of that binding.
        val shipperBinding = PdpShip2meShipperBinding(
            shipperLayout,
            shipperLayout,
            shipperCompanyText,
            shipperTopicText
        )

        // The remaining detail info fields are looked up directly under the card. Nested subtrees
        // such as the carousel have already been checked above, so a failure here points to the
        // card's own children.
        id = R.id.list_product_type
        val productTypeList = ViewBindings.findChildViewById<RecyclerView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.tag_new
        val newTag = ViewBindings.findChildViewById<NewTag>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.tag_sale
        val saleTag = ViewBindings.findChildViewById<SaleTag>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.tag_sponsored
        val sponsoredTag = ViewBindings.findChildViewById<SponsoredTag>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.tv_pdp_aisle
        val aisleText = ViewBindings.findChildViewById<TextView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.tv_snap_eligibility
        val snapEligibilityText = ViewBindings.findChildViewById<TextView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.txt_product_name
        val productNameText = ViewBindings.findChildViewById<TextView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.txt_product_type
        val productTypeText = ViewBindings.findChildViewById<TextView>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        id = R.id.view_aisle_ebt_divider
        val aisleEbtDivider = ViewBindings.findChildViewById<View>(detailInfoView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailInfoView.resources.getResourceName(id))
        // There are twenty arguments, and they must follow the constructor's order exactly.
        // Several share a type (Group, ImageView, TextView), so swapping two of those would still
        // compile but would point fields at the wrong views. detailInfoLayout appears first and
        // fourth.
        val detailInfoBinding = CardProductDetailInfoBinding(
            detailInfoLayout,
            nonSpectrumGroup,
            spectrumGroup,
            detailInfoLayout,
            locaterInfoLayout,
            addToListImage,
            nonSpectrumAddToListImage,
            saleImage,
            carouselBinding,
            productTypeLayout,
            shipperBinding,
            productTypeList,
            newTag,
            saleTag,
            sponsoredTag,
            aisleText,
            snapEligibilityText,
            productNameText,
            productTypeText,
            aisleEbtDivider
        )

        // The detail info link and the review link both use ProductPushPageLinkCardBinding. Each
        // is bound to its own view, which gives two separate instances of the same binding type.
        id = R.id.pdp_detail_info_link
        val detailInfoLinkView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val detailInfoLinkBinding = ProductPushPageLinkCardBinding.bind(detailInfoLinkView)

        // The nested scroll view must exist, but the screen binding does not receive it.
        id = R.id.pdp_nested_scroll_view
        ViewBindings.findChildViewById<NestedScrollView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The nutrition card root is cast to ConstraintLayout before its children are searched. A
        // root of another type fails with ClassCastException even when every child id is present.
        id = R.id.pdp_nutrition_card
        val nutritionView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val nutritionLayout = nutritionView as ConstraintLayout
        id = R.id.rv_nutrition_facts
        val nutritionFactsList = ViewBindings.findChildViewById<RecyclerView>(nutritionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + nutritionView.resources.getResourceName(id))
        id = R.id.tv_nutrition_link
        val nutritionLinkText = ViewBindings.findChildViewById<TextView>(nutritionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + nutritionView.resources.getResourceName(id))
        id = R.id.tv_pdp_nutrition_title
        val nutritionTitleText = ViewBindings.findChildViewById<TextView>(nutritionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + nutritionView.resources.getResourceName(id))
        // As with the shipper block, the card's root serves both as the binding root and as the
        // first field.
        val nutritionBinding = PdpNutritionCardBinding(
            nutritionLayout,
            nutritionLayout,
            nutritionFactsList,
            nutritionLinkText,
            nutritionTitleText
        )

        // The quick facts card follows the same pattern as nutrition: find the card under the
        // screen root, cast it, then find its list, the more link and the title inside it.
        id = R.id.pdp_quick_facts_card
        val quickFactsView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val quickFactsLayout = quickFactsView as ConstraintLayout
        id = R.id.rv_quick_facts
        val quickFactsList = ViewBindings.findChildViewById<RecyclerView>(quickFactsView, id)
            ?: throw NullPointerException("Missing required view with ID: " + quickFactsView.resources.getResourceName(id))
        id = R.id.tv_more
        val moreText = ViewBindings.findChildViewById<TextView>(quickFactsView, id)
            ?: throw NullPointerException("Missing required view with ID: " + quickFactsView.resources.getResourceName(id))
        id = R.id.tv_quick_facts_title
        val quickFactsTitleText = ViewBindings.findChildViewById<TextView>(quickFactsView, id)
            ?: throw NullPointerException("Missing required view with ID: " + quickFactsView.resources.getResourceName(id))
        // The argument order is root, root again, list, more link, title. It mirrors the nutrition
        // binding, so the two constructors line up the same way.
        val quickFactsBinding = PdpQuickFactsCardBinding(
            quickFactsLayout,
            quickFactsLayout,
            quickFactsList,
            moreText,
            quickFactsTitleText
        )

        id = R.id.pdp_review_link
        val reviewLinkView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val reviewLinkBinding = ProductPushPageLinkCardBinding.bind(reviewLinkView)

        // The ship2me about card keeps only a body and a title text, both searched under this
        // card, so these ids may repeat in the shipper block without clashing.
        id = R.id.pdp_ship2me_about
        val ship2meAboutView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val ship2meAboutLayout = ship2meAboutView as ConstraintLayout
        id = R.id.tv_ship2me_body
        val ship2meBodyText = ViewBindings.findChildViewById<TextView>(ship2meAboutView, id)
            ?: throw NullPointerException("Missing required view with ID: " + ship2meAboutView.resources.getResourceName(id))
        id = R.id.tv_ship2me_title
        val ship2meTitleText = ViewBindings.findChildViewById<TextView>(ship2meAboutView, id)
            ?: throw NullPointerException("Missing required view with ID: " + ship2meAboutView.resources.getResourceName(id))
        val ship2meAboutBinding = PdpShip2meAboutBinding(
            ship2meAboutLayout,
            ship2meAboutLayout,
            ship2meBodyText,
            ship2meTitleText
        )

        // The sponsored suggestions card is bound through its own bind, which performs its own
        // child checks.
        id = R.id.pdp_sponsored_suggestions_card
        val sponsoredSuggestionsView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val sponsoredSuggestionsBinding = PdpSponsoredSuggestionsCardBinding.bind(sponsoredSuggestionsView)

        // In the substitution card the root is cast only after three of its children are found.
        // Missing children are therefore reported before a wrong root type.
        id = R.id.pdp_substitution
        val substitutionView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        id = R.id.cb_pdp_sub_check
        val substitutionCheckBox = ViewBindings.findChildViewById<CheckBox>(substitutionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + substitutionView.resources.getResourceName(id))
        id = R.id.container_pdp_sub
        // The inner container only has to exist; the binding does not receive it.
        ViewBindings.findChildViewById<ConstraintLayout>(substitutionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + substitutionView.resources.getResourceName(id))
        id = R.id.iv_pdp_sub_prod_img
        val substitutionImage = ViewBindings.findChildViewById<ImageView>(substitutionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + substitutionView.resources.getResourceName(id))
        val substitutionLayout = substitutionView as ConstraintLayout
        id = R.id.tv_pdp_sub_prod_name
        val substitutionNameText = ViewBindings.findChildViewById<TextView>(substitutionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + substitutionView.resources.getResourceName(id))
        id = R.id.tv_sub_prod_unit
        val substitutionUnitText = ViewBindings.findChildViewById<TextView>(substitutionView, id)
            ?: throw NullPointerException("Missing required view with ID: " + substitutionView.resources.getResourceName(id))
        // substitutionLayout appears first as root and fourth as a field, with the checkbox and
        // image between them, so these positions follow the constructor, not the lookup order.
        val substitutionBinding = ProductSubstitutionCardBinding(
            substitutionLayout,
            substitutionCheckBox,
            substitutionImage,
            substitutionLayout,
            substitutionNameText,
            substitutionUnitText
        )

        // The coupon list lies directly under the screen root and goes into the screen binding as
        // a bare RecyclerView, not wrapped in a card binding.
        id = R.id.rv_coupon_list
        val couponList = ViewBindings.findChildViewById<RecyclerView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The progress include's root must itself be a ProgressBar. It is passed twice to
        // ProgressBarBinding: as the root and as its only field.
        id = R.id.search_progress_bar
        val progressView = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val progressBar = progressView as ProgressBar
        val progressBarBinding = ProgressBarBinding(progressBar, progressBar)

        // The screen binding is only built after every lookup and cast above has succeeded. A
        // returned binding therefore never holds a missing view, and its thirteen arguments follow
        // the constructor's order from the coordinator root to the progress bar.
        return FragmentProductDetailBinding(
            coordinatorLayout,
            bottomStickyPdpBinding,
            toolbarBinding,
            detailInfoBinding,
            detailInfoLinkBinding,
            nutritionBinding,
            quickFactsBinding,
            reviewLinkBinding,
            ship2meAboutBinding,
            sponsoredSuggestionsBinding,
            substitutionBinding,
            couponList,
            progressBarBinding
        )
    }
}
