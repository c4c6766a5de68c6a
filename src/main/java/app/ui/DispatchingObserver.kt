/*
 * Routes each emitted value to one of three handlers chosen by the kind given at construction.
 * Kind 0 renders a BannerViewState into a BannerFragment's bound views. Kind 1 attaches a
 * ViewLifecycleObserver to an emitted LifecycleOwner, and any other kind passes the emitted list
 * to OrdersManager. Each branch casts target and the value to the types it needs, so a kind paired
 * with the wrong target fails with ClassCastException on the first change. The banner branch takes
 * layout, text and visibility from the emitted state but most colors from the view model's
 * bannerState, and it hands link styling to the fragment last.
 */
package app.ui

import app.banner.fragment.BannerFragment
import app.banner.model.BannerViewState
import app.banner.view.AccessibilityDelegate
import app.banner.view.LogoCacheKey
import app.banner.view.TextViewBinder
import app.dispatch.ToStringHelper
import app.iab.BannerUtils
import app.listeners.DispatchClickListener
import app.storage.prefs.ProfilePreferences
import app.util.StringUtils
import app.util.network.NetworkUtils
import android.graphics.Color
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate
import com.radiusnetworks.flybuy.sdk.manager.OrdersManager
import com.welvozo.squishedpea.R
import java.util.regex.Pattern

/**
 * Observer that handles a change according to [kind]: banner rendering, view lifecycle
 * binding, or order updates.
 */
