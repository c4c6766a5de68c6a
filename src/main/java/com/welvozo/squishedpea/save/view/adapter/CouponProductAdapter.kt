/*
 * Shows a coupon detail screen on top of the search-results adapter: a coupon card, a
 * qualifying-products title, product rows, a footer, a no-products card and an error card.
 * getItemViewType maps each DataItem to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it by checking the holder class and casting getItem(position)
 * to the item it expects. The public flags are shared state that is read only when the coupon card
 * is bound, so the owner must set them and then have that row rebound before the screen changes.
 * The owner also sets the callbacks, which the card and product rows invoke.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.CardCouponDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CouponNotLoadMsgBoxBinding
import com.welvozo.squishedpea.databinding.CouponProductItemHeaderBinding
import com.welvozo.squishedpea.databinding.CouponProductNoProductMsgCardBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.ProductListItemFooterBinding
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper.ExpireDays
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.getViewFormatString
import com.welvozo.squishedpea.utils.extension.getViewString
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.R

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Adds coupon-card rendering and expiration handling to the parent's product and footer rows.
 */
@ExperimentalCoroutinesApi
class CouponProductAdapter(
    remoteConfig: RemoteConfig,
    val expirationDateHelper: CouponExpirationDateHelper
) :
    SearchResultsAdapter(remoteConfig = remoteConfig) {

    companion object {
        /**
         * Returned by getItemViewType for positions outside the list.
         */
        const val DEFAULT_INDEX = 0
        /**
         * View type numbers shared by getItemViewType and onCreateViewHolder, which must agree on
         * every value.
         */
        private const val VIEW_TYPE_QUALIFYING_PRODUCTS = 1
        private const val VIEW_TYPE_RESULT = 3
        private const val VIEW_TYPE_FOOTER = 4
        private const val VIEW_TYPE_COUPON_HEADER = 5
        private const val VIEW_TYPE_COUPONS_NO_PRODUCTS = 6
        private const val VIEW_TYPE_NO_QUALIFYING_PRODUCTS_ERROR = 7
    }

    /**
     * Invoked from the card's add-to-list icon with the coupon and the list state it was bound
     * with.
     */
    var onAddToListClick: ((GetCouponByIdQuery.Coupon, ShoppingListState?) -> Unit)? = null
    /**
     * Receives the adapter position and product item looked up at click time, not at bind time.
     */
    var onCouponItemClick2: ((Int, DataItem.ProductItem) -> Unit)? = null
    /**
     * Invoked from the card's clip button, which changes no flags itself.
     */
    var onHeaderClick: (() -> Unit)? = null
    /**
     * Receives the new expanded state of the terms section after it toggles.
     */
    var onItemSelected: ((Boolean) -> Unit)? = null
    /**
     * The flags below are read only while the coupon card binds, so a change shows only after that
     * row is rebound.
     */
    var isClipInProgress = false
    var isClipped = false
    var isFulfilled = false
    var isButtonVisible = true
    var isClipButtonVisible = true

    override fun getItemViewType(position: Int): Int {
        // Checks the position before calling getItem, so a stale or negative position yields
        // DEFAULT_INDEX instead of a lookup.
        if(position in 0 until itemCount) {
            val item = getItem(position)
            return when (item) {
                is DataItem.CouponHeader -> VIEW_TYPE_COUPON_HEADER
                // These two items are matched by equality, not by type, so each must be a single
                // object.
                DataItem.CouponDetailsNoProducts -> VIEW_TYPE_COUPONS_NO_PRODUCTS
                DataItem.QualifyingProductsError -> VIEW_TYPE_NO_QUALIFYING_PRODUCTS_ERROR
                else -> super.getItemViewType(position)
            }
        }
        return DEFAULT_INDEX
    }

    /**
     * Holds the coupon card binding.
     */
    inner class CouponHeaderViewHolder(val binding: CardCouponDetailsInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Records the clip button's inflated top margin and height once, when the holder is
         * created, so a bind can restore them after an earlier bind collapsed the button.
         */
        val clipButtonTopMargin = (binding.clipButton.layoutParams as ConstraintLayout.LayoutParams).topMargin
        val clipButtonHeight = (binding.clipButton.layoutParams as ConstraintLayout.LayoutParams).height
    }

    inner class CouponDetailsNoProductsViewHolder(val binding: CouponProductNoProductMsgCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CouponProductHeaderViewHolder(val binding: CouponProductItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class QualifyingProductsErrorViewHolder(val binding: CouponNotLoadMsgBoxBinding):
        RecyclerView.ViewHolder(binding.root)


    /**
     * Each branch casts with as, so an item that does not match its holder's type throws a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CouponProductHeaderViewHolder) {
            val item = getItem(position) as DataItem.Header
            holder.binding.couponDetailProductListTitle.text = holder.itemView.context.getString(R.string.qualifyProductTitle)
            // The product count from the header item is formatted into the qualifyProductsCounts
            // string.
            holder.binding.couponDetailProductListSize.text = holder.itemView.context.getString(R.string.qualifyProductsCounts, item.productsCount)
        } else if (holder is SearchResultsAdapter.ProductViewHolder) {
            val item = getItem(position) as DataItem.ProductItem
            holder.bind(item.product, item.status, item, position)
            val onClick = View.OnClickListener {
                // The position is read when the click happens, because rows can move after
                // binding; a holder with no current position, or a row that is no longer a
                // product, is ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@OnClickListener
                val currentItem = getItem(currentPosition) as? DataItem.ProductItem ?: return@OnClickListener
                onCouponItemClick2?.invoke(currentPosition, currentItem)
            }
            // The row and its add-to-list area share one listener, so both report the same product
            // click.
            holder.itemView.setOnClickListener(onClick)
            holder.binding.addToListClickableArea.setOnClickListener(onClick)
            // Hide coupon and offer views on product items
            holder.binding.includeCouponClipped.root.isVisible = false
            holder.binding.includeCouponClipButton.root.isVisible = false
            holder.binding.btnViewAllItemOffers.isVisible = false
            holder.binding.tvPlpOfferDetails.isVisible = false
            holder.binding.includeBmsm.root.isVisible = false
        } else if (holder is SearchResultsAdapter.FooterViewHolder) {
            val item = getItem(position) as DataItem.Footer
            holder.bind(item)
        } else if (holder is CouponHeaderViewHolder) {
            val header = getItem(position) as DataItem.CouponHeader
            with(holder.binding) {

                // The placeholder and error drawables are the same, so a missing or failing image
                // URL ends on the offers icon.
                Glide.with(root.context)
                    .load(header.coupon.imageUrl)
                    .placeholder(R.drawable.ic_stsh_offers)
                    .error(R.drawable.ic_stsh_offers)
                    .into(imgCouponDetailsInfo)
                tvCouponDetailsDiscountTitle.text = header.coupon.title?.toSentenceCase()
                tvCouponDetailsName.text = header.coupon.name ?: ""
                tvCouponDetailsDescription.text = header.coupon.description ?: ""
                // Legal text is parsed as HTML, with null treated as an empty string.
                tvCouponDetailsTermCondDes.text =
                    Html.fromHtml(header.coupon.legalText ?: "", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                // The terms group is hidden when the legal text is null or empty.
                groupCouponDetailTermCond.isVisible = !header.coupon.legalText.isNullOrEmpty()

                // Any other state, including null, leaves the icon as it is.
                if (header.shoppingListState == ShoppingListState.RemoveShoppingList) {
                    icCouponDetailAddToList.setImageResource(R.drawable.ic_add_to_list)
                } else if (header.shoppingListState == ShoppingListState.AddShoppingList) {
                    icCouponDetailAddToList.setImageResource(R.drawable.ic_add_to_list_gm)
                }

                // The listener captures this header's coupon and state, so a click reports the
                // values from the last bind.
                icCouponDetailAddToList.setOnClickListener {
                    onAddToListClick?.invoke(header.coupon, header.shoppingListState)
                }

                // Stays empty unless a near-expiry case sets it. Empty parts are dropped when the
                // content description is joined.
                var expireDaysDesc = ""
                // With no end date, this whole block is skipped: the expiration text, the alert
                // and the content description are not set by this bind.
                header.coupon.endDate?.let {
                    val dateText = CouponExpirationDateHelper.formatExpirationDate(it)
                    tvCouponDetailsExpirationDate.text = getViewFormatString(tvCouponDetailsExpirationDate, R.string.coupon_detail_expiration_date, dateText)
                    // The formatted expiration text is read back from the view so the content
                    // description can reuse it.
                    val couponDetailsExpirationDate = nullSafeString(tvCouponDetailsExpirationDate.text)

                    val daysLeft = CouponExpirationDateHelper.getDaysUntilExpiration(it)
                    // The days left choose the case. For example, 0 gives Today, 1 gives Tomorrow,
                    // 4 gives XDays(4), and a negative count or one of 7 or more gives FullDate.
                    val expireDays = when (daysLeft) {
                        0 -> ExpireDays.Today
                        1 -> ExpireDays.Tomorrow
                        in 2..6 -> ExpireDays.XDays(daysLeft)
                        else -> ExpireDays.FullDate(CouponExpirationDateHelper.formatExpirationDate(it))
                    }
                    // FullDate only hides the alert and leaves expireDaysDesc empty. The other
                    // cases set the alert text and a spoken description.
                    when (expireDays) {
                        is ExpireDays.Today -> {
                            tvCouponDetailsExpirationAlert.text = getViewString(R.string.ends_today, tvCouponDetailsExpirationAlert)
                            expireDaysDesc = getViewString(R.string.content_desc_coupon_ends_today, tvCouponDetailsExpirationAlert)
                        }

                        is ExpireDays.Tomorrow -> {
                            tvCouponDetailsExpirationAlert.text = getViewString(R.string.ends_tomorrow, tvCouponDetailsExpirationAlert)
                            expireDaysDesc = getViewString(R.string.content_desc_coupon_ends_tmr, tvCouponDetailsExpirationAlert)
                        }

                        is ExpireDays.XDays -> {
                            tvCouponDetailsExpirationAlert.text = getViewFormatString(tvCouponDetailsExpirationAlert, R.string.coupon_detail_day_left, expireDays.days)
                            expireDaysDesc = getViewFormatString(tvCouponDetailsExpirationAlert, R.string.content_desc_coupon_x_days_left, expireDays.days)
                        }

                        is ExpireDays.FullDate -> tvCouponDetailsExpirationAlert.isVisible = false
                    }

                    // Missing or blank parts are left out, together with their separators.
                    val couponText = listOf(header.coupon.title, header.coupon.description).filterNot { it.isNullOrBlank() }.joinToString(" ")
                    // Example: name "Ham", title "Save 1", no description, expiration text "Ends
                    // soon", and "Ends today" give "Ham, Save 1. Ends soon. Ends today." If every
                    // part is blank, the postfix still yields ".".
                    val fullContentDescription = listOf(
                        listOf(header.coupon.name, couponText).filterNot { it.isNullOrBlank() }.joinToString(", "),
                        couponDetailsExpirationDate,
                        expireDaysDesc
                    ).filter { it.isNotBlank() }.joinToString(". ", postfix = ".")
                    // The combined text is set on the card container, not on the individual text
                    // views.
                    bsvCouponDetailsInfo.contentDescription = fullContentDescription
                }

                // Clip button
                btnCouponDetailClip.setOnClickListener {
                    onHeaderClick?.invoke()
                }
                groupCouponDetailTermCond.setOnClickListener {
                    // The expanded state is not stored anywhere. It is read from the description's
                    // visibility, so each click flips whatever the view currently shows.
                    val isExpanded = !tvCouponDetailsTermCondDes.isVisible
                    tvCouponDetailsTermCondDes.isVisible = isExpanded
                    icCoupondDetailsInfoCollapse.isVisible = isExpanded
                    icCoupondDetailsInfoExpand.isVisible = !isExpanded
                    onItemSelected?.invoke(isExpanded)
                }
                // The shared flags are applied to the card on every bind, including when a holder
                // is recycled.
                tvCouponDetailsCouponClipped.isVisible = isClipped
                couponClipProgressBar.isVisible = isClipInProgress
                btnCouponDetailClip.visibility = if (isButtonVisible) View.VISIBLE else View.GONE
                clipButton.isVisible = isClipButtonVisible
                tvCouponDetailsCouponFulfilled.isVisible = isFulfilled
                // With the clip button hidden, its top margin is cleared and its height set to
                // wrap content so the empty slot takes no space. The inflated values are set back
                // when it shows again.
                if (!isClipButtonVisible) {
                    val params: ConstraintLayout.LayoutParams = clipButton.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = 0
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    // Changing the params object in place does not relayout the view, so
                    // requestLayout is needed for the new size to take effect.
                    clipButton.requestLayout()
                } else {
                    val params: ConstraintLayout.LayoutParams = clipButton.layoutParams as ConstraintLayout.LayoutParams
                    // The values captured when the holder was created are put back, undoing a
                    // collapse from an earlier bind.
                    params.topMargin = holder.clipButtonTopMargin
                    params.height = holder.clipButtonHeight
                    clipButton.requestLayout()
                }
            }
        } else if (holder is CouponDetailsNoProductsViewHolder) {
            holder.binding.run {
                noProductMsgCardLayout.visibility = View.VISIBLE
                // The brand card name from remoteConfig is formatted into the make_sure message.
                tvCouponProductMakeSure.text = getViewFormatString(tvCouponProductMakeSure, R.string.make_sure, remoteConfig.brandCardName)
            }
        } else if (holder is QualifyingProductsErrorViewHolder) {
            holder.binding.run {
                // The box is forced visible and given its alert icon and message on each bind.
                this.couponNotLoadMsgBoxLayout.visibility = View.VISIBLE
                this.icAlert.setImageResource(R.drawable.ic_global_coupon_empty_icon_alert)
                this.tvCouponTechnicalIssueMsg.text = getViewString(R.string.no_qualifying_product_online, this.tvCouponTechnicalIssueMsg)
            }
        }
    }

    /**
     * Any view type not listed here, including DEFAULT_INDEX, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_RESULT -> ProductViewHolder(
                ItemProductResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                ProductListItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            // The card is inflated without being attached, because RecyclerView adds the view
            // itself.
            VIEW_TYPE_COUPON_HEADER -> CouponHeaderViewHolder(
                CardCouponDetailsInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // This layout and the error box below are inflated by resource ID and then bound,
            // rather than through the binding's inflate.
            VIEW_TYPE_COUPONS_NO_PRODUCTS -> CouponDetailsNoProductsViewHolder(
                CouponProductNoProductMsgCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.coupon_product_no_product_msg_card,
                        parent,
                        false
                    )
                )
            )
            VIEW_TYPE_QUALIFYING_PRODUCTS -> CouponProductHeaderViewHolder(
                CouponProductItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent as RecyclerView
                )
            )
            VIEW_TYPE_NO_QUALIFYING_PRODUCTS_ERROR -> QualifyingProductsErrorViewHolder(
                CouponNotLoadMsgBoxBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.coupon_not_load_msg_box,
                        parent,
                        false
                    )
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

}
