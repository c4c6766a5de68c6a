package com.welvozo.squishedpea.siteconfig

/**
 * Hold the attributes of SITE_CONFIG_STORE_BY_ATTRIBUTE availables on the server
 */
object SiteConfigAttributes {

    /**
     * Used to set the enable/disable state of FlyBuy feature
     */
    const val featureFlyBuyEnabled = "feature_fly_buy_enabled"

}
