/*
 * Builds the Uploader used to talk to the server, along with the values it needs.
 * createFromServices pulls the configuration, cookie store, challenge provider, context and
 * encryption manager from a ServiceLocator. It then builds an HTTP handler factory whose user
 * agent comes from buildUserAgent, optionally picks a correlation cookie value, and hands
 * everything to createConnection, which wraps it all in a RequestSender. URL_BUILDER is the shared
 * UrlBuilder that formats configuration, key and report URLs from a base URL and an application
 * key, adding a session query suffix through correlationSuffix. isTablet and urlEncode supply
 * parts of the user-agent string.
 */
package com.soltefen.mobile.config;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ChallengeProvider;
import com.soltefen.mobile.config2.EncryptionManager;
import com.soltefen.mobile.cookies.CookieReader;
import com.soltefen.mobile.cookies.CookieReaders;
import com.soltefen.mobile.device.DeviceInfo2;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.metadata.DeviceMetadataProvider;
import com.soltefen.mobile.network.CookieStore;
import com.soltefen.mobile.network.HandlerFactory;
import com.soltefen.mobile.network.HttpClientFactory;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.LocaleProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;

public class ConnectionFactory {

    /**
     * isTablet counts a screen as a tablet once its width or its height reaches this many inches.
     */
    public static final float TABLET_MIN_INCHES = 7f;
    public static final String DEVICE_TYPE_TABLET = "tablet";
    public static final String DEVICE_TYPE_PHONE = "mobile";
    public static final String CONFIGURATION_URL_FORMAT = "%s/thickclient/configuration/%s";
    public static final String KEY_URL_FORMAT = "%s/thickclient/key/%s";
    /**
     * Filled in order with the SDK version, the URL-encoded app name, the full app version, the OS
     * version, the model and the device type.
     */
    public static final String USER_AGENT_FORMAT = "SoltefenSDK/%s %s/%s Android/%s %s DeviceType/%s";
    /**
     * Appended to report URLs when no session exists; for session id S it yields ?_cls_s=S.
     */
    public static final String CORRELATION_QUERY_FORMAT = "?_cls_s=%s";
    public static final String UNKNOWN_VALUE = "unknown";
    public static final Logger LOG = LogFactory.getLogger(ConnectionFactory.class);

    /**
     * Shared, reassignable UrlBuilder used by createFromServices, and every method formats with
     * LocaleProvider's locale. For base B and key K, the two-argument encrypt gives
     * B/thickclient/configuration/K and the two-argument decrypt gives B/thickclient/key/K.
     */
    public static UrlBuilder URL_BUILDER = new UrlBuilder() {

        public static final String REPORT_FORMAT = "%s/thickclient/report/%s%s";
        // Puts an event count between the key and the suffix; for example B, K, 5 and an empty
        // suffix give B/thickclient/report/K/5.
        public static final String REPORT_WITH_COUNT_FORMAT = "%s/thickclient/report/%s/%d%s";

        @Override
        public String encrypt(String clickStreamUrl, String applicationKey) {
            return String.format(LocaleProvider.getLocale(),CONFIGURATION_URL_FORMAT, clickStreamUrl, applicationKey);
        }

        @Override
        public String decrypt(String clickStreamUrl, String applicationKey) {
            return String.format(LocaleProvider.getLocale(),KEY_URL_FORMAT, clickStreamUrl, applicationKey);
        }

        // Both five-argument methods produce the same report-with-count URL, and shouldDecycle
        // only decides, through correlationSuffix, whether the session query is appended.
        @Override
        public String encrypt(String clickStreamUrl, String applicationKey, String sessionID, int eventCount, boolean shouldDecycle) {
            return String.format(LocaleProvider.getLocale(),REPORT_WITH_COUNT_FORMAT, clickStreamUrl, applicationKey, eventCount, correlationSuffix(shouldDecycle, sessionID));
        }

        @Override
        public String decrypt(String clickStreamUrl, String applicationKey, String sessionID, int eventCount, boolean shouldDecycle) {
            return String.format(LocaleProvider.getLocale(), REPORT_WITH_COUNT_FORMAT, clickStreamUrl, applicationKey, eventCount, correlationSuffix(shouldDecycle, sessionID));
        }

        // Report URL without a count; for example B, K, session S and shouldDecycle false give
        // B/thickclient/report/K?_cls_s=S.
        @Override
        public String encrypt(String clickStreamUrl, String applicationKey, String sessionID, boolean shouldDecycle) {
            return String.format(LocaleProvider.getLocale(),REPORT_FORMAT, clickStreamUrl, applicationKey, correlationSuffix(shouldDecycle, sessionID));
        }
    };

    /**
     * return a instance to Uploader excpetion case also return null
     *
     * @return null in exceptional case or Uploader instance for actual request transfer over api
     */
    public static Uploader createFromServices(ServiceApi.AppInfo appInfo, ServiceLocator services) {
        // Services are looked up by integer key and cast to the expected types, so each key must
        // be registered with an object of the matching type or the cast throws.
        final AgentConfig agentConfig = (AgentConfig) services.getService(11);
        CookieStore cookieStore = (CookieStore) services.getService(15);
        ChallengeProvider challengeProvider =((ChallengeProvider) services.getService(18));
        Context context = ((Context) services.getService(6));
        EncryptionManager encryptionProvider = ((EncryptionManager) services.getService(20));
        // The user agent is computed on each call here, so every call also runs the display check
        // in isTablet.
        HandlerFactory factory = new HttpClientFactory(buildUserAgent(context), cookieStore, context, challengeProvider, agentConfig);
        // 10 * 1000 = 10000 is passed to factory.create as the connection timeout.
        final int connectionTimeout = 10 * 1000;
        String correlationCookieName = null;
        // The readers stay an empty list unless correlationCookies is configured. In that case
        // firstCookieValue returns null and null is passed on as the correlation cookie name.
        Collection<CookieReader> cookieReaders = Collections.emptyList();
        Collection<String> correlationCookies = agentConfig.getOrDefault("correlationCookies", Collections.<String>emptySet());
        if (!correlationCookies.isEmpty()) {
            cookieReaders = CookieReaders.getReaders(context);
        }
        correlationCookieName = firstCookieValue(cookieReaders, correlationCookies);
        Uploader uploader = createConnection(appInfo, factory, URL_BUILDER, encryptionProvider, connectionTimeout, correlationCookieName);
        return uploader;
    }

