/*
 * Sends GET and POST requests over HttpURLConnection and wraps each outcome as a SimpleResponse of
 * status code, body text, elapsed time and size sent. Each request method opens its connection
 * through openConnection2, which sets timeouts, user agent, cache headers, the group key as the
 * Cookie header and an optional challenge header, then hands the connection to the trust adapter.
 * Callers then add headers and the referrer key, write any body, and pass parsed Set-Cookie values
 * to the CookieStore. Most I/O errors are logged and turned into default results; certificate
 * failures are rethrown.
 */
package com.soltefen.mobile.network;

import android.util.Pair;

import com.soltefen.mobile.dispatch.DurationCounter;
import com.soltefen.mobile.errors.StateRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.communication.SSLTrustAdapter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

public class ReportingHttpClient implements NetworkApi {

	public static final String GET_METHOD = "GET";

	public static final String POST_METHOD = "POST";

	public static final String COOKIE_HEADER = "Cookie";

	/**
	 * Default cap of 1,048,576 characters on a body read by readResponse.
	 */
	public static final int MAX_RESPONSE_SIZE = 1024 * 1024;

	public static final String SET_COOKIE_HEADER = "Set-Cookie";

	public static final Logger LOG = LogFactory.getLogger(ReportingHttpClient.class);

	public final SSLTrustAdapter trustAdapter;

	public final RequestInfo config;

	public final UrlFactory urlFactory;

	public final CookieStore cookieStore;

	/**
	 * Counts decoded characters, not bytes, since readResponse counts chars read through a Reader.
	 */
	public final int maxResponseSize;

	/**
	 * Fetched from config on the first request that uses a challenge and reused once non-null;
	 * while config returns null it is asked again on each such request.
	 */
	public String challengeKey;

	public ReportingHttpClient(SSLTrustAdapter trustAdapter, RequestInfo config,
											CookieStore cookieStore, UrlFactory urlFactory) {
		this(trustAdapter, config, cookieStore, urlFactory, MAX_RESPONSE_SIZE);
	}

	public ReportingHttpClient(SSLTrustAdapter trustAdapter, RequestInfo config,
											CookieStore cookieStore, UrlFactory urlFactory, int maxResponseSize) {
		this.trustAdapter = trustAdapter;
		this.config = config;
		this.urlFactory = urlFactory;
		this.cookieStore = cookieStore;
		this.maxResponseSize = maxResponseSize;
	}

	@Override
	public ResponseInfo get(String url, RequestKeys keys, final Map<String, String> headers) {
		HttpURLConnection connection = null;
		int code = -1;
		long time = 0;
		String response = null;
		try {
			// The request's group key becomes the Cookie header value.
			connection = openConnection2(url, GET_METHOD, false, false, keys.getGroupKey());
			if (connection == null) {
				throw new IOException("Could not open URL connection");
			}
			// Caller headers go on before the referrer key, so X-Referrer-Cookie from keys
			// replaces any caller header of that name; post applies them in the opposite order.
			setHeaders(connection, headers);
			setReferrerCookie(connection, keys);
			// Only the wait for the status line is timed; reading the body is excluded.
			long now = System.currentTimeMillis();
			code = connection.getResponseCode();
			time = System.currentTimeMillis() - now;
			// For statuses of 400 and above HttpURLConnection throws here, leaving code set and
			// response null.
			InputStream input = connection.getInputStream();
			// A body longer than maxResponseSize raises SecurityException, which this method does
			// not catch, so it propagates after the connection is disconnected.
			response = readResponse(input);
			readCookies(connection);
			LOG.log('d', "HTTP response = %d; HTTP message = %s , duartion = %s", code, response, time);
		} catch (SSLException sslException) {
			// Certificate failures escape as StateRuntimeException; other SSL errors are only
			// logged.
			handleSslException(sslException);
		} catch (IOException ioException) {
			LOG.log('e', "Exception when trying to GET URL connection for URL %s", ioException, url);
			// The fallback text is used only when no status code was obtained; an error after
			// getResponseCode keeps whatever body was read, possibly null.
			response = (code == -1) ? "Network is unreachable" : response;
		} finally {
			disconnect(connection);
		}
		// The size sent is 0 for GET.
		return new SimpleResponse(code, response, time, 0L);
	}

