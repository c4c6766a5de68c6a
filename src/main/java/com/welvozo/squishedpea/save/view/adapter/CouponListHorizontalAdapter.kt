/*
 * Turns a list of query coupons into carousel rows and binds them to a horizontal RecyclerView:
 * one tile per non-null coupon, followed by a single view-all tile. submitCoupons builds the rows,
 * getItemViewType and onCreateViewHolder choose the tile layout, and onBindViewHolder fills each
 * tile from its clip state, shopping-list state and end date. onCreateViewHolder records coupon
 * tile heights in maxItemHeight, and binding the view-all tile then reads that value to set its
 * height. Taps are not handled here; they are forwarded to the nullable callback properties, so
 * the parent must set these for taps to have any effect.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetCouponsQuery
import com.welvozo.squishedpea.databinding.ItemPortraitCouponTileBinding
import com.welvozo.squishedpea.databinding.ItemPortraitCouponViewAllTileBinding
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.model.hasProducts
import com.welvozo.squishedpea.save.data.model.toLegacyCoupon
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper.ExpireDays
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.R

/**
 * Adapter for horizontal coupon carousel
 * - Coupon cards use their position as view type
 * - The final "View All" card uses VIEW_TYPE_VIEW_ALL
 * - Uses ListAdapter
 *
 */
