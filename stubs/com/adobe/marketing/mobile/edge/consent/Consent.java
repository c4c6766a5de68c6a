// Stand-in for the Adobe Mobile SDK 2.x Edge Consent extension (com.adobe.marketing.mobile:edgeconsent, not served).
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

public final class Consent {

    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }

    static final class ConsentExtension extends Extension {
    }
}
