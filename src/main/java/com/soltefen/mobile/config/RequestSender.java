/*
 * Builds and sends the agent's HTTP requests through NetworkApi: configuration checks and fetches
 * with status handling, encrypted event and report uploads, batch uploads and raw payload posts.
 * All calls share one CookieParams and one headers map. Each send first rewrites the cookie
 * header, and where given the integration id, then adds its key headers and posts, so the cookie
 * must be rebuilt right before every post. sendEvent and sendBinary encrypt with the payload pair
 * from the EncryptionManager and then delegate to the binary senders.
 */
package com.soltefen.mobile.config;

import android.text.TextUtils;
import android.util.Pair;

import com.soltefen.mobile.config2.EncryptionManager;
import com.soltefen.mobile.dispatch.DurationCounter;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.errors.ApplicationNotDefinedException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.network.NetworkApi;
import com.soltefen.mobile.storage.Encryptor;
import com.soltefen.mobile.util.LocaleProvider;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

public class RequestSender implements Uploader {

    public static final Logger LOGGER = LogFactory.getLogger(RequestSender.class);

    public final ServiceApi.AppInfo settings;
    public final CookieParams cookies;
    public final NetworkApi httpClient;
    public final UrlBuilder urlBuilder;
    /**
     * Starts with an octet-stream Content-Type. Keys added by the send methods are never removed
     * here, so a correlation or group value stays for later requests that do not set one.
     */
    public final Map<String, String> headers;
    public final EncryptionManager encoder;

    public RequestSender(NetworkApi client, ServiceApi.AppInfo settings, UrlBuilder builder, EncryptionManager encoder, String sessionId) {
        this.settings = settings;
        this.httpClient = client;
        this.urlBuilder = builder;
        this.encoder = encoder;
        // The cookie app id is the config path, and the extra cookie params start from the user
        // properties.
        cookies = new CookieParams(settings.getConfigPath(), settings.getUserProperties());
        CookieParams.setSessionIdOf(cookies, sessionId);
        headers = new HashMap<>();
        headers.put("Content-Type", "application/octet-stream");
    }

    @Override
    public boolean isEnabled() {

        final String url = buildConfigUrl();
        // Type index 2 selects CLSTYPE "c" for the configuration check.
        cookies.buildEventCookie(settings.getCuid(), 0, EventType.configuration, 2);
        return httpClient.check(url, cookies);
    }

    @Override
    public String fetchConfiguration() throws ConnectException, ApplicationNotDefinedException {
        final String url = buildSecretKeyConfigUrl();
        LOGGER.log('d', "secret Key Config Url %s", url);
        // Type index 3 selects CLSTYPE "d" for the secret-key configuration fetch.
        cookies.buildEventCookie(settings.getCuid(), 0, EventType.configuration, 3);

        return parseResponse(httpClient.get(url, cookies, null));
    }

    @Override
    public String fetchConfigurationWithHeaders(Map<String, String> headers) throws ApplicationNotDefinedException, ConnectException {
        final String url = buildConfigUrl();
        LOGGER.log('d', "Application Configuration url %s", url);
        // CUID is added to the params before the cookie is built, so it appears in the joined
        // extra params.
        putUserIdCookie();
        cookies.buildEventCookie(settings.getCuid(), 0, EventType.configuration, 2);

        return parseResponse(httpClient.get(url, cookies, headers));
    }

    @Override
    public boolean sendPayload(String url, Object payload, Map<String, String> headers, String cookie, DurationCounter timer, String integrationId) {
        LOGGER.log('d', "http info : [url : %s; headers : %s]", url, headers);
        cookies.setIntegrationId(integrationId);
        // Overwrites the shared cookie header with the session form. The post uses the headers
        // argument, not the shared headers map.
        cookies.setSessionCookie(cookie);
        final NetworkApi.ResponseInfo responseInfo = httpClient.post(url, payload, headers, cookies, timer);
        return responseInfo.isSuccessful();
    }

