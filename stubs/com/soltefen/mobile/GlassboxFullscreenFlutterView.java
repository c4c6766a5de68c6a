// Stand-in for the session-replay SDK's interface of a full-screen Flutter view or fragment (not served): gives its view id.
package com.soltefen.mobile;

public interface GlassboxFullscreenFlutterView {
    int flutterViewId();
}
