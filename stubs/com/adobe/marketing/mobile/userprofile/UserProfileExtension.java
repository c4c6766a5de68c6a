// Stand-in for the Adobe Mobile SDK 2.x UserProfile extension (com.adobe.marketing.mobile:userprofile, not served): registered by class only.
package com.adobe.marketing.mobile.userprofile;

import com.adobe.marketing.mobile.Extension;

public final class UserProfileExtension extends Extension {
}