    @Override
    public boolean sendEvent(String json, String sessionId, int hitId, EventType eventType, UUID clientId, String groupId, DurationCounter timer, String integrationId) {
        if (json == null) {
            throw new NullPointerException("json");
        }
        // first is the client key sent in the X-Glassbox-Client-Key header, and second is the
        // encryptor used for the data.
        Pair<String, Encryptor> pair = encoder.getPayloadPair(); // client key and the encryptor to use with it
        byte[] encdata = encoder.encrypt(json, pair.second);
        return sendBinaryEvent(encdata, sessionId, hitId, eventType, pair.first, clientId, groupId, timer, integrationId);
    }

    @Override
    public boolean sendBinaryEvent(byte[] metadata, String sessionId, int hitId,
                                   EventType eventType, String cert, UUID clientRef, String groupRef, DurationCounter timer, String integrationId) {
        if (metadata == null) {
            throw new NullPointerException("metadata");
        }
        cookies.setIntegrationId(integrationId);
        // Type index 0 selects CLSTYPE "a" for event uploads.
        cookies.buildEventCookie(sessionId, hitId, eventType, 0);
        // The URL comes from urlBuilder.decrypt with the cert, config path, session id, hit id and
        // hybrid flag.
        String url = urlBuilder.decrypt(settings.getCert(), settings.getConfigPath(), sessionId, hitId, settings.isHybridMode());
        LOGGER.log('d', "Json url %s", url);
        headers.put("X-Glassbox-Client-Key", cert);
        if (clientRef != null) {
            headers.put("X-Glassbox-Correlation-UUID", clientRef.toString());
        }
        if (!TextUtils.isEmpty(groupRef)) {
            headers.put("X-Glassbox-Group-Key", groupRef);
        }
        final NetworkApi.ResponseInfo responseInfo = httpClient.post(url, metadata, headers, cookies, timer);
        return responseInfo.isSuccessful();
    }

    @Override
    public boolean sendBinaryBatch(byte[] metadata, String clientId, int batchId, String cert, int type, DurationCounter timer, String integrationId) {
        if (metadata == null) {
            throw new NullPointerException("metadata");
        }
        // Only types 0 ("a") and 1 ("s") are accepted; any other type throws
        // IllegalArgumentException. clientId serves as both CLSMOBILESID and _cls_s.
        if (type == 0 || type == 1) {
            cookies.setIntegrationId(integrationId);
            cookies.buildBatchCookie(clientId, batchId, type);

            String path = urlBuilder.encrypt(settings.getCert(), settings.getConfigPath(), clientId, settings.isHybridMode());
            LOGGER.log('d', "batch url %s", path);
            headers.put("X-Glassbox-Client-Key", cert);
            final NetworkApi.ResponseInfo responseInfo = httpClient.post(path, metadata, headers, cookies, timer);
            return responseInfo.isSuccessful();
        }
        throw new IllegalArgumentException("Type " + type + " is not supported");
    }

    @Override
    public boolean sendBinaryReport(byte[] enc, String sId, int hitId, String cert, UUID clientRef, DurationCounter timer, String integrationId) {
        String url = urlBuilder.encrypt(settings.getCert(), settings.getConfigPath(), sId, hitId, settings.isHybridMode());
        LOGGER.log('d', "screenshot url %s", url);
        cookies.setIntegrationId(integrationId);
        // Reports use CLSTYPE "s" with event type userEvent.
        cookies.buildEventCookie(sId, hitId, EventType.userEvent, 1);
        headers.put("X-Glassbox-Client-Key", cert);
        if (clientRef != null) {
            headers.put("X-Glassbox-Correlation-UUID", clientRef.toString());
        }
        return httpClient.post(url, enc, headers, cookies, timer).isSuccessful();
    }


