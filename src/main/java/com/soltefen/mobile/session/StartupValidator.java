/*
 * Checks whether the device and the startup settings allow a session to start. The constructor
 * builds an ordered list of anonymous Validator checks, each throwing ValidationException with a
 * message and a numeric code. validate() runs them in list order and stops at the first failure,
 * so later checks never run. The sampling check writes monitorSession into the settings reader
 * even when it passes, and HybridViewChecker reads that key. getApplication is an unrelated static
 * helper that resolves an Application from a context.
 */
package com.soltefen.mobile.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.soltefen.mobile.StartupSettings;
import com.soltefen.mobile.config.SettingsReader;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.validation.ValidationException;
import com.soltefen.mobile.permission.PermissionChecker;
import com.soltefen.mobile.permission.PermissionCheckerFactory;
import com.soltefen.mobile.util.AssetReader;
import com.soltefen.mobile.util.JsonUtils;
import com.soltefen.mobile.util.PreferenceStore;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * Checks that the device and the startup settings allow a session to start.
 */
public class StartupValidator {

    public static final String MIN_SDK_MESSAGE = "Insufficient sdk level, Tracewise Agent requires SDK level 16 to run";
    public static final String PERMISSION_MESSAGE_FORMAT = "%s permission is required.";
    public static final String OPT_OUT_MESSAGE = "User has opted out from Session monitoring";
    /**
     * Compiled with CASE_INSENSITIVE, so upper-case hex digits also match; the anchors make find()
     * require the whole id to match.
     */
    public static final String APP_ID_REGEX = "^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$";
    public static final String META_DATA_MESSAGE_FORMAT = "Service not configured properly, no meta-data for key %s\n please add a meta-data field with this key to Tracewise service in your application manifest ";
    /**
     * Fixed-size list whose order decides which failure is reported first.
     */
    public final Collection<Validator> validators;

    /**
     * Constructor
     *
     * @param context android application context
     * @param service startup settings
     * @param reader  settings to read the meta data from
     */
    public StartupValidator(Context context, StartupSettings service, SettingsReader reader) {
        // Builds a real permission checker and asset reader from the context; the longer
        // constructor lets both be supplied.
        this(context, service, reader, PermissionCheckerFactory.createPermissionChecker(context), new AssetReader(context));
    }

    public static Application getApplication(Context validationContext) throws GlassboxRecordingException {
        Application app = null;
        try {
            // A null context skips this branch and throws NullPointerException on the next call;
            // that is caught and logged, and app stays null.
            if (validationContext instanceof Application) {
                app = (Application) validationContext;
            } else if (validationContext.getApplicationContext() instanceof Application) {
                validationContext = validationContext.getApplicationContext();
                app = (Application) validationContext;
            }
        } catch (Exception e) {
            // default to null
            LOG.log('e', "Failed extracting application context %s", e.getMessage());
        }
        // Every path that fails to find an Application ends here.
        if (app == null) {
            throw new GlassboxRecordingException("Provided context is not application context or context was not provided, please provide an application context via sessionlens startup settings");
        }
        return app;
    }

