/*
 * Turns a product row's first display coupon, or else its first BMSM tier, into a
 * CouponCarouselItem.CouponItem stored on the row, then shows or hides the row's coupon views from
 * that item's clip state and fulfillment state. bindCouponData is the entry point. It gets one
 * uniform view set from createBindingIdData, builds or refreshes the stored item with
 * resolveClipState and resolveCouponFulfillment or resolveBmsmFulfillment, and hands off to
 * bindCouponClipView or bindCouponItemView. The lists of fulfilled coupon and BMSM ids carried in
 * CouponBindData, which addOrRemoveCouponId edits, are the shared state that decides FULFILLED.
 * The update functions apply a clip or fulfillment change to every matching entry of a product,
 * past-purchase, sponsored or detail list and return a list with those entries replaced, while
 * createClickHandler turns a tap plus the user's status into a CouponClickHandler.
 */
package com.welvozo.squishedpea.utils

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.adapters.ClickDispatcher
import com.welvozo.squishedpea.databinding.ItemPdpSponsoredProductBinding
import com.welvozo.squishedpea.databinding.ItemPortraitProductResultBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.data.model.applyFirstCouponKeepIndex
import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.ActionClickListener
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Holds no instance state: every function sits in the companion object and is called as
 * CouponHelper.name, and the nested types only hold values. The coroutine opt-in annotation sits
 * on the class, so code that uses it needs the same opt-in.
 */
@ExperimentalCoroutinesApi
class CouponHelper {

    /**
     * Gathers the sixteen views that coupon binding touches into one flat set, so
     * bindCouponClipView and bindCouponItemView can work on any of the three row layouts without
     * knowing which one is in use. createBindingIdData builds it with positional arguments in
     * exactly this field order. Several fields share a type, such as the five ConstraintLayouts,
     * so swapping two arguments would still compile but would bind the wrong views.
     */
    data class CouponBindingIdData(
        val btnPlpCouponSave: ConstraintLayout,
        val btnPlpCouponClipped: ConstraintLayout,
        val tvPlpCouponSave: AppCompatTextView,
        val tvPlpCouponClippedSave: AppCompatTextView,
        val tvPlpOfferDetails: AppCompatTextView,
        val includeCouponClipButtonRoot: ConstraintLayout,
        val clipCouponProgressBar: ProgressBar,
        val includeCouponClippedRoot: ConstraintLayout,
        val ivPlpCouponCheck: ImageView,
        val tvPlpCouponViewSimilarItems: AppCompatTextView,
        val btnViewAllItemOffers: AppCompatButton,
        val tvPlpBmsmHeader: AppCompatTextView,
        val btnPlpBmsm: ConstraintLayout,
        val includeBmsmRoot: ConstraintLayout,
        val txtProductPrice: TextView,
        val txtProductRegularPrice: TextView
    )

