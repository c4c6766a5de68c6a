package com.welvozo.squishedpea.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvozo.squishedpea.analytics.AnalyticsCallbacks
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.PeapodMethodSelectionBinding
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * Method selection view shown while browsing. Its labels navigate to the method selector,
 * the time slot selector or the Unata entry point and report the click to analytics.
 *
 * The style attribute at index 0 holds flags; flag 0x10 switches the labels and icons to black.
 */
class PeapodMethodSelectionBrowsing @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated in the property initializer, so the children exist before init reads attributes; it
     * is set to null on detach and bound again to the existing children on attach, so every access
     * goes through the nullable binding.
     */
    private var binding: PeapodMethodSelectionBinding? = PeapodMethodSelectionBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var navController: NavController

    private var styleFlags = DEFAULT_METHOD

    // used to track the active method
    private val selectedMethod: String get() = nullSafeString(binding?.type?.text)

    var onMethodSelectorClickEvent: AnalyticsCallbacks.ClickEventCallback? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    companion object {
        const val DEFAULT_METHOD = 0
    }

    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            com.welvozo.squishedpea.R.styleable.PeapodMethodSelectionBrowsing,
            DEFAULT_METHOD,
            DEFAULT_METHOD
        )
        try {
            // A missing attribute leaves the flags at 0, so no black styling.
            styleFlags = attributes.getInteger(R.styleable.PeapodMethodSelectionBrowsing_methodSelectionStyle, DEFAULT_METHOD)
        } finally {
            attributes.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context.applicationContext as MainApplication).component.peapodMethodSelectionBrowsingComponent().create().inject(this)
        // Resolved on attach because FragmentManager.findFragment needs the view to be inside a
        // fragment's hierarchy; any click before this would hit an uninitialized lateinit.
        navController = NavHostFragment.findNavController(FragmentManager.findFragment(this))
        if (binding == null) binding = PeapodMethodSelectionBinding.bind(this)
        binding?.type?.text = context.getString(R.string.browsing)

        // apply black colors when the 0x10 style flag is set
        if ((styleFlags or 0x10) == styleFlags) {
            // The flag test above is true only when bit 0x10 is already set; for example, flags
            // 0x11 pass and 0x01 do not.
            binding?.apply {
                ContextCompat.getColor(context, R.color.colorBlack).also {
                    methodIcon.setColorFilter(it)
                    type.setTextColor(it)
                    address.setTextColor(it)
                    addressArrow.setColorFilter(it)
                    time.setTextColor(it)
                    timeArrow.setColorFilter(it)
                }
            }
        }

        binding?.type?.setOnClickListener { navigateToMethodSelector() }
        binding?.address?.setOnClickListener { navigateToMethodSelector() }
        binding?.addressArrow?.setOnClickListener { navigateToMethodSelector() }

        // on time clicked, will redirect to the time slot selector or the method selector
        binding?.time?.setOnClickListener { navigateNext() }
        binding?.timeArrow?.setOnClickListener { navigateNext() }

        // Runs on every attach, so a change to Utility.isEnabled takes effect on the next
        // re-attach or an explicit call.
        updateDividerVisibility()
    }


    fun navigateNext() {
        // Captured before navigating, so the analytics label reflects the text that was clicked.
        val selectedLabel = nullSafeString(binding?.time?.text)
        val tryPickupOrDeliveryString = getStringRes(R.string.try_pickup_or_delivery, this)
        // Matching is by displayed text, so it depends on the label being exactly the localized
        // try_pickup_or_delivery string.
        if (selectedLabel == tryPickupOrDeliveryString) {

            // redirect to Unata when enabled remotely and the method is browsing
            if (remoteConfig.methodSelectorRedirectToUnata && binding?.type?.text == getStringRes(R.string.browsing, this)) {
                navController.navigate(
                    R.id.unataEntryPointFragment, bundleOf(
                        "browsing_ramp_off" to true
                    )
                )
            } else navController.navigate(R.id.methodSelectorFragment)


        } else {
            // Any other time label, including an empty one, goes to the time slot selector.
            navController.navigate(R.id.timeSlotSelectorFragment)
        }


        // fire analytics
        onMethodSelectorClickEvent?.let {
            val label = getStringRes(R.string.method_selector_link_url, this)
            // For example, a label "Pickup" gives the event label "Pickup intent".
            val eventLabel = "$selectedLabel intent"
            it.onClickEvent(selectedLabel, eventLabel, label)
        }
    }

    // navigate to method selector fragment
    fun navigateToMethodSelector() {
        navController.navigate(R.id.methodSelectorFragment)

        // fire analytics
        onMethodSelectorClickEvent?.let {
            // Read from the type label, which holds the browsing string set on attach.
            val label = selectedMethod
            val eventLabel = "$label intent"
            it.onClickEvent(label, eventLabel, getStringRes(R.string.method_selector_link_url, this))
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the view references; later calls, such as setMethodAddress, become no-ops until the next attach.
        binding = null
    }


    fun setMethodAddress(address: String) {
        binding?.address?.text = address;
    }


    /**
     * Shows the divider unless [Utility.isEnabled] is set.
     */
    fun updateDividerVisibility() {
        binding?.methodSelection?.visibility = if (Utility.enabled) View.GONE else View.VISIBLE
    }
}
