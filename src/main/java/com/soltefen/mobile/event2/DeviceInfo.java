/*
 * Collects device, app and screen attributes into one JSON object that setters fill piece by piece
 * and getters read back. The constructor seeds the OS name and a screen scale of 1. Connection
 * type and performance level are also kept in plain fields, and only the connection is mirrored
 * into the JSON. toJson handles the one-shot keys in TRANSIENT_KEYS: the first call that finds any
 * of them returns a copy holding them and strips them from the stored object, so later calls no
 * longer carry them. writeCompressionValues can write the compression block into any other JSON
 * object as well.
 */
package com.soltefen.mobile.event2;

import android.graphics.Point;

import com.soltefen.mobile.config2.Marker;
import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.JsonUtils;
import com.soltefen.mobile.util.NetworkUtils.ConnectionType;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

public class DeviceInfo implements JsonConvertible {

    public static final String KEY_SCALE_FACTOR = "scaleFactor";
    public static final String KEY_QUALITY = "quality";
    public static final String KEY_FIRST_LAUNCH = "firstLaunch";
    public static final String KEY_FIRST_LAUNCH_AFTER_UPGRADE = "firstLaunchAfterUpgrade";
    public static final String KEY_LITE_MODE = "liteMode";
    public static final String KEY_REFERRER_INFO = "referrerInfo";
    public static final String KEY_AVG_CPU = "avgCPU";
    public static final String KEY_BATTERY_LEVEL = "batteryLevel";
    public static final String KEY_AVG_NETWORK = "avgNetwork";
    public static final String KEY_MEM_RATIO = "memRatio";
    public static final String KEY_PERFORMANCE_GRADE = "performanceGrade";
    public static final String KEY_DARK_MODE = "darkMode";
    public static final String KEY_MANUFACTURER = "manufacturer";
    public static final String KEY_MODEL = "model";
    public static final String KEY_OS_VERSION = "osVersion";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_FULL_APP_VERSION = "fullAppVersion";
    public static final String FULL_APP_VERSION_FORMAT = "%s-%s";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_OS_NAME = "osName";
    public static final String KEY_SCREEN_RESOLUTION = "screenResolution";
    public static final String KEY_RAM = "ram";
    public static final String KEY_SCREEN_SIZE = "screenSize";
    public static final String KEY_CORE = "core";
    public static final String KEY_SCREEN_HEIGHT = "screenHeight";
    public static final String KEY_SCREEN_WIDTH = "screenWidth";
    public static final String KEY_CONNECTION = "connection";
    public static final String KEY_CONNECTION_SUB_TYPE = "connectionSubType";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_SCREEN_SCALE = "screenScale";
    public static final String KEY_RENDER_RESOLUTION = "renderResolution";
    public static final String KEY_ROOTED = "rooted";
    public static final String KEY_COMPRESSION_VALUES = "compressionValues";

    // Keys sent only in the first serialized snapshot, then removed
    public static final Collection<String> TRANSIENT_KEYS = Arrays.asList(KEY_FIRST_LAUNCH,KEY_ROOTED,
            KEY_FIRST_LAUNCH_AFTER_UPGRADE,KEY_REFERRER_INFO);

    /**
     * Backing object for every key the setters write; toJson may strip transient keys from it.
     */
    public final JSONObject json = new JSONObject();

    /**
     * Set only through setConnection; it stays null until then, which makes getConnectionName
     * return the text "null".
     */
    public ConnectionType connectionType;
    /**
     * Kept outside the JSON, unlike the performance grade, so it is not part of the serialized
     * device info.
     */
    public int performanceLevel;

    /**
     * osName starts as "Android" and screenScale as 1 until something overwrites those keys.
     */
    public DeviceInfo() {
        JsonUtils.putSafely(json, KEY_OS_NAME, "Android");
        JsonUtils.putSafely(json, KEY_SCREEN_SCALE,1);
    }

    @Override
    public String toString() {
        // Returns a constant label rather than the JSON content, so logging this object shows no
        // device fields.
        return "Device";
    }

    public String getAppName() {
        return JsonUtils.safeGetString(json,KEY_APP_NAME);
    }

