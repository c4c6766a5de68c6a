/*
 * Keeps a quality profile, made of a scale factor and a quality value, for each screen density
 * bucket, and picks the bitmap pixel format. The constructor fills in defaults, and
 * onConfigUpdated overwrites buckets from the compressionSettings section. Both then push the
 * profile for the host's performance level to the host. resolveProfile buckets a dpi value and,
 * for click maps, may swap in a fixed high or low quality profile.
 */
package com.soltefen.mobile.config2;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.util.EnumUtils;
import com.soltefen.mobile.util.Exposed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * <h1>PixelStoragePolicy</h1>
 * Chooses the bitmap pixel format and the compression profile by screen density.
 */
public class PixelStoragePolicy implements ConfigListener {

    @Exposed
    public static final String POLICY_KEY = "PixelStoragePolicy";

    /**
     * Used only as the field initializer; the constructor replaces it with ARGB_8888.
     */
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;

    public final DeviceInfo host;
    public final Marker highQuality;
    public final Marker lowQuality;
    public final Map<Density, QualityProfile> qualityByDensity = new HashMap<Density, QualityProfile>();
    public final boolean locked; // Disables changes to the bitmap config
    public Bitmap.Config bitmapConfig = DEFAULT_CONFIG;

    public enum Density {
        Low, Medium, High, XXHigh, XXXHigh
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public Marker resolveProfile(int dpi, EventType type) {
        Density density = densityOf(dpi);
        QualityProfile stored = qualityByDensity.get(density);
        Marker result = stored;
        // For clickMap, the fixed profile replaces the stored one when the stored one compares
        // lower or equal. Example: at High, stored (6,50) against (2,70) gives -4, so (2,70) is
        // used. When the bucket has no profile the result stays null.
        if (EventType.clickMap == type) {
            // if profile is higher in quality, replace it
            Marker profile = profileFor(density);
            if (null != result && stored.compareTo(profile) <= 0) {
                result = profile;
            }
        }
        return result;
    }

    public final Marker profileFor(Density density) {
        Marker profile;
        // Low to High get highQuality (2,70); XXHigh and XXXHigh get lowQuality (3,60).
        switch (density) {
            case Low:
            case Medium:
            case High:
                profile = highQuality;
                break;
            default:
                profile = lowQuality;
        }
        return profile;
    }


    /**
     * Maps a dpi value onto a bucket using the DisplayMetrics constants. Exactly DENSITY_LOW is
     * Low. Above it and below DENSITY_HIGH is Medium. DENSITY_HIGH through DENSITY_XHIGH is High.
     * Above that up to DENSITY_XXHIGH is XXHigh, and above that up to DENSITY_XXXHIGH is XXXHigh. Anything else,
     * including values below DENSITY_LOW, falls back to High.
     */
    public final Density densityOf(int dpi) {
        // With the standard constants 120, 240, 320, 480 and 640: 160 gives Medium, 400 gives
        // XXHigh and 700 gives High.
        Density density;
        if (DisplayMetrics.DENSITY_LOW == dpi) {
            density = Density.Low;
        } else if (DisplayMetrics.DENSITY_LOW < dpi && DisplayMetrics.DENSITY_HIGH > dpi) {
            density = Density.Medium;
        } else if (DisplayMetrics.DENSITY_HIGH <= dpi && DisplayMetrics.DENSITY_XHIGH >= dpi) {
            density = Density.High;
        } else if (DisplayMetrics.DENSITY_XHIGH < dpi && DisplayMetrics.DENSITY_XXHIGH >= dpi) {
            density = Density.XXHigh;
        } else if (DisplayMetrics.DENSITY_XXHIGH < dpi && DisplayMetrics.DENSITY_XXXHIGH >= dpi) {
            density = Density.XXXHigh;
        } else {
            density = Density.High;
        }
        return density;
    }

    public final void setBitmapConfig(Bitmap.Config config) {
        // locked is set true in the constructor, so the ARGB_8888 chosen there stays; a null
        // config is ignored as well.
        if (!locked && null != config) {
            this.bitmapConfig = config;
        }
    }


    @Override
    public void onConfigUpdated(AgentConfig config) {
        AgentConfig section = config.getSection("compressionSettings");
        String configStr = (String) section.get(POLICY_KEY);
        // The pixel format entry is taken out of the section before the loop, which reads only
        // map-valued entries.
        if (null != configStr) {
            Bitmap.Config pixelConfig = EnumUtils.enumByName(Bitmap.Config.class, configStr);
            section.remove(POLICY_KEY);
            setBitmapConfig(pixelConfig);
        }
        for (Pair<String, Object> sectionPair : section) {
            Object value = sectionPair.second;
            if (value instanceof Map) {
                Map<String, Object> properties = (Map<String, Object>) value;
                // Missing fields default to scaleFactor 2 and quality 20; for example {"XXHigh":
                // {"quality": 35}} makes XXHigh (2,35).
                int scaleProperty = properties.containsKey("scaleFactor") ? ((Integer) properties.get("scaleFactor")).intValue() : 2;
                int qualityProperty = properties.containsKey("quality") ? ((Integer) properties.get("quality")).intValue() : 20;
                // Keys that resolve to no Density are ignored.
                Density densityKey = EnumUtils.enumByName(Density.class, sectionPair.first);
                if (null != densityKey) {
                    QualityProfile densityValue = new QualityProfile(scaleProperty, qualityProperty);
                    qualityByDensity.put(densityKey, densityValue);
                }
            }
        }
        // Recomputed after the buckets change; the host's performance level is bucketed by
        // densityOf as if it were a dpi.
        host.setCompressionValues(getProfile(host.getPerformanceLevel()));
    }


    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    public PixelStoragePolicy(DeviceInfo host) {
        this.host = host;
        // Low and Medium share one profile object, as do XXHigh and XXXHigh, until a config update
        // replaces either.
        QualityProfile lowProfile = new QualityProfile(4, 60);
        qualityByDensity.put(Density.Low, lowProfile);
        qualityByDensity.put(Density.Medium, lowProfile);
        qualityByDensity.put(Density.High, new QualityProfile(6, 50));
        QualityProfile xxHighProfile = new QualityProfile(8, 40);
        qualityByDensity.put(Density.XXHigh, xxHighProfile);
        qualityByDensity.put(Density.XXXHigh, xxHighProfile);
        highQuality = new QualityProfile(2, 70);
        lowQuality = new QualityProfile(3, 60);
        locked = true;
        bitmapConfig = Bitmap.Config.ARGB_8888;
        host.setCompressionValues(getProfile(host.getPerformanceLevel()));
    }


    /**
     * Quality profile made of a scale factor and a quality value.
     */
    public static class QualityProfile implements Marker, Comparable<Marker> {
        public final int scaleFactor;
        public final int quality;

        public QualityProfile(int scaleFactor, int quality) {
            this.scaleFactor = scaleFactor;
            this.quality = quality;
        }

        @Override
        public int getScaleFactor() {
            return scaleFactor;
        }

        @Override
        public int compareTo(Marker o) {
            // Larger scale factors rank lower, and on a tie higher quality ranks higher. (2,70)
            // against (3,60) gives 1, so (2,70) ranks above.
            int result = (scaleFactor - o.getScaleFactor()) * -1;
            if (0 == result) {
                result = quality - o.getQuality();
            }
            return result;
        }

        @Override
        public int getQuality() {
            return quality;
        }
    }

    public Marker getProfile(int profile){
        // Passing null as the event type returns the stored bucket profile without the clickMap
        // swap.
        return resolveProfile(profile, null);
    }
}
