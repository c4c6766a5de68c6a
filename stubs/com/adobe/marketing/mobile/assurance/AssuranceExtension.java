// Stand-in for the Adobe Mobile SDK 2.x Assurance extension (com.adobe.marketing.mobile:assurance, not served): registered by class only.
package com.adobe.marketing.mobile.assurance;

import com.adobe.marketing.mobile.Extension;

public final class AssuranceExtension extends Extension {
}
