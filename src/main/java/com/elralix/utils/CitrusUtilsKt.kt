/*
 * Copies a banner record while replacing its heading and external CTA link. @file:JvmName fixes
 * the Java-facing class name as CitrusUtilsKt.
 */
@file:JvmName("CitrusUtilsKt")

package com.elralix.utils

import com.elralix.model.CitrusBannerXData
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Builds the copy field by field. String fields go through nullSafeString; colour, flag, tags,
 * additional fields, gtins and position pass through unchanged. The receiver's own heading is
 * discarded. A field added to CitrusBannerXData also needs a line here, or the copy won't carry
 * it.
 */
fun CitrusBannerXData.getUpdatedBannerXData(
    externalLink: String,
    headingText: String
): CitrusBannerXData {
    return CitrusBannerXData(
        citrusAdId = citrusAdId.nullSafeString(),
        citrusCampaignName = citrusCampaignName.nullSafeString(),
        citrusContentStandardID = citrusContentStandardID.nullSafeString(),
        citrusSlotID = citrusSlotID.nullSafeString(),
        citrusExpiry = citrusExpiry.nullSafeString(),
        headingText = headingText.nullSafeString(),
        bannerText = bannerText.nullSafeString(),
        bannerTextColour = bannerTextColour,
        ctaFlag = ctaFlag,
        ctaText = ctaText.nullSafeString(),
        ctaTextAccessibility = ctaTextAccessibility.nullSafeString(),
        ctaLink = ctaLink.nullSafeString(),
        backgroundColour = backgroundColour.nullSafeString(),
        backgroundImage = backgroundImage.nullSafeString(),
        secondaryBackgroundImage = secondaryBackgroundImage.nullSafeString(),
        secondaryBackgroundImagePosition = secondaryBackgroundImagePosition.nullSafeString(),
        secondaryHeroImage = secondaryHeroImage.nullSafeString(),
        secondaryHeroImageAltText = secondaryHeroImageAltText.nullSafeString(),
        tags = tags,
        additionalFields = additionalFields,
        gtins = gtins,
        sellerID = sellerID.nullSafeString(),
        position = position,
        externalCtaLink = externalLink
    )
}