    companion object {
        /**
         * Edits the caller's list in place and returns nothing, and later resolveCouponFulfillment
         * and resolveBmsmFulfillment calls read that list. Adding leaves no duplicates: with
         * ["a"], adding "a" leaves ["a"] and adding "b" gives ["a", "b"]. Removing drops every
         * copy of the id, so ["a", "b", "a"] minus "a" gives ["b"], and removing an id that is
         * absent changes nothing.
         */
        fun addOrRemoveCouponId(
            couponId: String,
            fulFilledCouponIds: ArrayList<String>,
            isAddCounId: Boolean
        ) {
            if (isAddCounId) {
                if (fulFilledCouponIds.contains(couponId).not()) {
                    fulFilledCouponIds.add(couponId)
                }
            } else {
                // removeIf rather than remove, so that duplicates added by other code are also
                // cleared.
                fulFilledCouponIds.removeIf { element -> element == couponId }
            }
        }

        /**
         * Binds one row. The row type decides where the product and the stored coupon items live.
         * A product with hasCoupon is bound as a clip coupon, and the BMSM path is taken only when
         * hasCoupon is false, so a product with both shows only the coupon. Any row type other
         * than the three handled ones, null included, throws IllegalStateException through
         * error().
         */
        fun bindCouponData(bindData: CouponBindData) {
            val productItem = bindData.productItem
            val addShoppingList = ShoppingListState.AddShoppingList
            // Every new BMSM item starts in this clip state, because BMSM offers have no clip step
            // here. Regular coupons never use it: their state comes from resolveClipState.
            val defaultClipState = CouponClipState.ClippedWithoutProducts
            // Filler for the CouponItem fields that the product data gives no source for.
            val defaultVal = ""
            val defaultDoubleVal = 0.0
            // Only read during binding: ids are matched against these lists but never added or
            // removed here.
            val fulFilledCouponIds = bindData.fulFilledCouponIds
            val fulFilledBmsmIds = bindData.fulFilledBmsmIds
            when (productItem) {
                is ProductListViewModel.DataItem.ProductItem -> {
                    // Throws before any row state is touched if activeBinding is null or is not
                    // one of the three supported layouts.
                    val binding = createBindingIdData(
                        bindData.activeBinding
                    )
                    val data = productItem.product
                    // Update Coupon Details
                    if (data.hasCoupon) {
                        // A null coupon list binds nothing. An empty list throws
                        // IndexOutOfBoundsException at the [0] access, so hasCoupon must only be
                        // true with at least one entry.
                        data.availableDisplayCoupons?.let { availableDisplayCoupons ->
                            val isMultiCoupon = availableDisplayCoupons.size > 1
                            // Only the first coupon is shown, and the rest are reachable only
                            // through the view-all button that isMultiCoupon reveals. A null first
                            // entry binds nothing for the row.
                            availableDisplayCoupons[0]?.let { couponInfo ->
                                val clippingRequired = couponInfo.clippingRequired ?: false
                                val couponId = couponInfo.id ?: ""
                                val couponItemState = productItem.coupon
                                // A null loaded is passed on as false, that is, as not clipped.
                                val isCouponClipped: Boolean? = couponInfo.loaded

                                // The stored item is built only while the row object has none and
                                // is reused on later binds, so a clip state set by a tap or by the
                                // update functions survives rebinding.
                                if (couponItemState == null) {
                                    // Worked cases: quantity 2, loaded false and clippingRequired
                                    // true give UnClipped; quantity 0, loaded true and
                                    // clippingRequired true give ClippedWithoutProducts; quantity
                                    // 3 with clippingRequired false gives ClippedWithProducts.
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    // The title is trimmed, with a blank fallback when it is null.
                                    // Image, name, type and source stay blank, and loyaltyReward,
                                    // multiQty and maxDiscount get neutral values, because nothing
                                    // here maps the product's coupon entry to them.
                                    productItem.coupon = CouponCarouselItem.CouponItem(
                                        state = couponState,
                                        imageUrl = defaultVal,
                                        description = couponInfo.description,
                                        name = defaultVal,
                                        title = couponInfo.title?.trim() ?: defaultVal,
                                        id = couponId,
                                        startDate = couponInfo.startDate,
                                        endDate = couponInfo.endDate,
                                        fulfilledState = CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds, couponId, couponState,
                                        ),
                                        stateShoppingList = addShoppingList,
                                        couponType = defaultVal,
                                        sourceSystem = defaultVal,
                                        loyaltyReward = false,
                                        multiQty = false,
                                        maxDiscount = defaultDoubleVal
                                    )
                                } else {
                                    // On rebind only fulfilledState is refreshed. The recomputed
                                    // clip state feeds that decision but is not written back, so
                                    // the stored state, even Loading, is kept. Example: stored
                                    // UnClipped with the id now in the fulfilled list gives
                                    // FULFILLED while the state stays UnClipped.
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    couponItemState.fulfilledState =
                                        CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds,
                                            couponId,
                                            couponState
                                        )
                                }
                                // Reads productItem.coupon again instead of a local, so the new
                                // item and the reused item both reach the view code.
                                // clippingRequired is passed in the isClipWithoutProducts slot.
                                productItem.coupon?.let { couponItem ->
                                    bindCouponClipView(
                                        data,
                                        binding,
                                        couponItem,
                                        clippingRequired,
                                        isCouponClipped ?: false,
                                        bindData,
                                        isMultiCoupon
                                    )
                                }
                            }
                        }
                    } else if (data.bmsm) {
                        // Only the first BMSM tier is used, and a null or empty tier list binds
                        // nothing.
                        data.bmsmTiers?.firstOrNull()?.let { bmsmItem ->
                            val bmsmItemState = productItem.bmsmCoupons
                            // As with coupons, the BMSM item is created once and then only has its
                            // fulfillment refreshed.
                            if (bmsmItemState == null) {
                                // The pod group id is also the item id, so updateProductCoupons
                                // and the similar functions find BMSM rows by comparing it. Title,
                                // dates and the other unsourced fields are blank, and only the
                                // tier's description is carried.
                                productItem.bmsmCoupons = CouponCarouselItem.CouponItem(
                                    state = defaultClipState,
                                    fulfilledState = CouponHelper.resolveBmsmFulfillment(data.bmsmPodGroupId, fulFilledBmsmIds),
                                    stateShoppingList = addShoppingList,
                                    imageUrl = defaultVal,
                                    description = bmsmItem.description,
                                    name = defaultVal,
                                    title = defaultVal,
                                    id = data.bmsmPodGroupId,
                                    startDate = defaultVal,
                                    endDate = defaultVal,
                                    couponType = defaultVal,
                                    sourceSystem = defaultVal,
                                    loyaltyReward = false,
                                    multiQty = false,
                                    maxDiscount = defaultDoubleVal
                                )
                            } else {
                                // The stored state, ClippedWithoutProducts unless something else
                                // changed it, is left alone, and only membership of the pod id in
                                // the fulfilled BMSM list is re-evaluated.
                                bmsmItemState.fulfilledState =
                                        resolveBmsmFulfillment(data.bmsmPodGroupId ?: defaultVal,
                                            fulFilledBmsmIds)
                            }
                            // BMSM items always go to bindCouponItemView, which looks only at
                            // fulfilledState.
                            productItem.bmsmCoupons?.let { couponItem ->
                                bindCouponItemView(binding, couponItem, data, bindData)
                            }
                        }
                    }

                    // Runs the same coupon or BMSM pass again, with a second view set built from
                    // the same activeBinding. The first pass has already stored productItem.coupon
                    // or bmsmCoupons, so this pass takes the existing-item branches: it only
                    // recomputes fulfilledState and rebinds the views and listeners.
                    val binding1 = createBindingIdData(
                        bindData.activeBinding
                    )
                    val data1 = productItem.product
                    // Update Coupon Details
                    if (data1.hasCoupon) {
                        data1.availableDisplayCoupons?.let { availableDisplayCoupons ->
                            val isMultiCoupon = availableDisplayCoupons.size > 1
                            availableDisplayCoupons[0]?.let { couponInfo ->
                                val clippingRequired = couponInfo.clippingRequired ?: false
                                val couponId = couponInfo.id ?: ""
                                val couponItemState = productItem.coupon
                                val isCouponClipped: Boolean? = couponInfo.loaded

                                // At this point the item is always present from the first pass, so
                                // this branch is the one that runs.
                                if (couponItemState == null) {
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    productItem.coupon = CouponCarouselItem.CouponItem(
                                        state = couponState,
                                        imageUrl = defaultVal,
                                        description = couponInfo.description,
                                        name = defaultVal,
                                        title = couponInfo.title?.trim() ?: defaultVal,
                                        id = couponId,
                                        startDate = couponInfo.startDate,
                                        endDate = couponInfo.endDate,
                                        fulfilledState = CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds, couponId, couponState,
                                        ),
                                        stateShoppingList = addShoppingList,
                                        couponType = defaultVal,
                                        sourceSystem = defaultVal,
                                        loyaltyReward = false,
                                        multiQty = false,
                                        maxDiscount = defaultDoubleVal
                                    )
                                } else {
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    couponItemState.fulfilledState =
                                        CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds,
                                            couponId,
                                            couponState
                                        )
                                }
                                // Rebinding replaces the listeners set by the first pass with new
                                // ones built from the same data.
                                productItem.coupon?.let { couponItem ->
                                    bindCouponClipView(
                                        data1,
                                        binding1,
                                        couponItem,
                                        clippingRequired,
                                        isCouponClipped ?: false,
                                        bindData,
                                        isMultiCoupon
                                    )
                                }
                            }
                        }
                    } else if (data1.bmsm) {
                        data1.bmsmTiers?.firstOrNull()?.let { bmsmItem ->
                            val bmsmItemState = productItem.bmsmCoupons
                            if (bmsmItemState == null) {
                                productItem.bmsmCoupons = CouponCarouselItem.CouponItem(
                                    state = defaultClipState,
                                    fulfilledState = CouponHelper.resolveBmsmFulfillment(data1.bmsmPodGroupId, fulFilledBmsmIds),
                                    stateShoppingList = addShoppingList,
                                    imageUrl = defaultVal,
                                    description = bmsmItem.description,
                                    name = defaultVal,
                                    title = defaultVal,
                                    id = data1.bmsmPodGroupId,
                                    startDate = defaultVal,
                                    endDate = defaultVal,
                                    couponType = defaultVal,
                                    sourceSystem = defaultVal,
                                    loyaltyReward = false,
                                    multiQty = false,
                                    maxDiscount = defaultDoubleVal
                                )
                            } else {
                                bmsmItemState.fulfilledState =
                                    resolveBmsmFulfillment(data1.bmsmPodGroupId ?: defaultVal,
                                        fulFilledBmsmIds)
                            }
                            productItem.bmsmCoupons?.let { couponItem ->
                                bindCouponItemView(binding1, couponItem, data1, bindData)
                            }
                        }
                    }
                }

                is PastPurchasesListViewModel.DataItem.ProductItem -> {
                    // Past-purchase rows follow the same steps as product-list rows, in a single
                    // pass, reading and writing the coupon and bmsmCoupons fields of
                    // PastPurchasesListViewModel.DataItem.ProductItem.
                    val binding = createBindingIdData(
                        bindData.activeBinding
                    )
                    val data = productItem.product
                    // Update Coupon Details
                    if (data.hasCoupon) {
                        data.availableDisplayCoupons?.let { availableDisplayCoupons ->
                            val isMultiCoupon = availableDisplayCoupons.size > 1

                            availableDisplayCoupons[0]?.let { couponInfo ->
                                val clippingRequired = couponInfo.clippingRequired ?: false
                                val couponId = couponInfo.id ?: ""
                                val couponItemState = productItem.coupon
                                val isCouponClipped: Boolean? = couponInfo.loaded
                                // The item stored on a past-purchase row is kept across binds, so
                                // updatePastPurchaseCoupons can change its fulfillment before the
                                // next bind.
                                if (couponItemState == null) {
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    productItem.coupon = CouponCarouselItem.CouponItem(
                                        state = couponState,
                                        imageUrl = defaultVal,
                                        description = couponInfo.description,
                                        name = defaultVal,
                                        title = couponInfo.title?.trim() ?: defaultVal,
                                        id = couponId,
                                        startDate = couponInfo.startDate,
                                        endDate = couponInfo.endDate,
                                        fulfilledState = CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds, couponId, couponState,
                                        ),
                                        stateShoppingList = addShoppingList,
                                        couponType = defaultVal,
                                        sourceSystem = defaultVal,
                                        loyaltyReward = false,
                                        multiQty = false,
                                        maxDiscount = defaultDoubleVal
                                    )
                                } else {
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    // As for the other rows, the clip state already stored wins
                                    // over the recomputed one, and only fulfillment follows the
                                    // shared id list.
                                    couponItemState.fulfilledState =
                                        CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds,
                                            couponId,
                                            couponState
                                        )
                                }
                                productItem.coupon?.let { couponItem ->
                                    bindCouponClipView(
                                        data,
                                        binding,
                                        couponItem,
                                        clippingRequired,
                                        isCouponClipped ?: false,
                                        bindData,
                                        isMultiCoupon
                                    )
                                }
                            }
                        }
                    } else if (data.bmsm) {
                        data.bmsmTiers?.firstOrNull()?.let { bmsmItem ->
                            val bmsmItemState = productItem.bmsmCoupons
                            if (bmsmItemState == null) {
                                productItem.bmsmCoupons = CouponCarouselItem.CouponItem(
                                    state = defaultClipState,
                                    fulfilledState = CouponHelper.resolveBmsmFulfillment(data.bmsmPodGroupId, fulFilledBmsmIds),
                                    stateShoppingList = addShoppingList,
                                    imageUrl = defaultVal,
                                    description = bmsmItem.description,
                                    name = defaultVal,
                                    title = defaultVal,
                                    id = data.bmsmPodGroupId,
                                    startDate = defaultVal,
                                    endDate = defaultVal,
                                    couponType = defaultVal,
                                    sourceSystem = defaultVal,
                                    loyaltyReward = false,
                                    multiQty = false,
                                    maxDiscount = defaultDoubleVal
                                )
                            } else {
                                bmsmItemState.fulfilledState =
                                        resolveBmsmFulfillment(data.bmsmPodGroupId ?: defaultVal,
                                            fulFilledBmsmIds)
                            }
                            productItem.bmsmCoupons?.let { couponItem ->
                                bindCouponItemView(binding, couponItem, data, bindData)
                            }
                        }
                    }
                }

                is ProductSponsoredData -> {
                    // Sponsored rows keep their coupon state on the ProductSponsoredData object
                    // itself, and the steps match the other row types.
                    val binding1 = createBindingIdData(
                        bindData.activeBinding
                    )
                    val data = productItem.product
                    // Update Coupon Details
                    if (data.hasCoupon) {
                        data.availableDisplayCoupons?.let { availableDisplayCoupons ->
                            val isMultiCoupon = availableDisplayCoupons.size > 1

                            availableDisplayCoupons[0]?.let { couponInfo ->
                                val clippingRequired = couponInfo.clippingRequired ?: false
                                val couponId = couponInfo.id ?: ""
                                val couponItemState = productItem.coupon
                                val isCouponClipped: Boolean? = couponInfo.loaded

                                if (couponItemState == null) {
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    // The sponsored row's item is built with the same filler
                                    // values as the list rows, so updateSponsoredCoupons can match
                                    // it by the same coupon id.
                                    productItem.coupon = CouponCarouselItem.CouponItem(
                                        state = couponState,
                                        imageUrl = defaultVal,
                                        description = couponInfo.description,
                                        name = defaultVal,
                                        title = couponInfo.title?.trim() ?: defaultVal,
                                        id = couponId,
                                        startDate = couponInfo.startDate,
                                        endDate = couponInfo.endDate,
                                        fulfilledState = CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds, couponId, couponState,
                                        ),
                                        stateShoppingList = addShoppingList,
                                        couponType = defaultVal,
                                        sourceSystem = defaultVal,
                                        loyaltyReward = false,
                                        multiQty = false,
                                        maxDiscount = defaultDoubleVal
                                    )
                                } else {
                                    val couponState = resolveClipState(
                                        productItem.product.quantity,
                                        isCouponClipped ?: false,
                                        clippingRequired
                                    )
                                    couponItemState.fulfilledState =
                                        CouponHelper.resolveCouponFulfillment(
                                            fulFilledCouponIds,
                                            couponId,
                                            couponState
                                        )
                                }
                                productItem.coupon?.let { couponItem ->
                                    bindCouponClipView(
                                        data,
                                        binding1,
                                        couponItem,
                                        clippingRequired,
                                        isCouponClipped ?: false,
                                        bindData,
                                        isMultiCoupon
                                    )
                                }
                            }
                        }
                    } else if (data.bmsm) {
                        // A sponsored product with bmsm set but no tiers shows no BMSM block.
                        data.bmsmTiers?.firstOrNull()?.let { bmsmItem ->
                            val bmsmItemState = productItem.bmsmCoupons
                            if (bmsmItemState == null) {
                                productItem.bmsmCoupons = CouponCarouselItem.CouponItem(
                                    state = defaultClipState,
                                    fulfilledState = CouponHelper.resolveBmsmFulfillment(data.bmsmPodGroupId, fulFilledBmsmIds),
                                    stateShoppingList = addShoppingList,
                                    imageUrl = defaultVal,
                                    description = bmsmItem.description,
                                    name = defaultVal,
                                    title = defaultVal,
                                    id = data.bmsmPodGroupId,
                                    startDate = defaultVal,
                                    endDate = defaultVal,
                                    couponType = defaultVal,
                                    sourceSystem = defaultVal,
                                    loyaltyReward = false,
                                    multiQty = false,
                                    maxDiscount = defaultDoubleVal
                                )
                            } else {
                                bmsmItemState.fulfilledState =
                                        resolveBmsmFulfillment(data.bmsmPodGroupId ?: defaultVal,
                                            fulFilledBmsmIds)
                            }
                            productItem.bmsmCoupons?.let { couponItem ->
                                bindCouponItemView(binding1, couponItem, data, bindData)
                            }
                        }
                    }
                }
                else -> {
                    // Reached for any other row type, null included, and throws
                    // IllegalStateException.
                    error("Un Implemented Data Class")
                }
            }
        }

        /**
         * Binds a BMSM offer. The BMSM button and the clipped button share one ClickDispatcher,
         * built from bindData, the item and the product, so a tap on either goes to one handler.
         * The description fills both the BMSM header and the clipped text, and fulfilledState
         * alone chooses what is shown.
         */
        fun bindCouponItemView(
            binding: CouponBindingIdData,
            couponItem: CouponCarouselItem.CouponItem,
            productData: ProductData,
            bindData: CouponBindData,
        ) {
            val clickListener = ClickDispatcher(
                16,
                bindData,
                couponItem,
                productData
            )

            binding.btnPlpBmsm.setOnClickListener(clickListener)
            binding.btnPlpCouponClipped.setOnClickListener(clickListener)

            binding.tvPlpBmsmHeader.text = couponItem.description
            binding.tvPlpCouponClippedSave.text = couponItem.description
            // update fulfilled state
            when (couponItem.fulfilledState) {
                // FULFILLED swaps the clip-button and BMSM blocks for the clipped block, with the
                // fulfilled check and the offer_fulfilled text, and shows the tier price next to
                // the regular price.
                CouponFulfillmentState.FULFILLED -> {
                    // The drawable is set as the check view's background and is loaded with that
                    // view's own context.
                    binding.ivPlpCouponCheck.background =
                        AppCompatResources.getDrawable(
                            binding.ivPlpCouponCheck.context,
                            R.drawable.ic_check_fulfilled
                        )
                    binding.tvPlpCouponViewSimilarItems.text =
                        binding.ivPlpCouponCheck.context.getString(R.string.offer_fulfilled)

                    binding.includeCouponClipButtonRoot.hide()
                    binding.includeBmsmRoot.hide()
                    binding.includeCouponClippedRoot.show()

                    binding.txtProductPrice.setTextColor(
                        binding.txtProductPrice.context.getColor(
                            R.color.sales_header
                        )
                    )
                    // Shows the first tier's discountedPrice as a Float in the product_price
                    // format. With no tier or no discountedPrice it falls back to 0, so a zero
                    // price is shown. Example: discountedPrice 8.0 and price 10.0 show 8.0 in the
                    // sales colour and 10.0 in the secondary colour.
                    binding.txtProductPrice.text = binding.txtProductPrice.context.getString(
                        R.string.product_price,
                        (productData.bmsmTiers?.firstOrNull()?.discountedPrice ?: 0).toFloat()
                    )
                    // The regular price is only shown on this branch and uses productData.price
                    // unchanged.
                    binding.txtProductRegularPrice.show()
                    binding.txtProductRegularPrice.setTextColor(
                        binding.txtProductRegularPrice.context.getColor(
                            R.color.secondary_txt
                        )
                    )
                    binding.txtProductRegularPrice.text =
                        binding.txtProductRegularPrice.context.getString(
                            R.string.product_price,
                            productData.price
                        )
                }

                else -> {
                    // Any other state, including the NOT_FULFILLED_BUT_CLIPPED that
                    // resolveBmsmFulfillment gives for unmatched ids, hides both coupon buttons
                    // and shows only the BMSM button.
                    binding.btnPlpCouponClipped.hide()
                    binding.btnPlpCouponSave.hide()
                    binding.btnPlpBmsm.show()
                }
            }
        }

        /**
         * Binds a clip coupon. bindCouponData passes the coupon's clippingRequired as
         * isClipWithoutProducts. One CouponItemClickListener serves the save button, the clipped
         * button and the offer-details text, and the view-all button gets its own
         * ActionClickListener. state picks the layout first, and fulfilledState only refines the
         * two clipped states.
         */
        fun bindCouponClipView(
            productData: ProductData,
            binding: CouponBindingIdData,
            couponInfo: CouponCarouselItem.CouponItem,
            isClipWithoutProducts: Boolean,
            isCouponClipped: Boolean,
            bindData: CouponBindData,
            isMultiCoupon: Boolean,
        ) {
            val clickListener = CouponItemClickListener(
                bindData,
                couponInfo,
                productData,
                isClipWithoutProducts,
                isCouponClipped
            )

            val viewAllOffersClickListener = ActionClickListener(
                16,
                bindData,
                productData
            )

            // The view-all button shows only when the product has more than one display coupon,
            // but its listener is attached either way.
            if (isMultiCoupon) {
                binding.btnViewAllItemOffers.show()
            } else {
                binding.btnViewAllItemOffers.hide()
            }
            binding.btnViewAllItemOffers.setOnClickListener(viewAllOffersClickListener)
            binding.btnPlpCouponSave.setOnClickListener(clickListener)
            binding.btnPlpCouponClipped.setOnClickListener(clickListener)

            // The title goes into all three texts, so whichever block the state reveals carries
            // it.
            binding.tvPlpCouponSave.text = couponInfo.title
            binding.tvPlpCouponClippedSave.text = couponInfo.title
            binding.tvPlpOfferDetails.text = couponInfo.title
            binding.tvPlpOfferDetails.setOnClickListener(clickListener)

            // update clip state
            when (couponInfo.state) {
                // UnClipped shows the clip button with its label and hides the spinner, the
                // clipped block and the offer details, whatever the fulfilled state is.
                CouponClipState.UnClipped -> {
                    binding.includeCouponClipButtonRoot.show()
                    binding.tvPlpCouponSave.show()

                    binding.clipCouponProgressBar.hide()
                    binding.includeCouponClippedRoot.hide()
                    binding.tvPlpOfferDetails.hide()
                }

                // Both clipped states are bound alike: the product quantity that separates them in
                // resolveClipState makes no difference to the views.
                CouponClipState.ClippedWithProducts,
                CouponClipState.ClippedWithoutProducts -> {
                    // update fulfilled state
                    when (couponInfo.fulfilledState) {
                        // FULFILLED replaces the clip button with the clipped block and uses the
                        // fulfilled check icon.
                        CouponFulfillmentState.FULFILLED -> {
                            binding.ivPlpCouponCheck.background =
                                AppCompatResources.getDrawable(
                                    binding.includeCouponClippedRoot.context,
                                    R.drawable.ic_check_fulfilled
                                )
                            binding.tvPlpCouponViewSimilarItems.text =
                                binding.includeCouponClippedRoot.context.getString(
                                    if (isClipWithoutProducts) R.string.coupon_fulfilled else R.string.offer_fulfilled
                                )

                            binding.includeCouponClippedRoot.show()
                            binding.includeCouponClipButtonRoot.hide()

                            binding.tvPlpOfferDetails.hide()
                        }

                        // For a coupon that required clipping, the clipped block shows the clipped
                        // check. For a coupon that needs no clipping, only the offer-details text
                        // is shown, and the other blocks keep whatever visibility they already
                        // had.
                        CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED -> {
                            if (isClipWithoutProducts) {
                                binding.ivPlpCouponCheck.background =
                                    AppCompatResources.getDrawable(
                                        binding.includeCouponClippedRoot.context,
                                        R.drawable.ic_check_cliped
                                    )
                                binding.tvPlpCouponViewSimilarItems.text =
                                    binding.includeCouponClippedRoot.context.getString(
                                        if (isClipWithoutProducts) R.string.coupon_clipped else R.string.offer_clipped
                                    )

                                binding.includeCouponClippedRoot.show()
                                binding.includeCouponClipButtonRoot.hide()
                                binding.tvPlpOfferDetails.hide()
                            } else {
                                binding.tvPlpOfferDetails.show()
                            }
                        }

                        else -> {}
                    }

                }

                // Loading keeps the clip-button block on screen with the spinner showing and makes
                // the label invisible. The clipped block and the offer details are not changed
                // here.
                CouponClipState.Loading -> {
                    binding.includeCouponClipButtonRoot.show()
                    binding.clipCouponProgressBar.show()
                    binding.tvPlpCouponSave.invisible()
                }

                else -> {}
            }
        }

        /**
         * Derives the clip state. isCouponClipped matters only when clippingRequired is true, and
         * quantity only splits the clipped outcome. Required and not clipped gives UnClipped.
         * Required and clipped, or not required, gives ClippedWithProducts when quantity > 0 and
         * ClippedWithoutProducts otherwise. Zero and negative quantities both count as without
         * products, and Loading is never returned.
         */
        fun resolveClipState(
            quantity: Int,
            isCouponClipped: Boolean,
            clippingRequired: Boolean
        ): CouponClipState {
            return if (clippingRequired) {
                if (isCouponClipped) {
                    if (quantity > 0) {
                        CouponClipState.ClippedWithProducts
                    } else {
                        CouponClipState.ClippedWithoutProducts
                    }
                } else {
                    CouponClipState.UnClipped
                }
            } else {
                // A coupon that needs no clipping is treated as clipped even when loaded is false.
                if (quantity > 0) {
                    CouponClipState.ClippedWithProducts
                } else {
                    CouponClipState.ClippedWithoutProducts
                }
            }
        }

        /**
         * Has only two outcomes: FULFILLED when the pod group id is in the list, otherwise
         * NOT_FULFILLED_BUT_CLIPPED. NOT_FULFILLED_NOT_CLIPPED is never returned, and a null id
         * never matches, because the list holds non-null strings.
         */
        fun resolveBmsmFulfillment(
            bmsmPodGroupId: String?,
            fulFilledBmsmIds: ArrayList<String>
        ): CouponFulfillmentState {
            val isFulfilled = fulFilledBmsmIds.any { it == bmsmPodGroupId }
            return if (isFulfilled) {
                CouponFulfillmentState.FULFILLED
            } else {
                CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
            }
        }

        /**
         * Builds a short text from the map's values, in the map's iteration order, and ignores the
         * keys. Each value is cast to String?, so a value that is neither null nor a String throws
         * ClassCastException. The list goes through nullSafeString, then every '[' and ']' is
         * removed, including any inside the values themselves, and the result is cut to at most
         * its first 100 characters.
         */
        fun joinFacetValues(facetList: HashMap<*, *>): String {
            val finalList = facetList.values.toList().map{ it as String? }.toList()
                .nullSafeString()
                .replace("[", "")
                .replace("]", "")
                .take(100)
            return finalList
        }

        /**
         * Membership in the fulfilled list wins over the clip state. Otherwise both clipped states
         * give NOT_FULFILLED_BUT_CLIPPED, and UnClipped, Loading or any other state gives
         * NOT_FULFILLED_NOT_CLIPPED. Example: id "c1" with list ["c1"] and UnClipped gives
         * FULFILLED, while an empty list with ClippedWithProducts gives NOT_FULFILLED_BUT_CLIPPED.
         * A null couponId never matches.
         */
        fun resolveCouponFulfillment(
            fulFilledCouponIds: ArrayList<String>,
            couponId: String?,
            couponState: CouponClipState
        ): CouponFulfillmentState {
            val isFulfilled = fulFilledCouponIds.any { it == couponId }
            return if (isFulfilled) {
                CouponFulfillmentState.FULFILLED
            } else {
                if (couponState == CouponClipState.ClippedWithProducts ||
                    couponState == CouponClipState.ClippedWithoutProducts
                ) {
                    CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                } else {
                    CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                }
            }
        }

        /**
         * Turns a tap into an action through checks in a fixed order: coupon or BMSM, then the
         * feature flag, then login, then the loyalty card. Example: isCoupon true, feature on and
         * logged out gives NavigateToLogin whatever isLoyaltyCardMissing says, while isCoupon
         * false gives NavigateToBsmmDetails even when logged out. DoNothing is never returned
         * here.
         */
        fun createClickHandler(
            coupon: CouponCarouselItem.CouponItem,
            position: Int,
            isCoupon: Boolean,
            isFeatureEnabled: Boolean,
            bmsmPodID: String?,
            bmsmTiers: Product.BmsmTier?,
            isLoggedIn: Boolean,
            isLoyaltyCardMissing: Boolean,
        ): CouponClickHandler {
            return if (isCoupon) {
                if (isFeatureEnabled) {
                    if (isLoggedIn) {
                        if (isLoyaltyCardMissing) {
                            CouponClickHandler.NavigateToLoyaltyCardCreate
                        } else {
                            CouponClickHandler.HandleCouponState(
                                coupon = coupon,
                                position = position
                            )
                        }
                    } else {
                        CouponClickHandler.NavigateToLogin
                    }
                } else {
                    // Writes the fragment's shared flag only on this branch, so the value written
                    // is always false, and the other branches leave the flag as it was.
                    ProductDetailFragment.isFeatureEnabled = isFeatureEnabled
                    CouponClickHandler.NavigateToCouponDetails(coupon.id)
                }
            } else {
                // The pod id goes through nullSafeString because this variant's field is a
                // non-null String, while bmsmTiers is passed on as given and may be null.
                CouponClickHandler.NavigateToBsmmDetails(
                    bmsmPodGroupID = bmsmPodID.nullSafeString(),
                    bmsmTiers = bmsmTiers
                )
            }
        }

        /**
         * Maps each supported row binding to the shared view set. All three layouts expose the
         * clip-button, clipped and BMSM include blocks and the top-level views under the same
         * names. Each include gives its containerLayout as the click target and its rootView as
         * the block that binding shows or hides. A null binding or any other binding type throws
         * IllegalStateException.
         */
        fun createBindingIdData(activeBinding: ViewBinding?): CouponBindingIdData {
            when (activeBinding) {
                is ItemProductResultBinding -> {
                    val btnPlpCouponSave = activeBinding.includeCouponClipButton.containerLayout
                    val btnPlpCouponClipped = activeBinding.includeCouponClipped.containerLayout
                    val tvPlpCouponSave = activeBinding.includeCouponClipButton.couponSaveText
                    val tvPlpCouponClippedSave =
                        activeBinding.includeCouponClipped.clippedSaveText
                    val tvPlpOfferDetails = activeBinding.tvPlpOfferDetails
                    val includeCouponClipButtonRoot =
                        activeBinding.includeCouponClipButton.rootView
                    val clipCouponProgressBar = activeBinding.includeCouponClipButton.progressBar
                    val includeCouponClippedRoot =
                        activeBinding.includeCouponClipped.rootView
                    val ivPlpCouponCheck = activeBinding.includeCouponClipped.checkImage
                    val tvPlpCouponViewSimilarItems =
                        activeBinding.includeCouponClipped.viewSimilarItemsText
                    val btnViewAllItemOffers = activeBinding.btnViewAllItemOffers
                    val tvPlpBmsmHeader = activeBinding.includeBmsm.headerText
                    val btnPlpBmsm = activeBinding.includeBmsm.containerLayout
                    val includeBmsmRoot = activeBinding.includeBmsm.rootView
                    val txtProductPrice = activeBinding.txtProductPrice
                    val txtProductRegularPrice = activeBinding.txtProductRegularPrice

                    // Arguments are positional and must follow the field order of
                    // CouponBindingIdData.
                    return CouponBindingIdData(
                        btnPlpCouponSave,
                        btnPlpCouponClipped,
                        tvPlpCouponSave,
                        tvPlpCouponClippedSave,
                        tvPlpOfferDetails,
                        includeCouponClipButtonRoot,
                        clipCouponProgressBar,
                        includeCouponClippedRoot,
                        ivPlpCouponCheck,
                        tvPlpCouponViewSimilarItems,
                        btnViewAllItemOffers,
                        tvPlpBmsmHeader,
                        btnPlpBmsm,
                        includeBmsmRoot,
                        txtProductPrice,
                        txtProductRegularPrice,
                    )
                }

                is ItemPdpSponsoredProductBinding -> {
                    val btnPlpCouponSave =
                        activeBinding.includeCouponClipButton.containerLayout
                    val btnPlpCouponClipped =
                        activeBinding.includeCouponClipped.containerLayout
                    val tvPlpCouponSave = activeBinding.includeCouponClipButton.couponSaveText
                    val tvPlpCouponClippedSave =
                        activeBinding.includeCouponClipped.clippedSaveText
                    // The sponsored layout's offer-details view and view-all button are cast to
                    // the AppCompat types the view set needs. If that layout declares them with
                    // other classes, the cast throws ClassCastException at bind time.
                    val tvPlpOfferDetails = activeBinding.tvPlpOfferDetails as AppCompatTextView
                    val includeCouponClipButtonRoot =
                        activeBinding.includeCouponClipButton.rootView
                    val clipCouponProgressBar =
                        activeBinding.includeCouponClipButton.progressBar
                    val includeCouponClippedRoot =
                        activeBinding.includeCouponClipped.rootView
                    val ivPlpCouponCheck = activeBinding.includeCouponClipped.checkImage
                    val tvPlpCouponViewSimilarItems =
                        activeBinding.includeCouponClipped.viewSimilarItemsText
                    val btnViewAllItemOffers = activeBinding.btnViewAllItemOffers as AppCompatButton
                    val tvPlpBmsmHeader = activeBinding.includeBmsm.headerText
                    val btnPlpBmsm = activeBinding.includeBmsm.containerLayout
                    val includeBmsmRoot = activeBinding.includeBmsm.rootView
                    val txtProductPrice = activeBinding.txtProductPrice
                    val txtProductRegularPrice = activeBinding.txtProductRegularPrice

                    return CouponBindingIdData(
                        btnPlpCouponSave,
                        btnPlpCouponClipped,
                        tvPlpCouponSave,
                        tvPlpCouponClippedSave,
                        tvPlpOfferDetails,
                        includeCouponClipButtonRoot,
                        clipCouponProgressBar,
                        includeCouponClippedRoot,
                        ivPlpCouponCheck,
                        tvPlpCouponViewSimilarItems,
                        btnViewAllItemOffers,
                        tvPlpBmsmHeader,
                        btnPlpBmsm,
                        includeBmsmRoot,
                        txtProductPrice,
                        txtProductRegularPrice,
                    )
                }

                is ItemPortraitProductResultBinding -> {
                    val btnPlpCouponSave =
                        activeBinding.includeCouponClipButton.containerLayout
                    val btnPlpCouponClipped =
                        activeBinding.includeCouponClipped.containerLayout
                    val tvPlpCouponSave = activeBinding.includeCouponClipButton.couponSaveText
                    val tvPlpCouponClippedSave =
                        activeBinding.includeCouponClipped.clippedSaveText
                    val tvPlpOfferDetails = activeBinding.tvPlpOfferDetails
                    val includeCouponClipButtonRoot =
                        activeBinding.includeCouponClipButton.rootView
                    val clipCouponProgressBar =
                        activeBinding.includeCouponClipButton.progressBar
                    val includeCouponClippedRoot =
                        activeBinding.includeCouponClipped.rootView
                    val ivPlpCouponCheck = activeBinding.includeCouponClipped.checkImage
                    val tvPlpCouponViewSimilarItems =
                        activeBinding.includeCouponClipped.viewSimilarItemsText
                    val btnViewAllItemOffers = activeBinding.btnViewAllItemOffers
                    val tvPlpBmsmHeader = activeBinding.includeBmsm.headerText
                    val btnPlpBmsm = activeBinding.includeBmsm.containerLayout
                    val includeBmsmRoot = activeBinding.includeBmsm.rootView
                    val txtProductPrice = activeBinding.txtProductPrice
                    val txtProductRegularPrice = activeBinding.txtProductRegularPrice

                    return CouponBindingIdData(
                        btnPlpCouponSave,
                        btnPlpCouponClipped,
                        tvPlpCouponSave,
                        tvPlpCouponClippedSave,
                        tvPlpOfferDetails,
                        includeCouponClipButtonRoot,
                        clipCouponProgressBar,
                        includeCouponClippedRoot,
                        ivPlpCouponCheck,
                        tvPlpCouponViewSimilarItems,
                        btnViewAllItemOffers,
                        tvPlpBmsmHeader,
                        btnPlpBmsm,
                        includeBmsmRoot,
                        txtProductPrice,
                        txtProductRegularPrice,
                    )
                }

                else -> {
                    // Reached for a null binding or an unsupported layout, and throws
                    // IllegalStateException.
                    error("Un Implemented Layout Binding")
                }
            }
        }

        /**
         * Applies a fulfillment result for one coupon or BMSM item to every product row that holds
         * it, and returns a new ArrayList. The input list is not reordered or resized, but the
         * matched rows' items are changed in place before they are copied. Rows match on coupon id
         * when isBmsm is false and on bmsmCoupons id when it is true, and other row kinds stay
         * where they are.
         */
        fun updateProductCoupons(
            list: List<ProductListViewModel.DataItem>,
            coupon: CouponCarouselItem.CouponItem,
            isFulfilled: Boolean,
            isBmsm: Boolean,
        ): ArrayList<ProductListViewModel.DataItem> {
            val mutableList = list.toMutableList()

            // Each match keeps its index, so the replacement lands at the same position.
            mutableList.withIndex().filter {
                val item = it.value
                if (item is ProductListViewModel.DataItem.ProductItem) {
                    if (isBmsm) {
                        item.bmsmCoupons?.id == coupon.id
                    } else {
                        item.coupon?.id == coupon.id
                    }
                } else {
                    false
                }
            }.forEach {
                val index = it.index
                val productData = it.value

                if (productData is ProductListViewModel.DataItem.ProductItem) {
                    // Picks coupon before bmsmCoupons whatever isBmsm says, so the fulfilledState
                    // is written to coupon whenever the row has one.
                    val couponInfo =
                        productData.coupon
                            ?: productData.bmsmCoupons

                    if (couponInfo != null) {
                        // isFulfilled true always gives FULFILLED. Otherwise the item's current
                        // clip state decides, as in resolveCouponFulfillment but without the id
                        // list. Example: isFulfilled false on a ClippedWithProducts item gives
                        // NOT_FULFILLED_BUT_CLIPPED, and on an UnClipped item it gives
                        // NOT_FULFILLED_NOT_CLIPPED.
                        val fulfilledState = if (isFulfilled) {
                            CouponFulfillmentState.FULFILLED
                        } else {
                            if (couponInfo.state == CouponClipState.ClippedWithProducts ||
                                couponInfo.state == CouponClipState.ClippedWithoutProducts
                            ) {
                                CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                            } else {
                                CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                            }
                        }
                        // Written on the row's existing item before the copies below are made, so
                        // the copies carry the new value.
                        couponInfo.fulfilledState = fulfilledState
                    }

                    // The row and its matching item are replaced with copy() results, so the
                    // returned list holds new row objects at the changed positions.
                    val newProductData = if (isBmsm) {
                        productData.copy().also {
                            it.bmsmCoupons = productData.bmsmCoupons?.copy()
                        }
                    } else {
                        productData.copy().also {
                            it.coupon = productData.coupon?.copy()
                        }
                    }

                    mutableList[index] =
                        newProductData
                }
            }
            // Wrapped in a new ArrayList so the return type matches what callers store.
            return ArrayList(mutableList)
        }

        /**
         * Same steps as updateProductCoupons for past-purchase rows: match by coupon or
         * bmsmCoupons id, write fulfilledState on coupon first if present, then store copies at
         * the same indices.
         */
        fun updatePastPurchaseCoupons(
            list: List<PastPurchasesListViewModel.DataItem>,
            coupon: CouponCarouselItem.CouponItem,
            isFulfilled: Boolean,
            isBmsm: Boolean,
        ): ArrayList<PastPurchasesListViewModel.DataItem> {
            val mutableList = list.toMutableList()

            mutableList.withIndex().filter {
                val item = it.value
                if (item is PastPurchasesListViewModel.DataItem.ProductItem) {
                    if (isBmsm) {
                        item.bmsmCoupons?.id == coupon.id
                    } else {
                        item.coupon?.id == coupon.id
                    }
                } else {
                    false
                }
            }.forEach {
                val index = it.index
                val productData = it.value

                if (productData is PastPurchasesListViewModel.DataItem.ProductItem) {
                    val couponInfo =
                        productData.coupon
                            ?: productData.bmsmCoupons

                    if (couponInfo != null) {
                        val fulfilledState = if (isFulfilled) {
                            CouponFulfillmentState.FULFILLED
                        } else {
                            if (couponInfo.state == CouponClipState.ClippedWithProducts ||
                                couponInfo.state == CouponClipState.ClippedWithoutProducts
                            ) {
                                CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                            } else {
                                CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                            }
                        }
                        couponInfo.fulfilledState = fulfilledState
                    }

                    val newProductData = if (isBmsm) {
                        productData.copy().also {
                            it.bmsmCoupons = productData.bmsmCoupons?.copy()
                        }
                    } else {
                        // Only the item kind named by isBmsm is re-copied, and the other item
                        // reference is whatever the row copy carries.
                        productData.copy().also { it.coupon = productData.coupon?.copy() }
                    }

                    mutableList[index] =
                        newProductData
                }
            }

            return ArrayList(mutableList)
        }

        /**
         * Same rule for sponsored entries, which can be null. A null entry passes the filter when
         * item.id is null, but the null check below leaves it unchanged in the result.
         */
        fun updateSponsoredCoupons(
            list: List<ProductSponsoredData?>,
            item: CouponCarouselItem.CouponItem,
            isFulfilled: Boolean,
            isBmsm: Boolean,
        ): ArrayList<ProductSponsoredData?> {
            val mutableList = list.toMutableList()

            mutableList.withIndex().filter {
                val productData = it.value
                if (isBmsm) {
                    productData?.bmsmCoupons?.id == item.id
                } else {
                    productData?.coupon?.id == item.id
                }
            }.forEach {
                val index = it.index
                val productData = it.value

                if (productData != null) {
                    val couponInfo =
                        productData.coupon
                            ?: productData.bmsmCoupons

                    if (couponInfo != null) {
                        val fulfilledState = if (isFulfilled) {
                            CouponFulfillmentState.FULFILLED
                        } else {
                            if (couponInfo.state == CouponClipState.ClippedWithProducts ||
                                couponInfo.state == CouponClipState.ClippedWithoutProducts
                            ) {
                                CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                            } else {
                                CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                            }
                        }
                        couponInfo.fulfilledState = fulfilledState
                    }

                    // The copy is taken first and then its matching item is replaced by a copy,
                    // the same order as in the other update functions.
                    val newProductData = productData.copy()
                    if (isBmsm) {
                        newProductData.bmsmCoupons = productData.bmsmCoupons?.copy()
                    } else {
                        newProductData.coupon = productData.coupon?.copy()
                    }

                    mutableList[index] = newProductData
                }
            }

            return ArrayList(mutableList)
        }

        /**
         * Sets a new clip state and fulfillment on every product row whose first display coupon
         * has couponId, after the product is rewritten by applyFirstCouponKeepIndex(clipAll). A
         * null couponId returns the input list itself; otherwise a new list comes back with the
         * matched rows replaced. A matched row whose stored coupon is null still gets the new
         * product but no state change.
         */
        fun updateProductListCouponState(
            productList: List<ProductListViewModel.DataItem>,
            couponId: String?,
            clipAll: Boolean,
            clipState: CouponClipState,
            fulfillment: CouponFulfillmentState,
        ): List<ProductListViewModel.DataItem> {
            // The copy is made before the null check, and on a null couponId it is dropped, so the
            // caller gets back the same list object it passed in.
            val mutableList = productList.toMutableList()
            if (couponId == null) return productList

            // Matches on the product's first display coupon id, not on the stored coupon item's
            // id, so rows whose item was never built still match.
            val ids = productList.withIndex().filter {
                val productData = it.value
                if (productData is ProductListViewModel.DataItem.ProductItem) {
                    productData.product.availableDisplayCoupons?.firstOrNull()?.id == couponId
                } else false
            }

            ids.forEach {
                val productData = it.value

                if (productData is ProductListViewModel.DataItem.ProductItem) {

                    val newProductData = productData.copy()
                    // The product is replaced by copy() of the applyFirstCouponKeepIndex(clipAll)
                    // result, and its first display coupon is what this function matches on the
                    // next time.
                    newProductData.product =
                        productData.product.applyFirstCouponKeepIndex(clipAll).copy()

                    // State is written through the copy's coupon reference, and that coupon is
                    // then replaced by its own copy(), so the returned row holds a coupon object
                    // distinct from the one just written.
                    newProductData.coupon?.let { state ->
                        state.state = clipState
                        state.fulfilledState = fulfillment
                    }

                    newProductData.coupon = newProductData.coupon?.copy()

                    mutableList[it.index] = newProductData
                }
            }
            return mutableList
        }

        /**
         * Sponsored version of updateProductListCouponState. Every entry here is a non-null
         * ProductSponsoredData, so each one is matched on its product's first display coupon id.
         */
        fun updateSponsoredListCouponState(
            productList: List<ProductSponsoredData>,
            couponId: String?,
            clipAll: Boolean,
            clipState: CouponClipState,
            fulfillment: CouponFulfillmentState,
        ): List<ProductSponsoredData> {
            val mutableList = productList.toMutableList()
            // A null couponId returns the input list itself, and the copy made above is unused.
            if (couponId == null) return productList

            val ids = productList.withIndex().filter {
                val productData = it.value

                productData.product.availableDisplayCoupons?.firstOrNull()?.id == couponId
            }

            ids.forEach {
                val productData = it.value

                val newProductData = productData.copy()
                newProductData.product =
                    productData.product.applyFirstCouponKeepIndex(clipAll).copy()

                newProductData.coupon?.let { state ->
                    state.state = clipState
                    state.fulfilledState = fulfillment
                }
                newProductData.coupon = newProductData.coupon?.copy()
                mutableList[it.index] = newProductData
            }
            return mutableList
        }

        /**
         * For the detail screen's coupon list, replaces each entry whose couponInfo id equals
         * couponId with a rebuilt CouponInfoState carrying the given clip state and fulfillment. A
         * match needs a non-null couponInfo, so the rebuilt couponInfo is never null. A null
         * couponId returns the input list.
         */
        fun updateDetailCouponState(
            productList: List<ProductDetailViewModel.CouponInfoState>,
            couponId: String?,
            clipAll: Boolean,
            clipState: CouponClipState,
            fulfillment: CouponFulfillmentState,
        ): List<ProductDetailViewModel.CouponInfoState> {
            val mutableList = productList.toMutableList()
            if (couponId == null) return productList

            val ids = productList.withIndex().filter {
                val couponData = it.value
                couponData.couponInfo?.id == couponId
            }

            ids.forEach {
                val couponData = it.value

                // The rebuilt coupon keeps the typename, title, description, id and dates, and
                // sets loaded to clipAll. It always sets clippingRequired to true, multiQty to
                // false, maxDiscount to 0.0, targeted to null and promotionType to the literal
                // text "null", whatever the old entry held. hasCoupon is always true, and the icon
                // and BMSM fields are carried over.
                mutableList[it.index] = ProductDetailViewModel.CouponInfoState(
                    couponInfo = couponData.couponInfo?.let { couponItem ->
                        Product.AvailableDisplayCoupon(
                            __typename = couponItem.__typename,
                            title = couponItem.title,
                            description = couponItem.description,
                            clippingRequired = true,
                            promotionType = "null",
                            multiQty = false,
                            maxDiscount = 0.0,
                            targeted = null,
                            id = couponItem.id,
                            loaded = clipAll,
                            startDate = couponItem.startDate,
                            endDate = couponItem.endDate,
                        )
                    },
                    hasCoupon = true,
                    iconUrl = couponData.iconUrl,
                    couponClipState = clipState,
                    fulfillmentState = fulfillment,
                    bmsmPodGroupId = couponData.bmsmPodGroupId,
                    bmsmFlag = couponData.bmsmFlag,
                    bmsmTiers = couponData.bmsmTiers,
                )
            }
            return mutableList
        }
    }

    /**
     * Result of createClickHandler for the caller to act on, and each variant carries only what
     * its action needs.
     */
    sealed class CouponClickHandler {
        /**
         * Coupon tap with the feature on, the user logged in and a loyalty card present. position
         * is passed through unchanged.
         */
        data class HandleCouponState(
            val coupon: CouponCarouselItem.CouponItem,
            val position: Int
        ) : CouponClickHandler()

        /**
         * Chosen for any coupon tap while the feature flag is off. couponId is the stored item's
         * id and may be null.
         */
        data class NavigateToCouponDetails(val couponId: String?) : CouponClickHandler()
        /**
         * BMSM tap. The pod group id is never null, because createClickHandler passes it through
         * nullSafeString.
         */
        data class NavigateToBsmmDetails(
            val bmsmPodGroupID: String,
            val bmsmTiers: Product.BmsmTier?
        ) : CouponClickHandler()

        /**
         * Logged-in coupon tap when isLoyaltyCardMissing is true and the feature is on.
         */
        object NavigateToLoyaltyCardCreate : CouponClickHandler()
        /**
         * Coupon tap with the feature on and no login. It is checked before the loyalty card.
         */
        object NavigateToLogin : CouponClickHandler()
        /**
         * Never returned by createClickHandler.
         */
        object DoNothing : CouponClickHandler()
    }
}
