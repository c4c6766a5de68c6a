/*
 * Wraps one siteConfig value of type SiteConfigCategory in a data class.
 */
package com.welvozo.squishedpea.siteconfig

data class Data(
    val siteConfig: SiteConfigCategory
)
