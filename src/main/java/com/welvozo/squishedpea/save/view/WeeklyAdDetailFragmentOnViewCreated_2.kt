/*
 * Fills the detail screen's product card from one weekly-ad product and connects the rest of the
 * screen to the fragment's view model. The card's image, price, name, subtitle, validity line and
 * terms are set directly from the product. Observers for the shopping list, qualifying products,
 * coupons and clip state are then registered on view model LiveData, all bound to the fragment's
 * view lifecycle owner. The qualifying-product adapter gets its listeners and is attached to its
 * list. The coupons list gets a horizontal layout with spacing. Loads are triggered through
 * loadShoppingList and loadQualifyingProducts, and a product-view analytics event is sent last.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.save.WeeklyAdsAnalyticsHelper
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.getStringWithView
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import kotlinx.coroutines.launch

/**
 * Binds the selected weekly ad product to the detail screen.
 *
 * Configures:
 * - Product image with Glide
 * - Price and name
 * - Validity period
 * - Terms and conditions
 * - Shopping list state, qualifying products and coupons
 * - Analytics for the detail view
 */

internal class WeeklyAdDetailFragmentOnViewCreated_2 (
    val fragment: WeeklyAdDetailFragment
) : (GetWeeklyAdItemsQuery.Product) -> Unit {
    /**
     * Each call registers another set of observers and click listeners, so the method is meant to
     * run once per product delivered to the screen; every observer is tied to viewLifecycleOwner
     * and is removed when the view is destroyed.
     */
    override fun invoke(it: GetWeeklyAdItemsQuery.Product) {
        val screenWidth = WeeklyAdDetailFragment.screenWidth
        val cardBinding = fragment.binding.cardInfo
        // Load promotion image
        val activity = fragment.requireActivity()
        // The placeholder drawable is shown while loading and reused as the error image, so a
        // failed load still leaves a product picture in the card.
        Glide.with(activity)
            .load(it.image)
            .placeholder(R.drawable.ic_product_placeholder)
            .error(R.drawable.ic_product_placeholder)
            .into(cardBinding.productImage)

        // Display price
        val priceText = WeeklyAdsUtils.formatPrice(it, fragment.requireContext())
        // The price text comes from the whole product plus a context, so any price wording or
        // formatting rule lives in WeeklyAdsUtils rather than here.
        cardBinding.priceText.setText(priceText)

        // Display product name if available
        it.name?.let { name ->
            cardBinding.nameText.setText(name)
        } ?: run {
            // Only a null name hides the view; an empty name is still set as text, and nothing
            // here makes the view visible again once it is hidden.
            cardBinding.nameText.visibility = View.GONE
        }

        // Display subtitle if available
        val subtitle = it.subtitle

        // Null and empty subtitles are treated alike: the view is hidden and the flag records that
        // no text should be set.
        val isSubtitleEmpty = if (subtitle.isNullOrEmpty()) {
            cardBinding.subtitleText.visibility = View.GONE
            true
        } else {
            false
        }

        if (!isSubtitleEmpty) {
            // The text is set only for a non-empty subtitle; the view's visibility is left
            // unchanged in this case.
            cardBinding.subtitleText.setText(subtitle)
        }

        // Format and display validity period
        val startDate = StringBuffer()
        // The dash is only added between a start and an end date; with neither date the validity
        // line is hidden.
        it.startDate?.let { date ->
            val startDates = DateTimeFormatter.convertToUsDate(date)
            // With only a start date, the buffer holds just that formatted date.
            startDate.append(startDates)
        }
        it.endDate?.let { endDate ->
            val endDates = DateTimeFormatter.convertToUsDate(endDate)
            // The buffer's emptiness decides the separator. With both dates it becomes start,
            // dash, end. With only an end date it holds that date alone, with no leading dash.
            startDate.append(if (startDate.isEmpty()) endDates else "-$endDates")
        }


        //Make Validity Section
        cardBinding.validityText.let { textView ->
            textView.setText(getStringWithView(R.string.text_valid, textView).plus(" ").plus(startDate))
            // The view is shown only when at least one date is present.
            textView.visibility = if (startDate.isEmpty()) View.GONE else View.VISIBLE
        }

        //Show Terms and Conditions
        cardBinding.termsText.setText("${it.description ?: ""}\n${fragment.getString(R.string.weekly_ad_detail_tc)}")

        // The load is requested before the state observer is added; a new observer still receives
        // the latest LiveData value once active, so a result that arrives first is not lost.
        fragment.weeklyAdDetailViewModel.loadShoppingList()

        // Observe shopping list state changes
        fragment.weeklyAdDetailViewModel.shoppingListStateLive.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentMapWeeklyAdsDetails_1_1_1_8(cardBinding, fragment, it))
        )

        // Setup: Toggle offer in shopping list
        cardBinding.addButton.setOnClickListener { button ->
            val stat = if (button.isSelected) {
                ShoppingListUseCase.Action.REMOVE
            } else {
                ShoppingListUseCase.Action.SELECT
            }
            // The button's selected state serves as the current in-list flag: selected sends
            // REMOVE, unselected sends SELECT. A null circularId is sent as an empty string.
            fragment.weeklyAdDetailViewModel.selectOffer(
                it.circularId ?: "", stat, ShoppingListUseCase.CurrentScreen.WEEKLY_AD_DETAIL_PAGE
            )

        }
        // The status observer gets the card binding, so results of selectOffer are reflected on
        // the same card views.
        fragment.weeklyAdDetailViewModel.shoppingListStatus.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentMapWeeklyAdsDetails_1_1_1_10(fragment, cardBinding))
        )


        // Stored on the view model so the no-argument reload callback can later call
        // loadProductsByCouponId with this id.
        fragment.weeklyAdDetailViewModel.selectedCouponId = it.circularId.nullSafeString()

        // Qualifying product observers
        fragment.weeklyAdDetailViewModel.shoppingListProducts.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductObserver_1(fragment))
        )
        // The shopping list products and the qualifying-product state are observed separately,
        // each with its own handler on the fragment.
        fragment.weeklyAdDetailViewModel.qualifyingProductsState.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductObserver_2(fragment))
        )

        // Qualifying product list
        val viewModel = fragment.weeklyAdDetailViewModel
        viewModel.couponClickHandlerLiveData.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductList_1_1(fragment, viewModel))
        )
        viewModel.qualifyingProductListState.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductList_1_2(fragment))
        )
        val adapter = fragment.weeklyAdDetailsAdapter
        // This coroutine runs in the view's lifecycleScope and is cancelled with the view. The one
        // launched in viewModelScope below keeps running until the view model is cleared.
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_1(viewModel, fragment)
        )
        viewModel.qualifyingProductItems.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_2(adapter))
        )
        viewModel.qualifyingProductEvent.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_3(fragment, viewModel, adapter))
        )
        viewModel.viewModelScope.launch(
            block = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_4(viewModel, adapter, fragment)
        )
        // All adapter callbacks are assigned on the shared adapter before it is attached to the
        // RecyclerView, so rows bound after attachment already have their listeners.
        adapter.couponClickListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_5(fragment, viewModel)
        adapter.addToCartListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_7(fragment, viewModel, adapter)
        adapter.incrementListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_8(viewModel)
        adapter.decrementListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_9(viewModel)
        adapter.removeListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_10(viewModel)
        adapter.productClickListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_11(fragment)
        adapter.shoppingListListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_12(viewModel)
        adapter.navigationListener = WeeklyAdDetailFragmentSetUpQualifyingProductList_1_3_13(fragment)
        val productsRecyclerView = fragment.binding.qualifyingProductsRecyclerView
        // This is the same adapter instance that received the listeners and observers above.
        productsRecyclerView.adapter = fragment.weeklyAdDetailsAdapter
        productsRecyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())
        viewModel.productEvent.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentSetUpQualifyingProductList_1_5(fragment, viewModel))
        )

        // Requested only after every qualifying-product observer is registered.
        // fragment.initialized carries the flag that the fragment result listener sets from
        // isFromCDPorPDP.
        fragment.weeklyAdDetailViewModel.loadQualifyingProducts(
            it.circularId.nullSafeString(),
            it.qualifyingProducts,
            fragment.initialized
        )

        // Coupons for the circular
        fragment.weeklyAdDetailViewModel.couponsCircularIdProducts.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentObserveCouponsCircularIdProducts_1(fragment))
        )
        val couponsRecyclerView = fragment.binding.couponsRecyclerView
        // Coupons scroll horizontally in normal order, using the list's own context.
        couponsRecyclerView.layoutManager =
            LinearLayoutManager(couponsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // getDimension returns pixels as a float; toInt truncates it to whole pixels for the item
        // spacing.
        val spacing = couponsRecyclerView.resources.getDimension(R.dimen.peapod_16dp).toInt()
        couponsRecyclerView.addItemDecoration(HorizontalSpaceItemDecoration(spacing, true, true))
        couponsRecyclerView.adapter = fragment.couponsAdapter
        fragment.weeklyAdDetailViewModel.couponsByCircularId.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentObserveCouponsByCircularId_2(fragment))
        )
        // Coupon taps from the coupons adapter go to a fragment-bound handler, separate from the
        // qualifying-product coupon handler.
        fragment.couponsAdapter.onCouponClick = WeeklyAdDetailFragmentObserveCouponsByCircularId_3(fragment)
        fragment.weeklyAdDetailViewModel.couponsByCircularIdState.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentObserveCouponsByCircularId_4(fragment))
        )
        fragment.weeklyAdDetailViewModel.couponClipState.observe(
            fragment.viewLifecycleOwner,
            WeeklyAdDetailFragmentSamObserver(WeeklyAdDetailFragmentObserveCouponsByCircularId_5(fragment))
        )

        // Analytics for the detail view
        val pageName = fragment.getString(R.string.weekly_ad_details)
        // A null at any step of the profile chain leaves locationId null.
        val locationId = fragment.storefrontViewModel.user.userProfile?.refData?.deliveryServiceLocation?.locationId
        WeeklyAdsAnalyticsHelper.trackProductView(it, pageName, locationId.nullSafeString())
    }

}
