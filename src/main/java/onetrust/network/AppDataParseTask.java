/*
 * Carries a network response and everything needed to handle it, so parsing can run later on
 * whichever executor or thread runs this task. All six values are fixed at construction, and run
 * passes them unchanged to the fetcher's parser.
 */
package onetrust.network;

import consent.sdk.core.internal.shared.request.AppDataFetcher;

import android.os.Handler;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import retrofit2.Response;

public final class AppDataParseTask implements Runnable {

    public final Response mResponse;
    public final String mString;
    public final OTCallback mOTCallback;
    public final Handler mHandler;

    public final OTPublishersHeadlessSDK mOTPublishersHeadlessSDK;
    public final AppDataFetcher fetcher;

    public AppDataParseTask(AppDataFetcher fetcher, Response response, String str, OTCallback aOtCallback, Handler handler, OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
        this.fetcher = fetcher;
        this.mResponse = response;
        this.mString = str;
        this.mOTCallback = aOtCallback;
        this.mHandler = handler;
        this.mOTPublishersHeadlessSDK = otPublishersHeadlessSDK;
    }

    @Override
    public final void run() {
        Response<Object> response = this.mResponse;
        String str = this.mString;
        OTCallback otCallback = this.mOTCallback;
        Handler handler = this.mHandler;
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = this.mOTPublishersHeadlessSDK;
        AppDataFetcher fetcher = this.fetcher;
        OTLogger.a(
                4,
                "NetworkRequestHandler",
                "parsing appdata in BG thread");

        // The parser gets the same callback and handler as given, plus a constant true as its last
        // argument; any exception from parse propagates out of run.
        fetcher.parser.parse(response, str, otCallback, handler, otPublishersHeadlessSDK, true);
    }
}