	@Override
	public ResponseInfo post(String url, Object data, final Map<String, String> headers, RequestKeys keys,
										DurationCounter durationCounter) {
		HttpURLConnection connection = null;
		int httpResponse = -1;
		long second = 0;
		long time = 0;
		String response = null;
		try {
			// POST requests ask for keep-alive and the challenge header.
			connection = openConnection2(url, POST_METHOD, true, true, keys.getGroupKey());
			setReferrerCookie(connection, keys);
			setHeaders(connection, headers);
			// Data other than a String or byte[] fails its cast at the write step and lands in the
			// generic catch with the code still -1.
			long now = System.currentTimeMillis();
			// Writing the data
			httpResponse = (data instanceof String) ? writeBody(((String)data), connection) :
					writeBytes(((byte[])data), connection);
			// Text size is String.length() in chars, so multi-byte text is counted per char; byte
			// arrays use their length.
			second = (data instanceof String) ? ((String)data).length() :
					((byte[])data).length;
			// Time spans writing the body plus waiting for the status code.
			time = System.currentTimeMillis() - now;
			// Cookies are stored before the body is read, so they survive getInputStream throwing
			// for an error status.
			readCookies(connection);
			InputStream inputStream = connection.getInputStream();
			response = readResponse(inputStream);
			LOG.log('d', "HTTP response = %d; package data %s; time %d", httpResponse, data, time);
		} catch (SSLException sslException) {
			handleSslException(sslException);
		} catch (Exception e) {
			LOG.log('e', "Exception when trying to POST data to URL %s", e, url);
		} finally {
			disconnect(connection);
		}
		// The counter receives time and size even on failure; each stays 0 unless the write
		// completed.
		if (durationCounter != null) {
			durationCounter.addFirst(time);
			durationCounter.addSecond(second);
		}
		return new SimpleResponse(httpResponse, response, time, second);
	}

	/**
	 * Reads one char at a time with the platform default charset and closes the reader in every
	 * case.
	 */
	public final String readResponse(InputStream stream) throws IOException {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(stream));
			int ch, counter = 0;
			StringBuilder sb = new StringBuilder();
			// break when meet the max response size or no new data to read.
			while (counter <= maxResponseSize && ((ch = in.read()) != -1)) {
				sb.append((char) ch);
				++counter;
			}
			// The loop may read one char past the cap, so a body of exactly the cap is accepted.
			// With a cap of 3, "abc" stops at counter 3 on end of stream and returns, while "abcd"
			// reaches counter 4 and throws.
			if (counter > maxResponseSize) {
				throw new SecurityException("Response payload exceed sdk thresholds");
			}
			return sb.toString();
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * @param url the url that you want to open connection to.
	 * @param method the Method of the Request GET/POST.
	 * @param keepAlive if we want to keep alive the connection
	 * @param useChallenge if you want to get the challengekey.
	 * @param cookie the cookie header value to add, or null
	 * @return {@link HttpURLConnection} connection
	 */
	public final HttpURLConnection openConnection2(String url, String method, boolean keepAlive, boolean useChallenge, String cookie) {
		LOG.log('d', "Cookie %s", cookie != null ? "present" : "none");
		HttpURLConnection connection = null;
		try {
			// A MalformedURLException or any IOException while opening is logged and null is
			// returned; get and check turn that null into an IOException.
			URL urlSource = urlFactory.create(url);
			connection = (HttpURLConnection) urlSource.openConnection();
			// The same config value serves as both connect and read timeout, in milliseconds.
			connection.setConnectTimeout(config.getCode());
			connection.setReadTimeout(config.getCode());
			connection.setRequestProperty("User-Agent", config.getName());
            if (keepAlive) {
                connection.setRequestProperty("Connection", "Keep-Alive");
            }
			if (useChallenge) {
				if (challengeKey == null) {
					challengeKey = config.getKey();
				}
				if (null != challengeKey) {
					if (LOG.isDebugEnabled()) {
						LOG.log('i', "using challenge key");
					}
					connection.setRequestProperty("X-Glassbox-Challenge", challengeKey);
				}
			}
			// GET is HttpURLConnection's default method, so only POST needs setting and output
			// enabled.
			if (POST_METHOD.equals(method)) {
                connection.setRequestMethod(POST_METHOD);
                connection.setDoOutput(true);
			}
			if(cookie != null) {
				connection.setRequestProperty(COOKIE_HEADER, cookie);
			}
			// addRequestProperty keeps both values, so two Cache-Control values are sent rather
			// than one replacing the other.
			connection.addRequestProperty("Cache-Control", "no-cache");
			connection.addRequestProperty("Cache-Control", "max-age=0");
			trustAdapter.adapt(connection);
		} catch (IOException exception) {
			LOG.log('e', "Exception when trying to obtain URL connection for URL %s", exception, url);
		}
		return connection;
	}

