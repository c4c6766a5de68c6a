package com.welvozo.squishedpea.home.ui.adapter

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.fragment.Product
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ItemPortraitProductResultBinding
import com.welvozo.squishedpea.databinding.ItemPortraitProductViewAllTileBinding
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.prependStoreBrandIcon
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.dpToPx
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

import java.util.Locale

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Shows a horizontal carousel of past-purchase products followed by a view-all tile, with one view
 * type per item kind. Callers set the nullable callbacks, the two coupon id lists and
 * onboardingUtil, and the bind code reads them on each bind. Any callback left null makes its tap
 * do nothing.
 */
@ExperimentalCoroutinesApi
class PastPurchaseCarouselAdapter (

    private val remoteConfig: RemoteConfig
    ) : ListAdapter<PastPurchasesListViewModel.DataItem, RecyclerView.ViewHolder>(PastPurchasesCarouselDifCallback()) {

    /**
     * Invoked with the product when the whole product tile is tapped.
     */
    var onProductClick: ((product: ProductData) -> Unit)? = null

    /**
     * Fired by the add-to-cart button's view-cart listener; the coupon id and the bmsm coupon id
     * are passed as "" when the item has no such coupon.
     */
    var onCouponClipClick: ((prodId: String, couponId: String, bmsmCouponId: String, quantity: Int, buttonAdapterPosition: Int, stepSize: Int) -> Unit)? = null

    /**
     * Fired by the add-to-cart button's remove-from-cart listener, with the same arguments as
     * onCouponClipClick.
     */
    var onCouponOfferClick: ((prodId: String, couponId: String, bmsmCouponId: String, quantity: Int, buttonAdapterPosition: Int, stepSize: Int) -> Unit)? = null

    var onViewAllClick: (() -> Unit)? = null

    /**
     * Not called here; it is handed to CouponHelper.bindCouponData as its coupon button handler.
     */
    var onCouponBind: ((CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit)? = null

    /**
     * Not called here either; CouponHelper receives it as the handler for the view-all-item-offers
     * button.
     */
    var onAddToCartClick: ((product: ProductData, position: Int) -> Unit)? = null

    /**
     * Gets two positions: the one captured when the row was bound and the holder's adapter
     * position at tap time.
     */
    var onAddToListClick: ((position: Int, buttonAdapterPosition:Int) -> Unit)? = null

    var onWeightedItemClick: ((position: Int, buttonAdapterPosition:Int) -> Unit)? = null

    /**
     * Passed as fulFilledCouponIds to CouponHelper on every product bind, so changes to it show
     * only after the rows are bound again.
     */
    var pendingCoupons = arrayListOf<String>()
    /**
     * Passed as fulFilledBmsmIds in the same way as pendingCoupons.
     */
    var clippedCoupons = arrayListOf<String>()
    /**
     * Must be assigned before the first product row is bound, or the bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingUtil: OnboardingUtil

    inner class ProductViewHolder(val binding: ItemPortraitProductResultBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewAllViewHolder(binding: ItemPortraitProductViewAllTileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns 1 for products and 2 for the view-all tile. An out-of-range position or any other
     * item kind gives 0, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= itemCount) return 0
        return when (getItem(position)){
            is PastPurchasesListViewModel.DataItem.ProductItem -> 1
            is PastPurchasesListViewModel.DataItem.ViewAllTile -> 2
            else -> 0
        }
    }

    /**
     * Each view type inflates its own layout without attaching it to the parent; the RecyclerView
     * attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portrait_product_result, parent, false)
                ProductViewHolder(ItemPortraitProductResultBinding.bind(view))
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portrait_product_view_all_tile, parent, false)
                ViewAllViewHolder(ItemPortraitProductViewAllTileBinding.bind(view))
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Product rows are fully rebound, because recycled holders keep their earlier state. View-all
     * rows only get a click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // This cast holds because a ProductViewHolder is only created for view type 1,
                // which getItemViewType gives only to ProductItem.
                val prod = getItem(position) as PastPurchasesListViewModel.DataItem.ProductItem
                val productVhItem = prod.product
                // These shared flags are overwritten on every product bind, so they hold the
                // values of whichever product was bound last.
                onboardingUtil.isBannerVisible = productVhItem.hasCoupon
                onboardingUtil.isLoading = productVhItem.bmsm

                // Only these two states change the icon; in any other state a recycled row keeps
                // the icon it had before.
                if(prod.stateShoppingList == ShoppingListState.RemoveShoppingList){
                    holder.binding.icAddToList.setImageResource(R.drawable.ic_add_to_list)
                }else if(prod.stateShoppingList == ShoppingListState.AddShoppingList){
                    holder.binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm)
                }

                holder.binding.apply {
                    val context = holder.itemView.context

                    // The clipped-coupon view is hidden as soon as any product in the list has no coupons at all
                    if (currentList.any {
                            it is PastPurchasesListViewModel.DataItem.ProductItem &&
                                    it.coupon == null && it.bmsmCoupons == null
                        }) {
                        includeCouponClipped.root.isVisible = false
                    }

                    // These coupon views are hidden first; CouponHelper.bindCouponData later in
                    // this block gets this binding to work with.
                    includeCouponClipButton.root.isVisible = false
                    txtCouponTitle.isVisible = false
                    btnViewAllItemOffers.isVisible = false
                    tvPlpOfferDetails.isVisible = false

                    // Glide shows the placeholder while loading and again if the load fails.
                    Glide.with(context).load(productVhItem.image.medium)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .error(R.drawable.ic_product_placeholder)
                        .into(imgProductResult)

                    txtProductTitle.text = productVhItem.name
                        .toTitleCase()
                        .prependStoreBrandIcon(root.context, productVhItem.flags?.privateLabel)
                    // A weighted layout needs both the product's variableWeight flag and the
                    // remote feature switch; a null flag counts as not weighted.
                    val isWeightedItem = productVhItem.variableWeight == true && remoteConfig.featureWeightedItems

                    // Weighted items show price per unit measure. Other items show size and unit
                    // price, lowercased with the default locale.
                    txtProductDetails.text = if (isWeightedItem){
                        context.getString(R.string.weighted_product_unit_price, productVhItem.price, productVhItem.unitMeasure)
                    } else{
                        val productUnitPriceText = context.getString(R.string.product_size_and_unit_price, productVhItem.size, productVhItem.unitPrice, productVhItem.unitMeasure)
                        productUnitPriceText.lowercase(Locale.getDefault())
                    }

                    // The price is split at the dot into whole and fractional parts for the
                    // talkback text; for example "3.49" gives 3 and 49.
                    val splitPrice = productVhItem.price.nullSafeString().split(".")
                    // Sale items get the sale colour and also show the regular price. Their
                    // talkback text uses both prices split the same way.
                    if (productVhItem.flags?.sale == true) {
                        val splitRegPrice = productVhItem.regularPrice.nullSafeString().split(".")
                        txtProductPrice.setTextColor(context.getColor(R.color.sales_header))
                        txtProductPrice.text = context.getString(R.string.product_price, productVhItem.price)
                        txtProductRegularPrice.text = context.getString(R.string.product_price, productVhItem.regularPrice)
                        txtProductRegularPrice.visibility = View.VISIBLE
                        containerLayout.contentDescription = context.getString(R.string.product_sale_talkback_description,
                            productVhItem.name, splitPrice[0].toInt(), splitPrice[1].toInt(),
                            splitRegPrice[0].toInt(), splitRegPrice[1].toInt(), productVhItem.size, productVhItem.unitPrice, productVhItem.unitMeasure)
                    } else {
                        txtProductPrice.setTextColor(context.getColor(R.color.primary_txt))
                        txtProductPrice.text = context.getString(R.string.product_price, productVhItem.price)
                        txtProductRegularPrice.visibility = View.GONE
                        containerLayout.contentDescription = context.getString(R.string.product_regular_talkback_description,
                            productVhItem.name, splitPrice[0].toInt(), splitPrice[1].toInt(), productVhItem.size, productVhItem.unitPrice,
                            productVhItem.unitMeasure)
                    }
                    // A null flags object or a null sale flag counts as not on sale.
                    val showSaleTag = productVhItem.flags?.sale ?: false
                    tagSale.visibility = if (showSaleTag) View.VISIBLE else View.GONE
                    val isNewArrivalItem = productVhItem.flags?.newArrival ?: false
                    // The sale tag takes precedence: an item that is both on sale and a new
                    // arrival shows only the sale tag.
                    if (showSaleTag && isNewArrivalItem){
                        tagNew.visibility = View.GONE
                    } else {
                        tagNew.visibility = if (isNewArrivalItem) View.VISIBLE else View.GONE
                    }
                    // The sponsored tag shows only when the flag is exactly true; null hides it.
                    val sponsorTagVisible = if (productVhItem.hasElevaateSponsoredInfo == true) true else false
                    tagSponsored.visibility = if (sponsorTagVisible) View.VISIBLE else View.GONE

                    // Status 0 and 1 select the two out-of-stock displays. Any other status sets
                    // weight data and quantity; the out-of-stock branches leave those properties
                    // untouched.
                    when (prod.status) {
                        0 -> btnPlpAddToCart.setOutOfStockSimilarVisible(
                            true
                        )
                        1 -> btnPlpAddToCart.setOutOfStockVisible(
                            true
                        )
                        else -> {
                            btnPlpAddToCart.variableWeight = productVhItem.variableWeight ?: false
                            btnPlpAddToCart.weightRange = productVhItem.weightRange
                            btnPlpAddToCart.setQuantity(productVhItem.quantity)
                        }
                    }

                    CouponHelper.bindCouponData(CouponBindData(
                        productItem = prod,
                        onBtnCouponClick = this@PastPurchaseCarouselAdapter.onCouponBind,
                        onBtnViewAllItemOffersClick = this@PastPurchaseCarouselAdapter.onAddToCartClick,
                        fulFilledCouponIds = pendingCoupons,
                        fulFilledBmsmIds = clippedCoupons,
                        position = position,
                        portraitProductResultBinding = this
                    ))

                    // The button's loading state is reset before the new listeners go in, so a
                    // recycled row does not keep showing a pending action from an earlier item.
                    btnPlpAddToCart.resetLoadingState()
                    // The listeners read holder.adapterPosition and stepSize when tapped, not when
                    // bound, so they see the row's position at the time of the tap.
                    btnPlpAddToCart.setOnViewClickListener {
                        viewCartListener = {
                            onCouponClipClick?.invoke(productVhItem.prodId, prod.coupon?.id?:"", prod.bmsmCoupons?.id?:"", productVhItem.quantity,
                                holder.adapterPosition, btnPlpAddToCart.stepSize)
                        }
                        removeFromCartListener = {
                            onCouponOfferClick?.invoke(productVhItem.prodId, prod.coupon?.id?:"", prod.bmsmCoupons?.id?:"", productVhItem.quantity,
                                holder.adapterPosition, btnPlpAddToCart.stepSize)
                        }
                    }

                    // The add-to-cart button is shown or hidden from the global Utility.enabled
                    // switch.
                    btnPlpAddToCart.isVisible = Utility.enabled
                    // Without the add-to-cart button the image gets vertical margins
                    if (!btnPlpAddToCart.isVisible) {
                        // 16 dp is converted to pixels and applied to the top and bottom margins
                        // only, with left and right set to 0. Assigning layoutParams again makes
                        // the change apply.
                        val margin = 16.0.dpToPx
                        val marginLayoutParams =
                            imgProductResult.layoutParams as ConstraintLayout.LayoutParams
                        marginLayoutParams.setMargins(0, margin, 0, margin)
                        imgProductResult.layoutParams = marginLayoutParams
                    }
                }

                // Tapping the tile passes the full product, not just its id.
                holder.itemView.setOnClickListener {
                    onProductClick?.invoke(prod.product)
                }
                holder.binding.icAddToList.setOnClickListener {
                    // position is the value captured at bind time, and it can differ from
                    // adapterPosition if items moved without a rebind.
                    onAddToListClick?.invoke(position, holder.adapterPosition)
                }
            }

            is ViewAllViewHolder -> {
                // The view-all tile carries no data; a tap just invokes onViewAllClick.
                holder.itemView.setOnClickListener {
                    onViewAllClick?.invoke()
                }
            }
        }
    }



    companion object
}
