// Stand-in for the Salesforce Marketing Cloud SDK 8.x ready listener (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
