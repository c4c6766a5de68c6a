/*
 * Bundles brand, config, domain and feature settings into one immutable value.
 */
package com.welvozo.squishedpea.siteconfig

data class SiteConfigCategory(
    val brand: Brand,
    val config: Config,
    val domain: Domain,
    val feature: Feature
)
