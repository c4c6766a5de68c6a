/*
 * Builds the storefront weekly-ad list from StorefrontViewModel.DataItem entries: getItemViewType
 * maps each entry's subtype to an int, onCreateViewHolder inflates the matching layout into one of
 * four holders, and onBindViewHolder picks its branch from the holder class and casts the entry
 * back to its subtype to fill the views. Product tiles, sponsored banners, a loading placeholder
 * and a footer count share one list, and the placeholder and footer use the same footer layout,
 * differing only in which children are visible. Taps and banner impressions leave the adapter
 * through nullable callback properties set by the owner, so an unset callback ignores the event.
 * The headingText property also serves as scratch state written during banner binding.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elralix.model.CitrusBannerXData
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.databinding.CitrusBannerXBinding
import com.welvozo.squishedpea.databinding.ItemPortraitWeeklyAdTileBinding
import com.welvozo.squishedpea.databinding.WeeklyAdListItemFooterBinding
import com.welvozo.squishedpea.listing.data.model.copyWeeklyAdProduct
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.formatStringRes
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Adapter class to handle weekly ad list items, banner ads, empty space and footer.
 */

@ExperimentalCoroutinesApi
class WeeklyAdItemsAdapter :
    ListAdapter<StorefrontViewModel.DataItem, RecyclerView.ViewHolder>(WeeklyAdItemDiffUtil()) {

    /**
     * LIST VIEW TYPES:
     *
     * WeeklyAdItems -> ITEM_VIEW_TYPE_WEEKLY_AD
     * EmptySpace -> ITEM_VIEW_TYPE_EMPTY_SPACE
     * BannerX -> ITEM_VIEW_TYPE_BANNER_X
     * FooterItem -> ITEM_VIEW_TYPE_FOOTER
     * else -> 0
     */

    companion object {
        /**
         * Fallback type for entries of no known subtype and for positions outside the list;
         * onCreateViewHolder has no branch for it and throws.
         */
        private const val ITEM_VIEW_TYPE_EMPTY = 0
        private const val ITEM_VIEW_TYPE_WEEKLY_AD = 1
        private const val ITEM_VIEW_TYPE_EMPTY_SPACE = 2
        private const val ITEM_VIEW_TYPE_BANNER_X = 3
        private const val ITEM_VIEW_TYPE_FOOTER = 4
    }

    /**
     * Receives the tapped tile's product and the adapter position it was bound at; while null,
     * tile taps do nothing.
     */
    var onItemClick: ((product: GetWeeklyAdItemsQuery.Product, position: Int?) -> Unit)? = null
    var onCouponClick: ((coupon: GetWeeklyAdItemsQuery.Coupon) -> Unit)? = null
    var onProductClick: ((bannerData: CitrusBannerXData) -> Unit)? = null
    var onFooterAction: ((itemCount: Int, weekStartDate: String, weekEndDate: String) -> Unit)? =
        null
    /**
     * Called with a banner's ad id each time a banner with a non-empty id is bound.
     */
    var onCitrusAdShown: ((String) -> Unit)? = null
    /**
     * Overwritten with the banner's heading on every banner bind and read back there for the
     * description text, so it holds the heading of the last banner bound.
     */
    var headingText: String = ""


    var subtitleText: String = ""

    /**
     * LIST METHODS:
     *
     * getItemId(position)
     * getItemViewType(position)
     * onCreateViewHolder(parent, viewType)
     * onBindViewHolder(holder, position)
     */

    override fun getItemId(position: Int): Long {

        // The id is just the position, so an entry gets a different id whenever it moves.
        return position.toLong()
    }

    /**
     * The range check comes first so getItem is only called in bounds; e.g. with 6 entries a
     * FooterItem at position 5 gives 4, while position 6 gives 0.
     */
    override fun getItemViewType(position: Int) = when (position in 0 until itemCount) {

        true -> when (getItem(position)) {
            is StorefrontViewModel.DataItem.WeeklyAdItems -> ITEM_VIEW_TYPE_WEEKLY_AD
            is StorefrontViewModel.DataItem.EmptySpace -> ITEM_VIEW_TYPE_EMPTY_SPACE
            is StorefrontViewModel.DataItem.BannerX -> ITEM_VIEW_TYPE_BANNER_X
            is StorefrontViewModel.DataItem.FooterItem -> ITEM_VIEW_TYPE_FOOTER
            else -> ITEM_VIEW_TYPE_EMPTY
        }
        false -> ITEM_VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // onBindViewHolder relies on this pairing: each view type maps to one holder class, and
        // binding casts the entry to the subtype that belongs to that class.
        return when (viewType) {
            ITEM_VIEW_TYPE_WEEKLY_AD -> WeeklyAdItemViewHolder(
                ItemPortraitWeeklyAdTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The cast requires the parent to be a RecyclerView and throws ClassCastException
            // otherwise; the footer case below uses the same layout and the same cast.
            ITEM_VIEW_TYPE_EMPTY_SPACE -> EmptySpaceViewHolder(
                WeeklyAdListItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            // The banner layout is inflated detached from the parent and then bound to its binding
            // class.
            ITEM_VIEW_TYPE_BANNER_X -> BannerXViewHolder(
                CitrusBannerXBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.citrus_banner_x,
                        parent,
                        false
                    )
                )
            )
            ITEM_VIEW_TYPE_FOOTER -> FooterViewHolder(
                WeeklyAdListItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WeeklyAdItemViewHolder -> {
                val weeklyAdItem = getItem(position) as StorefrontViewModel.DataItem.WeeklyAdItems
                weeklyAdItem.let { item ->

                    val icon = when (Utility.enabled) {
                        // Utility.enabled picks the button label: shop-now text when true,
                        // view-details text when false.
                        true -> R.string.tx_shop_now
                        false -> R.string.coupon_button_view_details
                    }
                    holder.binding.apply {

                        // The card, the button and the list icon all report the same product and
                        // bound position.
                        cardLayout.setOnClickListener {
                            onItemClick?.invoke(item.product, position)
                        }
                        btnShopNow.setText(icon)
                        btnShopNow.setOnClickListener {
                            onItemClick?.invoke(item.product, position)
                        }
                        imgAdIcon.setOnClickListener {
                            onItemClick?.invoke(item.product, position)
                        }


                        // The price is formatted from a copy of the product, while name,
                        // description, coupon and image below read the original product.
                        val product = item.product.copyWeeklyAdProduct()
                        /**
                         * An empty or "null" price is shown as empty text.
                         */
                        val price = WeeklyAdsUtils.formatPrice(product, holder.itemView.context)
                        txtAdTitle.text =
                            if (price.isEmpty() || price == "null") "" else price

                        val weeklyAdsProducts = item.product
                        txtItemName.text = nullSafeString(weeklyAdsProducts.name)

                        txtItemDescription.text = nullSafeString(weeklyAdsProducts.description)
                        // Coupon scissors and expiry text show only when couponInfo has content;
                        // null and empty both hide them.
                        if (weeklyAdsProducts.couponInfo.isNullOrEmpty()) {
                            imgCouponScissors.visibility = View.GONE
                            txtAdExpiration.visibility = View.GONE
                        } else {
                            imgCouponScissors.visibility = View.VISIBLE
                            txtAdExpiration.visibility = View.VISIBLE
                        }

                        val shoppingListAddOrRemoveStatus = item.stateShoppingList
                        // RemoveShoppingList shows the add icon and AddShoppingList the added
                        // icon; any other state leaves whatever image the view already had.
                        if (shoppingListAddOrRemoveStatus == ShoppingListState.RemoveShoppingList) {
                            imgAdIcon.setImageResource(R.drawable.ic_add_to_shopping_list)
                        } else if (shoppingListAddOrRemoveStatus == ShoppingListState.AddShoppingList) {
                            imgAdIcon.setImageResource(R.drawable.ic_added_shopping_list)
                        }

                        // Glide loads the product's image URL into the tile asynchronously using
                        // the item view's context.
                        Glide.with(holder.itemView.context)
                            .load(weeklyAdsProducts.imageUrl)
                            .into(imgAdProductImage)
                    }
                }
            }


            is EmptySpaceViewHolder -> {
                // Loading state: the empty view and progress bar are shown while the coupon empty
                // view and count text are hidden, the reverse of what the footer branch sets.
                holder.binding.apply {
                    weeklyAdEmptyView.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    allCouponsEmptyView.visibility = View.GONE
                    totalItemsText.visibility = View.GONE
                }
            }
            is BannerXViewHolder -> {
                // The cast inside let narrows the entry to BannerX for the rest of the block and
                // throws if it is another subtype.
                getItem(position).let {
                    it as StorefrontViewModel.DataItem.BannerX
                    it.citrusBannerXData.let { data ->
                        holder.binding.apply {
                            addCard.visibility = View.VISIBLE
                            bannerImage.loadProductImage(data.secondaryBackgroundImage)
                            headingText = data.headingText
                            bannerTitle.apply {
                                // Title and description hide only when their text is the literal
                                // string "null"; an empty text still leaves them visible.
                                visibility =
                                    if (data.bannerText != "null") View.VISIBLE else View.GONE
                                text = data.bannerText
                            }
                            bannerDescription.apply {
                                visibility =
                                    if (headingText != "null") View.VISIBLE else View.GONE
                                text = headingText
                            }
                            val ctaText = data.ctaText
                            shopNowButton.apply {
                                text = ctaText
                            }
                            sponsoredText.visibility = View.VISIBLE

                            // Both the card and the call-to-action button pass the whole banner
                            // data to onProductClick.
                            addCard.setOnClickListener {
                                onProductClick?.invoke(data)
                            }

                            shopNowButton.setOnClickListener {
                                onProductClick?.invoke(data)
                            }

                            // This runs on every bind, so a banner that scrolls off and back on
                            // reports its id again.
                            if (data.citrusAdId.isNotEmpty()) {
                                onCitrusAdShown?.invoke(data.citrusAdId)
                            }
                        }
                    }
                }
            }
            is FooterViewHolder -> {
                // Count state: only the total-items text is shown, filled from the footer's size
                // through the count string resource.
                val footer = getItem(position) as StorefrontViewModel.DataItem.FooterItem
                footer.let {
                    holder.binding.apply {
                        allCouponsEmptyView.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        weeklyAdEmptyView.visibility = View.GONE
                        totalItemsText.visibility = View.VISIBLE
                        totalItemsText.text = formatStringRes(this.root, R.string.tv_weekly_ad_count, nullSafeString(footer.size))
                    }
                }
            }
        }
    }

    /**
     * VIEW-HOLDER's:
     *
     * WeeklyAdItemViewHolder
     * FooterViewHolder
     * EmptySpaceViewHolder
     * BannerXViewHolder
     * WeeklyAdItemDiffUtil
     */

    inner class WeeklyAdItemViewHolder(val binding: ItemPortraitWeeklyAdTileBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: WeeklyAdListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the loading placeholder; it wraps the same binding type as FooterViewHolder.
     */
    inner class EmptySpaceViewHolder(val binding: WeeklyAdListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BannerXViewHolder(
        val binding: CitrusBannerXBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Tells ListAdapter how to match old and new entries when a new list is submitted.
     */
    class WeeklyAdItemDiffUtil : DiffUtil.ItemCallback<StorefrontViewModel.DataItem>() {
        override fun areItemsTheSame(
            oldItem: StorefrontViewModel.DataItem,
            newItem: StorefrontViewModel.DataItem
        ): Boolean {
            // Two entries count as the same item only when they are equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: StorefrontViewModel.DataItem,
            newItem: StorefrontViewModel.DataItem
        ): Boolean {
            // Contents are compared by id alone.
            return oldItem.id == newItem.id
        }

    }
}
