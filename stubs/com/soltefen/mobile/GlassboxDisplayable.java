// Stand-in for the session-replay SDK's interface by which a screen gives its own name (not served).
package com.soltefen.mobile;

public interface GlassboxDisplayable {
    String displayName();
}
