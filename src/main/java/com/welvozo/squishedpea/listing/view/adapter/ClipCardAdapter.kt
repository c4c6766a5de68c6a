/*
 * Binds each coupon state in the list to a coupon card row: expiry text and alert, title and
 * description, an icon loaded with Glide, and a clip button whose look follows the clip and
 * fulfillment state. Items arrive through ListAdapter's submitted list and are diffed with
 * CouponsDifCallback, so a row is rebound only when a coupon's id, clip state or fulfillment state
 * changes. Taps on the card or its button go to a CouponClickListener built on each bind, which
 * receives clipCallback as it stood at that moment.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ItemCouponResultBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper.ExpireDays
import com.welvozo.squishedpea.utils.CouponClickListener
import com.welvozo.squishedpea.utils.extension.reformatDate
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
open class ClipCardAdapter(
    private val expirationDateHelper: CouponExpirationDateHelper
) : ListAdapter<ProductDetailViewModel.CouponInfoState, ClipCardAdapter.CouponCardViewHolder>(
    CouponsDifCallback()
) {
    /**
     * Receives clip requests from rows; it is handed to each row's click listener during binding,
     * so a value assigned later reaches only rows bound after that.
     */
    var clipCallback: ((
        couponClipState: CouponClipState,
        id: String,
        position: Int,
        isCouponOffer: Boolean,
        isFeatureEnabled: Boolean,
        bmsmPodGroupId: String?,
        bmsmTiers: Product.BmsmTier?,
        openDeeplinkInWebView: Boolean,
        isClipped: Boolean
    ) -> Unit)? =
        null
    var items: ArrayList<Any> = ArrayList()

    override fun onBindViewHolder(holder: CouponCardViewHolder, position: Int) {
        val couponInfo = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding
        val deal = couponInfo.couponInfo

        // A null coupon or a null flag both count as false; this flag picks the fallback icon, the
        // card background and whether a clipped indicator is shown.
        val isBmsm = deal?.clippingRequired ?: false

        val text = context.getString(R.string.expire_string).plus(" ")
        binding.txtCouponExpireDate.text =
            String.format(text + reformatDate(deal?.endDate)) // Expire Date
        // Fallback image for Glide when the icon load fails: the offers icon for a plain coupon,
        // the placeholder when clipping is required, and the mix-and-match icon when there is no
        // coupon.
        val couponTypeDrawable = if (couponInfo.hasCoupon) {
            if (!isBmsm) R.drawable.ic_stsh_offers
            else R.drawable.ic_product_placeholder
        } else {
            R.drawable.ic_stsh_bmsm
        }

        // Rows without a coupon describe the tier instead and make the expire line INVISIBLE,
        // which keeps its space so the card height stays the same.
        if (couponInfo.hasCoupon) {
            binding.txtCouponExpireDate.visibility = View.VISIBLE  // Expire Date
            binding.txtCouponDetails.text = deal?.title

            binding.txtProductName.text = (deal?.description)
        } else {

            binding.txtCouponDetails.text = (couponInfo.bmsmTiers?.description)
            binding.txtCouponExpireDate.visibility = View.INVISIBLE  // Expire Date
            binding.txtProductName.text = binding.root.context.getString(R.string.mix_match)
        }


        // With no end date the alert view stays hidden.
        binding.tvCouponDetailsExpirationAlert.isVisible = false
        deal?.endDate?.let { endDate ->
            val daysUntil = CouponExpirationDateHelper.getDaysUntilExpiration(endDate)
            // Days map to a label: 0 gives today, 1 tomorrow, 2 to 6 a count, so 4 gives the
            // days-left string with 4, and anything else, negative or 7 and up, gives a full date
            // that leaves the alert hidden.
            val expireDays = when (daysUntil) {
                0 -> ExpireDays.Today
                1 -> ExpireDays.Tomorrow
                2, 3, 4, 5, 6 -> ExpireDays.XDays(daysUntil)
                else -> ExpireDays.FullDate(
                    CouponExpirationDateHelper.formatExpirationDate(endDate)
                )
            }
            binding.tvCouponDetailsExpirationAlert.apply {
                isVisible = expireDays !is ExpireDays.FullDate
                when (expireDays) {
                    is ExpireDays.Today -> this.text = context.getString(R.string.ends_today)
                    is ExpireDays.Tomorrow -> this.text = context.getString(R.string.ends_tomorrow)
                    is ExpireDays.XDays -> this.text = context.getString(
                        R.string.coupon_detail_day_left, expireDays.days
                    )
                    is ExpireDays.FullDate -> {}
                }
            }
        }

        Glide.with(holder.itemView.context).load(couponInfo.iconUrl)
            .error(
                couponTypeDrawable
            )
            .into(binding.imgCoupon)

        val buttonText = holder.itemView.context.getString(R.string.clip)
        binding.includeCouponClipButton.couponSaveText.text = buttonText
        // A missing coupon yields an empty id. The same listener goes on the button and on the
        // whole card, so a tap anywhere on the row has the same effect.
        val clickListener = CouponClickListener(
            deal?.id ?: "",
            clipCallback,
            couponInfo.couponClipState,
            position,
            couponInfo.hasCoupon,
            isBmsm,
            couponInfo.bmsmPodGroupId,
            couponInfo.bmsmTiers,
            binding
        )
        binding.includeCouponClipButton.containerLayout.setOnClickListener(
            clickListener
        )
        binding.root.setOnClickListener(clickListener)
        // Coupons that require clipping get the bordered card; all others get the offers
        // background.
        val backgroundResource = if (isBmsm) R.drawable.coupon_border else R.drawable.bg_pdp_bmsm_offers
        binding.couponLayout.setBackgroundResource(backgroundResource)

        // The branches set the visibility of the views they use because rows are recycled and
        // would otherwise keep the previous coupon's state.
        when {
            couponInfo.couponClipState == CouponClipState.UnClipped -> {
                binding.includeCouponClipButton.apply {
                    root.visibility = View.VISIBLE
                    binding.couponClippedLayout.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    couponSaveText.visibility = View.VISIBLE
                }
            }

            // Once clipped, the look depends on fulfillment: fulfilled shows the fulfilled check
            // in place of the button; unfulfilled shows the clipped check only when clipping is
            // required, and otherwise hides both the button and the indicator.
            couponInfo.couponClipState == CouponClipState.ClippedWithoutProducts || couponInfo.couponClipState == CouponClipState.ClippedWithProducts -> {
                when(couponInfo.fulfillmentState) {
                    CouponFulfillmentState.FULFILLED -> {
                        binding.run {
                            ivPlpCouponCheck.background = AppCompatResources.getDrawable(
                                root.context,
                                R.drawable.ic_check_fulfilled
                            )
                            tvPlpCouponStatus.text =
                                root.context.getString(R.string.coupon_fulfilled_short)
                            includeCouponClipButton.root.visibility = View.GONE
                            couponClippedLayout.visibility = View.VISIBLE
                        }
                    }
                    CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED, CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED -> {
                        if (isBmsm) {
                            binding.run {
                                ivPlpCouponCheck.background = AppCompatResources.getDrawable(
                                    root.context, R.drawable.ic_check_cliped
                                )
                                tvPlpCouponStatus.text = root.context.getString(R.string.coupon_clipped_short)
                                includeCouponClipButton.root.visibility = View.GONE
                                couponClippedLayout.visibility = View.VISIBLE
                            }
                        } else {
                            binding.includeCouponClipButton.root.visibility = View.GONE
                            binding.couponClippedLayout.visibility = View.GONE
                        }
                    }
                }
            }
            // While a clip request is pending, the spinner replaces the label; INVISIBLE keeps the
            // label's space so the button does not shrink.
            couponInfo.couponClipState == CouponClipState.Loading ->{
                binding.includeCouponClipButton.apply {
                    root.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    couponSaveText.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponCardViewHolder {
        val binding =
            ItemCouponResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponCardViewHolder(binding)
    }

    inner class CouponCardViewHolder(val binding: ItemCouponResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}
