package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ItemPdpSponsoredProductBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.data.model.prependStoreBrandIcon
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.dpToPx
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.R
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SponsoredProductAdapter(val remoteConfig: RemoteConfig) : ListAdapter<ProductSponsoredData, SponsoredProductAdapter.SponsoredCardViewHolder>(SponsoredCardDiffCallback()) {
    var onProductImageClick: ((ProductData, Int) -> Unit)? = null
    var onCouponClipped: ((productId: String, couponId: String, bmsmId: String, addOnQty: Int, position: Int, stepSize: Int) -> Unit)? =
        null
    var onCouponUnclipped: ((productId: String, couponId: String, bmsmId: String, removeQty: Int, position: Int, stepSize: Int) -> Unit)? =
        null
    var onProductSelected: ((productId: String) -> Unit)? = null
    var onCouponBindAction: ((coupon: CouponCarouselItem.CouponItem, position: Int, hasCoupon: Boolean, isExpanded: Boolean, isSelected: Boolean, bmsmPodGroupId: String?, bmsmTier: Product.BmsmTier?) -> Unit)? =
        null
    var onCouponCardClick: ((productData: ProductData, position: Int) -> Unit)? = null
    var onCouponViewAllClick: ((productData: ProductData, position: Int) -> Unit)? = null
    var onAddToListClick: ((productData: ProductData, position: Int) -> Unit)? = null
    var onSponsoredLinkClick: ((adId: String) -> Unit)? = null

    /**
     * These lists are passed by reference to CouponHelper on every bind. Changing them takes
     * effect only when rows are rebound.
     */
    var clippedCoupons = ArrayList<String>()
    var unclippedCoupons = ArrayList<String>()

    /**
     * [SponsoredCardViewHolder] - [RecyclerView.ViewHolder]. This
     * class holds the views of a single sponsored product card.
     * */
    class SponsoredCardViewHolder(
        val binding: ItemPdpSponsoredProductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Only one view type is used, so this constant is informational.
             */
            const val defaultViewType = 0
        }
    }

    /**
     * Creates new ViewHolder and attaches given view
     *
     * @param parent represents [ViewGroup] in which View holder view will
     * be attached
     * @param viewType used to differentiate view inside the list
     */
    // This function will be called when RecyclerView need a new View Holder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SponsoredCardViewHolder {
        // Inflated with a null parent, so the root's layout params from XML are not applied
        // against the RecyclerView.
        return SponsoredCardViewHolder(
            ItemPdpSponsoredProductBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false,
            ),
        )
    }

    /**
     * onBindViewHolder - Called by RecyclerView to display the data at the specified position.
     * The ViewHolder should update the contents of the view to reflect the item at the
     * given position.
     *
     * @param holder - represents contains the data that needs to be
     * bind with view
     * @param position - represents current position in list
     *
     */
    // This function will update the content of the ViewHolder.
    override fun onBindViewHolder(
        holder: SponsoredCardViewHolder,
        position: Int,
    ) {
        val item = getItem(position)

        // on ad view track it
        item.product.sponsoredProductInfo?.let { info ->
            val clickValue = info.adId
            if (clickValue != null) {
                if (clickValue.isNotEmpty()) {
                    onSponsoredLinkClick?.invoke(clickValue)
                }
            }
        }

        // Reads the holder's current position when clicked, so it follows the row if it moves.
        holder.itemView.setOnClickListener {
            onProductImageClick?.invoke(
                item.product,
                holder.adapterPosition,
            )
        }

        val product = item.product
        // Get product image url from full product data.
        val imgUrl = product.image.medium
        val context = holder.binding.root.context

        Glide.with(context)
            .load(imgUrl)
            .placeholder(R.drawable.ic_product_placeholder)
            .into(holder.binding.imgProductResult)

        // Bind data to view. Product name is shown in title case,
        // with the store brand icon prepended for private label products.
        holder.binding.txtProductTitle.text = product.name.toTitleCase().prependStoreBrandIcon(
            context,
            product.flags?.privateLabel,
        )

        // Weighted items show the price per unit when the feature is enabled
        var details: String
        // Weighted pricing needs both the product flag and the remote feature switch. Otherwise
        // the size and unit price string is shown in lowercase using the device locale.
        details = if (product.variableWeight == true && remoteConfig.featureWeightedItems) {
            context.getString(
                R.string.weighted_product_unit_price,
                product.price,
                product.unitMeasure,
            )
        } else {
            context.getString(
                R.string.product_size_and_unit_price,
                product.size,
                product.unitPrice,
                product.unitMeasure,
            ).lowercase(Locale.getDefault())
        }
        holder.binding.txtProductDetails.text = details

        // Split the price by decimal and populate the talk back for TTS
        val priceList = nullSafeString(product.price).split(".")

        // Bind data to view. If product is sale then display regular and sale
        // price in view.
        val isSale = product.flags?.sale == true
        // Both branches set the price color and the regular price visibility, so a recycled view
        // never keeps sale styling from its previous item.
        if (isSale) {
            val regularPriceList = nullSafeString(product.regularPrice).split(".")

            holder.binding.txtProductPrice.setTextColor(
                context.getColor(R.color.sales_header),
            )
            holder.binding.txtProductPrice.text =
                context.getString(R.string.product_price, product.price)
            holder.binding.txtProductRegularPrice.text =
                context.getString(R.string.product_price, product.regularPrice)
            holder.binding.txtProductRegularPrice.visibility = View.VISIBLE

            // TTS
            holder.binding.productCard.contentDescription = context.getString(
                R.string.product_sale_talkback_description,
                product.name,
                priceList[0].toInt(),
                priceList[1].toInt(),
                regularPriceList[0].toInt(),
                regularPriceList[1].toInt(),
                product.size,
                product.unitPrice,
                product.unitMeasure,
            )
        } else {
            // Apply on primary text color when there is no sale price
            holder.binding.txtProductPrice.setTextColor(
                context.getColor(R.color.primary_txt),
            )

            holder.binding.txtProductPrice.text =
                context.getString(R.string.product_price, product.price)
            holder.binding.txtProductRegularPrice.visibility = View.GONE

            // TTS
            holder.binding.productCard.contentDescription =
                context.getString(
                    R.string.product_regular_talkback_description,
                    product.name,
                    priceList[0].toInt(),
                    priceList[1].toInt(),
                    product.size,
                    product.unitPrice,
                    product.unitMeasure,
                )
        }

        // set coupon
        CouponHelper.bindCouponData(
            CouponBindData(
                productItem = item,
                fulFilledCouponIds = clippedCoupons,
                fulFilledBmsmIds = unclippedCoupons,
                onBtnCouponClick = onCouponBindAction,
                onBtnViewAllItemOffersClick = onCouponCardClick,
                position = position,
                sponsoredProductBinding = holder.binding,
            ),
        )

        var isNew = false
        item.product.flags?.apply {
            isNew = newArrival == true
        }

        // Sale takes precedence: a product that is both new and on sale shows only the sale tag.
        if (isSale && isNew) {
            holder.binding.tagNew.visibility = View.GONE
            holder.binding.tagSale.visibility = View.VISIBLE
        } else if (isNew) {
            holder.binding.tagNew.visibility = View.VISIBLE
            holder.binding.tagSale.visibility = View.GONE
        } else if (isSale) {
            holder.binding.tagNew.visibility = View.GONE
            holder.binding.tagSale.visibility = View.VISIBLE
        } else {
            holder.binding.tagNew.visibility = View.GONE
            holder.binding.tagSale.visibility = View.GONE
        }

        // The sponsored tag is hidden on every card here.
        holder.binding.tagSponsored.visibility = View.GONE

        val quantity = item.product.quantity
        // Status 0 shows the out-of-stock-with-similar state and status 1 plain out of stock. Any
        // other value sets up the quantity stepper from the product.
        when (item.status) {
            0 -> {
                holder.binding.btnPlpAddToCart.setOutOfStockSimilarVisible(true)
            }
            1 -> {
                holder.binding.btnPlpAddToCart.setOutOfStockVisible(true)
            }
            else -> {
                holder.binding.btnPlpAddToCart.apply {
                    // A null variableWeight counts as not weighted.
                    this.variableWeight = product.variableWeight ?: false
                    this.weightRange = product.weightRange
                    setQuantity(quantity)
                }
            }
        }

        // Always reset the view to a defined state
        holder.binding.btnPlpAddToCart.resetLoadingState()

        // Initialize all necessary listener at ones.
        holder.binding.btnPlpAddToCart.setOnViewClickListener {
            // These callbacks read holder.adapterPosition when they run, not the bound position,
            // so they follow the row if it moves after binding.
            viewCartListener = {
                val couponId = item.coupon?.id ?: ""
                val bmsmId = item.bmsmCoupons?.id
                val adapterPosition = holder.adapterPosition

                onCouponClipped?.invoke(
                    product.prodId,
                    couponId,
                    bmsmId.orEmpty(),
                    quantity,
                    adapterPosition,
                    holder.binding.btnPlpAddToCart.stepSize,
                )
            }
            removeFromCartListener = {
                val couponId = item.coupon?.id ?: ""
                val bmsmId = item.bmsmCoupons?.id
                val adapterPosition = holder.adapterPosition

                onCouponUnclipped?.invoke(
                    product.prodId,
                    couponId,
                    bmsmId.orEmpty(),
                    quantity,
                    adapterPosition,
                    holder.binding.btnPlpAddToCart.stepSize,
                )
            }
            addToCartListener = {
                onProductSelected?.invoke(product.prodId)
            }
        }

        // set the save item state
        if (item.stateShoppingList == ShoppingListState.RemoveShoppingList) {
            holder.binding.icAddToList.setImageResource(R.drawable.ic_add_to_list)
        } else if (item.stateShoppingList == ShoppingListState.AddShoppingList) {
            holder.binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm)
        }

        // Same as above: passes the bind-time position, not the holder's current position.
        holder.binding.icAddToList.setOnClickListener {
            onAddToListClick?.invoke(item.product, position)
        }

        // Show Cart button only if global switch is true
        holder.binding.btnPlpAddToCart.visibility =
            if (Utility.enabled) View.VISIBLE else View.GONE

        // With the cart button hidden, the image gets 16dp top and bottom margins to fill the
        // space the button left. Nothing restores these margins when the button is shown again.
        if (holder.binding.btnPlpAddToCart.visibility != View.VISIBLE) {
            val marginVal = 16.0.dpToPx()
            val params =
                holder.binding.imgProductResult.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, marginVal, 0, marginVal)
            holder.binding.imgProductResult.layoutParams = params
        }

        // Keep the clip button space when any item in the list has both a coupon and a bmsm offer
        if (currentList.any { it.coupon != null && it.bmsmCoupons != null }) {
            holder.binding.includeCouponClipButton.root.visibility = View.INVISIBLE
        } else {
            holder.binding.includeCouponClipped.root.visibility = View.GONE
            holder.binding.includeCouponClipButton.root.visibility = View.GONE
        }

        // These views are hidden after CouponHelper.bindCouponData runs, so this hiding wins over
        // anything the helper showed.
        holder.binding.txtCouponTitle.visibility = View.GONE
        holder.binding.btnViewAllItemOffers.visibility = View.GONE
        holder.binding.tvPlpOfferDetails.visibility = View.GONE
    }

    /**
     * [DiffUtil.ItemCallback] used by the [ListAdapter] to calculate and
     * apply differences between two states of the list.
     */
    class SponsoredCardDiffCallback : DiffUtil.ItemCallback<ProductSponsoredData>() {
        /**
         * Identity here covers more than prodId: a change in quantity, status, coupon or bmsm
         * state, the first display coupon's loaded flag or the shopping list state makes DiffUtil
         * treat the row as removed and reinserted instead of updated in place.
         */
        override fun areItemsTheSame(
            oldItem: ProductSponsoredData,
            newItem: ProductSponsoredData,
        ): Boolean {
            if (oldItem.product.prodId != newItem.product.prodId || oldItem.product.quantity != newItem.product.quantity) {
                return false
            }

            // status compare
            if (oldItem.status != newItem.status) {
                return false
            }

            // check coupon
            if (oldItem.coupon?.fulfilledState != newItem.coupon?.fulfilledState) {
                return false
            }
            if (oldItem.coupon?.state != newItem.coupon?.state) {
                return false
            }

            // check bmsm
            if (oldItem.bmsmCoupons?.fulfilledState != newItem.bmsmCoupons?.fulfilledState) {
                return false
            }
            if (oldItem.bmsmCoupons?.state != newItem.bmsmCoupons?.state) {
                return false
            }

            // display coupon compare
            val isOldLoaded = oldItem.product.availableDisplayCoupons?.firstOrNull()?.loaded
            val isNewLoaded = newItem.product.availableDisplayCoupons?.firstOrNull()?.loaded
            if (isOldLoaded != isNewLoaded) {
                return false
            }

            // Reference comparison: a new coupon, bmsm or product instance counts as a different
            // item even when its fields match, so any list refresh that rebuilds these objects
            // replaces every row.
            if (oldItem.coupon !== newItem.coupon ||
                oldItem.bmsmCoupons !== newItem.bmsmCoupons ||
                oldItem.product !== newItem.product
            ) {
                return false
            }

            // shopping list
            if (oldItem.stateShoppingList != newItem.stateShoppingList) {
                return false
            }

            return true
        }

        override fun areContentsTheSame(
            oldItem: ProductSponsoredData,
            newItem: ProductSponsoredData,
        ): Boolean {
            // Relies on the equals of ProductSponsoredData; it is reached only when
            // areItemsTheSame already returned true.
            return oldItem == newItem
        }
    }
}
