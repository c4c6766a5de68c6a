// Stand-in for the Adobe Mobile SDK 2.x Edge extension (com.adobe.marketing.mobile:edge, not served): there is no Edge Network here, so an event gets no handles back.
package com.adobe.marketing.mobile;

import java.util.Collections;

public final class Edge {

    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    /** Events sent before the Edge extension is registered are dropped. */
    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        if (MobileCore.isRegistered(EXTENSION) && callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }

    static final class EdgeExtension extends Extension {
    }
}
