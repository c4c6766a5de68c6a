/*
 * Builds the app's network clients: OkHttp-backed Retrofit instances for several hosts, told apart
 * by @Named qualifiers, and an Apollo GraphQL client, then turns the Retrofit instances into the
 * service interfaces the rest of the code injects. The chase, default and Apollo clients share the
 * one IxbeNia interceptor held in a field, so it is created once per module instance. Methods
 * marked @Singleton build their client once per component, while unscoped ones such as the Epsilon
 * and Apollo providers build fresh clients on each injection. The token adding, token refresh and
 * user authentication pieces are assembled here and all flow into the Apollo client.
 */
package com.welvozo.squishedpea.application.network

import co.ixbenia.sdk.IxbeNiaInterceptor
import com.apollographql.apollo.ApolloClient
import com.ixsavio.network.EpsilonApiInterface
import com.fenrolor.data.model.FlyerKitService
import com.google.gson.GsonBuilder
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import com.welvozo.squishedpea.utils.AuthUtility
import com.norlelin.data.model.QuotientElevaateService
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger module that builds the HTTP and GraphQL clients; it needs the MainApplication instance
 * because the IxbeNia interceptor is built from it.
 */
@Module
class NetworkModule(private val mainApplication: MainApplication) {
    /**
     * One IxbeNia interceptor instance is shared by the chase, default and Apollo clients built
     * in this module.
     */
    private var ixbeNiaInterceptor =
        IxbeNiaInterceptor(mainApplication, mainApplication.ixbeNiaSDK)

    /**
     * Unscoped, so every injection of EpsilonApiInterface builds a new OkHttpClient and Retrofit;
     * this client has only a Gson converter and no call adapter, and it does not use the shared
     * IxbeNia interceptor.
     */
    @Provides
    fun epsilonRetrofit(): EpsilonApiInterface {
        val logging = HttpLoggingInterceptor()

        val client = OkHttpClient.Builder()
        client.addInterceptor(logging)
        // Setting the level after addInterceptor still works because the interceptor reads its
        // level each time a request runs; BASIC logs request and response lines only, not headers
        // or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC

        val retrofit = Retrofit.Builder()
            .baseUrl(backendUrl("https://m.mplxtms.com"))
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(EpsilonApiInterface::class.java)
    }

    @Provides
    @Named("chase")
    @Singleton
    fun getChaseClient(
        cookiesAddingInterceptor: ChaseCookiesInterceptor
    ): Retrofit {

        // Interceptors run in the order added, so IxbeNia sees the request before the Chase
        // cookies are attached.
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor(ixbeNiaInterceptor)
        okHttpClient.addInterceptor(cookiesAddingInterceptor)

        val gson = GsonConverterFactory.create()
        // The RxJava2 adapter lets interfaces on this client return Rx types; suspend methods such
        // as those in RetrofitChaseService are handled by Retrofit without it.
        val adapter = RxJava2CallAdapterFactory.create()

        val retrofit = Retrofit.Builder()
            .addConverterFactory(gson)
            .addCallAdapterFactory(adapter)
            .baseUrl(backendUrl("https://grocer.example/"))
            .client(okHttpClient.build())
            .build()
        return retrofit
    }

