// Stand-in for the Adobe Mobile SDK 2.x Lifecycle extension (com.adobe.marketing.mobile:lifecycle, not served): registered by class only.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.Extension;

public final class LifecycleExtension extends Extension {
}
