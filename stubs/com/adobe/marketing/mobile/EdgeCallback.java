// Stand-in for the Adobe Mobile SDK 2.x Edge callback (com.adobe.marketing.mobile:edge, not served).
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    /** Called with the handles the Edge Network answered with. */
    void onComplete(List<Object> handles);
}
