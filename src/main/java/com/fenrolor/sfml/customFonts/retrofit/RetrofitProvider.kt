/*
 * Builds a Retrofit client for IFontService on OkHttp, with the caller's cache, body-level logging
 * and 30-second connect and read timeouts. A network interceptor rewrites each network response's
 * Cache-Control header to a five-day max-age, so the cache can keep downloaded files. Each call to
 * getRetrofitCustomFontService builds a fresh client.
 */
package com.fenrolor.sfml.customFonts.retrofit

import com.fenrolor.injectablehelper.InjectableHelper
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider: InjectableHelper() {

    private fun createRetrofit(myCache: Cache, secondsToTimeOut: Long = 30): Retrofit{
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Overrides the Cache-Control header of every response
        val headerInterceptor = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            val cacheControl: CacheControl = CacheControl.Builder()
                .maxAge(5, TimeUnit.DAYS)
                .build()

            response.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }

        // Network interceptors run only on real network traffic, before the cache stores the
        // response. The logging interceptor is an application interceptor, so it also logs
        // responses served from the cache.
        val okHttpClient = OkHttpClient.Builder().cache(myCache)
            .addNetworkInterceptor(headerInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(secondsToTimeOut, TimeUnit.SECONDS)
            .readTimeout(secondsToTimeOut, TimeUnit.SECONDS)
            .build()


         // Retrofit requires a base URL, but an absolute URL passed through @Url replaces it.
         return Retrofit.Builder()
             .baseUrl("https://fake.base.url/")
             .client(okHttpClient)
             .addConverterFactory(GsonConverterFactory.create())
             .build()

    }

    fun getRetrofitCustomFontService(myCache: Cache): IFontService {
        var retrofit = createRetrofit(myCache)
        return  retrofit.create(IFontService::class.java)
    }
}
