/*
 * Immutable value for one ad's display content: heading and banner text, colours, a call-to-action
 * flag with its text, accessibility label and link, images with alt text, and extra fields.
 */
package com.elralix.model

data class CitrusBelowBannerXData(
    val citrusAdId: String,
    val headingText: String,
    val bannerText: String,
    val bannerTextColour: String,
    val ctaFlag: Boolean,
    val ctaText: String,
    val ctaTextAccessibility: String,
    val ctaLink: String,
    val backgroundColour: String,
    val backgroundImage: String,
    val secondaryBackgroundImage: String,
    val secondaryHeroImage: String,
    val secondaryHeroImageAltText: String,
    val additionalFields: List<AdditionalField>
)