    public String getAppVersion() {
        return JsonUtils.safeGetString(json,KEY_APP_VERSION);
    }

    public void setScreenSize(final double screenSize) {
        JsonUtils.putSafely(json,KEY_SCREEN_SIZE,screenSize);
    }

    public ConnectionType getConnection() {
        return connectionType;
    }

    public String getConnectionName() {
        return String.valueOf(connectionType);
    }

    public String getCore() {
        return JsonUtils.safeGetString(json, KEY_CORE);
    }

    public int getPerformanceLevel() {
        return performanceLevel;
    }

    public String getFullAppVersion() {
        return JsonUtils.safeGetString(json,KEY_FULL_APP_VERSION);
    }

    @Override
    public JSONObject toJson() {
        // Trace: with firstLaunch and rooted present, the loop copies the full object once on
        // meeting firstLaunch, then removes both keys from the stored object; the caller gets the
        // copy with both keys, and the next call finds none, skips copying and returns the stored
        // object itself.
        JSONObject json = this.json;
        // Makes the copy happen once and before the first removal, so the returned copy still
        // holds every transient key present at call time.
        boolean didCopy = false;
        for (String key : TRANSIENT_KEYS) {
            if(this.json.has(key)) {
                if(!didCopy) {
                    didCopy = true;
                    json = JsonUtils.copyOf(this.json);
                }
                this.json.remove(key);
            }
        }
        // When no transient key was present this is the live backing object, so changes made later
        // by setters show up in it.
        return json;
    }

    public void setLatitude(double latitude) {
        JsonUtils.putSafely(json, KEY_LATITUDE,latitude);
    }

    public void setLongitude(double longitude) {
        JsonUtils.putSafely(json, KEY_LONGITUDE,longitude);
    }

    public void setScreenHeight(double screenHeight) {
        JsonUtils.putSafely(json,KEY_SCREEN_HEIGHT,screenHeight);
    }

    public void setPerformanceGrade(final int performanceGrade) {
        JsonUtils.putSafely(json,KEY_PERFORMANCE_GRADE,performanceGrade);
    }

    public void setScreenWidth(double screenWidth) {
        JsonUtils.putSafely(json,KEY_SCREEN_WIDTH,screenWidth);
    }

    public void setModel(final String deviceModel) {
        JsonUtils.putSafely(json, KEY_MODEL,deviceModel);
    }

    public void setOrientation(final String orientation) {
        JsonUtils.putSafely(json, KEY_ORIENTATION,orientation);
    }

    public void setOsVersion(final String osVersion) {
        JsonUtils.putSafely(json, KEY_OS_VERSION,osVersion);
    }

    public void setReferrerInfo(final String referrerInfo) {
        JsonUtils.putSafely(json, KEY_REFERRER_INFO,referrerInfo);
    }

    public void setMemRatio(final float memRatio) {
        JsonUtils.putSafely(json, KEY_MEM_RATIO,memRatio);
    }

    public void setAvgCpu(final int avgCpu) {
        JsonUtils.putSafely(json, KEY_AVG_CPU,avgCpu);
    }

    public void setPerformanceLevel(final int performanceLevel) {
        this.performanceLevel = performanceLevel;
    }

    public void setCore(final String core) {
        JsonUtils.putSafely(json,KEY_CORE,core);
    }

    public void setRam(final int ram) {
        JsonUtils.putSafely(json, KEY_RAM,ram);
    }

    public void setAvgNetwork(final int avgNetwork) {
        JsonUtils.putSafely(json,KEY_AVG_NETWORK,avgNetwork);
    }

    public void setAppVersion(final String versionNumber) {
        JsonUtils.putSafely(json,KEY_APP_VERSION,versionNumber);
    }

    public void setConnectionSubType(String connectionSubType) {
        JsonUtils.putSafely(json, KEY_CONNECTION_SUB_TYPE,connectionSubType);
    }

    public void setRooted(final boolean rooted) {
        JsonUtils.putSafely(json, KEY_ROOTED,rooted);
    }

    public void setManufacturer(final String deviceManufacturer) {
        JsonUtils.putSafely(json, KEY_MANUFACTURER,deviceManufacturer);
    }

