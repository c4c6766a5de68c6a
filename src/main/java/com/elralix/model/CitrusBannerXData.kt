/*
 * Holds one banner ad's content as a read-only value, including identifiers and expiry, text and
 * colours, call-to-action settings, images, tags, extra fields, GTINs, seller and position.
 */
package com.elralix.model

/**
 * Only externalCtaLink is nullable and defaults to null, so callers may leave it out. Every other
 * value must be passed. Expiry, colours and links are kept as plain strings and are not parsed or
 * checked here.
 */
data class CitrusBannerXData(
    val citrusAdId: String,
    val citrusCampaignName: String,
    val citrusContentStandardID: String,
    val citrusSlotID: String,
    val citrusExpiry: String,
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
    val secondaryBackgroundImagePosition: String,
    val secondaryHeroImage: String,
    val secondaryHeroImageAltText: String,
    val tags: Tags,
    val additionalFields: List<AdditionalField>,
    val gtins: List<String>,
    val sellerID: String,
    val position: Long,
    val externalCtaLink: String? = null
)
