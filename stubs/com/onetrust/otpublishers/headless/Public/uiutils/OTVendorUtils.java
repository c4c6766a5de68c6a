// Stand-in for the OneTrust SDK's vendor list helper (com.onetrust.cmp:native-sdk, not served).
package com.onetrust.otpublishers.headless.Public.uiutils;

public final class OTVendorUtils {

    /** Told when every vendor of a list mode is selected or not. */
    public interface ItemListener {
        void onItemClick(String vendorMode, boolean isSelected);
    }
}
