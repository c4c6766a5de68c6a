// Stand-in for the Salesforce Marketing Cloud SDK 8.x entry point (sfmcsdk, not served): runs the push module in the app; no calls to Marketing Cloud.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(private val pushModule: MarketingCloudSdk?) {

    val identity = Identity()

    /** Hands the push module to the listener; nothing happens when the module failed to start. */
    fun mp(listener: PushModuleReadyListener) {
        pushModule?.let { listener.ready(it) }
    }

    companion object {
        private var sdk: SFMCSdk? = null
        private val waiting = ArrayList<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: ((InitializationStatus) -> Unit)? = null) {
            val instance = SFMCSdk(config.pushModuleConfig?.let { MarketingCloudSdk(context.applicationContext, it) })
            val ready = synchronized(this) {
                sdk = instance
                ArrayList(waiting).also { waiting.clear() }
            }
            listener?.invoke(InitializationStatus(if (instance.pushModule != null) 1 else -1))
            ready.forEach { it.ready(instance) }
        }

        /** Calls back at once when configured, else once configure has run. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val instance = synchronized(this) {
                if (sdk == null) waiting.add(listener)
                sdk
            }
            instance?.let { listener.ready(it) }
        }
    }
}