    @Override
    public boolean sendBinary(byte[] enc, String sId, int hitId, UUID clientRef, DurationCounter timer, String integrationId) {
        final Pair<String, Encryptor> pair = encoder.getPayloadPair();
        // Encrypts the raw bytes with the current payload pair and passes its client key to
        // sendBinaryReport.
        byte[] data = encoder.encrypt(enc, pair.second);
        return sendBinaryReport(data, sId, hitId, pair.first, clientRef, timer, integrationId);
    }

    public final void putUserIdCookie() {
        // Does nothing when the config JSON is absent or has no CUID entry.
        if (settings.getConfigJson() != null && settings.getConfigJson().has("CUID")) {
            try {
                String cookieId = settings.getConfigJson().getString("CUID");
                CookieParams.getParamsOf(cookies).put("CUID", cookieId);
                LOGGER.log('d', "put cookie %s=%s", "CUID", cookieId);
            } catch (JSONException e) {
                LOGGER.log('e', "failed add user id into cookie", e, new Object[0]);
            }

        }
    }

    public final String buildConfigUrl() {
        // Prefers the SDK type and falls back to the cert only when the SDK type is null.
        String cert = settings.getSdkType();
        if (null == cert) {
            cert = settings.getCert();
        }
        return urlBuilder.encrypt(cert, settings.getConfigPath());
    }

    public final String buildSecretKeyConfigUrl() {
        String cert = settings.getSdkType();
        if (null == cert) {
            cert = settings.getCert();
        }
        return urlBuilder.decrypt(cert, settings.getConfigPath());
    }

    /**
     * Maps the response to a result. A 200 with a non-empty body returns the body, and an empty
     * body throws ApplicationNotDefinedException. A -1 throws ConnectException with the body, 404
     * throws ApplicationNotDefinedException with the config path, and any other code, for example
     * 500, throws ConnectException ending "HTTP error 500". Only positive codes are logged.
     */
    public final String parseResponse(NetworkApi.ResponseInfo info) throws ApplicationNotDefinedException, ConnectException {
        final int statusCode = info.getStatusCode();
        if (statusCode > 0) {
            LOGGER.log('i', "Fetch app configuration result %d", statusCode);
        }
        switch (statusCode) {
            case 200:
                final String json = info.getBody();
                if (TextUtils.isEmpty(json)) {
                    throw new ApplicationNotDefinedException(json);
                }
                return json;
            case -1:
                LOGGER.log('e', "Error fetching application configuration: %s", info.getBody());
                throw new ConnectException(info.getBody());
            case 404:
                LOGGER.log('w', "No application configuration for app %s", settings.getConfigPath());
                throw new ApplicationNotDefinedException(settings.getConfigPath());
            default:
                LOGGER.log('w', "Unexpected state, response should be 200");
                throw new ConnectException("Error fetching application configuration: HTTP error " + statusCode);
        }
    }

    /**
     * Holds the app id, the extra cookie params, the session id and the last built cookie header.
     * getClientKey returns the session id and getGroupKey returns the cookie header.
     */
    public static class CookieParams implements NetworkApi.RequestKeys {
        public static final String SESSION_COOKIE_FORMAT = "_cls_s=%s; CLSAPPID=%s; CLSMOBILESID=%s; CLSHITID=%d; CLSEVENT=%s;CLSTYPE=%s";
        public static final String SESSION_COOKIE_FORMAT_EVENT = "_cls_s=%s; CLSAPPID=%s; CLSMOBILESID=%s; CLSHITID=%d; CLSEVENT=%s;CLSTYPE=%s;%s";
        public static final String BATCH_COOKIE_FORMAT = "CLSAPPID=%s;CLSMOBILESID=%s;_cls_s=%s;CLSTYPE=%s;CLSBATCH=%d;CLSVER=3";
        public static final String BATCH_COOKIE_FORMAT_EXTRA = "CLSAPPID=%s;CLSMOBILESID=%s;_cls_s=%s;CLSTYPE=%s;CLSBATCH=%d;CLSVER=3;%s";
        public static final String SESSION_COOKIE_NAME = "_cls_s";
        /**
         * The build methods index this array with their type argument; values outside 0 to 3 throw
         * ArrayIndexOutOfBoundsException.
         */
        public static final String[] CLS_TYPES = {"a", "s", "c", "d"};