    /**
     * Returns null instead of throwing when factory.create or the RequestSender constructor fails,
     * and logs the exception at level 'e'. Callers must therefore handle a null Uploader.
     */
    public static Uploader createConnection(ServiceApi.AppInfo appInfo, HandlerFactory factory, UrlBuilder urlBuilder, EncryptionManager encryptionManager, int connectionTimeout, String correlationCookieName) {
        Uploader uploader = null;
        try {
            uploader = new RequestSender(factory.create(connectionTimeout, appInfo.getUrl()), appInfo, urlBuilder, encryptionManager, correlationCookieName);
        } catch (Exception e) {
            LOG.log('e', e.getMessage(), e);
        }

        return uploader;
    }

    /**
     * Measures the default display in inches by dividing the real pixel width and height by the
     * resource xdpi and ydpi. Example: 1080x2340 at 400 dpi gives 2.7 by 5.85 inches, both under
     * 7, so the device is a phone. 1600x2560 at 213 dpi gives about 7.5 by 12.0 inches, so it is a
     * tablet, because one dimension at or above 7 is enough.
     */
    public static boolean isTablet(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        float xInches = 0, yInches = 0;
        float smallestInches;
        try
        {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            displayManager.getDisplay(Display.DEFAULT_DISPLAY)
                    .getRealMetrics(displayMetrics);
            float bestXdpi = context.getResources().getDisplayMetrics().xdpi;
            float bestYdpi = context.getResources().getDisplayMetrics().ydpi;
            // With a zero or negative dpi both sizes stay 0, so the device is treated as a phone
            // and the warning below is logged.
            if (bestXdpi > 0 && bestYdpi > 0) {
                // Screen size in inches for each dimension
                xInches = displayMetrics.widthPixels / bestXdpi;
                yInches = displayMetrics.heightPixels / bestYdpi;
            }
            smallestInches = TABLET_MIN_INCHES;
            if (xInches < smallestInches && yInches < smallestInches) {
                if (xInches == 0) {
                    LOG.log('w',"DisplayMetrics calculation return invalid results fall back to device is a Phone");
                }
                return false;
            }
            return true;

        } catch (Exception e) {
            LOG.log('e',"Exception %s when trying to calculate if device is a Tablet", e.getMessage());
        }
        // Any exception, such as a missing display service, also falls back to phone.
        return false;
    }

    /**
     * The SDK version field is fixed to 6.660. Example: app "My App" version 2.1 on OS 13, model
     * X, gives SoltefenSDK/6.660 My+App/2.1 Android/13 X DeviceType/mobile.
     */
    public static String buildUserAgent(Context context) {
        DeviceInfo2 deviceInfo = DeviceMetadataProvider.getMetadata(context);
        boolean isTablet = isTablet(context);
        return String.format(USER_AGENT_FORMAT, "6.660", urlEncode(deviceInfo.getAppName()), deviceInfo
                        .getFullAppVersion(), deviceInfo.getOsVersion(),
                deviceInfo.getModel(), isTablet ? DEVICE_TYPE_TABLET : DEVICE_TYPE_PHONE);
    }

    /**
     * A null or empty name becomes unknown; otherwise the name is form-encoded as UTF-8, so spaces
     * become + and slashes become %2F. If encoding throws, the raw name is returned unchanged.
     */
    public static String urlEncode(String appName) {
        String appNameResult = appName;
        if (TextUtils.isEmpty(appNameResult)) {
            appNameResult = UNKNOWN_VALUE;
        } else {
            try {
                appNameResult = URLEncoder.encode(appNameResult, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LOG.log('e',"URLEncoder.encode unsupportedEncoding exception %s", e.getMessage());
            } catch (Exception e) {
                LOG.log('e',"Unexpected exception %s while trying to encode app name", e.getMessage());
            }
        }
        return appNameResult;
    }


    /**
     * Returns an empty string when isSessionExists is true; otherwise, for session id abc, it
     * returns ?_cls_s=abc. A null sessionId is formatted as the text null.
     */
    public static String buildCorrelationSuffix(boolean isSessionExists, String sessionId) {
        return isSessionExists ? "" : String.format(CORRELATION_QUERY_FORMAT, sessionId);
    }

    /**
     * Extract values from the given <code>sourceReaders</code> using the given <code>cookieNames</code>.
     *
     * @param sourceReaders {@link Collection} of {@link CookieReader}.
     * @param cookieNames   The cookie names to look for.
     * @return The value of the first cookie we found from the specified <code>sourceReaders</code>, using the given
     * <code>cookieNames</code>.
     */
    public static String firstCookieValue(Collection<CookieReader> sourceReaders, Collection<String> cookieNames) {
        String result = null;
        for (CookieReader reader : sourceReaders) {
            String value = reader.read(cookieNames);
            if (null != value) {
                result = value;
                break;
            }
        }
        return result;
    }

    /**
     * Passes the same flag straight to buildCorrelationSuffix, so true means no suffix.
     */
    public static String correlationSuffix(boolean closeBracket, String sessionId) {
        return buildCorrelationSuffix(closeBracket, sessionId);
    }
}
