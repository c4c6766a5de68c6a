/*
 * OkHttp interceptor that copies each outgoing request into a builder. It passes fixed name and
 * value pairs from the constructor, then optional pairs from saved preferences and SDK params, and
 * builds and forwards the result down the chain. fetchType is APP_DATA_AND_SYNC_PROFILE only when
 * profile sync is switched on, and APP_DATA_ONLY otherwise.
 */
package onetrust.network;

import consent.sdk.core.internal.shared.StringUtils;
import app.storage.prefs.UserPrefsSelector;
import consent.sdk.core.internal.shared.request.OTDataStore;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OTRequestInterceptor implements Interceptor {
    public final OTDataStore dataStore;
    public final String location;
    public final String language;
    public final String application;
    public final String sdkVersion;
    public final OTSdkParams sdkParams;

    public OTRequestInterceptor(OTDataStore dataStore, String location, String application, String language, String sdkVersion, OTSdkParams sdkParams) {
        this.dataStore = dataStore;
        this.location = location;
        this.application = application;
        this.language = language;
        this.sdkVersion = sdkVersion;
        this.sdkParams = sdkParams;
    }

    @Override
    public final Response intercept(Chain chain) {
        Request originalRequest = chain.request();
        // All changes go to a builder made from the request, so originalRequest itself stays as it
        // was.
        Request.Builder removeAllHeaders = new Request.Builder(originalRequest);
        removeAllHeaders.d("location", location);
        removeAllHeaders.d(
                "application",
                this.application);
        removeAllHeaders.d("lang", this.language);
        removeAllHeaders.d(
                "sdkVersion",
                this.sdkVersion);

        UserPrefsSelector userPrefs = this.dataStore.userPrefs;
        String lastLaunchTimeStamp;
        // The contains check and the null default both leave the timestamp null when no fetch time
        // is saved; the log then prints null.
        if (userPrefs.getPreferences().contains("OT_SDK_API_FETCH_TIMESTAMP")) {
            lastLaunchTimeStamp = userPrefs.getPreferences().getString("OT_SDK_API_FETCH_TIMESTAMP", null);
        } else {
            lastLaunchTimeStamp = null;
        }
        OTLogger.a(
                3,
                "NetworkRequestHandler",
                "Last launch timestamp : " + lastLaunchTimeStamp);

        // Null and empty timestamps are both skipped, so a saved empty string adds nothing.
        if (!StringUtils.isNullOrEmpty(lastLaunchTimeStamp)) {
            removeAllHeaders.d("x-onetrust-lastlaunch", lastLaunchTimeStamp);
            OTLogger.a(
                    3,
                    "NetworkRequestHandler",
                    "Added Last launch timestamp to header");
        }

        // Region and country codes are checked separately: for example, region CA with an empty
        // country sends only OT-Region-Code.
        if (!StringUtils.isNullOrEmpty(sdkParams.getOTRegionCode())) {
            removeAllHeaders.d("OT-Region-Code", sdkParams.getOTRegionCode());
        }
        if (!StringUtils.isNullOrEmpty(sdkParams.getOTCountryCode())) {
            removeAllHeaders.d("OT-Country-Code", sdkParams.getOTCountryCode());
        }

        OTProfileSyncParams otProfileSyncParams = sdkParams.getOtProfileSyncParams();
        // parseBoolean ignores case, so TRUE or true turns sync on, while yes, 1 or a missing
        // value falls to APP_DATA_ONLY.
        if (otProfileSyncParams != null && !StringUtils.isNullOrEmpty(otProfileSyncParams.getSyncProfile()) &&
                Boolean.parseBoolean(otProfileSyncParams.getSyncProfile())) {

            removeAllHeaders.d("fetchType", "APP_DATA_AND_SYNC_PROFILE");
            // Each of the four sync fields is sent only when non-empty, so a sync request may
            // carry any subset of them.
            if (!StringUtils.isNullOrEmpty(otProfileSyncParams.getIdentifier())) {
                removeAllHeaders.d("identifier", otProfileSyncParams.getIdentifier());
            }
            if (!StringUtils.isNullOrEmpty(otProfileSyncParams.getSyncProfileAuth())) {
                removeAllHeaders.d("syncProfileAuth", otProfileSyncParams.getSyncProfileAuth());
            }
            if (!StringUtils.isNullOrEmpty(otProfileSyncParams.getTenantId())) {
                removeAllHeaders.d("tenantId", otProfileSyncParams.getTenantId());
            }
            if (!StringUtils.isNullOrEmpty(otProfileSyncParams.getSyncGroupId())) {
                removeAllHeaders.d("syncGroupId", otProfileSyncParams.getSyncGroupId());
            }

            // Unlike the timestamp, the ETag is read without a contains check; a missing key still
            // yields null through the default.
            String aSyncProfileETag = userPrefs.getPreferences().getString("OT_ProfileSyncETag", null);
            String eTag;
            if (!StringUtils.isNullOrEmpty(aSyncProfileETag)) {
                removeAllHeaders.d("profileSyncETag", aSyncProfileETag);
                eTag = "ETag set to Header = " + aSyncProfileETag;
            } else {
                eTag = "Empty ETag.";
            }
            OTLogger.a(
                    3,
                    "NetworkRequestHandler",
                    eTag);

        } else {
            OTLogger.a(
                    4,
                    "NetworkRequestHandler",
                    "OT Profile Sync params not set, sending syncProfile false.");
            removeAllHeaders.d(
                    "fetchType",
                    "APP_DATA_ONLY");
        }
        // Runs after all pairs are set and before build, using two fields taken from the original
        // request.
        removeAllHeaders.f(originalRequest.b, originalRequest.d);
        Request request = removeAllHeaders.build();
        return chain.proceed(request);
    }
}
