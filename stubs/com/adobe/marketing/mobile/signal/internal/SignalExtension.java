// Stand-in for the Adobe Mobile SDK 2.x Signal extension (com.adobe.marketing.mobile:signal, not served): registered by class only.
package com.adobe.marketing.mobile.signal.internal;

import com.adobe.marketing.mobile.Extension;

public final class SignalExtension extends Extension {
}
