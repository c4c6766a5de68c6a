// Stand-in for the Salesforce Marketing Cloud SDK 8.x initialization status (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk

/** status is 1 when the modules are up, -1 when they failed. */
class InitializationStatus(val status: Int)
