/*
 * A card view that shows either the selected time slot for a service type or a prompt to choose
 * one. It inflates its layout as its only child and binds to it. The binding is cleared on detach
 * and rebuilt from that child on attach, so bindSlot has no effect while the view is detached.
 */
package com.welvozo.squishedpea.timeslot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.databinding.SelectedTimeSlotBinding
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class TimeSlotView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var binding: SelectedTimeSlotBinding? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.selected_time_slot, this, false)
        // The card is inflated without attaching it to its parent and then added here, making it
        // child 0, which onAttachedToWindow relies on.
        addView(view)

        binding = SelectedTimeSlotBinding.bind(view)
    }

    fun bindSlot(serviceType: ServiceType, slot: GetTimeSlotsQuery.SelectedSlot?) {
        // While detached the binding is cleared, so calls until the next attach do nothing.
        val b = binding ?: return
        // A slot counts only when its service type matches; a slot of another type gets the prompt
        // branch.
        if (slot != null && slot.serviceType == serviceType) {
            // Slot selected for this service type
            applySelectedState(true)
            b.ivSlotEditIcon.isVisible = true
            // If the date is null or getDateAndDayName returns null, the text is not replaced, and
            // whatever text it held before stays.
            slot.date?.let { date ->
                val dateAndDay = DateTimeFormatter.getDateAndDayName(date)
                dateAndDay?.let {
                    val formattedTime =
                        DateTimeFormatter.formatTimeRange(slot.timeStart.nullSafeString(), slot.timeEnd.nullSafeString())
                    // The pair's second value comes first, then a comma and the first value, with
                    // the time range on a new line.
                    val resultsDateAndTime = String.format(
                        "%s, %s\n%s",
                        dateAndDay.second, dateAndDay.first, formattedTime
                    )
                    b.tvSelectedTimeSlot.apply {
                        text = resultsDateAndTime
                        setTextColor(context.getColor(R.color.colorWhite))
                    }
                }
            }
        } else {
            // No slot selected for this service type
            applySelectedState(false)
            // Only ServiceType.D gets the delivery prompt; every other type gets the pick-up
            // prompt.
            val genericText = if (serviceType == ServiceType.D) {
                context.getString(R.string.select_delivery_time)
            } else {
                context.getString(R.string.select_pick_up_time)
            }
            binding?.let { b ->
                b.ivSelectedSlotIcon.isVisible = true
                b.tvSelectedTimeSlot.isVisible = true
                b.tvSelectedTimeSlot.text = genericText
                b.tvSelectedTimeSlot.setTextColor(
                    context.getColor(R.color.cta_primary)
                )
            }
        }
    }

    /**
     * Selected cards get the primary tint with a white icon; unselected cards are white with a
     * grey icon.
     */
    private fun applySelectedState(isSelected: Boolean) {
        setBackgroundTintList(
            context.getColorStateList(
                if (isSelected) R.color.cta_primary else R.color.colorWhite
            )
        )
        binding?.ivSelectedSlotIcon?.imageTintList = context.getColorStateList(
            if (isSelected) R.color.colorWhite else R.color.methodSelectorGrey
        )
    }

    /**
     *    Binds the inflated card again after a detach cleared the binding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The binding is rebuilt only when a detach cleared it, using the card that the init block
        // added.
        if (binding == null) binding = SelectedTimeSlotBinding.bind(getChildAt(0))
    }

    /**
     *    Clears the binding.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding = null
    }
}