	/**
	 * Accepts null so finally blocks can call it when opening failed.
	 */
	public final void disconnect(HttpURLConnection connection) {
		if (connection != null) {
			connection.disconnect();
		}
	}

	/**
	 * Sends the client key only when keys is non-null and the key is non-empty.
	 */
	public final void setReferrerCookie(HttpURLConnection connection, RequestKeys keys) {
		String clientKey = null != keys ? keys.getClientKey() : null;
		if (clientKey != null && clientKey.length() > 0) {
			connection.setRequestProperty("X-Referrer-Cookie", keys.getClientKey());
		}
	}

	/**
	 * Skips Cookie so the group key set by openConnection2 is kept. setRequestProperty replaces
	 * any earlier value of the same name.
	 */
	public final void setHeaders(HttpURLConnection connection, final Map<String, String> headers) {
		if (null != headers && headers.size() > 0) {
			Set<Map.Entry<String, String>> entries = headers.entrySet();
			for (final Map.Entry<String, String> entry : entries) {
				String key = entry.getKey();
				if (COOKIE_HEADER.equals(key)) {
					// skip Cookie header since it was set already !
					continue;
				}
				connection.setRequestProperty(key, entry.getValue());
			}
		}
	}

	/**
	 * Runs inside the callers' catch blocks, so a StateRuntimeException thrown here leaves get or
	 * post after their finally disconnects.
	 */
	public final void handleSslException(SSLException sslException) {
		if (sslException.getCause() instanceof CertificateException) {
			throw new StateRuntimeException(sslException.getCause().getMessage());
		} else {
			LOG.log('e', "Security exception when trying to open URL connection", sslException, new Object[0]);
		}
	}

	/**
	 * True when the pair exists and at least one side is non-null and successful.
	 */
	public static boolean isAnyValid(Pair<ResponseInfo, ResponseInfo> response) {
		return response != null && (isValid(response.first) || isValid(response.second));
	}

	public static boolean isValid(ResponseInfo responseInfo) {
		return responseInfo != null && responseInfo.isSuccessful();
	}

	/**
	 * Status-only probe that applies no caller headers, referrer key or body. Only exactly 200
	 * counts, and any failure leaves -1 and yields false.
	 */
	@Override
	public boolean check(String url, RequestKeys keys) {
		HttpURLConnection connection = null;
		int code = -1;
		try {
			connection = openConnection2(url, GET_METHOD, false, false, keys.getGroupKey());
			if (connection == null) {
				throw new IOException("Could not open URL connection");
			}
			code = connection.getResponseCode();
		} catch (IOException exception) {
			LOG.log('e', "Exception when trying to obtain URL connection for URL %s", exception, url);
		} finally {
			disconnect(connection);
		}
		return 200 == code ;
	}

