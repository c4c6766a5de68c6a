// Stand-in for the session-replay SDK's snapshot quality profile interface (not served), as PixelStoragePolicy.QualityProfile implements it.
package com.soltefen.mobile.config2;

public interface Marker {
    int getScaleFactor();

    int getQuality();
}
