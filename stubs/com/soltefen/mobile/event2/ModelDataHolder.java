// Stand-in for the session-replay SDK's lazily serialised event data (not served), as EventFormat builds it.
package com.soltefen.mobile.event2;

import java.util.UUID;

public interface ModelDataHolder {
    String toJsonString();

    void setCorrelationId(int correlationId);

    void setCorrelationUUID(UUID correlationUUID);
}