class CouponListHorizontalAdapter(
    private val expirationDateHelper: CouponExpirationDateHelper
) : ListAdapter<CouponCarouselItem, RecyclerView.ViewHolder>(CouponDiffUtil()) {

    // Click listeners
    var onCouponClick: ((GetCouponsQuery.Coupon, Int, String, Button) -> Unit)? = null
    /**
     * Invoked when the root of the view-all tile is tapped.
     */
    var onViewAllClick: (() -> Unit)? = null
    var onClipClick: ((CouponCarouselItem, Int) -> Unit)? = null
    /**
     * Invoked with the bound item and its bind-time position when the shopping-list icon on a
     * coupon tile is tapped.
     */
    var onShoppingListClick: ((CouponCarouselItem, Int) -> Unit)? = null
    var onDetailsClick: ((CouponCarouselItem, Int) -> Unit)? = null

    /**
     * Largest coupon tile height seen so far, in pixels; it only ever grows. The view-all tile
     * takes this height when bound, so while it is still 0 that tile is given zero height.
     */
    var maxItemHeight = 0
    /**
     * Height of the most recently measured coupon tile, in pixels; it is overwritten on each
     * measurement.
     */
    var lastItemHeight = 0

    /**
     * Submit coupons in original response order
     * Places ViewAll button at end of list
     */
    fun submitCoupons(coupons: List<GetCouponsQuery.Coupon?>) {
        // The result always ends with exactly one ViewAll, so an empty or all-null input gives a
        // one-row list with just the view-all tile; for example [A, null, B] becomes [A, B,
        // ViewAll].
        val list = buildList {
            // 1. Add individual coupons
            addAll(coupons.mapNotNull {
                if (it != null) {
                    // Every coupon starts from resolveClipState with quantity 1 and clipping
                    // required, and a null loaded flag counts as not clipped.
                    CouponCarouselItem.CouponItem(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        title = it.title,
                        startDate = it.startDate,
                        endDate = it.endDate,
                        imageUrl = it.imageUrl,
                        circularId = it.circularId ,
                        couponType = it.couponType,
                        sourceSystem = it.sourceSystem,
                        loyaltyReward = it.loyaltyReward,
                        multiQty = it.multiQty,
                        maxDiscount = it.maxDiscount,
                        state = CouponHelper.resolveClipState(
                            quantity = 1,
                            isCouponClipped = it.loaded ?: false,
                            clippingRequired = true
                        )
                    )
                } else {
                    // A null coupon is skipped, so the list holds only real coupons in response
                    // order.
                    null
                }
            } )

            // 2. Add view all button at the end of the list
            add(CouponCarouselItem.ViewAll)
        }

        // Submitting null first drops the current list, so the new list is dispatched as a full
        // insert and every tile is rebound, rather than being diffed against the old rows through
        // CouponDiffUtil.
        submitList(null)
        submitList(list)
    }

    /**
     * A coupon's view type is its adapter position (0, 1, 2 and so on), while the view-all tile
     * uses -1, so the two never collide. RecyclerView pools holders by view type, so a coupon
     * holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CouponCarouselItem.CouponItem -> position
            is CouponCarouselItem.ViewAll -> VIEW_TYPE_VIEW_ALL
        }
    }

    /**
     * The branch is chosen by holder class, which onCreateViewHolder fixed from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewAllViewHolder -> {
                // Matches the view-all tile to the tallest coupon tile recorded so far. The height
                // is changed in place on the existing params, which does not schedule a layout by
                // itself, so the requestLayout on the next line is needed.
                holder.binding.cnViewAllCoupon.layoutParams.height = maxItemHeight
                holder.binding.cnViewAllCoupon.requestLayout()

                holder.binding.root.setOnClickListener {
                    onViewAllClick?.invoke()
                }

            }

            is CouponViewHolder -> {
                // CouponViewHolder is only created for coupon view types, so the row at this
                // position is expected to be a CouponItem; the cast throws if it is not.
                val item = getItem(position) as CouponCarouselItem.CouponItem
                val context = holder.itemView.context

                // Each branch sets the visibility of the clip button, tick and progress bar, so a
                // recycled holder does not keep views left over from another coupon's state.
                when {
                    item.state == CouponClipState.UnClipped -> {
                        holder.binding.btnClip.apply {
                            text = context.getString(R.string.coupon_button_clip)
                            clipped = false
                            // An unclipped coupon gets a 150dp-wide button with the tick hidden.
                            holder.updateClipButton(150f, false, context)
                            visibility = View.VISIBLE
                            contentDescription =
                                context.getString(R.string.content_desc_coupon_clip_button)
                        }

                        holder.binding.couponClipProgressBar.visibility = View.GONE
                    }

                    // While loading, only the spinner is shown, and it is announced for
                    // accessibility.
                    item.state == CouponClipState.Loading  -> {
                        holder.binding.btnClip.visibility = View.GONE
                        holder.binding.check.visibility = View.GONE
                        holder.binding.couponClipProgressBar.apply {
                            visibility = View.VISIBLE
                            AccessibilityHelper.announceWithDelay(
                                this,
                                context.getString(R.string.content_desc_coupon_loading_coupon)
                            )
                        }

                    }

                    item.state == CouponClipState.ClippedWithoutProducts -> {
                        holder.binding.btnClip.apply {
                            text = context.getString(R.string.coupon_button_details)
                            clipped = true
                            hasProducts = false
                            // Clipped states narrow the button to 100dp and show the tick.
                            holder.updateClipButton(
                                100f,
                                true,
                                context
                            )
                            visibility = View.VISIBLE
                            contentDescription =
                                context.getString(R.string.content_desc_coupon_detail_button)
                        }
                        holder.binding.couponClipProgressBar.apply {
                            // The detail-button text is announced through the progress bar view,
                            // which is then hidden a few lines below.
                            AccessibilityHelper.announceWithDelay(
                                this,
                                context.getString(R.string.content_desc_coupon_detail_button)
                            )
                        }
                        holder.binding.couponClipProgressBar.visibility = View.GONE
                    }

                    item.state == CouponClipState.ClippedWithProducts -> {
                        // The visible label depends on Utility.isShoppingEnabled, but the content
                        // description set below is always the shop one.
                        val buttonText =
                            if (Utility.isShoppingEnabled) context.getString(R.string.coupon_button_shop) else context.getString(
                                R.string.coupon_button_details
                            )
                        holder.binding.btnClip.apply {
                            text = buttonText
                            clipped = true
                            hasProducts = true
                            holder.updateClipButton(
                                100f,
                                true,
                                context
                            )
                            visibility = View.VISIBLE
                            contentDescription =
                                context.getString(R.string.content_desc_coupon_shop_button)
                        }

                        holder.binding.couponClipProgressBar.apply {
                            AccessibilityHelper.announceWithDelay(
                                this,
                                context.getString(R.string.content_desc_coupon_shop_button)
                            )
                        }

                        holder.binding.couponClipProgressBar.visibility = View.GONE
                    }
                }
                Log.e("Coupon-state", item.nullSafeString())
                // The icon drawable is chosen from the item's shopping-list state.
                when (item.stateShoppingList) {
                    ShoppingListState.RemoveShoppingList -> {
                        holder.binding.imgCouponIcon.setImageResource(R.drawable.ic_add_to_list)
                    }

                    ShoppingListState.AddShoppingList -> {
                        holder.binding.imgCouponIcon.setImageResource(R.drawable.ic_add_to_list_gm)
                    }
                }

                // Set product title - convert to sentence case
                holder.binding.txtCouponTitle.text =
                    item.title?.toSentenceCase()
                 // Name and description are shown unchanged, without the sentence-casing applied
                 // to the title.
                 holder.binding.txtItemName.text = item.name


                holder.binding.txtItemDescription.text = item.description

                // Load product image
                Glide.with(context)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder)
                    .into(holder.binding.imgCouponProductImage)

                // Set expiration date and determine expiration text
                var expiringText = ""
                // All three strings stay empty unless the coupon has an end date, and they feed
                // the card's content description below.
                var expiringTextDesc = ""
                // Handle expiring soon alert
                var expiringTextAlert = ""
                // With no end date, the expiration views are cleared here, and both
                // description parts stay empty in the card's content description.
                holder.binding.txtCouponExpiration.setText("")
                holder.binding.txtCouponExpirationAlert.visibility = View.GONE
                // The end date is formatted once for the visible date text and its description,
                // and the alert is worked out separately from the number of days left.
                item.endDate?.let { endDateString ->
                    val formatExpirationDate = CouponExpirationDateHelper.formatExpirationDate(endDateString)
                    expiringText = context.getString(
                        R.string.coupon_tile_expiration_date,
                        formatExpirationDate
                    )
                    expiringTextDesc = context.getString(
                        R.string.content_desc_coupon_expire_date,
                        formatExpirationDate
                    )

                    holder.binding.txtCouponExpiration.setText(expiringText)

                    val daysLeft = CouponExpirationDateHelper.getDaysUntilExpiration(endDateString)
                    // Examples: 0 days gives Today, 1 gives Tomorrow, 2 to 6 give XDays, and 7 or
                    // more, or any negative value, fall to FullDate, which shows no alert.
                    val expireDays: ExpireDays = when (daysLeft) {
                        0 -> ExpireDays.Today
                        1 -> ExpireDays.Tomorrow
                        in 2 until 7 -> ExpireDays.XDays(daysLeft)
                        else -> ExpireDays.FullDate(CouponExpirationDateHelper.formatExpirationDate(endDateString))
                    }


                    // Only Today, Tomorrow and XDays show the alert view, and each sets both the
                    // visible alert and its spoken form.
                    when (expireDays) {
                        is ExpireDays.Today -> {
                            holder.binding.txtCouponExpirationAlert.text =
                                context.getString(R.string.ends_today)
                            holder.binding.txtCouponExpirationAlert.visibility = View.VISIBLE
                            expiringTextAlert =
                                context.getString(R.string.content_desc_coupon_ends_today)
                        }

                        is ExpireDays.Tomorrow -> {
                            holder.binding.txtCouponExpirationAlert.text =
                                context.getString(R.string.ends_tomorrow)
                            holder.binding.txtCouponExpirationAlert.visibility = View.VISIBLE
                            expiringTextAlert =
                                context.getString(R.string.content_desc_coupon_ends_tmr)
                        }

                        is ExpireDays.XDays -> {
                            // For example, with 4 days left coupon_detail_day_left is formatted
                            // with 4.
                            holder.binding.txtCouponExpirationAlert.text =
                                context.getString(R.string.coupon_detail_day_left, expireDays.days)
                            holder.binding.txtCouponExpirationAlert.visibility = View.VISIBLE
                            expiringTextAlert = context.getString(
                                R.string.content_desc_coupon_x_days_left,
                                expireDays.days
                            )
                        }

                        is ExpireDays.FullDate -> {
                            // For a full date no alert text is set, so the alert view is
                            // hidden, and expiringTextAlert stays empty for
                            // the card's description.
                            holder.binding.txtCouponExpirationAlert.visibility = View.GONE
                        }
                    }
                }

                // Set content description for the whole card
                holder.binding.root.contentDescription =
                    context.getString(
                        R.string.content_desc_coupon_info,
                        item.name,
                        item.title,
                        item.description,
                        expiringTextDesc,
                        expiringTextAlert
                    )


                // Set click listeners
                holder.itemView.setOnClickListener {
                    // A tap on the whole card sends DETAILS when the item has products and
                    // CLIP_TO_CARD otherwise, whatever its clip state. The position passed is the
                    // one captured at bind time, and the third argument is always an empty string.
                    onCouponClick?.invoke(
                        item.toLegacyCoupon(),
                        position,
                        "",
                        if (item.hasProducts) Button.DETAILS else Button.CLIP_TO_CARD
                    )
                }
                // The icon only reports the tap; the shopping-list state shown here changes only
                // when a new list is submitted.
                holder.binding.imgCouponIcon.setOnClickListener {
                    onShoppingListClick?.invoke(item, position)
                }

                holder.binding.btnClip.setOnClickListener {

                    // Only UnClipped maps to CLIP_TO_CARD, and every other state sends DETAILS.
                    val button = when {
                        item.state == CouponClipState.UnClipped -> Button.CLIP_TO_CARD
                        else -> Button.DETAILS
                    }
                    onCouponClick?.invoke(
                        item.toLegacyCoupon(),
                        position,
                        "",
                        button
                    )

                }

            }

        }
    }

    /**
     * Any view type other than -1 is a coupon position, so it inflates a coupon tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            VIEW_TYPE_VIEW_ALL -> {
                val binding = ItemPortraitCouponViewAllTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewAllViewHolder(binding)
            }

            else -> {
                val binding = ItemPortraitCouponTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                 // If the tile is not yet laid out, or a layout is pending, a listener waits for
                 // its first layout before reading measuredHeight. Otherwise the height is read
                 // right away. Either way the reading updates lastItemHeight and raises
                 // maxItemHeight only when it is taller; for example, readings of 480, 520 and 500
                 // leave maxItemHeight at 520 and lastItemHeight at 500.
                 binding.let { b ->
                    // Measure the coupon tile once per current item to track the tallest tile
                    currentList.forEach { _ ->
                        b.cnCouponItem.let {
                            if (!ViewCompat.isLaidOut(it) || it.isLayoutRequested) {
                                it.addOnLayoutChangeListener(object :
                                    View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int
                                    ) {
                                        // The listener removes itself, so each registration
                                        // records a height only once.
                                        v.removeOnLayoutChangeListener(this)
                                        val measuredHeight = v.measuredHeight
                                        lastItemHeight = measuredHeight
                                        maxItemHeight =
                                            if (lastItemHeight > maxItemHeight) lastItemHeight else maxItemHeight
                                    }

                                })
                            } else {
                                val measuredHeight = it.measuredHeight
                                lastItemHeight = measuredHeight
                                maxItemHeight =
                                    if (measuredHeight > maxItemHeight) measuredHeight else maxItemHeight
                            }
                        }
                    }
                }

                // The holder receives the same expiration helper instance that the adapter was
                // built with.
                CouponViewHolder(binding, expirationDateHelper)
            }
        }
    }


    // ==================== VIEW HOLDERS ====================

    class CouponViewHolder(
        val binding: ItemPortraitCouponTileBinding,
        val expirationDateHelper: CouponExpirationDateHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Converts dp to pixels with the display density and truncates the result; at density 2.0,
         * 150dp becomes 300px and 100dp becomes 200px. Assigning the params back through
         * setLayoutParams makes the button lay out again at its new width.
         */
        fun updateClipButton(dp: Float, showCheck: Boolean, context: Context) {
            val layoutParams = binding.btnClip.layoutParams
            val widthInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
            ).toInt()
            layoutParams.width = widthInPx
            binding.btnClip.layoutParams = layoutParams

            // Update tick visibility
            binding.check.visibility = if (showCheck) {
                View.VISIBLE

            } else {
                View.GONE
            }
        }
    }

    /**
     * Holds only the view-all binding; its height and click listener are set in onBindViewHolder.
     */
    class ViewAllViewHolder(
        val binding: ItemPortraitCouponViewAllTileBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only consulted when a list is submitted while a non-null list is current; submitCoupons
     * clears the list first, so its submissions skip this diff.
     */
    class CouponDiffUtil : DiffUtil.ItemCallback<CouponCarouselItem>() {
        override fun areItemsTheSame(
            oldItem: CouponCarouselItem,
            newItem: CouponCarouselItem
        ): Boolean {
            // Items are matched by id, so a coupon whose state changes is treated as an update,
            // not as a removal plus an insert.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: CouponCarouselItem,
            newItem: CouponCarouselItem
        ): Boolean {
            // Contents are compared by full equality. This only runs once areItemsTheSame has
            // found the two items share an id.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Adapter positions start at 0, so -1 can never match a coupon's position-based view type.
         */
        private const val VIEW_TYPE_VIEW_ALL = -1
    }
}
