/*
 * Holds one Data value in a data class with value-based equality.
 */
package com.welvozo.squishedpea.siteconfig

data class SiteConfigData(
    val data: Data
)
