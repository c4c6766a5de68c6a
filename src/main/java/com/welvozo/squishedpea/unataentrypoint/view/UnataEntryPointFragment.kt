/*
 * Shows the entry screen that points users to pickup or delivery. onAttach injects remoteConfig.
 * onViewCreated sets up the toolbar from the browsing_ramp_off argument, bolds part of the
 * description, and wires the go button and its container to FragmentButtonListener. That listener
 * calls back into launchCartFlow, which logs the click and launches the app flow through Utility.
 */
package com.welvozo.squishedpea.unataentrypoint.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.FragmentUnataEntrypointBinding
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.createTypefaceSpan
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class UnataEntryPointFragment :
        BaseFragment<FragmentUnataEntrypointBinding>(FragmentUnataEntrypointBinding::inflate) {

    companion object {
        /**
         * Action id for the go button. The container listener passes 1, which takes the listener's
         * else branch.
         */
        const val OPEN_FLTG_REQUEST_ID = 0
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Injection happens here, before any view callback, so remoteConfig is set by the time
     * launchCartFlow reads it. The cast assumes the application is MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.unataEntryPointComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no arguments and false when the key is missing. Both cases
        // keep the hamburger menu and the default title.
        val browsingRampOff = arguments?.getBoolean("browsing_ramp_off")

        binding.apply {
            val navigationClickListener = NavigationClickListener(browsingRampOff ?: false, this@UnataEntryPointFragment)
            hamburgerMenu.setOnClickListener(navigationClickListener)

            if(browsingRampOff == true) {
                tvToolbarTitle.text =  tvToolbarTitle.context.getString(R.string.try_pickup_or_delivery)
                hamburgerMenu.setImageResource(R.drawable.ic_back_arrow_24)
            }

            val tvDescription = tvUnataEntrypointDescription

            val fontBold =  ResourcesCompat.getFont(tvDescription.context, R.font.roboto_bold)

            var typeFaceBold  :Typeface
            typeFaceBold = Typeface.create(fontBold, Typeface.BOLD)

            // The whole sentence becomes the builder's text, and Utility.applySpan is given isBold
            // as the part of it that receives the span.
            val boldText: String = getString(R.string.head_over_to_fdln_to_go)
            val isBold: String = getString(R.string.food_lion_to_go)

            val builder = SpannableStringBuilder(boldText)

            // TypefaceSpan accepts a Typeface only from API 28. Older devices get a StyleSpan that
            // carries just the BOLD style, so the roboto_bold family is not applied there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {

                val typefaceSpan = createTypefaceSpan(typeFaceBold)
                Utility.applySpan(text=boldText, spannableText=isBold, span=typefaceSpan, spannable=builder)
            } else {
                val styleSpan = StyleSpan(typeFaceBold.style)
                Utility.applySpan(text=boldText, spannableText=isBold, span=styleSpan, spannable=builder)
            }

            tvDescription.text = builder

            includeShopFdlnToGo.apply {

                goButton.setOnClickListener(FragmentButtonListener(actionId = OPEN_FLTG_REQUEST_ID, fragment = this@UnataEntryPointFragment, binding = binding))

                containerLayout.setOnClickListener(FragmentButtonListener(actionId = 1, fragment =this@UnataEntryPointFragment, binding = binding))
            }
        }
    }

    fun launchCartFlow(clickName: String) {
        val fltgWebsiteLink = remoteConfig.fltgWebsiteLink
        // siteLocation lowercases the cart label with Locale.ROOT so the tracked value does not
        // change with the device language.
        MainActivityAnalyticsHelper.trackClick(clickName, linkUrl = fltgWebsiteLink, linkAction = getString(R.string.cart_text), siteLocation = getString(R.string.cart_text).lowercase(Locale.ROOT))

        with(Utility) { requireActivity().launchFltgApp(flow = "UnataEntryPointFragment") }
    }

}