        public final String appId;
        public final Map<String, String> params;
        public String sessionId;
        public String cookieHeader;

        public CookieParams(String appId, Map<String, String> params) {
            this.appId = appId;
            // Copied, so later puts do not change the caller's map.
            this.params = new HashMap<>(params);
        }

        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String getClientKey() {
            return sessionId;
        }

        @Override
        public String getGroupKey() {
            return cookieHeader;
        }

        public final boolean hasParams() {
            return params != null && !params.isEmpty();
        }

        // Joins the extra params as "key=value" pairs (or bare keys when the value is empty), separated by ';'
        public final String joinParams() {
            final StringBuilder allCookies = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // For example, CUID=x and flag="" give "CUID=x;flag", in HashMap iteration order.
                String stringValue = !TextUtils.isEmpty(entry.getValue()) ? (entry.getKey() + '=' + entry.getValue()) : entry.getKey();
                allCookies.append(stringValue).append(';');
            }
            if (allCookies.length() > 0) {
                // Removes the trailing ';'. An empty map gives "".
                allCookies.setLength(allCookies.length() - 1);
            }
            return allCookies.toString();
        }

        public void setIntegrationId(String integrationId) {
            // A null id is ignored, so any earlier CLSINTEGRID stays in the params.
            if (integrationId != null) {
                params.put("CLSINTEGRID", integrationId);
            }
        }

        public void setSessionCookie(String session) {
            // For example, session "abc" with CUID=x gives "abc;CUID=x;_cls_s=abc", and with no
            // params it gives "abc;_cls_s=abc".
            cookieHeader = hasParams() ? String.format(LocaleProvider.getLocale(), "%s;%s;%s=%s", session, joinParams(), SESSION_COOKIE_NAME, session) : String.format("%s;%s=%s", session, SESSION_COOKIE_NAME, session);
        }

        public void buildBatchCookie(String sessionId, int batchNumber, int i) {
            // For example, app "app", session "s1", batch 5 and type 1 give
            // "CLSAPPID=app;CLSMOBILESID=s1;_cls_s=s1;CLSTYPE=s;CLSBATCH=5;CLSVER=3", followed by
            // ";" and the joined params when any exist.
            cookieHeader = hasParams() ? String.format(LocaleProvider.getLocale(), BATCH_COOKIE_FORMAT_EXTRA, appId, sessionId, sessionId, CLS_TYPES[i], batchNumber, joinParams())
                    : String.format(LocaleProvider.getLocale(), BATCH_COOKIE_FORMAT, appId, sessionId, sessionId, CLS_TYPES[i], batchNumber);
        }

        public void buildEventCookie(String sId, int hitId, EventType eventType, int i) {
            // Click-map events go into the cookie as userEvent.
            if (eventType == EventType.clickMap) {
                eventType = EventType.userEvent;
            }
            // The event type is written with its string form, and the session id fills both _cls_s
            // and CLSMOBILESID.
            cookieHeader = hasParams() ? String.format(LocaleProvider.getLocale(), SESSION_COOKIE_FORMAT_EVENT, sId, appId, sId, hitId, eventType, CLS_TYPES[i], joinParams())
                    : String.format(LocaleProvider.getLocale(), SESSION_COOKIE_FORMAT, sId, appId, sId, hitId, eventType, CLS_TYPES[i]);
        }

        public static Map<String, String> getParamsOf(CookieParams cookies) {
            return cookies.params;
        }

        public static void setSessionIdOf(CookieParams cookies, String sessionId) {
            cookies.setSessionId(sessionId);
        }

        public final void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }

}
