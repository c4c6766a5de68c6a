/*
 * Forwards the request unchanged down the OkHttp chain and returns its response untouched.
 */
package com.soltefen.mobile.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