    /** Empty client used for flyerkit api calls */
    @Provides
    @Named("flyerKit")
    @Singleton
    fun getFlyerKitClient(): Retrofit{

        //Append trailing slash if missing
        var flyerKitBaseUrl: String = backendUrl("https://api.fenrolor.com/flyerkit/v4.0/")
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so this guard keeps the
        // build from throwing; for example, .../v4.0 becomes .../v4.0/ and relative service paths
        // then resolve under v4.0.
        if (!flyerKitBaseUrl.endsWith("/")){
            flyerKitBaseUrl += "/"
        }

        return Retrofit.Builder()
            .baseUrl(flyerKitBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
    }

    /** Empty client used for quotient elevaate api calls */
    @Provides
    @Named("quotientElevaate")
    @Singleton
    fun getQuotientElevaateClient(): Retrofit{

        //Append trailing slash if missing
        var quotientElevaateBaseUrl: String = backendUrl("http://tag.elevaate.io")
        if (!quotientElevaateBaseUrl.endsWith("/")){
            quotientElevaateBaseUrl += "/"
        }

        return Retrofit.Builder()
            .baseUrl(quotientElevaateBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
    }

    @Provides
    fun getChaseService(
        @Named("chase") retrofit: Retrofit
    ): RetrofitChaseService {
        // Unscoped, but it wraps the singleton chase Retrofit, so every proxy created here shares
        // that one OkHttp client and its cookie interceptor.
        return retrofit.create(RetrofitChaseService::class.java)
    }

    @Provides
    @Singleton
    fun getClient(): Retrofit {
        val logging = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor(ixbeNiaInterceptor)
        // Logging is added after IxbeNia, so the logged request is the one IxbeNia passed on.
        okHttpClient.addInterceptor(logging)


        logging.level = HttpLoggingInterceptor.Level.BASIC

        val gson = GsonConverterFactory.create()
        val adapter = RxJava2CallAdapterFactory.create()

        val retrofit = Retrofit.Builder()
            .addConverterFactory(gson)
            .addCallAdapterFactory(adapter)
            .baseUrl(backendUrl("https://grocer.example/"))
            .client(okHttpClient.build())
            .build()

        return retrofit
    }


    /**
     * Unscoped, so the chase client gets its own ChaseCookiesInterceptor, built from AuthUtility
     * when that singleton is first created.
     */
    @Provides
    fun getCookiesInterceptor(
        authUtil: AuthUtility
    ): ChaseCookiesInterceptor {
        return ChaseCookiesInterceptor(authUtil)
    }

    @Provides
    @Named("scanIt")
    @Singleton
    fun getScanItClient(): Retrofit {
        val logging = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor(logging)
        // Logging runs before HostSelectionInterceptor, so the logged line shows the request as it
        // was before that interceptor handled it.
        okHttpClient.addInterceptor(HostSelectionInterceptor)
        okHttpClient.retryOnConnectionFailure(true)

        logging.level = HttpLoggingInterceptor.Level.BASIC

        val retrofit = Retrofit.Builder()
            .baseUrl(backendUrl("https://scan.retailgroup.example"))
            .client(okHttpClient.build())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .build()

        return retrofit
    }

    /**
     * Builds RetrofitService on the unqualified singleton Retrofit from getClient.
     */
    @Provides
    fun getService(retrofit: Retrofit): RetrofitService {
        return retrofit.create(RetrofitService::class.java)
    }


    /**
     * OkHttp runs the IxbeNia interceptor on every call and asks userAuthenticator for a new
     * request when a response is 401, giving up if it returns null. Apollo's application
     * interceptors are added with tokenAddingInterceptor ahead of tokenRefreshInterceptor. The
     * 30-second connect and read timeouts apply only to this client, while the Retrofit clients
     * keep OkHttp's defaults.
     */
    @Provides
    @DelicateCoroutinesApi
    fun getServerClient(
        tokenRefreshInterceptor: TokenRefreshInterceptor,
        tokenAddingInterceptor: TokenAddingInterceptor,
        userAuthenticator: UserAuthenticator
    ): ApolloClient = ApolloClient.builder()
        .serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
        .okHttpClient(
            OkHttpClient.Builder()
                .addInterceptor(ixbeNiaInterceptor)
                .authenticator(userAuthenticator)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addApplicationInterceptor(tokenAddingInterceptor)
        .addApplicationInterceptor(tokenRefreshInterceptor)
        .build()

    /**
     * User is wrapped in dagger.Lazy, so it is not created until the interceptor first calls
     * get(), and later get() calls return that same instance.
     */
    @Provides
    fun getTokenAddingInterceptor(
        authUtil: AuthUtility,
        user: Lazy<User>,
        remoteConfig: RemoteConfig
    ): TokenAddingInterceptor {
        return TokenAddingInterceptor(authUtil, user, remoteConfig)
    }

    @Provides
    @DelicateCoroutinesApi
    fun getTokenRefreshInterceptor(
        loginRemoteDataSource: LoginRemoteDataSource,
        localDataSource: LoginLocalDataSource,
        authUtil: AuthUtility,
        networkStatus: NetworkStatus,
        user: Lazy<User>,
        remoteConfig: RemoteConfig
    ): TokenRefreshInterceptor {
        return TokenRefreshInterceptor(
            loginRemoteDataSource,
            localDataSource,
            authUtil,
            networkStatus,
            user,
            remoteConfig
        )
    }

    /**
     * Unscoped, so each Apollo client built by getServerClient gets its own authenticator.
     */
    @Provides
    @DelicateCoroutinesApi
    fun getUserAuthenticator(
        loginRemoteDataSource: LoginRemoteDataSource,
        localDataSource: LoginLocalDataSource,
        user: Lazy<User>
    ): UserAuthenticator = UserAuthenticator(loginRemoteDataSource, localDataSource, user)

    /**
     * Provide Retrofit for Flyer kit service
     */
    @Provides
    fun provideFlyerKitService(@Named("flyerKit") retrofit: Retrofit): FlyerKitService {
        // Uses the flyerKit singleton Retrofit, whose client has no interceptors.
        return retrofit.create(FlyerKitService::class.java)
    }

    /**
     * Provide Retrofit for Quotient Elevaate service
     */
    @Provides
    fun provideQuotientElevaateService(@Named("quotientElevaate") retrofit: Retrofit): QuotientElevaateService {
        return retrofit.create(QuotientElevaateService::class.java)
    }
}
