// Stand-in for the Adobe Mobile SDK 2.x Edge Identity extension (com.adobe.marketing.mobile:edgeidentity, not served).
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;

import java.util.UUID;

public final class Identity {

    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    /** This install's Experience Cloud id, made here once a process since no Edge Network hands one out. */
    private static final String ecid = UUID.randomUUID().toString().replace("-", "");

    private Identity() {
    }

    /** Calls back with the Experience Cloud id. */
    public static void b(AdobeCallback<String> callback) {
        callback.call(ecid);
    }

    static final class IdentityExtension extends Extension {
    }
}
