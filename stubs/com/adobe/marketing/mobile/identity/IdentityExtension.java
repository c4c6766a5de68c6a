// Stand-in for the Adobe Mobile SDK 2.x Identity extension (com.adobe.marketing.mobile:identity, not served): registered by class only.
package com.adobe.marketing.mobile.identity;

import com.adobe.marketing.mobile.Extension;

public final class IdentityExtension extends Extension {
}