	/**
	 * POST probe that also accepts any 5xx status: 503 gives true and 404 gives false. A 5xx code
	 * is already stored when getInputStream then throws, so the catch does not change the result,
	 * and the body is read only to be discarded.
	 */
	@Override
	public boolean checkWithValue(final String url, final String jsonPayload, final RequestKeys keys) {
		HttpURLConnection connection = null;
		int code = -1;
		try {
			connection = openConnection2(url, POST_METHOD, true, true, keys.getGroupKey());
			setReferrerCookie(connection, keys);
			// The content type is fixed to JSON and no caller headers are applied.
			connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
			code = writeBody(jsonPayload, connection);
			readCookies(connection);
			InputStream inputStream = connection.getInputStream();
			readResponse(inputStream);
			LOG.log('d', "HTTP response = %d", code);
		} catch (SSLException sslException) {
			handleSslException(sslException);
		} catch (Exception e) {
			LOG.log('e', "Exception when trying to POST URL connection for url %s", e, url);
		} finally {
			disconnect(connection);
		}
		return HttpURLConnection.HTTP_OK == code || code>=500;
	}

	/**
	 * Splits every Set-Cookie value on ";" and then "=", storing attributes the same way as the
	 * cookie itself. For example, "sid=abc; Path=/; HttpOnly" gives {sid=abc, Path=/,
	 * HttpOnly=""}.
	 */
	public final void readCookies(HttpURLConnection response) {
		Map<String, List<String>> headers = response.getHeaderFields();
		if (null == headers) {
			LOG.log('d', "Response headers are null, can't process");
			return;
		}
		List<String> cookieResponseHeaders = headers.get(SET_COOKIE_HEADER);
		if (null != cookieResponseHeaders && !cookieResponseHeaders.isEmpty()) {
			Map<String, String> updatedKeyValuePairs = new HashMap<>();
			for (String cookieResponseHeader : cookieResponseHeaders) {
				String[] fields = cookieResponseHeader.split(";");
				for (String field : fields) {
					// split drops trailing empty parts, so "k=" yields one part and is stored with
					// an empty value. A field such as "a=b=c" has three parts and is skipped.
					String[] keyValuePair = field.split("=");
					if (keyValuePair.length == 2) {
						String key = keyValuePair[0].trim();
						String value = keyValuePair[1].trim();
						if (!key.isEmpty()) {
							// A later field or header with the same key overwrites the earlier
							// value.
							updatedKeyValuePairs.put(key, value);
						}
					} else if (keyValuePair.length == 1) {
						String key = keyValuePair[0].trim();
						if (!key.isEmpty()) {
							updatedKeyValuePairs.put(key,"");
						}
					}
				}
			}
			// The store is called only when at least one pair was parsed.
			if (!updatedKeyValuePairs.isEmpty()) {
				cookieStore.storeCookies(updatedKeyValuePairs);
			}
		} else {
			LOG.log('d', "No cookie header set by reporting server");
		}
	}

	/**
	 * Writes the raw bytes and then reads the status code. The stream is closed after the code is
	 * known, and a close failure is only logged.
	 */
	public final int writeBytes(byte[] data, HttpURLConnection connection) throws IOException {
		OutputStream out = null;
		int code;
		try {
			out = new DataOutputStream(connection.getOutputStream());
			out.write(data);
			code = connection.getResponseCode();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					LOG.log('d', "Failed closing DataOutPutStream object",e,new Object[0]);
				}
			}
		}
		return code;
	}

	/**
	 * Works like writeBytes for text: encodes with the platform default charset and flushes before
	 * asking for the status.
	 */
	public final int writeBody(String postData, HttpURLConnection connection) throws IOException {
		OutputStreamWriter writer = null;
		int code;
		try {
			writer = new OutputStreamWriter(connection.getOutputStream());
			writer.write(postData);
			writer.flush();
			code = connection.getResponseCode();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					LOG.log('d', "Failed closing OutputStreamWriter object",e, new Object[0]);
				}
			}
		}
		return code;
	}

	/**
	 * Lets a caller decide how URL objects are created from strings.
	 */
	public static interface UrlFactory {
		URL create(String url) throws MalformedURLException;
	}
}
