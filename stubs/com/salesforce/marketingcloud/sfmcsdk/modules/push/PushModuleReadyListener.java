// Stand-in for the Salesforce Marketing Cloud SDK 8.x push module listener (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