    /**
     * The checks capture context, reader, permissionChecker and assetReader, and read the settings
     * when validate runs, not at construction.
     */
    public StartupValidator(final Context context, StartupSettings service, final SettingsReader reader, final PermissionChecker permissionChecker, final AssetReader assetReader) {
        this.validators = Arrays.asList(
                new Validator() {
                    @Override
                    public void validate() throws ValidationException {
                        // SDK levels 16 through 33 pass; below 16 gives code 0 and above 33 gives
                        // code 1.
                        if (Build.VERSION.SDK_INT < getMinSdk()) {
                            throw new ValidationException(MIN_SDK_MESSAGE, 0);
                        }
                    }
                },
                new Validator() {
                    @Override
                    public void validate() throws ValidationException {
                        if (Build.VERSION.SDK_INT > getMaxSdk()) {
                            throw new ValidationException(String.format("SDK level unsupported. latest supported SDK is %s", getMaxSdk()), 1);
                        }
                    }
                },
                new Validator() {
                    @Override
                    public void validate() throws ValidationException {
                        String url = (String) reader.get("url");
                        // The url must be present and accepted by URLUtil.isValidUrl, otherwise
                        // code 3.
                        if (url == null || !URLUtil.isValidUrl(url)) {
                            throw new ValidationException(String.format(META_DATA_MESSAGE_FORMAT, "url"), 3);
                        }
                    }
                },
                new Validator() {
                    @Override
                    public void validate() throws ValidationException {
                        String id = (String) reader.get("appid");
                        if (id == null) {
                            throw new ValidationException(String.format(META_DATA_MESSAGE_FORMAT, "appid"), 3);
                        }
                        // A missing id and a malformed id both give the same code 3 message.
                        Matcher matcher = Pattern.compile(APP_ID_REGEX, Pattern.CASE_INSENSITIVE).matcher(id);
                        if (!matcher.find()) {
                            throw new ValidationException(String.format(META_DATA_MESSAGE_FORMAT, "appid"), 3);
                        }
                    }
                },
                new Validator() {

                    @Override
                    public void validate() throws ValidationException {
                        // Reads the opt-out flag fresh from preferences on each validate call.
                        PreferenceStore store = new PreferenceStore(context);
                        if (store.getBoolean("optOut")) {
                            throw new ValidationException(OPT_OUT_MESSAGE, 8);
                        }
                    }
                },
                new Validator() {

                    @Override
                    public void validate() throws ValidationException {
                        int sampleRate = reader.getOrDefault("monitorSessionRatio", 100);
                        // A ratio outside 0 to 100 becomes 100, so 150 and -5 both give 100.
                        sampleRate = sampleRate < 0 || sampleRate > 100 ? 100 : sampleRate;
                        // With a ratio of 30, a random percent of 42 gives false and 25 gives
                        // true.
                        final boolean isSampled = ConfigManager.randomSessionPercent() <= sampleRate;
                        // Stored before the throw so the decision is kept even for skipped
                        // sessions. Opt-out and sampling share code 8.
                        reader.put("monitorSession", isSampled);
                        if (!isSampled) {
                            throw new ValidationException("Session configured to not be monitored", 8);
                        }
                    }
                },
                new Validator() {

                    @Override
                    public void validate() throws ValidationException {
                        String configPath = reader.getOrDefault("configPath", null);
                        // With no configPath the check passes. An unreadable or empty asset gives
                        // code 6 and invalid JSON gives code 7; the parsed map is discarded.
                        if (!TextUtils.isEmpty(configPath)) {
                            String json = assetReader.readAsset(configPath);
                            if (TextUtils.isEmpty(json)) {
                                throw new ValidationException(String.format("Can't load configuration file from assets folder in path %s", configPath), 6);
                            }
                            try {
                                JsonUtils.parseMap(json);
                            } catch (JSONException e) {
                                // The message includes the whole JSON text.
                                throw new ValidationException(String.format("invalid json %s", json), 7);
                            }
                        }
                    }
                },
                new Validator() {
                    @Override
                    public void validate() throws ValidationException {
                        // Missing network permission gives code 5.
                        if (!permissionChecker.hasPermission("android.permission.INTERNET")) {
                            throw new ValidationException(String.format(PERMISSION_MESSAGE_FORMAT, "android.permission.INTERNET"), 5);
                        }
                    }
                },
                new Validator() {

                    @Override
                    public void validate() throws ValidationException {
                        // Runs only for out-of-process setups; no ActivityManager, no process
                        // list, or fewer than two processes let it pass.
                        if (reader.isOutOfProcess()) {
                            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            if (manager == null) {
                                return;
                            }
                            final int currentPid = android.os.Process.myPid();
                            List<ActivityManager.RunningAppProcessInfo> pids = manager.getRunningAppProcesses();
                            if (pids != null && pids.size() >= 2) {
                                for (ActivityManager.RunningAppProcessInfo info : pids) {
                                    String processName = reader.getProcessName();
                                    // Fails with code 4 when the current pid's entry matches the
                                    // configured process name or is not foreground.
                                    if (info.pid == currentPid &&
                                            (info.processName.equals(processName) || ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND != info.importance)) {// we are on the same process
                                        getLogger().log('e', "detected what most likely is an invocation from a remote service running on a separated process. process name %s", processName);
                                        throw new ValidationException("Detected Recursive invocation, Are you calling Sessionlens sdk from An App onCreate method", 4);
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * check if meet the requirments to run the session
     *
     * @throws ValidationException will be throwned when validation fails
     */
    public void validate() throws ValidationException {
        // Stops at the first throwing check; nothing is collected or retried.
        for (Validator validation : validators) {
            validation.validate();
        }
    }

    public static Integer getMinSdk() {
        return MIN_SDK;
    }

    public static Integer getMaxSdk() {
        return MAX_SDK;
    }

    public interface Validator {
        void validate() throws ValidationException;
    }

    public static Logger getLogger() {
        return LOG;
    }

    public static final Logger LOG = LogFactory.getLogger(StartupValidator.class);
    /**
     * Inclusive upper bound compared against Build.VERSION.SDK_INT.
     */
    public static final Integer MAX_SDK = 33;
    public static final Integer MIN_SDK = 16;
}
