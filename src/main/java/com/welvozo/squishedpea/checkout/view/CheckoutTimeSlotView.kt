/*
 * Shows the date and time of the cart's chosen service slot, with a link to change it. The layout
 * is inflated and bound once in init, and a displayMode read from the CheckoutTimeSlotView
 * styleable decides the styling: 1 is read-only and hides the change link, while 0 is editable.
 * setTimeSlot fills the texts, restyles them for pickup or delivery and wires the link to
 * onChangeTimeSlotClick, which navigates to the time slot selector only in mode 0 and records an
 * analytics click. The binding is dropped on detach, so later calls change nothing.
 */
package com.welvozo.squishedpea.checkout.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.databinding.CheckoutTimeSlotBinding
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A view that displays details of the timeslot selected.
 */
@ExperimentalCoroutinesApi
class CheckoutTimeSlotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {
    /**
     * Nullable because onDetachedFromWindow clears it; setTimeSlot works through binding?.let and
     * skips every update while it is null.
     */
    var binding: CheckoutTimeSlotBinding? = null
    /**
     * Stays null when the view is built without attributes. In that case neither styling branch
     * matches, and the change link stays clickable but never navigates.
     */
    private var displayMode: Int? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root that the binding is bound to.
        val rootView = LayoutInflater.from(getContext()).inflate(R.layout.checkout_time_slot, this, false)
        addView(rootView)
        binding = CheckoutTimeSlotBinding.bind(rootView)
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                com.welvozo.squishedpea.R.styleable.CheckoutTimeSlotView,
                0,
                0
            ).apply {
                try {
                    // Reads index 0 of the styleable array and falls back to 0, the editable mode,
                    // when the attribute is absent.
                    displayMode = getInteger(0, 0)
                } finally {
                    // In finally so the TypedArray is recycled even if reading throws.
                    recycle()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    /**
     * Set the Time slot according to Delivery or Pickup logic
     */
    @ExperimentalCoroutinesApi
    fun setTimeSlot(serviceMethod: CartDataHelper.CartData.ServiceMethod) {
        binding?.let { binding ->
            with(binding) {
                // The time is upper-cased, so "10am - 11am" shows as "10AM - 11AM"; the date text
                // is shown as given.
                tvTime.text = serviceMethod.serviceTime.uppercase()
                tvDate.text = serviceMethod.selectedDateText

                // The service type is matched against the localized pickup and delivery strings. A
                // value equal to neither leaves the icon, title, link and typefaces as the layout
                // or an earlier call left them.
                if (serviceMethod.serviceTypeDisplay == getStringRes(R.string.pickup)) {
                    when (displayMode) {
                        // read-only: hide the icon and the change link, plain typeface
                        1 -> {
                            binding.ivTimeIcon.visibility = View.GONE
                            binding.tvTimeSlotTitle.text =
                                getStringRes(R.string.checkout_pickup_time)
                            binding.tvChangeTimeSlot.visibility = View.GONE
                            binding.tvDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        // editable: hide the icon, restyle the texts and label the change link
                        0 -> {
                            binding.ivTimeIcon.visibility = View.GONE
                            binding.tvTimeSlotTitle.text =
                                binding.tvTimeSlotTitle.getStringRes(R.string.checkout_pickup_time)
                            // Pickup editable mode applies text appearances and zero padding,
                            // while delivery editable mode only sets plain typefaces, so spacing
                            // differs between the two.
                            binding.tvTimeSlotTitle.setTextAppearance(R.style.Subtitle_Med)
                            binding.tvChangeTimeSlot.text =
                                getStringRes(R.string.order_summary_change_store)
                            binding.tvDate.setTextAppearance(R.style.Subtitle_Reg)
                            binding.tvDate.setPadding(0, 0, 0, 0)
                            binding.tvTime.setTextAppearance(R.style.Subtitle_Reg)
                            binding.tvTime.setPadding(0, 0, 0, 0)
                        }
                    }
                } else if (serviceMethod.serviceTypeDisplay == getStringRes(R.string.delivery)) {
                    when (displayMode) {
                        // read-only: hide the icon and the change link, plain typeface
                        1 -> {
                            binding.ivTimeIcon.visibility = View.GONE
                            binding.tvTimeSlotTitle.text =
                                getStringRes(R.string.checkout_delivery_time)
                            binding.tvChangeTimeSlot.visibility = View.GONE
                            binding.tvDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        // editable: hide the icon, label the change link, plain typeface
                        0 -> {
                            binding.ivTimeIcon.visibility = View.GONE
                            binding.tvTimeSlotTitle.text =
                                getStringRes(R.string.checkout_delivery_time)
                            binding.tvChangeTimeSlot.text = (getStringRes(R.string.edit))
                            binding.tvDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }


                // Set on every call, replacing the previous listener, so a click always uses the
                // latest serviceMethod.
                tvChangeTimeSlot.setOnClickListener {
                    onChangeTimeSlotClick(this@CheckoutTimeSlotView, serviceMethod)
                }
            }
        }
    }

    companion object {


        /**
         * Opens the time slot selector in editable mode and tracks the link click.
         */
        private fun onChangeTimeSlotClick(
            timeSlotView: CheckoutTimeSlotView,
            serviceMethod: CartDataHelper.CartData.ServiceMethod
        ) {
            // Only mode 0 navigates; the analytics below still run for any displayMode.
            when (timeSlotView.displayMode) {
                0 -> Navigation.findNavController(timeSlotView).navigate(CheckoutSummaryFragmentDirections.ActionCheckoutSummaryFragmentToTimeSlotSelector())
            }

            // Matches the display string at click time against the localized pickup and delivery
            // labels; any other value records nothing.
            when (serviceMethod.serviceTypeDisplay) {

                timeSlotView.getStringRes(R.string.pickup) -> {
                    CheckoutAnalyticsHelper.trackLinkClick(
                        timeSlotView.getStringRes(R.string.change_pickup_time),
                        timeSlotView.getStringRes(R.string.checkout),
                        timeSlotView.getStringRes(R.string.change_pickup_time_intent),
                        timeSlotView.getStringRes(R.string.order),
                        timeSlotView.getStringRes(R.string.select_pickup_time),
                    )
                }

                timeSlotView.getStringRes(R.string.delivery) ->{
                    CheckoutAnalyticsHelper.trackLinkClick(
                        timeSlotView.getStringRes(R.string.change_delivery_time),
                        timeSlotView.getStringRes(R.string.site_location_delivery_checkout)
                    )
                }
            }
        }
    }
}
