/*
 * Immutable value holder for domain settings; SiteConfig.fetchSiteConfig stores one instance,
 * taken from the remote site-config response, in its domain property.
 */
package com.welvozo.squishedpea.siteconfig

data class Domain(
    val configBaseURL: String,
    val configCardEnabled: Boolean,
    val configChatbotId: String,
    val configEbtPinpadUrl: String,
    val configGatewayEnabled: Boolean,
    val configMigrated: Boolean,
    val configModelServiceLocationId: String,
    val configRootHelpTopicId: String,
    val configScriptEncrypt: String,
    val configScriptKey: String,
    val configSiteTransition: Boolean
)
