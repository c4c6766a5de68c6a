/*
 * Builds Retrofit builders for the Iris API. The base URL comes from the FlyBuyApi singleton,
 * responses go through a Gson converter, and the OkHttp client uses 30-second connect and read
 * timeouts, follows SSL redirects and carries four interceptors. getRetrofitBuilder calls
 * getClientBuilder and builds the client each time, so every Retrofit builder gets its own client.
 * A subclass that overrides getBaseUrl or getClientBuilder changes what getRetrofitBuilder
 * produces.
 */
package com.radiusnetworks.flybuy.api.network.common;

import com.radiusnetworks.flybuy.api.FlyBuyApi;
import com.radiusnetworks.flybuy.api.network.interceptors.AppTokenInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.AppVersionInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.AuthTokenInterceptor;
import com.radiusnetworks.flybuy.api.network.interceptors.PlatformInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Generates Iris Retrofit services.
 */
public class IrisServiceGenerator implements ServiceGenerator {

    /**
     * 30 * 1000 = 30000 ms, which is 30 seconds; the read timeout below uses the same value.
     */
    private static final int CONNECT_TIMEOUT_MS = 30 * 1000;
    private static final int READ_TIMEOUT_MS = 30 * 1000;

    @Override
    public String getBaseUrl() {
        // The base URL is read on every call, so a change in FlyBuyApi affects every builder
        // created afterwards.
        return FlyBuyApi.INSTANCE.getBaseUrl();
    }

    @Override
    public Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClientBuilder().build());
    }

    @Override
    public OkHttpClient.Builder getClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .followSslRedirects(true);
        // OkHttp runs application interceptors in the order they are added, so AppTokenInterceptor
        // sees each request first and PlatformInterceptor sees it last.
        builder.addInterceptor(new AppTokenInterceptor())
                .addInterceptor(new AppVersionInterceptor())
                .addInterceptor(new AuthTokenInterceptor())
                .addInterceptor(new PlatformInterceptor());
        return builder;
    }

}
