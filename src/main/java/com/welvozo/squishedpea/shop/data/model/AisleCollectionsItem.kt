/*
 * Value holder for one aisle collection entry; every field may be null.
 */
package com.welvozo.squishedpea.shop.data.model

data class AisleCollectionsItem(
   val id: String?,
   val headlineCopy: String?,
   val contentImageLogo: String?,
   val buttonLink: String?,
   val buttonLinkType: String?,
   val contentImageMobile: String?
)
