// Stand-in for the Adobe Mobile SDK 2.x extension base class (com.adobe.marketing.mobile:core, not served).
package com.adobe.marketing.mobile;

public abstract class Extension {
}
