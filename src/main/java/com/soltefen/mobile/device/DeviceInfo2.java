/*
 * Collects device, display, app and launch facts into one DeviceMetadata cached in the static
 * metadata field. getMetadata builds it on the first call through buildMetadata, which fills it
 * from Build constants, system services, package info, getprop output, root probes and launch
 * flags in PreferenceStore. Later calls refresh only the display size, screen inches and network
 * details through refreshDisplay. markLaunched writes the flags that buildMetadata reads, so the
 * first-launch and upgrade results change only after it runs. Many helpers log failures and return
 * a default such as null, -1, false or an empty Properties instead of throwing.
 */
package com.soltefen.mobile.device;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.soltefen.mobile.event2.DeviceMetadata;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.LocaleProvider;
import com.soltefen.mobile.util.NetworkUtils;
import com.soltefen.mobile.util.Orientation;
import com.soltefen.mobile.util.PreferenceStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo2 {

    /**
     * Shared cache filled by getMetadata or setMetadata; buildMetadata, refreshDisplay and
     * markLaunched all read this field rather than a parameter.
     */
    public static DeviceMetadata metadata;

    public static final Logger LOG = LogFactory.getLogger(DeviceInfo2.class);

    public static final String APP_LAUNCHED = "appLaunched";
    public static final String APP_LAUNCHED_VERSION = "appLaunchedVersion";
    public static final String APP_REPORT_LAUNCHED = "appReportLaunched";
    public static DecimalFormat DECIMAL_FORMAT;
    static {
        // LocaleProvider gives the protocol locale (US symbols), so the text parses back with
        // Double.parseDouble.
        DECIMAL_FORMAT = (DecimalFormat)NumberFormat.getCurrencyInstance(LocaleProvider.getLocale());
        // The pattern keeps at most two fraction digits with no fixed integer width, so 5.5714
        // formats as "5.57" and 12.0 as "12".
        DECIMAL_FORMAT.applyPattern("##.##");
    }

    /**
     * Rounds by formatting and parsing back, so it follows DecimalFormat's default half-even mode;
     * 2.125 gives 2.12.
     */
    public static double roundTwoDecimals(double value) {
        return Double.parseDouble(DECIMAL_FORMAT.format(value));
    }


    /**
     * Returns the default display obtained through the DisplayManager.
     * @param context
     * @return Display or null
     */
    public static Display getDisplay2(Context context) {
        // Display id 0 is the default display; the result is null when no display has that id.
        DisplayManager displayManager = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(0);
    }

    /**
     * Obtain the logical density of the Display, returns the best guess DPI if it is not provided in configuration
     * @param context context which has access to currently active configuration
     * @return logical density of the display
     */
    public static int getDensityDpi(Context context) {
        // 320 is returned when the resources or their metrics are unavailable.
        int densityDpi = 320;
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                densityDpi = displayMetrics.densityDpi;
            }
        }
        return densityDpi;
    }

    /**
     * @return real size of the device screen in pixels
     */
    public static Point getRealDisplaySize(Context context) {
        // Returns null, after logging, when no default display is found, so callers must handle a
        // null Point.
        Point realSize = null;
        Display display = getDisplay2(context);
        if(display == null) {
            LOG.log('e', "failed to retrieve Display");
            return realSize;
        }
        realSize = new Point();
        display.getRealSize(realSize);
        return realSize;
    }

    /**
     * @return OS version
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @param context
     *            current context
     * @return Display's logical density
     */
    public static float getDensity(Context context) {
        // Falls back to a density of 1.0 when the context, its resources or their metrics are
        // missing.
        float density = 1.0f;
        if(context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics != null) {
                    density = metrics.density;
                }
            }
        }
        return density;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * @param activityManager
     *            AM
     * @return the devices physical RAM size
     */
    @TargetApi(16)
    public static int getDeviceRamMb(ActivityManager activityManager) {
        int ramMb;
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            // totalMem is cut to whole megabytes and then rounded to the nearest power of two on a
            // log scale: 3,800 MB gives log2 ≈ 11.89, rounded to 12, so 4096. Any exception yields
            // -1.
            ramMb = (int) Math.pow(2, Math.round(Math.log(mi.totalMem / 1048576L) / Math.log(2)));
        } catch (Exception e) {
            LOG.log('e', "failed to get device RAM", e);
            ramMb = -1;
        }
        return ramMb;
    }

    public static String getSystemProperty(String propName) {
        // Starts a full getprop process on every call and parses every property to return one;
        // null when the name is absent or getprop fails.
        Properties properties = getDeviceProperties();
        return properties.getProperty(propName);
    }

    /**
     * @return device's manufacturer
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * @return device's model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * @param context current application context
     * @return name of the current display rotation
     */
    public static String getRotation(Context context) {
        Display display = getDisplay2(context);
        // A missing display is treated as rotation 0 before it is named.
        int rotation = (display == null) ? 0 : display.getRotation();
        return Orientation.orientationNameOrDefault(rotation);
    }

    /**
     * @return true if device is running Android emulator/Genymotion emulator
     */
    public static boolean isEmulator() {
        boolean isEmulator = false;
        try {
            String model = Build.MODEL;
            // Any single match marks an emulator; an exception is logged and leaves the result
            // false.
            isEmulator =  model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    "google_sdk".equals(Build.PRODUCT);
        } catch (Exception e) {
            LOG.log('e', "Failed checking if device is emulator", e);
        }
        return isEmulator;

    }

    public static boolean isRooted() {
        // Emulators are reported as not rooted before any file or command probe runs.
        if(isEmulator())
            return false;

        boolean rooted = false;
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

        // Stops at the first su path that exists; an exception on one path is logged and the loop
        // moves on to the next.
        for (String path : paths) {
            try {
                if (new File(path).exists()) {
                    rooted = true;
                    break;
                }
            } catch (Exception e) {
                LOG.log('e', "exception while trying to check existence of file %s", e, path);
            }
        }

        if (!rooted) {
            // The which probes run only when no file matched, and stop at the first one that
            // prints output.
            rooted = commandSucceeds("/system/xbin/which su") || commandSucceeds("/system/bin/which su") ||
                    commandSucceeds("which su");
        }

        return rooted;
    }

    /**
     * @return get data about the device
     */
    public static synchronized DeviceMetadata getMetadata(Context context){
        DeviceMetadata metadata;
        // Later calls reuse the cached object and refresh only display and network fields, so app
        // info, RAM, rooted and launch flags keep their first values until refreshMetadata runs.
        if(DeviceInfo2.metadata != null) {
            refreshDisplay(context);
            metadata = DeviceInfo2.metadata;
        } else {
            // metadata for the first time
            metadata = new DeviceMetadata();
            // The new object must be in the static field before buildMetadata runs, because
            // buildMetadata writes into DeviceInfo2.metadata rather than into a parameter.
            DeviceInfo2.metadata = metadata;
            metadata = buildMetadata(context);
        }
        return metadata;
    }

    /**
     *
     * @return available Properties from default install settings.
     */
    public static Properties getDeviceProperties() {
        Properties properties = new Properties();
        String command = "getprop";
        // Matches getprop lines of the form "[key]: [value]": "[ro.product.cpu.abi]: [arm64-v8a]"
        // yields key ro.product.cpu.abi and value arm64-v8a, while a line with empty value
        // brackets does not match and is skipped.
        Pattern pattern = Pattern.compile("^\\[(.+)\\]:.*\\[(.+?)\\]$");

        Process process = null;
        BufferedReader reader = null;

        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while (((line = reader.readLine()) != null)) {
                Matcher matcher = pattern.matcher(line);
                if (matcher.matches()) {
                    properties.put(matcher.group(1), matcher.group(2));
                }
            }
        } catch (Exception e) {
            // A failure while starting or reading getprop is logged, and the properties parsed so
            // far are still returned.
            LOG.log('e', "getDeviceProperties", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LOG.log('e', "Failed closing stream", e);
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return properties;
    }

    @TargetApi(21)
    public static String getCpuAbi() {
        // Prefers the getprop value and falls back to the first entry of Build.SUPPORTED_ABIS, the
        // most preferred ABI; null if that list is empty.
        String ret = getSystemProperty("ro.product.cpu.abi");
        if (ret == null) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis.length > 0) {
                ret = supportedAbis[0];
            } else {
                ret = null;
            }
        }
        return ret;
    }

    public static void populateAppInfo(Context context, DeviceMetadata metadata) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);

            metadata.setAppVersion(info.versionName, info.versionCode);

            metadata.setAppVersionName(info.versionName);

            // Uses the label "unknown" when the package has no ApplicationInfo.
            CharSequence label = info.applicationInfo != null ? pm
                    .getApplicationLabel(info.applicationInfo) : "unknown";
            if (label != null) {
                metadata.setAppName(label.toString());
            }

        } catch (PackageManager.NameNotFoundException e) {
            // On a missing package or label resource the error is logged and fields already set
            // stay, so a missing label still leaves the version fields filled.
            LOG.log('e', "could not retrieve PackageInfo for package %s",
                    context.getPackageName());
        } catch (Resources.NotFoundException e) {
            LOG.log('e', "could not found resource string for app label");
        }
    }
    @Exposed
    public static void setMetadata(DeviceMetadata newMetadata) {
        // Replacing the cached object makes the next getMetadata refresh it rather than build it;
        // passing null makes the next call build from scratch.
        metadata = newMetadata;
    }

    public static void populateScreenMetrics(DeviceMetadata metadata, Context context) {

        // compute new height, width, diagonal
        Display display = getDisplay2(context);

        if(display != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            int height = outMetrics.heightPixels;

            // Inches are pixels over dots per inch on each axis: 1080 px at 420 xdpi is 2.571 in
            // and 2340 px at 420 ydpi is 5.571 in, stored as 2.57 and 5.57.
            double wInch = width / outMetrics.xdpi;
            double hInch = height / outMetrics.ydpi;

            metadata.setScreenHeightInches(roundTwoDecimals(hInch));
            metadata.setScreenWidthInches(roundTwoDecimals(wInch));

            // The diagonal uses the unrounded sides: sqrt(2.571^2 + 5.571^2) ≈ 6.136, stored as
            // 6.14.
            double diagonalInch = Math.sqrt(Math.pow(wInch, 2) + Math.pow(hInch, 2));
            metadata.setScreenDiagonalInches(roundTwoDecimals(diagonalInch));
        } else {
            LOG.log('e', "failed to retrieve Display metrics");
        }
    }

    public static void markLaunched(PreferenceStore prefs) {

        // Does nothing before metadata exists, because the per-version key needs its app version.
        if (metadata == null) {
            return;
        }

        String storedValue = prefs.getString(APP_LAUNCHED);
        if (storedValue == null) {
            prefs.putString(APP_LAUNCHED, Boolean.TRUE.toString());
        }

        // The key appends the app version to APP_LAUNCHED_VERSION, so each version gets its own
        // flag and buildMetadata reports an upgrade for a new version until this runs.
        String versionKey = StringBuilderFactory.create(APP_LAUNCHED_VERSION).append(metadata.getAppVersion()).toString();
        String storedVersionValue = prefs.getString(versionKey);
        if (storedVersionValue == null) {
            prefs.putString(versionKey, Boolean.TRUE.toString());
        }
    }

    public static boolean commandSucceeds(String command) {
        Process process = null;
        BufferedReader reader = null;
        boolean result = false;

        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first stdout line is read, so success means the command printed something;
            // a command that prints nothing, or cannot start, gives false.
            String line = reader.readLine();
            if (line != null) {
                result = true;
            }
        } catch (Throwable e) {
            result = false;
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LOG.log('e', "Failed closing stream", e);
                }
            }
        }
        return result;
    }

    /**
     * collect the device meta-data to be used.
     */
    public static DeviceMetadata buildMetadata(Context context) {
        // Also requires the static metadata to be set already, as getMetadata does, since every
        // value below is written into it.
        if(context == null) {
            throw new NullPointerException("Context can't be null");
        }

        metadata.setScreenSize(getRealDisplaySize(context));
        populateScreenMetrics(metadata, context);
        populateAppInfo(context, metadata);
        metadata.setOsVersion(getOsVersion());
        metadata.setManufacturer(getManufacturer());
        metadata.setModel(getModel());
        metadata.setRamMb(getDeviceRamMb((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)));
        metadata.setCpuAbi(getCpuAbi());
        metadata.setDensityDpi(getDensityDpi(context));
        metadata.setConnectionType(NetworkUtils.getConnectionType(context));
        metadata.setNetworkOperator(NetworkUtils.getNetworkOperator(context));
        metadata.setOrientation(getRotation(context));
        metadata.setRooted(isRooted());
        metadata.setNightMode(isNightMode(context));

        PreferenceStore prefs = new PreferenceStore(context);
        String configuration = prefs.getString("soltefen_configuration");

        boolean firstRun = (configuration == null);

        String storedLaunch = prefs.getString(APP_REPORT_LAUNCHED);
        boolean reportLaunched = (storedLaunch != null);
        storedLaunch = prefs.getString(APP_LAUNCHED);
        // First launch needs no APP_LAUNCHED flag plus either a first run or a launch already
        // reported: on a fresh install both flags are absent, so it is true, and it stays true on
        // later builds through APP_REPORT_LAUNCHED until markLaunched writes APP_LAUNCHED.
        boolean appFirstLaunch = (storedLaunch == null) && (firstRun || reportLaunched) ;
        metadata.setFirstLaunch(appFirstLaunch);

        StringBuilder key = new StringBuilder(APP_LAUNCHED_VERSION).append(metadata.getAppVersion());
        storedLaunch = prefs.getString(key.toString());

        // True whenever this version's flag is missing, which includes a fresh install.
        boolean appUpgrade = (storedLaunch == null);
        metadata.setAppUpgrade(appUpgrade);

        // Report launch
        if (firstRun) {
            prefs.putString(APP_REPORT_LAUNCHED, Boolean.TRUE.toString());
        }
        return metadata;
    }

    public static boolean isNightMode(Context context) {
        // UI_MODE_NIGHT_MASK isolates the night bits of uiMode, so only UI_MODE_NIGHT_YES counts
        // and the "no" and "undefined" states give false.
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        boolean isNightMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES;
        return isNightMode;
    }

    public static synchronized void refreshMetadata(Context context) {
        if (metadata != null) {
            // Rebuilds every field in place, including the first-launch and upgrade flags, but
            // only when a metadata object already exists.
            buildMetadata(context);
        }
    }

    // Refreshes the display size, network details and screen metrics of the existing metadata.
    public static void refreshDisplay(Context context) {
        // Requires metadata to be non-null; getMetadata calls this only in that case.
        DeviceMetadata info = metadata;
        info.setScreenSize(getRealDisplaySize(context));

        info.setConnectionType(NetworkUtils.getConnectionType(context));
        info.setNetworkOperator(NetworkUtils.getNetworkOperator(context));
        populateScreenMetrics(metadata, context);
    }
}
