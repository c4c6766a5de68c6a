/*
 * Binds a RecyclerView list that has two kinds of row: a header row showing a fixed mix-and-match
 * caption, and product rows filled from ProductListViewModel.DataItem.ProductItem.
 * onCreateViewHolder maps view type 1 to the header holder and 3 to the product holder.
 * onBindViewHolder switches on the holder class and casts getItem(position) to the matching item
 * type, so each position's view type and item type must agree. A product row gets its image,
 * title, size or unit-price text, price colours and spoken description, tags, coupon data and
 * add-to-cart control, and then has its coupon and bmsm views hidden. Callbacks and the fulfilled
 * coupon id sets are used here but declared outside this class.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.ProductBmsmItemHeaderBinding
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.prependStoreBrandIcon
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.dpToPx
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber
import java.util.Locale

/**
 * Keeps SearchResultsAdapter's list and callbacks but replaces both view-holder creation and
 * binding with its own.
 */
@ExperimentalCoroutinesApi
class BmsmDetailProductAdapter(remoteConfig: RemoteConfig) :
    SearchResultsAdapter(remoteConfig) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is OOSProductHeaderViewHolder -> {
                // The cast throws ClassCastException if the item at this position is not a Header,
                // and the title text comes from a string resource.
                val header = getItem(position) as ProductListViewModel.DataItem.Header
                holder.binding.title.text =
                    holder.itemView.context.getString(R.string.bmsm_mix_match_caption)
            }

            is ProductViewHolder -> {

                val item = getItem(position) as ProductListViewModel.DataItem.ProductItem
                val product = item.product
                val regularPrice = product.regularPrice
                // Comparing with true turns a null variableWeight into false.
                val isWeightedItem = product.variableWeight == true
                val productName = product.name

                // An exception anywhere in this block is logged and ends the rest of the product
                // binding, but the row click listener below is still set because it sits outside
                // the try.
                try {
                    val isRemove =
                        item.stateShoppingList == ShoppingListState.RemoveShoppingList
                    val binding = holder.binding
                    // Only these two states change the icon, so any other state keeps whatever
                    // icon a recycled view showed before.
                    if (isRemove) {
                        binding.icAddToList.setImageResource(R.drawable.ic_add_to_list)
                    } else if (item.stateShoppingList == ShoppingListState.AddShoppingList) {
                        binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm)
                    }

                    val context = holder.itemView.context
                    // Loads the medium image and shows the placeholder drawable until the load
                    // finishes.
                    Glide.with(context)
                        .load(product.image.medium)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .into(binding.imgProductResult)

                    binding.txtProductTitle.text = (productName).toTitleCase().prependStoreBrandIcon( binding.root.context,product.flags?.privateLabel)

                    val sizeAndUnitPrice = product.size
                    val unitPrice = product.unitPrice
                    val unitMeasure = product.unitMeasure

                    // The weighted text is used only when the product is weighted and the remote
                    // config flag is on; otherwise the size text is lowercased as a whole with the
                    // default locale.
                    val isWeightProduct = if (isWeightedItem && remoteConfig.featureWeightedItems) { // Weighted items show the unit price instead
                        context.getString(
                            R.string.weighted_product_unit_price,
                            product.price,
                            unitMeasure
                        )
                    } else {
                        context.getString(
                            R.string.product_size_and_unit_price,
                            sizeAndUnitPrice,
                            unitPrice,
                            unitMeasure
                        ).lowercase(Locale.getDefault())
                    }

                    binding.txtProductDetails.text = isWeightProduct

                    // The price is split at the dot for the spoken description, e.g. "3.49" gives
                    // 3 and 49; a price without a dot leaves one element, so reading index 1
                    // throws and the catch below ends the bind.
                    val priceSplit = nullSafeString(product.price).split(".")

                    val isSale = product.flags?.sale ?: false

                    // On sale, the price uses the sale colour and the regular price is shown next
                    // to it.
                    if (isSale) {
                        val regularPriceSplit = nullSafeString(regularPrice).split(".")

                        binding.txtProductPrice.setTextColor(context.getColor(R.color.sales_header))

                        binding.txtProductPrice.text =
                            context.getString(R.string.product_price, product.price)

                        binding.txtProductRegularPrice.text =
                            context.getString(R.string.product_price, product.regularPrice)

                        binding.txtProductRegularPrice.isVisible = true

                        // The spoken text gets dollars and cents as separate integers for both the
                        // sale price and the regular price.
                        binding.productContainer.contentDescription =
                            context.getString(
                                R.string.product_sale_talkback_description,
                                productName,
                                priceSplit[0].toInt(),
                                priceSplit[1].toInt(),
                                regularPriceSplit[0].toInt(),
                                regularPriceSplit[1].toInt(),
                                sizeAndUnitPrice,
                                unitPrice,
                                unitMeasure,
                            )
                    } else {
                        // Resets colour and hides the regular price, because a recycled row may
                        // still show the state of a sale product.
                        binding.txtProductPrice.setTextColor(context.getColor(R.color.primary_txt))
                        binding.txtProductPrice.text =
                            context.getString(R.string.product_price, product.price)
                        binding.txtProductRegularPrice.isVisible = false
                        binding.productContainer.contentDescription =
                            context.getString(
                                R.string.product_regular_talkback_description,
                                productName,
                                priceSplit[0].toInt(),
                                priceSplit[1].toInt(),
                                sizeAndUnitPrice,
                                unitPrice,
                                unitMeasure,
                            )
                    }
                    // The hides further down run after this call, so they override any visibility
                    // it gave the clipped, clip-button, title, view-all, offer-details and bmsm
                    // views.
                    CouponHelper.bindCouponData(
                        CouponBindData(
                            productItem = item,
                            fulFilledCouponIds = fulfilledCouponIds,
                            fulFilledBmsmIds = fulfilledBmsmIds,
                            onBtnCouponClick = onCouponClipClick,
                            onBtnViewAllItemOffersClick = onViewAllItemOffersClick,
                            position = position,
                            productResultBinding = binding
                        )
                    )

                    // This value can still be overridden by the sponsored check below.
                    binding.tagSale.isVisible = isSale

                    val isNewItem = product.flags?.newArrival == true

                    // The new tag gives way to the sale tag, e.g. a new product on sale shows only
                    // the sale tag.
                    if (isSale && isNewItem) {
                        binding.tagNew.isVisible = false
                    } else {
                        binding.tagNew.isVisible = isNewItem
                    }

                    val isSponsored = product.hasElevaateSponsoredInfo ?: false

                    // Sponsored replaces the sale tag, e.g. sponsored, on sale and new shows only
                    // the sponsored tag, since the new tag was already hidden for the sale.
                    if (isSponsored) {
                        binding.tagSale.isVisible = false
                        binding.tagSponsored.isVisible = true
                    } else {
                        binding.tagSponsored.isVisible = false
                        binding.tagSale.isVisible = isSale
                    }

                    val isMarketPlaceProduct = product.isMarketplaceProduct ?: false

                    // Both marketplace views follow the same flag, so they are always shown or
                    // hidden together.
                    binding.imgShip2me.isVisible = isMarketPlaceProduct
                    binding.txtShip2me.isVisible = isMarketPlaceProduct

                    val quantity = product.quantity

                    // Status 1: out of stock, 0: out of stock with similar items
                    when (item.status) {
                        1 -> {
                            binding.btnPlpAddToCart.setOutOfStockVisible(true)
                        }

                        0 -> {
                            binding.btnPlpAddToCart.setOutOfStockSimilarVisible(true)
                        }

                        else -> {
                            // Only products that can be added get the weight settings and
                            // quantity.
                            binding.btnPlpAddToCart.variableWeight = product.variableWeight ?: false
                            binding.btnPlpAddToCart.weightRange = product.weightRange
                            binding.btnPlpAddToCart.setQuantity(quantity)
                        }
                    }

                    binding.btnPlpAddToCart.resetLoadingState()
                    // The lambdas capture product and quantity from this bind but read
                    // adapterPosition and stepSize when they are called; a missing coupon or bmsm
                    // coupon is passed as an empty string.
                    binding.btnPlpAddToCart.setOnViewClickListener {
                        viewCartListener = {
                            onAddToCartClick?.invoke(
                                product.prodId,
                                item.coupon?.id ?: "",
                                item.bmsmCoupons?.id ?: "",
                                quantity,
                                holder.adapterPosition,
                                binding.btnPlpAddToCart.stepSize
                            )
                        }

                        removeFromCartListener = {
                            onRemoveFromCartClick?.invoke(
                                product.prodId,
                                item.coupon?.id ?: "",
                                item.bmsmCoupons?.id ?: "",
                                quantity,
                                holder.adapterPosition,
                                binding.btnPlpAddToCart.stepSize
                            )
                        }
                        addToCartListener = {
                            onProductAddClick?.invoke(product.prodId)
                        }

                    }

                    binding.includeCouponClipped.root.isVisible = false
                    binding.includeCouponClipButton.root.isVisible = false
                    binding.txtCouponTitle.isVisible = false
                    binding.btnViewAllItemOffers.isVisible = false
                    binding.tvPlpOfferDetails.isVisible = false
                    binding.includeBmsm.root.isVisible = false


                    // The add-to-cart control is shown or hidden for every row by one flag, not
                    // per product.
                    if (Utility.enabled) {
                        binding.btnPlpAddToCart.isVisible = true
                    } else {
                        binding.btnPlpAddToCart.isVisible = false
                    }

                    if (!binding.btnPlpAddToCart.isVisible) {
                        // 16 dp is converted to pixels and applied as top and bottom margins on
                        // the image.
                        val margin = 16.0.dpToPx
                        val params = binding.imgProductResult.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0, margin, 0, margin)
                        binding.imgProductResult.layoutParams = params
                    }

                } catch (e: Exception) {
                    Timber.e(e)
                }

                holder.itemView.setOnClickListener {
                    // holder.adapterPosition is read at click time, so it follows moves since the
                    // bind.
                    onProductItemClick?.invoke(product.prodId, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * Only view types 1 and 3 are supported; any other type throws with the type in the message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            // Mix and match header
            1 -> {
                OOSProductHeaderViewHolder(
                    ProductBmsmItemHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            // Product item
            3 -> {
                // Casting parent to RecyclerView throws if the adapter is attached to some other
                // ViewGroup.
                ProductViewHolder(
                    ItemProductResultBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                )
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    /**
     * Holds the product row binding so onBindViewHolder can reach its views without lookups.
     */
    inner class ProductViewHolder(val binding: ItemProductResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the header row binding whose title gets the mix-and-match caption.
     */
    inner class OOSProductHeaderViewHolder(val binding: ProductBmsmItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
