// Stand-in for the session-replay SDK's interface of reportable objects (not served).
package com.soltefen.mobile.reporting;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson();
}