    /**
     * Width and height go through a Point so the same pointToJson layout is used as for the screen
     * resolution.
     */
    public void setRenderResolution(final int width, final int height) {
        JsonUtils.putSafely(json, KEY_RENDER_RESOLUTION, JsonUtils.pointToJson(new Point(width,height)));
    }

    /**
     * firstLaunch, firstLaunchAfterUpgrade, rooted and referrerInfo are transient keys and survive
     * only until the next toJson call that finds them.
     */
    public void setFirstLaunch(final boolean firstLaunch) {
        JsonUtils.putSafely(json,KEY_FIRST_LAUNCH, firstLaunch);
    }

    public void setFirstLaunchAfterUpgrade(final boolean firstLaunchAfterUpgrade) {
        JsonUtils.putSafely(json, KEY_FIRST_LAUNCH_AFTER_UPGRADE, firstLaunchAfterUpgrade);
    }

    public boolean isDarkMode() {
        return JsonUtils.safeGetBoolean(json,KEY_DARK_MODE);
    }

    public void setLiteMode(final boolean liteMode) {
        JsonUtils.putSafely(json,  KEY_LITE_MODE, liteMode);
    }

    /**
     * A null resolution leaves any earlier value in place.
     */
    public void setScreenResolution(final Point resolution) {
        if(resolution != null) {
            JsonUtils.putSafely(json,KEY_SCREEN_RESOLUTION,JsonUtils.pointToJson(resolution));
        }
    }

    public void setCompressionValues(final Marker marker) {
        writeCompressionValues(this.json,marker);
    }

    /**
     * Static so the same scale-factor and quality block can be written into an object other than
     * this device's JSON; setCompressionValues passes this object's own JSON.
     */
    @Exposed
    public static void writeCompressionValues(final JSONObject other, final Marker marker) {
        final JSONObject values = new JSONObject();
        JsonUtils.putSafely(values,KEY_SCALE_FACTOR, marker.getScaleFactor());
        JsonUtils.putSafely(values,KEY_QUALITY,marker.getQuality());
        JsonUtils.putSafely(other,KEY_COMPRESSION_VALUES,values);
    }

    /**
     * Writes the enum's name() as text and also keeps the enum itself for getConnection, so both
     * views of the connection change together.
     */
    public void setConnection(final ConnectionType connectionType) {
        JsonUtils.putSafely(json,KEY_CONNECTION,connectionType.name());
        this.connectionType = connectionType;
    }

    public void setAppName(final String appName) {
        JsonUtils.putSafely(json,KEY_APP_NAME,appName);
    }

    public void setDarkMode(final boolean isDarkMode) {
        JsonUtils.putSafely(json,KEY_DARK_MODE,isDarkMode);
    }

    public String getManufacturer() {
        return JsonUtils.safeGetString(json,KEY_MANUFACTURER);
    }

    public String getModel() {
        return JsonUtils.safeGetString(json,KEY_MODEL);
    }

    public String getOrientation() {
        return JsonUtils.safeGetString(json,KEY_ORIENTATION);
    }

    /**
     * Joins the two values with a hyphen, e.g. "2.3.1" and build 45 give "2.3.1-45".
     */
    public void setFullAppVersionWithBuild(String versionName, long buildNumber) {
        JsonUtils.putSafely(json,KEY_FULL_APP_VERSION,String.format(FULL_APP_VERSION_FORMAT,versionName,buildNumber));
    }

    public String getOsName() {
        return JsonUtils.safeGetString(json,KEY_OS_NAME);
    }

    public String getOsVersion() {
        return JsonUtils.safeGetString(json,KEY_OS_VERSION);
    }

    /**
     * Passes 0 as the fallback value to safeGetInt for when no grade is readable.
     */
    public int getPerformanceGrade() {
        return JsonUtils.safeGetInt(json,KEY_PERFORMANCE_GRADE,0);
    }

    /**
     * Passes -1 as the fallback value, so an unread RAM value is distinguishable from a real
     * amount.
     */
    public int getRam() {
        return JsonUtils.safeGetInt(json,KEY_RAM,-1);
    }
}
