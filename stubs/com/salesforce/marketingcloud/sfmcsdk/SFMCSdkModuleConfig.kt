// Stand-in for the Salesforce Marketing Cloud SDK 8.x module configuration (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudConfig

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {

    class Builder {
        var pushModuleConfig: MarketingCloudConfig? = null
    }

    companion object {
        @JvmStatic
        fun build(init: Builder.() -> Unit) = SFMCSdkModuleConfig(Builder().apply(init).pushModuleConfig)
    }
}
