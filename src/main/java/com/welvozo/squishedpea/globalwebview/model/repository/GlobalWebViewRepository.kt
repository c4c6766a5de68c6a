/*
 * Prepares a web view's address and cookies. It fetches a host name and a session cookie string
 * from the remote source and keeps them in the local memory store under fixed string keys.
 * buildWebViewUrl reads the host key to resolve relative paths, and syncSessionCookies reads the
 * cookie key and writes the cookies into the platform CookieManager. Callers should run
 * fetchWebViewUrl and fetchUserCookies first; otherwise the readers fall back to empty strings.
 * Only fetchUserCookies switches to the injected dispatcher, so fetchWebViewUrl runs on the
 * caller's context.
 */
package com.welvozo.squishedpea.globalwebview.model.repository

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.URLUtil
import co.ixbenia.sdk.IxbeNiaSDK
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.AuthTokenResult
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.extension.resolveUri
import java.net.MalformedURLException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

public class GlobalWebViewRepository public constructor(
  public val dispatcher: CoroutineDispatcher,
  public val remoteDataSource: GlobalWebViewRemoteDataSource,
  localDataSource: GlobalWebViewLocalDataSource,
  loginRemoteDataSource: LoginRemoteDataSource,
  loginLocalDataSource: LoginLocalDataSource,
  memStore: MemStore,
  user: User,
  remoteConfig: RemoteConfig,
) {
  private val localDataSource: GlobalWebViewLocalDataSource

  private val loginRemoteDataSource: LoginRemoteDataSource

  private val loginLocalDataSource: LoginLocalDataSource

  private val user: User

  private val remoteConfig: RemoteConfig

  /**
   * This is read once at construction from CookieManager.getInstance(). It is nullable, so
   * syncSessionCookies skips writing when it is null.
   */
  val cookieManager: CookieManager?

  val ixbeNiaBuilder: IxbeNiaSDK.Builder

  init {
    this.localDataSource = localDataSource
    this.loginRemoteDataSource = loginRemoteDataSource
    this.loginLocalDataSource = loginLocalDataSource
    this.user = user
    this.remoteConfig = remoteConfig
    this.cookieManager = CookieManager.getInstance()
    // This is a hard cast, so construction throws if the memory store has no builder under this
    // key or holds another type there.
    val builder: IxbeNiaSDK.Builder = memStore.get("application.MainApplication.IxbeNiaSdk") as IxbeNiaSDK.Builder
    this.ixbeNiaBuilder = builder
  }

  /**
   * Returns true only when the token refresh succeeds and a cookie payload is stored. Every other
   * outcome is logged and returns false.
   */
  public suspend fun fetchUserCookies(): Boolean {
    return withContext(this.dispatcher) {
      val tokenResult: AuthTokenResult = this@GlobalWebViewRepository.loginRemoteDataSource.refreshToken(this@GlobalWebViewRepository.user.storeId, 0)
      if (tokenResult !is AuthTokenResult.AuthTokenSuccess) {
        Timber.e("Failed to retrieve cookies: token refresh error")
        return@withContext false
      }
      // The new token is saved before the cookie request, so it stays persisted even if that
      // request fails.
      this@GlobalWebViewRepository.loginLocalDataSource.saveAuthToken(tokenResult.token)
      val result: PeapodResult<String> = this@GlobalWebViewRepository.remoteDataSource.getUserCookies()
      when (result) {
        is PeapodResult.Failure -> {
          Timber.e("Failed to retrieve cookies: ${result.error.message}")
          false
        }
        is PeapodResult.NullOrEmpty -> {
          Timber.e("Failed to retrieve cookies: empty payload")
          false
        }
        is PeapodResult.Success -> {
          // The memory store's put takes the value first and the key second.
          this@GlobalWebViewRepository.localDataSource.memoryStore.put(result.data, "globalwebview.GlobalWebViewLocalDataSource.ReturnSessionCookie")
          true
        }
      }
    }
  }

  /**
   * Only a Success result writes the store. On NullOrEmpty or Failure, any earlier stored URL is
   * kept.
   */
  public suspend fun fetchWebViewUrl() {
    val result: PeapodResult<String> = this.remoteDataSource.initWebUrlRequest()
    if (result is PeapodResult.Success) {
      Timber.tag("Event").v(result.data)
      val data: String = result.data
      Timber.tag("Event").v("WebUrl in local storage:: $data")
      this.localDataSource.memoryStore.put(data, "globalwebview.GlobalWebViewLocalDataSource.WebStoreUrl")
    } else if (result is PeapodResult.NullOrEmpty) {
      Timber.tag("Event").v("Null url")
    } else if (result is PeapodResult.Failure) {
      Timber.tag("Event").v("failure getting url")
    }
  }

  public fun buildWebViewUrl(linkOrPath: String): String {
    var webUrl: String = ""
    try {
      // Empty input throws IllegalArgumentException here, which the outer catch turns into an
      // empty result.
      require(linkOrPath.length > 0) { "Either path or url must be provided" }
      val isUrl: Boolean = try {
        URLUtil.isHttpsUrl(linkOrPath) || URLUtil.isHttpUrl(linkOrPath)
      } catch (exception: MalformedURLException) {
        false
      }

      val builder: Uri.Builder
      if (isUrl) {
        builder = Uri.parse(linkOrPath).buildUpon()
      } else {
        var hostUrl: String? = this.localDataSource.memoryStore.get("globalwebview.GlobalWebViewLocalDataSource.WebStoreUrl") as? String
        if (hostUrl == null) {
          hostUrl = ""
        }

        val baseUrl: String = "https://$hostUrl"
        builder = linkOrPath.resolveUri(baseUrl).buildUpon()
      }

      // appendQueryParameter adds the parameter even if the link already has a native parameter.
      builder.appendQueryParameter("native", "true")
      webUrl = builder.build().toString()
      Timber.d("URL to load in (global) web view: $webUrl")
    } catch (exception: Exception) {
      Timber.e(exception, "Error Getting Web URL")
    }

    return webUrl
  }

  public fun syncSessionCookies(url: String) {
    val cookieManager: CookieManager? = this.cookieManager
    // Cookies are only set for URLs that start with this prefix, and the match is case-sensitive.
    if (!url.startsWith("https://storefront.example/", false)) {
      return
    }

    var sessionCookie: String? = this.localDataSource.memoryStore.get("globalwebview.GlobalWebViewLocalDataSource.ReturnSessionCookie") as? String
    if (sessionCookie == null) {
      sessionCookie = ""
    }

    val cookies: Array<String>
    // In V2 the stored string is passed as a single cookie, unchanged.
    if (this.remoteConfig.apiUseUserCookiesV2) {
      val v2Cookies: Array<String> = arrayOf<String>(sessionCookie)
      cookies = v2Cookies
    } else {
      // Legacy format: the stored value holds both the ppdtk and JSESSIONID values
      val temp: List<String> = if (sessionCookie.length > 0) sessionCookie.substringAfter("ppdtk=", sessionCookie).split(", JSESSIONID=") else listOf("", "")
      val tk: String = temp.get(0)
      val ja: String = temp.get(1)
      val legacyCookies: Array<String> = arrayOf("ppdtk=$tk", "JSESSIONID=$ja")
      cookies = legacyCookies
    }

    val arr: Array<String>
    // The IxbeNia cookie is appended last, and only when the builder holds a non-empty value.
    if (this.ixbeNiaBuilder.cookieWithAttributes.length > 0) {
      val baseCookies: Array<String> = cookies
      val ixbeNiaCookie: String = this.ixbeNiaBuilder.cookieWithAttributes
      arr = baseCookies + ixbeNiaCookie
    } else {
      arr = cookies
    }

    // The cookie list is built before this null check, so a null manager only skips the writes.
    if (cookieManager == null) {
      return
    }

    cookieManager.setAcceptCookie(true)
    for (cookie: String in arr) {
      cookieManager.setCookie(url, cookie)
    }

    // flush writes the cookies to persistent storage. The getCookie result below is not used.
    cookieManager.flush()
    cookieManager.getCookie(url)
  }
}
