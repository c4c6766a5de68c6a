package com.radiusnetworks.flybuy.api.network.common;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generates Retrofit services.
 */
public interface ServiceGenerator {

    /**
     * Gets the base URL used for API requests.
     */
    String getBaseUrl();

    /**
     * Gets a builder to create new Retrofit services.
     */
    Retrofit.Builder getRetrofitBuilder();

    /**
     * Gets a builder that creates the underlying client used by Retrofit.
     */
    OkHttpClient.Builder getClientBuilder();

}
