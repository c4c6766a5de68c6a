/*
 * Shows the shopping method (in store, pickup, locker pickup or delivery), its address and its
 * time slot, and sends taps to navigation and to an analytics callback. Most of the state lives in
 * the bound TextViews: the type label decides the icon, the address preposition, the time
 * placeholder and the deep link, and the getters read values back from those views. Style flags
 * come from XML in init, but darkTheme, the NavController and the click handlers are set up only
 * in onAttachedToWindow, so navigation needs the view to be attached inside a Fragment. The
 * binding is dropped on detach and rebuilt on attach, and setters do nothing while it is null.
 */
package com.welvozo.squishedpea.customviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.welvozo.squishedpea.analytics.AnalyticsCallbacks
import com.welvozo.squishedpea.databinding.PeapodMethodSelectionBinding
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.getViewString
import com.welvozo.squishedpea.R

import kotlinx.coroutines.ExperimentalCoroutinesApi

class PeapodMethodSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    private var binding: PeapodMethodSelectionBinding? = null

    /**
     * Assigned only in onAttachedToWindow, so openMethodSelector and onSelectorClicked throw
     * UninitializedPropertyAccessException if they are called before the first attach.
     */
    private lateinit var navController: NavController

    private var styleFlags: Int = DEFAULT_VALUE

    /**
     * Used only by onSelectorClicked: when this is on and the label is the delivery string,
     * zipCode goes into the store search link instead of the time slot link.
     */
    var useZipCode: Boolean = false

    var zipCode: String = ""

    /**
     * Passed on to the time slot link builder in onSelectorClicked.
     */
    private var destination: String = ""

    /**
     * Holds the address without its preposition. It is null until the address is set or first read
     * from the view, after which updateAddressText uses it instead of the displayed text.
     */
    private var rawAddress: String? = null

    /**
     * Public, but recomputed from styleFlags on every attach, which overwrites any value set
     * before.
     */
    var darkTheme = false

    private var clickEventCallback: AnalyticsCallbacks.ClickEventCallback? = null

    init {
        binding = PeapodMethodSelectionBinding.inflate(LayoutInflater.from(context), this)

        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    it,
                    com.welvozo.squishedpea.R.styleable.attrIdsSingleF,
                    0,
                    0
                )
            // Absent the attribute the flags stay 0, so the dark theme is off.
            try {
                styleFlags =
                    typedArray.getInteger(R.styleable.attrIdsSingleF_methodSelectionStyle, DEFAULT_VALUE)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * In dark theme, the three placeholder prompts are colored cta_primary and real times black.
     * Otherwise the existing colors are kept.
     */
    private fun applyTimeColor() {
        val time = binding?.time?.text
        if (binding != null && darkTheme) {
            val timeRun = nullSafeString(time)
            val colorRes =
                if (timeRun == getViewString(R.string.try_pickup_or_delivery) ||
                    timeRun == getViewString(R.string.reserve_pickup_time) ||
                    timeRun == getViewString(R.string.reserve_delivery_time)
                ) {
                    R.color.cta_primary
                } else {
                    R.color.colorBlack
                }
            val timeColor = ContextCompat.getColor(this.context, colorRes)
            binding?.time?.setTextColor(timeColor)
            binding?.timeArrow?.setColorFilter(timeColor)
        }
    }

    /**
     * Reads the shown time text. Setting an empty value swaps in a placeholder that matches the
     * type label, and any set recolors the time.
     */
    var methodTime: String
        get() {
            return nullSafeString(binding?.time?.text)
        }
        set(value) {
            val time = value
            // Example: an empty time with the delivery label shows reserve_delivery_time. With a
            // label that matches none of the branches, the old time text stays.
            if (time.isEmpty()) {
                val runType = nullSafeString(binding?.type?.text)
                if (runType == getViewString(R.string.in_store)) {
                    binding?.time?.text = getViewString(R.string.try_pickup_or_delivery)
                } else if (runType == getViewString(R.string.pickup) || runType == getViewString(R.string.locker_pickup)) {
                    binding?.time?.text = getViewString(R.string.reserve_pickup_time)
                } else if (runType == getViewString(R.string.delivery)) {
                    binding?.time?.text = getViewString(R.string.reserve_delivery_time)
                }
            } else {
                binding?.time?.text = time
            }
            applyTimeColor()
        }

    var onMethodSelectorClickEvent: AnalyticsCallbacks.ClickEventCallback?
        get() = clickEventCallback
        set(value) {
            clickEventCallback = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding == null) binding = PeapodMethodSelectionBinding.bind(this)

        // Throws IllegalStateException if the view is not inside a Fragment's view hierarchy, so
        // the view must be hosted by one.
        val fragment = FragmentManager.findFragment<Fragment>(this)
        navController = NavHostFragment.findNavController(fragment)

        // True when bit 0x08 is set. Flags 9 give 9 or 8 = 9, which is equal, so the theme is
        // dark; flags 1 give 9, which is not equal to 1.
        darkTheme = styleFlags or 0x08 == styleFlags

        // Only recolors to black; when the flag is off, the layout's own colors stay.
        if (darkTheme) {
            val cFont = ContextCompat.getColor(this.context, R.color.colorBlack)
            binding?.methodIcon?.setColorFilter(cFont)
            binding?.type?.setTextColor(cFont)
            binding?.address?.setTextColor(cFont)
            binding?.addressArrow?.setColorFilter(cFont)
            binding?.time?.setTextColor(cFont)
            binding?.timeArrow?.setColorFilter(cFont)
        }

        // Reapplies the preposition and the time color now that darkTheme is known for this
        // attach.
        updateAddressText()
        applyTimeColor()

        // The type and address views open the method selector, while the time views take the time
        // slot path.
        binding?.apply {
            type.setOnClickListener { openMethodSelector() }
            address.setOnClickListener { openMethodSelector() }
            addressArrow.setOnClickListener { openMethodSelector() }
            time.setOnClickListener { onSelectorClicked() }
            timeArrow.setOnClickListener { onSelectorClicked() }
        }

        updateVisibility()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    fun updateVisibility() {
        val enabled = Utility.enabled
        binding?.methodSelection?.visibility = if (enabled) VISIBLE else GONE
    }

    /**
     * Maps the label back by string equality. Any label with no match, including an empty one,
     * gives ServiceType.B.
     */
    val serviceType: ServiceType
        @OptIn(ExperimentalCoroutinesApi::class)
        get() {
            // Get service type from view.
            val value = binding?.type?.text

            return when (value) {
                getViewString(R.string.in_store) -> ServiceType.B
                getViewString(R.string.pickup) -> ServiceType.P
                getViewString(R.string.delivery) -> ServiceType.D
                else -> {
                    ServiceType.B
                }
            }
        }

    /**
     * Sets the label first and then picks the icon from that label, so locker pickup shares the
     * pickup icon and any unmatched label gets the store icon.
     */
    fun setServiceType(type: ServiceType, isLockerPickup: Boolean) {
        // Set service type on view.
        binding?.type?.text = when (type) {
            ServiceType.B -> getViewString(R.string.in_store)
            ServiceType.D -> getViewString(R.string.delivery)
            ServiceType.P -> if (isLockerPickup) getViewString(R.string.locker_pickup) else getViewString(R.string.pickup)
            else -> getViewString(R.string.in_store)
        }

        val runType = nullSafeString(binding?.type?.text)

        when (runType) {
            getViewString(R.string.in_store) -> binding?.methodIcon?.setImageResource(R.drawable.ic_method_selector_store)
            getViewString(R.string.pickup),
            getViewString(R.string.locker_pickup) -> binding?.methodIcon?.setImageResource(R.drawable.ic_method_selector_pickup)
            getViewString(R.string.delivery) -> binding?.methodIcon?.setImageResource(R.drawable.ic_method_selector_delivery)
            else -> binding?.methodIcon?.setImageResource(R.drawable.ic_method_selector_store)
        }
    }

    fun setCurrentTab(tabName: String) {
    }

    fun setDestination(destination: String) {
        this.destination = destination
    }

    fun openMethodSelector() {
        navController.navigate(R.id.methodSelectorFragment, null, null, null)

        val address = nullSafeString(binding?.type?.text)
        // Navigates first, then sends the type label, the label with " intent" appended, and the
        // link string to the callback, if one is set.
        clickEventCallback?.onClickEvent(
            address,
            "$address intent",
            getViewString(R.string.method_selector_link_url)
        )
    }

    /**
     * Stores the plain address, shows it, and then adds the preposition through updateAddressText.
     */
    fun setMethodAddress(address: String) {
        rawAddress = address
        binding?.address?.text = address
        updateAddressText()
    }

    private fun updateAddressText() {
        // On first use with no stored address, the current text is taken as the plain address and
        // kept.
        val address = rawAddress ?: nullSafeString(binding?.address?.text).also { rawAddress = it }
        // Example: the delivery label with address A gives "to A". An empty address leaves the
        // shown text as it is.
        if (nullSafeString(address).isNotEmpty()) {
            binding?.apply {
                val runType = nullSafeString(type.text)
                val preposition =
                    if (runType == getViewString(R.string.in_store)) {
                        // Built from the stored address, so repeat calls do not add it twice.
                        "at"
                    } else if (runType == getViewString(R.string.pickup) || runType == getViewString(
                            R.string.locker_pickup
                        )
                    ) {
                        "from"
                    } else if (runType == getViewString(R.string.delivery)) {
                        "to"
                    } else {
                        ""
                    }
                // An empty preposition shows the address alone, without a leading space.
                this.address.text = if (preposition.isEmpty()) address else "%s %s".format(preposition, address)
            }
        }
    }

    /**
     * When the time shows the in-store prompt, this goes to the method selector; any other time
     * text opens a time slot link.
     */
    fun onSelectorClicked() {
        val type = nullSafeString(binding?.time?.text)
        if (type == getViewString(R.string.try_pickup_or_delivery)) {
            navController.navigate(R.id.methodSelectorFragment, null, null, null)
        } else {
            val uri = if (useZipCode && (nullSafeString(binding?.type?.text) == getViewString(R.string.delivery))) {
                Uri.Builder().scheme("app").authority("DeliveryStoreSearchFragment")
                    .appendQueryParameter("zip", zipCode).build()
            } else {
                DeeplinkConstant.getTimeSlotSelectorUri(nullSafeString(binding?.type?.text), zipCode, destination)
            }
            navController.navigate(uri)
        }
        // Reports the time text, not the type label, to the callback, on both navigation paths.
        clickEventCallback?.onClickEvent(
            type,
            "$type intent",
            getViewString(R.string.method_selector_link_url)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
