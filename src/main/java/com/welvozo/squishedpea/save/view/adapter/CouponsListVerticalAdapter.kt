/*
 * Shows coupon tiles, an empty-space loading row, a footer with a coupon count and a sponsored
 * banner in one RecyclerView, with ListAdapter diffing each submitted list through CouponDiffUtil.
 * getItemViewType maps each CouponDataItem subtype to a number, onCreateViewHolder turns that
 * number into a holder, and onBindViewHolder fills the holder from the item at that position.
 * Clicks leave the adapter only through nullable function properties set by the owner, so a click
 * does nothing while its property is null. The companion's selectedCouponType and the
 * citrusBannerData property are read at bind time, so a change to either shows only in rows bound
 * after the change.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elralix.model.CitrusBannerXData
import com.welvozo.squishedpea.databinding.CitrusBannerXBinding
import com.welvozo.squishedpea.databinding.ItemLandscapeCouponTileBinding
import com.welvozo.squishedpea.databinding.WeeklyAdListItemFooterBinding
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.R

/**
 * Takes the expiration helper so that onCreateViewHolder can hand it to each CouponViewHolder it
 * creates.
 */
class CouponsListVerticalAdapter(private val expirationDateHelper: CouponExpirationDateHelper) :
    ListAdapter<CouponDataItem, RecyclerView.ViewHolder>(CouponDiffUtil()) {

    /**
     * Receives the tapped coupon and the position that was passed to the bind that set up the
     * listener.
     */
    var onTileClickListener: ((CouponDataItem.CouponItem, Int)->Unit)? = null
    var onClipClickListener: ((CouponDataItem.CouponItem, Int)->Unit)? = null
    var onBannerXClickListener: ((CitrusBannerXData, View)->Unit)? = null
    var onItemPositionCallback: ((Int,ImageView,View)->Unit)? = null
    var onCitrusAdIdCallback: ((String) -> Unit)? = null
    /**
     * Supplies the content for every BannerX row; the BannerX list item itself is never read when
     * a banner is bound, so a null value leaves banner rows unfilled.
     */
    var citrusBannerData: CitrusBannerXData? = null
    /**
     * Declared with a nullable position, but the coupon bind always passes its non-null bind
     * position.
     */
    var onShoppingListClickListener: ((CouponDataItem.CouponItem, Int?) -> Unit)? = null

    /**
     * Held in the companion, so every adapter instance reads and writes the same selected tab, and
     * assigning it does not rebind any row.
     */
    companion object {
        // Initialize AllCoupons as the default tab
        var selectedCouponType: CouponType = CouponType.ALLCOUPON
    }

    /**
     * Returns the position as the id, so an id belongs to a list slot rather than to a coupon and
     * moves to another coupon when items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Maps coupon to 1, empty space to 2, footer to 3 and banner to 4. Out-of-range positions and
     * any other subtype fall through to 0, which onCreateViewHolder has no branch for and answers
     * by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        // Guards getItem, which would throw for a position outside the current list.
        if (position in 0 until itemCount) {
            when (getItem(position)) {
                is CouponDataItem.CouponItem -> {
                    return 1
                }

                is CouponDataItem.FooterItem -> {
                    return 3
                }
                is CouponDataItem.EmptySpace -> {
                    return 2
                }
                is CouponDataItem.BannerX -> {
                    return 4
                }
                else -> {}
            }
        }
        return 0
    }

    /**
     * The numbers matched here must agree with getItemViewType; a number returned there without a
     * branch here reaches the else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                // Inflated with attachToParent false because RecyclerView attaches holder views
                // itself.
                CouponViewHolder(
                    ItemLandscapeCouponTileBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent,
                        false
                    ), expirationDateHelper
                )
            }

            // Empty-space and footer rows share one layout; onBindViewHolder decides which of its
            // parts each row shows.
            2 -> {
                EmptySpaceViewHolder(
                    WeeklyAdListItemFooterBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent as RecyclerView
                    )
                )
            }

            3 -> {
                FooterViewHolder(
                    WeeklyAdListItemFooterBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent as RecyclerView
                    )
                )
            }

            4 -> {
                // Inflates the layout by resource id and then binds it, producing the same binding
                // an inflate call would.
                BannerXViewHolder(
                    CitrusBannerXBinding.bind(
                        LayoutInflater.from(
                            parent.context
                        ).inflate(R.layout.citrus_banner_x, parent, false)
                    )
                )
            }

            else -> {
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponViewHolder -> {
                with(holder) {
                    // The cast holds because a CouponViewHolder is created only for view type 1,
                    // which getItemViewType returns only for CouponItem.
                    val item = getItem(position) as CouponDataItem.CouponItem
                    val context = itemView.context


                    // Hide or show the check mark based on selectedCouponType
                    when (selectedCouponType) {
                        // Whatever this sets is replaced for the four clip states handled next:
                        // UnClipped and Loading hide the check, the two clipped states show it
                        // through setButtonWidth, and a FULFILLED coupon then hides it again.
                        CouponType.ALLCOUPON -> {
                            binding.check.isVisible = false
                        }
                        else -> {
                            binding.check.isVisible = true
                        }
                    }

                    when {
                        // Button: Clip
                        item.state == CouponClipState.UnClipped -> {
                            // Unclipped tile: the button is 150dp wide and setButtonWidth's false
                            // argument hides the check; on a density of 2.0 the width becomes 300
                            // pixels.
                            binding.btnClip.apply {
                                text = context.getString(R.string.coupon_button_clip)
                                clipped = false

                                setButtonWidth(
                                    150f,
                                    false,
                                    context
                                )
                                isVisible = true
                                contentDescription =
                                    context.getString(R.string.content_desc_coupon_clip_button)
                            }
                            binding.couponClipProgressBar.isVisible = false
                        }

                        // Entire Tile: Loading...
                        item.state == CouponClipState.Loading -> {
                            // While a clip request is loading, the button and check are both
                            // hidden so only the spinner shows, and the progress bar is the view
                            // used to announce the loading text.
                            binding.btnClip.isVisible = false
                            binding.check.isVisible = false
                            binding.couponClipProgressBar.apply {
                                isVisible = true
                                AccessibilityHelper.announceWithDelay(
                                    this,
                                    context.getString(R.string.content_desc_coupon_loading_coupon)
                                )
                            }
                        }

                        // Button: View Details
                        item.state == CouponClipState.ClippedWithoutProducts -> {
                            binding.btnClip.apply {
                                // With the toggle on, the shorter details label is used with a
                                // 100dp button; with it off, the view-details label is used with a
                                // 150dp button.
                                val buttonText = if (Utility.stringFeatureToggle) {
                                    R.string.coupon_button_details
                                } else {
                                    R.string.coupon_button_view_details
                                }
                                setText(buttonText)
                                clipped = true
                                hasProducts = false
                                val buttonWidth =
                                    if (Utility.stringFeatureToggle) 100f else 150f

                                setButtonWidth(buttonWidth, true, context)
                                isVisible = true
                                contentDescription =
                                    context.getString(R.string.content_desc_coupon_detail_button)
                            }
                            // The announcement is issued from the progress bar before it is
                            // hidden, so screen readers hear the button's description as the clip
                            // finishes.
                            binding.couponClipProgressBar.apply {
                                AccessibilityHelper.announceWithDelay(
                                    this,
                                    context.getString(R.string.content_desc_coupon_detail_button)
                                )
                                isVisible = false
                            }
                        }

                        // Button: Shop
                        item.state == CouponClipState.ClippedWithProducts -> {
                            // With the toggle off this state shows the same view-details label and
                            // width as ClippedWithoutProducts, so the two clipped states then
                            // differ only in hasProducts and the spoken description.
                            binding.btnClip.apply {
                                val buttonText = if (Utility.stringFeatureToggle) {
                                    R.string.coupon_button_shop
                                } else {
                                    R.string.coupon_button_view_details
                                }
                                setText(buttonText)
                                clipped = true
                                hasProducts = true

                                val buttonWidth =
                                    if (Utility.stringFeatureToggle) 100f else 150f
                                setButtonWidth(buttonWidth, true, context)

                                isVisible = true
                                contentDescription =
                                    context.getString(R.string.content_desc_coupon_shop_button)

                            }
                            binding.couponClipProgressBar.apply {
                                AccessibilityHelper.announceWithDelay(
                                    this,
                                    context.getString(R.string.content_desc_coupon_shop_button)
                                )
                                isVisible = false
                            }
                        }
                    }

                    // Show/hide fulfilledState icon
                    if (item.state == CouponClipState.Loading) {
                        // A loading tile never shows the fulfilled icon, whatever its
                        // fulfilledState.
                        binding.tvCouponFulfilled.isVisible = false
                    } else if (item.fulfilledState == CouponFulfillmentState.FULFILLED) {
                        // The fulfilled icon replaces the check mark; this runs after
                        // setButtonWidth, so it wins over the check that the clipped branches
                        // showed.
                        binding.tvCouponFulfilled.isVisible = true
                        binding.check.isVisible = false
                    } else {
                        binding.tvCouponFulfilled.isVisible = false
                    }

                    // RemoveShoppingList and AddShoppingList pick different list icons; any other
                    // state leaves whatever drawable the recycled view already holds.
                    when (item.stateShoppingList) {
                        ShoppingListState.RemoveShoppingList -> {
                            binding.imgCouponIcon.setImageResource(R.drawable.ic_add_to_list)
                        }

                        ShoppingListState.AddShoppingList -> {
                            binding.imgCouponIcon.setImageResource(R.drawable.ic_add_to_list_gm)
                        }
                        else -> {}
                    }

                    // Set Texts
                    binding.txtCouponTitle.text = item.title?.toSentenceCase()
                    // Name and description are set as given, while the title above is
                    // sentence-cased and stays null when the item has no title.
                    binding.txtItemName.text = item.name
                    binding.txtItemDescription.text = item.description

                    // Set ImageView
                    Glide.with(context).load(item.imageUrl)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .error(R.drawable.ic_product_placeholder)
                        .into(binding.imgCouponProductImage)

                    // Set Expiration Date
                    item.endDate?.let { endDate ->
                        val dateExpired =
                            CouponExpirationDateHelper.formatExpirationDate(endDate)
                        // The formatted end date is shown as visible text and also reused in the
                        // spoken expiration phrase built next.
                        binding.txtCouponExpiration.text =
                            context.getString(
                                R.string.coupon_tile_expiration_date,
                                dateExpired
                            )

                        val contentDescExpirationDate =
                            context.getString(
                                R.string.content_desc_coupon_expire_date,
                                dateExpired
                            )
                        val daysLeft =
                            CouponExpirationDateHelper.getDaysUntilExpiration(endDate)
                        // The day count picks the alert: 0 gives Today, 1 gives Tomorrow, 4 gives
                        // XDays(4), and 9 or any negative count gives FullDate, which carries the
                        // formatted date.
                        val expirationDateState = when {
                            daysLeft == 0 -> CouponExpirationDateHelper.ExpireDays.Today
                            daysLeft == 1 -> CouponExpirationDateHelper.ExpireDays.Tomorrow
                            daysLeft in 2..6 -> CouponExpirationDateHelper.ExpireDays.XDays(
                                daysLeft
                            )
                            else -> CouponExpirationDateHelper.ExpireDays.FullDate(
                                CouponExpirationDateHelper.formatExpirationDate(
                                    endDate
                                )
                            )
                        }

                        // Each branch both sets the visible alert and yields the spoken
                        // remaining-time phrase; FullDate hides the alert and yields an empty
                        // string, so the card description then ends with no remaining-time part.
                        val expirationDateRemaining = when (expirationDateState) {
                            is CouponExpirationDateHelper.ExpireDays.Today -> {
                                binding.txtCouponExpirationAlert.text = context.getString(R.string.ends_today)
                                binding.txtCouponExpirationAlert.isVisible = true
                                context.getString(R.string.content_desc_coupon_ends_today)
                            }

                            is CouponExpirationDateHelper.ExpireDays.Tomorrow -> {
                                binding.txtCouponExpirationAlert.text = context.getString(R.string.ends_tomorrow)
                                binding.txtCouponExpirationAlert.isVisible = true
                                context.getString(R.string.content_desc_coupon_ends_tmr)
                            }

                            is CouponExpirationDateHelper.ExpireDays.XDays -> {
                                binding.txtCouponExpirationAlert.text = context.getString(
                                    R.string.coupon_detail_day_left,
                                    expirationDateState.days
                                )
                                binding.txtCouponExpirationAlert.isVisible = true
                                context.getString(
                                    R.string.content_desc_coupon_x_days_left,
                                    expirationDateState.days
                                )
                            }

                            is CouponExpirationDateHelper.ExpireDays.FullDate -> {
                                binding.txtCouponExpirationAlert.isVisible = false
                                ""
                            }
                        }

                        // Create Content Description
                        binding.couponCard.contentDescription = context.getString(
                            R.string.content_desc_coupon_info,
                            item.name,
                            item.title,
                            item.description,
                            contentDescExpirationDate,
                            expirationDateRemaining
                        )
                    } ?: run {
                        // Without an end date the expiration text, alert and card description are
                        // cleared, so a recycled tile does not keep the previous coupon's values.
                        binding.txtCouponExpiration.text = ""
                        binding.txtCouponExpirationAlert.isVisible = false
                        binding.couponCard.contentDescription = null
                    }

                    // Set Listeners
                    // Click Tile
                    binding.couponCard.setOnClickListener {
                        // The item and position are captured when this bind runs, not read again
                        // when the tap happens.
                        onTileClickListener?.invoke(item, position)
                    }

                    // Click Clip Button
                    binding.btnClip.setOnClickListener {
                        onClipClickListener?.invoke(item, position)
                    }

                    // Click Shopping List
                    binding.imgCouponIcon.setOnClickListener {
                        onShoppingListClickListener?.invoke(item, position)
                    }
                }

            }

            is EmptySpaceViewHolder -> {
                with(holder) {
                    // An empty-space row shows the spinner with the all-coupons empty view and
                    // hides the count text, acting as a loading placeholder.
                    binding.weeklyAdEmptyView.isVisible = false
                    binding.progressBar.isVisible = true
                    binding.allCouponsEmptyView.isVisible = true
                    binding.totalItemsText.isVisible = false
                }
            }

            is FooterViewHolder -> {

                // The cast holds because view type 3 is returned only for FooterItem.
                val emptySpaceItem = getItem(position) as CouponDataItem.FooterItem
                with(holder) {
                    // The empty view follows the footer item's own type, while the count text
                    // below follows the companion's selectedCouponType.
                    binding.allCouponsEmptyView.isVisible = emptySpaceItem.type != CouponType.CLIPPEDCOUPON
                    binding.progressBar.isVisible = false
                    binding.totalItemsText.isVisible = true
                    // Set the total items text based on the count of coupons
                    val displayName = when (selectedCouponType) {
                        CouponType.CLIPPEDCOUPON -> {
                            // The size is passed twice: once to choose the plural form and once as
                            // the number in the text, so 1 picks the singular form and 5 the
                            // plural.
                            binding.totalItemsText.resources.getQuantityString(
                                R.plurals.clipped_coupons_count,
                                emptySpaceItem.size,
                                emptySpaceItem.size
                            )
                        }

                        else -> {
                            binding.totalItemsText.resources.getQuantityString(
                                R.plurals.coupons_count,
                                emptySpaceItem.size,
                                emptySpaceItem.size
                            )
                        }
                    }

                    binding.totalItemsText.text = displayName
                    binding.weeklyAdEmptyView.isVisible = false
                }
            }
            is BannerXViewHolder -> {
                with(holder) {
                    // Nothing in the banner row is set when citrusBannerData is null or its
                    // secondary background image is empty, so the row then keeps what the layout
                    // or an earlier bind left.
                    citrusBannerData?.let { data ->
                        if (data.secondaryBackgroundImage.isNotEmpty()) {
                            binding.addCard.visibility = View.VISIBLE
                            // Load the banner image
                            binding.bannerImage.loadProductImage(data.secondaryBackgroundImage)

                            // Show title only if the banner text is not empty
                            binding.bannerTitle.apply {
                                // The title is shown only when bannerText, checked through
                                // nullSafeString, is non-empty; otherwise it is removed from
                                // layout with GONE.
                                visibility =
                                    if (nullSafeString(data.bannerText)
                                            .isNotEmpty()
                                    ) View.VISIBLE else View.GONE
                                text = data.bannerText
                            }

                            // Show description only if the heading text is not empty
                            binding.bannerDescription.apply {
                                // The heading text follows the same rule as the title, deciding
                                // whether the description takes up space.
                                visibility = if (nullSafeString(data.headingText).isNotEmpty())
                                    View.VISIBLE else View.GONE
                                text = data.headingText
                            }

                            // Set button text
                            binding.shopNowButton.apply {
                                text = data.ctaText
                            }
                            // Show sponsored label

                            binding.sponsoredText.visibility = View.VISIBLE
                            // Both the card and the shop button pass the same banner data and the
                            // tapped view to one listener, so the owner can tell which was tapped
                            // only from the view.
                            binding.addCard.setOnClickListener { view ->
                                onBannerXClickListener?.invoke(data, view)
                            }
                            binding.shopNowButton.setOnClickListener { view ->
                                onBannerXClickListener?.invoke(data, view)
                            }

                            // Fires on every bind of the banner row, so the owner gets the ad id
                            // again each time the row is rebound.
                            if (data.citrusAdId
                                    .isNotEmpty()
                            ) onCitrusAdIdCallback?.invoke(data.citrusAdId)
                        }
                    }
                }
            }
        }
    }

    inner class EmptySpaceViewHolder(val binding: WeeklyAdListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: WeeklyAdListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Nested rather than inner, so it keeps no reference to the adapter and gets the expiration
     * helper through its constructor.
     */
    class CouponViewHolder(
        val binding: ItemLandscapeCouponTileBinding,
        val expirationDateHelper: CouponExpirationDateHelper
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Converts dp to pixels with the display density and truncates: 100dp at a density of
         * 2.625 gives 262.5, stored as 262. The flag then shows or hides the check mark.
         */
        fun setButtonWidth(dp: Float, updateVisibility: Boolean, context: Context) {
            val couponActionBtnParams = binding.btnClip.layoutParams
            couponActionBtnParams.width =
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    context.resources.displayMetrics
                )).toInt()
            // Assigning the params back makes the button lay out again with the new width;
            // changing the width field alone would not.
            binding.btnClip.layoutParams = couponActionBtnParams
            if (updateVisibility) {
                binding.check.isVisible = true
            } else {
                binding.check.isVisible = false
            }
        }
    }

    inner class BannerXViewHolder(val binding: CitrusBannerXBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * DiffUtil
     */
    class CouponDiffUtil : DiffUtil.ItemCallback<CouponDataItem>() {
        /**
         * DiffUtil calls this first, and calls areContentsTheSame only for pairs for which this
         * returns true.
         */
        override fun areItemsTheSame(
            oldItem: CouponDataItem,
            newItem: CouponDataItem
        ): Boolean {
            // Uses the keys returned by getKey to decide identity, so an item whose other fields
            // change is treated as the same item and updated in place.
            return oldItem.getKey() == newItem.getKey()
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: CouponDataItem,
            newItem: CouponDataItem
        ): Boolean {
            // Uses full equality, so any changed field causes the item to be rebound.
            return oldItem == newItem
        }
    }
}