class DispatchingObserver(
    val kind: Int,
    val target: Any?
) : Observer<Any?> {

    /**
     * Branches on kind, never on the runtime type of v, so the observed source must emit the type
     * the constructor's kind expects; a null v also fails the casts in branch 0 and the else
     * branch.
     */
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as BannerFragment
                val state = v as BannerViewState

                val ui = state.bannerUiProperty
                val linkContext = state.linkContext
                val binding = fragment.binding()
                val vm = fragment.viewModel()
                // bannerState.getValue() is read again at every color lookup below instead of
                // once, so colors come from the view model's current value, which can differ from
                // the emitted state v; a null value makes every such lookup yield null.
                val bannerState = vm.bannerState
                val config = fragment.otConfiguration

                // Listeners are reattached on every emission. Each BannerClickListener gets a
                // distinct index, so one listener class serves all these views, while the policy
                // link uses DispatchClickListener with the UI property instead.
                binding.acceptButtonLayout.setOnClickListener(BannerClickListener(fragment, 0))
                binding.acceptAllButton.setOnClickListener(BannerClickListener(fragment, 1))
                binding.rejectAllButton.setOnClickListener(BannerClickListener(fragment, 2))
                binding.vendorListLinkText.setOnClickListener(BannerClickListener(fragment, 3))
                binding.moreInfoButton.setOnClickListener(BannerClickListener(fragment, 4))
                binding.policyLinkText.setOnClickListener(DispatchClickListener(5, fragment, ui))
                binding.closeIcon.setOnClickListener(BannerClickListener(fragment, 5))
                binding.closeBanner.setOnClickListener(BannerClickListener(fragment, 6))
                binding.closeButtonText.setOnClickListener(BannerClickListener(fragment, 7))
                binding.closeButton.setOnClickListener(BannerClickListener(fragment, 8))

                if (ui.layoutType.equals("one_third")) {
                    // In the one_third layout the buttons layout is full width (-1 is
                    // MATCH_PARENT) and wraps its height (-2). Rule 3 (BELOW) places it under the
                    // small top layout and rule 2 (ABOVE) places it over the button container, so
                    // it fills the space between them.
                    val btnLayoutParams = RelativeLayout.LayoutParams(-1, -2)
                    btnLayoutParams.addRule(3, binding.smallBannerTopLayout.getId())
                    val bc = binding.buttonContainer
                    btnLayoutParams.addRule(2, bc.getId())
                    binding.buttonsLayout.setLayoutParams(btnLayoutParams)
                    val resources = fragment.resources
                    // Orientation 2 is landscape. There the container's bottom padding uses
                    // ot_button_layout_padding, and in portrait it uses ot_margin_very_small; left
                    // and right use ot_margin_text and top is 0.
                    val orientation =resources.getConfiguration().orientation
                    val layoutPadding =
                        if (orientation == 2)
                            R.dimen.ot_button_layout_padding
                        else
                            R.dimen.ot_margin_very_small

                    val dimensionPixelSize = resources.getDimensionPixelSize(layoutPadding)
                    val dimensionPixelSize1 = resources.getDimensionPixelSize(R.dimen.ot_margin_text)
                    bc.setPadding(
                        dimensionPixelSize1,
                        0,
                        dimensionPixelSize1,
                        dimensionPixelSize
                    )
                }

                // Visibility 0 is View.VISIBLE and 8 is View.GONE. This test reads the view
                // model's layout type while the block above reads the emitted ui; a null
                // bannerState compares unequal, so the small top layout is hidden.
                binding.smallBannerTopLayout.setVisibility(
                    if (bannerState.getValue()?.bannerUiProperty?.layoutType == "one_third")
                        0
                    else
                        8
                )


                if (ui.layoutType.equals("one_third")) {
                    val icon = binding.closeIcon
                    val closeBtn = ui.closeButtonProperty
                    
                    val closeIcon = bannerState.getValue()?.bannerUiProperty?.closeButtonProperty
                    // Color fallback pattern used throughout: a non-empty configured color wins,
                    // else the state's fallback. If neither is set, the tint is left unchanged.
                    var iconTint = closeIcon?.iconColor?.takeIf { it.isNotEmpty() }
                        ?: bannerState.getValue()?.fallbackText
                    
                    // Color.parseColor throws IllegalArgumentException for a non-empty string it
                    // cannot parse; only null and empty skip the tint. The icon is shown either
                    // way.
                    if (!StringUtils.isNullOrEmpty(iconTint)) icon.setColorFilter(Color.parseColor(iconTint))
                    icon.setVisibility(0)
                    icon.setContentDescription(closeBtn.contentDescription)



                    
                    val sst = binding.smallSummaryTitle
                    val titleProp = ui.summaryTitleTextProperty

                    var titleTint = bannerState.getValue()?.bannerUiProperty?.summaryTitleTextProperty?.color?.takeIf { it.isNotEmpty() }
                        ?: bannerState.getValue()?.fallbackText

                    // Only a property visibility of exactly 0 shows the compact title; every other
                    // value maps to GONE.
                    sst.setVisibility(if (titleProp.visibility == 0) 0 else 8)
                    TextViewBinder.bindText(sst, titleProp, titleTint, true, config)
                    TextViewBinder.setText(sst, titleProp.text)
                }

                // Mirrors the small top layout with the same test, so for any bannerState exactly
                // one of the two top layouts is visible; with a null value the full-size one
                // shows.
                binding.bannerTopLayout.setVisibility(
                    if (bannerState.getValue()?.bannerUiProperty?.layoutType == "one_third")
                        8
                    else
                        0
                )

                var bgColor = bannerState.getValue()?.bannerUiProperty?.backgroundColor?.takeIf { it.isNotEmpty() }
                    ?: bannerState.getValue()?.fallbackBackground

                // The background is left unchanged when neither color is available, as the close
                // icon tint above is.
                if (bgColor != null && !bgColor.isEmpty()) {
                    binding.bannerBackground.setBackgroundColor(Color.parseColor(bgColor))
                }

                val closeIconColor = bannerState.getValue()?.bannerUiProperty?.closeButtonProperty?.iconColor?.takeIf { it.isNotEmpty() }
                    ?: bannerState.getValue()?.fallbackText

                if (!StringUtils.isNullOrEmpty(closeIconColor)) {
                    // Unlike the one_third close icon above, this tint goes on closeBanner's
                    // drawable whatever the layout type, using the same icon color chain.
                    binding.closeBanner.getDrawable().setTint(Color.parseColor(closeIconColor))
                }

                val summaryProp = ui.summaryDescription
                // Without text the alert notice is hidden; with text only its text is set, and its
                // visibility stays as the layout left it.
                if (BannerUtils.hasText(summaryProp)) {
                    TextViewBinder.setText(binding.alertNoticeText, summaryProp.text)
                } else {
                    binding.alertNoticeText.setVisibility(8)
                }

                val policyLink = binding.policyLinkText
                val policyProp = ui.policyLinkProperty
                // Boolean.parseBoolean is true only for "true" in any case, so a visible value of
                // null, "" or "yes" hides the link.
                policyLink.setVisibility(if (java.lang.Boolean.parseBoolean(policyProp.visible)) 0 else 8)
                policyLink.text = policyProp.linkTextProperty.text

                val summaryTitleView = binding.summaryTitle
                val titleProp = ui.summaryTitleTextProperty
                
                val titleTint1 = bannerState.getValue()?.bannerUiProperty?.summaryTitleTextProperty?.color?.takeIf { it.isNotEmpty() }
                    ?: bannerState.getValue()?.fallbackText

                // Styling applies to the full-size summary title in every layout; only its
                // visibility and text depend on the layout type.
                TextViewBinder.bindText(summaryTitleView, titleProp, titleTint1, true, config)

                if (ui.layoutType.equals("one_third")) {
                    summaryTitleView.setVisibility(8)
                } else {
                    val iabTitle = ui.summaryTitleTextProperty
                    // The property's visibility integer goes straight to setVisibility here,
                    // unlike the compact title, which maps anything but 0 to GONE.
                    summaryTitleView.setVisibility(iabTitle.visibility)
                    TextViewBinder.setText(summaryTitleView, iabTitle.text)
                }

                val iabTitleProp = ui.iabTitleTextProperty
                val iabTitleView = binding.iabTitle
                val iabShow = bannerState.getValue()?.bannerUiProperty?.iabTitleTextProperty?.color?.takeIf { it.isNotEmpty() }
                    ?: bannerState.getValue()?.fallbackText
                TextViewBinder.bindText(iabTitleView, iabTitleProp, iabShow, true, config)

                // Needs IAB enabled and a non-empty vendor name; for example, iabEnabled true with
                // vendorName "" gives false, which hides both the IAB title and the IAB
                // description.
                val hasVendor = state.iabEnabled && state.vendorName != null && !state.vendorName.isEmpty()
                val iabDescText = state.vendorDescription


                // The IAB title also needs a non-empty vendorDescription. Its text is then set
                // from that description, replacing whatever bindText placed there.
                iabTitleView.setVisibility(
                    if (hasVendor && !iabDescText.isEmpty())
                        0
                    else
                        8
                )
                TextViewBinder.setText(iabTitleView, iabDescText)

                val alertNoticeProp = ui.summaryDescription
                val alertNoticeView = binding.alertNoticeText
                
                val colorValue1 = bannerState.getValue()?.bannerUiProperty?.summaryDescription?.color?.takeIf { it.isNotEmpty() }
                    ?: bannerState.getValue()?.fallbackText
                // The summary, IAB description and additional descriptions pass false as the
                // fourth argument, while the title bindings pass true.
                TextViewBinder.bindText(alertNoticeView, alertNoticeProp, colorValue1, false, config)


                val iabDescProp = ui.iabTitleDescriptionTextProperty
                val iabDescView = binding.iabDescription
                val iabDescColor = bannerState.getValue()?.bannerUiProperty?.iabTitleDescriptionTextProperty?.color?.takeIf { it.isNotEmpty() }
                    ?: bannerState.getValue()?.fallbackText
                TextViewBinder.bindText(iabDescView, iabDescProp, iabDescColor, false, config)
                iabDescView.setVisibility(
                    if (hasVendor) 0 else 8
                )

                // Strips JSON array brackets, quotes and escapes from the description text
                val descHtml = bannerState.getValue()?.descriptionHtml
                // Null gives "". Pattern flag 32 is DOTALL, so a tag after a line break still
                // counts. Text with a tag has "\/" turned into "/" and is stripped only when it
                // starts with [ or ends with ], e.g. ["<b>x<\/b>"] becomes <b>x</b>. Text without
                // a tag is always stripped, e.g. ["a","b"] becomes a,b.
                val descText: String? = if (descHtml == null) {
                    ""
                } else if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(bannerState.getValue()?.descriptionHtml ?: "").matches()) {
                    val raw = bannerState.getValue()?.descriptionHtml!!
                    val cleaned = raw.replace("\\/", "/")
                    
                    if (cleaned.startsWith("[") || cleaned.endsWith("]")) {
                        if (bannerState.getValue() == null) {
                            null
                        } else {
                            cleaned.replace("[", "")

                                    .replace("]", "")
                                    .replace("\"", "")
                                    .replace("\\", "")
                        }

                    } else {
                        cleaned
                    }
                } else if (bannerState.getValue() == null) {
                    null
                } else {

                    descHtml.replace("[", "")
                            .replace("]", "")
                            .replace("\"", "")
                            .replace("\\", "")
                }
                // The text is set whether or not hasVendor left the view visible.
                iabDescView.setText(descText)
                val vendorListLink = binding.vendorListLinkText
                val vendorListProp = ui.vendorListLinkProperty
                val vendorListColor = vendorListProp.linkTextProperty
                
                // bindLink styles the vendor link from its property, the link context and the
                // whole state. Text and visibility then come from linkTextProperty, where any
                // visibility other than 0 gives GONE.
                TextViewBinder.bindLink(vendorListLink, vendorListProp, linkContext, state, config)
                vendorListLink.setText(vendorListColor.text)
                vendorListLink.setVisibility(if (vendorListColor.visibility == 0) 0 else 8)

                val policyLinkView = binding.policyLinkText
                val policyLinkProp = ui.policyLinkProperty
                
                TextViewBinder.bindLink(policyLinkView, policyLinkProp, linkContext, state, config)
                // Screen readers announce the policy link with the property's accessibilityLabel.
                ViewCompat.setAccessibilityDelegate(policyLinkView, AccessibilityDelegate(policyLinkProp.accessibilityLabel()))

                val closeProp = ui.closeButtonProperty
                val closeBannerBtn = binding.closeBanner
                // Three outcomes: if close is disabled, the closeBanner icon is hidden. If it is
                // enabled with non-empty button text, a text button is shown and closeBanner's
                // visibility is left untouched. Otherwise closeBanner is shown with the content
                // description.
                if (!java.lang.Boolean.parseBoolean(closeProp.enabled)) {
                    closeBannerBtn.setVisibility(8)
                } else {
                    val hasBannerText = if (java.lang.Boolean.parseBoolean(closeProp.hasButtonText)) {
                        val bp = closeProp.buttonProperty
                        val bpText = bp.buttonText()
                        bpText != null && !bpText.isEmpty()
                    } else false

                    if (hasBannerText) {
                        val closeBtnView = binding.closeButton
                        val closeBtnProp = closeProp.buttonProperty
                        // The button property's visible flag chooses between two views. "true"
                        // shows closeButton styled as a button, and any other value shows
                        // closeButtonText as a link, so only one of them is made visible here.
                        if (java.lang.Boolean.parseBoolean(closeBtnProp.visible)) {
                            closeBtnView.setText(closeProp.buttonProperty.buttonText())
                            closeBtnView.setVisibility(0)
                            
                            val colorValue3 = bannerState.getValue()?.bannerUiProperty?.closeButtonProperty?.buttonProperty?.textColor?.takeIf { it.isNotEmpty() }
                                ?: bannerState.getValue()?.fallbackButtonText
                                
                            // Button background chain: altText, then the close property's
                            // fallbackLabel, then fallbackButtonBackground. For example, altText
                            // "" with fallbackLabel "#FFFFFF" gives "#FFFFFF".
                            val colorValue4 = bannerState.getValue()?.bannerUiProperty?.closeButtonProperty?.buttonProperty?.altText()?.takeIf { it.isNotEmpty() }
                                ?: bannerState.getValue()?.bannerUiProperty?.closeButtonProperty?.fallbackLabel?.takeIf { it.isNotEmpty() }
                                ?: bannerState.getValue()?.fallbackButtonBackground
                                
                            BannerUtils.applyButtonStyle(closeBtnView, closeBtnProp, colorValue3, colorValue4, closeBtnProp.style, config)
                        }

                        val closeBtn2 = binding.closeButtonText
                        val bp2Prop = closeProp.buttonProperty
                        if (!java.lang.Boolean.parseBoolean(bp2Prop.visible)) {
                            closeBtn2.setText(closeProp.buttonProperty.buttonText())
                            // Text color chain: the view model's linkContext color, then
                            // fallbackLabel, then fallbackText. applyLinkColor with the emitted
                            // linkContext runs after setTextColor.
                            var btn2Color = bannerState.getValue()?.linkContext?.color?.takeIf { it.isNotEmpty() }
                                ?: bannerState.getValue()?.bannerUiProperty?.closeButtonProperty?.fallbackLabel?.takeIf { it.isNotEmpty() }
                                ?: bannerState.getValue()?.fallbackText

                            if (btn2Color != null && !btn2Color.isEmpty()) {
                                closeBtn2.setTextColor(Color.parseColor(btn2Color))
                            }
                            closeBtn2.setVisibility(0)
                            TextViewBinder.applyLinkColor(closeBtn2, linkContext)
                        }
                    } else {
                        closeBannerBtn.setVisibility(0)
                        closeBannerBtn.setContentDescription(closeProp.contentDescription)
                    }
                }

                val additionalProp = ui.additionalDescription
                val additionalAfterTitle = binding.bannerAdditionalDescAfterTitle
                val additionalAfterDesc = binding.bannerAdditionalDescAfterDesc
                val additionalAfterDpd = binding.bannerAdditionalDescAfterDpd
                val addDescText = vm.getAdditionalDescription()
                // All three additional-description slots get the same bindText call. Below, only
                // the slot named by additionalDescPosition is made visible and given the
                // property's text; an unknown position such as "AfterFooter" selects no slot.
                TextViewBinder.bindText(additionalAfterTitle, additionalProp, addDescText, false, config)
                TextViewBinder.bindText(additionalAfterDesc, additionalProp, addDescText, false, config)
                TextViewBinder.bindText(additionalAfterDpd, additionalProp, addDescText, false, config)

                if (BannerUtils.hasText(additionalProp)) {
                    val addPosition = state.additionalDescPosition
                    
                    val addPosView = when (addPosition) {
                            "AfterTitle" -> { additionalAfterTitle }
                              "AfterDescription" ->  { additionalAfterDesc   }
                                 "AfterDPD" -> { 
                         additionalAfterDpd
                    }
                              else -> { null }
                             
                    }
                    if (addPosView != null) {
                        addPosView.setVisibility(0)
                        TextViewBinder.setText(addPosView, additionalProp.text)
                    }
                }

                val bannerLogo = binding.logoImage
                // The logo is hidden in one_third and the loading below runs only in other
                // layouts. A null bannerState shows the logo, but loading still depends on the
                // emitted ui's layout type.
                bannerLogo.setVisibility(if (bannerState.getValue()?.bannerUiProperty?.layoutType == "one_third") 8 else 0)
                if (!ui.layoutType.equals("one_third")) {
                    val logoProperty = ui.logoProperty
                    if (logoProperty.isEnabled()) {
                        val context = bannerLogo.getContext()
                        // Preferences open in mode 0 (MODE_PRIVATE). When multi-profile is
                        // enabled, reads go through ProfilePreferences for the stored active
                        // profile ID, which defaults to "".
                        val defaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                        val sharedPreferences = if (ToStringHelper.isMultiProfile(false, context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0), "OT_ENABLE_MULTI_PROFILE")) ProfilePreferences(context, defaultPrefs, defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")) else defaultPrefs
                        // In offline-data mode only the configured drawable is used; without one,
                        // the ImageView keeps its current image.
                        if (sharedPreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                            if (config != null && config.getBannerLogo() != null) {
                                bannerLogo.setImageDrawable(config.getBannerLogo())
                            }
                        } else {
                            val context2 = bannerLogo.getContext()
                            val defaultPrefs2 = context2.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                            val sharedPreferences2 = if (ToStringHelper.isMultiProfile(false, context2.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0), "OT_ENABLE_MULTI_PROFILE")) ProfilePreferences(context2, defaultPrefs2, defaultPrefs2.getString("OT_ACTIVE_PROFILE_ID", "")) else defaultPrefs2
                            // Loads from the network unless offline data was set and the device is
                            // offline. For example, a set flag while offline shows the configured
                            // logo, and an unset flag loads from the network even when offline.
                            if (!sharedPreferences2.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false) || NetworkUtils.isOnline(bannerLogo.getContext())) {
                                val logoUrl = logoProperty.url()
                                val glideRequest = Glide.with(bannerLogo).load(logoUrl)
                                // LogoCacheKey(logoUrl) as the Glide signature ties cached images
                                // to the logo URL.
                                glideRequest.g().f(R.drawable.ic_ot).signature(LogoCacheKey(logoUrl)).z().into(bannerLogo)
                            } else if (config != null && config.getBannerLogo() != null) {
                                OTLogger.a(3, "OTSDKBanner", "Loading offline set logo for Banner.")
                                bannerLogo.setImageDrawable(config.getBannerLogo())
                            }
                        }
                    } else {
                        // Height -2 is WRAP_CONTENT, reset before the disabled logo is hidden.
                        bannerLogo.getLayoutParams().height = -2
                        bannerLogo.setVisibility(8)
                    }
                }

                // Link styling runs last, after every view above has its text, colors and
                // visibility.
                fragment.bindLinkStyles(state, ui, linkContext)
                return
            }
            1 -> {
                val viewEffector = target as FragmentViewBindingDelegate
                // In kind 1 the target is a FragmentViewBindingDelegate and v is a LifecycleOwner.
                // A null emission is ignored, and each non-null one adds a new
                // ViewLifecycleObserver to that owner's lifecycle.
                val viewLifecycle = v as LifecycleOwner?
                if (viewLifecycle != null) {
                    viewLifecycle.getLifecycle().addObserver(ViewLifecycleObserver(viewEffector))
                    return
                }
                return
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so the target must be an OrdersManager
                // and v a List or null.
                OrdersManager.a(target as OrdersManager, v as List<*>?)
                return
            }
        }
    }
}
