/*
 * Fetches a storefront description from a URL, or takes a stream the caller supplies, and parses
 * it with a shared SFMLHelper. The result goes to a listener on the main thread. Each public entry
 * point picks one of two paths. If a CoroutineScope is given, it launches suspend functions that
 * do I/O on Dispatchers.IO and switch to Dispatchers.Main for the callbacks. If not, companion
 * functions run on a new single-thread executor and post the callbacks through a Handler on the
 * main looper. Fetching asks for gzip and unwraps the body only when the response says it is
 * gzip-encoded.
 */
package com.fenrolor.sfml.net

import android.os.Handler
import android.os.Looper
import com.fenrolor.sfml.StoreFront
import com.fenrolor.sfml.helpers.SFMLHelper
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import kotlin.io.use
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParseStorefrontHelper {

    /**
     * Callbacks for one request; onStorefrontParseError may also follow onStorefrontParsed when
     * the listener's own onStorefrontParsed throws.
     */
    interface ParseStorefrontLoadListener {
        fun onStorefrontParsed(store: StoreFront)

        fun onStorefrontParseError(e: Exception?)
    }

    /**
     * Switches to the main dispatcher so the listener always runs on the UI thread in the
     * coroutine path.
     */
    private suspend fun onStorefrontSuccess(
        parsedStorefront: StoreFront,
        parseStorefrontLoadListener: ParseStorefrontLoadListener
    ) {
        withContext(Dispatchers.Main) {
            parseStorefrontLoadListener.onStorefrontParsed(parsedStorefront)
        }
    }

    private suspend fun onStorefrontError(
        exception: Exception,
        parseStorefrontLoadListener: ParseStorefrontLoadListener
    ) {
        withContext(Dispatchers.Main) {
            parseStorefrontLoadListener.onStorefrontParseError(exception)
        }
    }

    /**
     * Creates a new executor for each call, so concurrent fetches never queue behind each other.
     */
    private fun startFetch(listener: ParseStorefrontLoadListener, urlString: String) {
        val executorService = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executorService.execute { fetchStorefrontInThread(urlString, handler, listener) }
        // shutdown does not cancel the task submitted above; it only refuses new tasks, so the
        // thread ends once the fetch finishes.
        executorService.shutdown()
    }

    private fun startParse(listener: ParseStorefrontLoadListener, stream: InputStream) {
        val executorService = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executorService.execute { parseStreamInThread(stream, handler, listener) }
        executorService.shutdown()
    }

    private suspend fun fetchAndParseStorefrontSuspend(
        urlString: String,
        parseStorefrontLoadListener: ParseStorefrontLoadListener
    ) {
        withContext(Dispatchers.IO) {
            val inputStream: InputStream = try {
                val url = URL(urlString)
                val urlConnection = url.openConnection()
                // Request gzip encoding
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")

                // Reading contentEncoding opens the connection, so the Accept-Encoding header must
                // be set before this line.
                if ("gzip" == urlConnection.contentEncoding) {
                    GZIPInputStream(urlConnection.inputStream)
                } else {
                    urlConnection.inputStream
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The error goes to the listener on the main thread, and the return skips parsing,
                // since there is no stream to parse.
                onStorefrontError(e, parseStorefrontLoadListener)
                return@withContext
            }

            // The nested call keeps the IO dispatcher and owns the stream from here, closing it
            // when done.
            parseStorefrontSuspend(inputStream, parseStorefrontLoadListener)
        }
    }

    private suspend fun parseStorefrontSuspend(
        sfmlStream: InputStream,
        parseStorefrontLoadListener: ParseStorefrontLoadListener
    ) {
        withContext(Dispatchers.IO) {
            val inputStream = sfmlStream
            try {
                val parsedStorefront = sfmlHelper.parseStorefront(inputStream)
                // This is inside the try, so an exception thrown by the listener's success
                // callback is reported back through onStorefrontParseError.
                onStorefrontSuccess(parsedStorefront, parseStorefrontLoadListener)
            } catch (e: Exception) {
                onStorefrontError(e, parseStorefrontLoadListener)
            } finally {
                // Closes the stream on success and on failure; for a gzip response this closes the
                // wrapper, which also closes the connection stream.
                inputStream.close()
            }
        }
    }

    /**
     * Fetches and parses the SFML at the given URL. Without a coroutine scope the work runs
     * on a single-thread executor and the result is posted to the main thread.
     *
     * @param coroutineScope Scope to launch the work in, or null.
     * @param sfmlUrlSource The URL source to fetch the SFML from.
     * @param storefrontLoadListener Result Listener.
     */
    @JvmOverloads
    fun fetchAndParseStorefront(
        coroutineScope: CoroutineScope? = null,
        sfmlUrlSource: String,
        storefrontLoadListener: ParseStorefrontLoadListener
    ) {
        // launch returns a non-null Job, so the elvis branch runs only when no scope was passed.
        coroutineScope?.launch { fetchAndParseStorefrontSuspend(sfmlUrlSource, storefrontLoadListener) }
            ?: startFetch(storefrontLoadListener, sfmlUrlSource)
    }

    /**
     * Parses the given SFML stream. Without a coroutine scope the work runs on a
     * single-thread executor and the result is posted to the main thread.
     *
     * @param coroutineScope Scope to launch the work in, or null.
     * @param sfmlInputStream The SFML input stream to be parsed.
     * @param storefrontLoadListener Result Listener.
     */
    @JvmOverloads
    fun parseStorefront(
        coroutineScope: CoroutineScope? = null,
        sfmlInputStream: InputStream,
        storefrontLoadListener: ParseStorefrontLoadListener
    ) {
        coroutineScope?.launch { parseStorefrontSuspend(sfmlInputStream, storefrontLoadListener) }
            ?: startParse(storefrontLoadListener, sfmlInputStream)
    }

    companion object {
        /**
         * One parser instance, created once with the companion and used by every parse in both
         * paths.
         */
        val sfmlHelper: SFMLHelper

        init {
            sfmlHelper = SFMLHelper()
        }

        private fun fetchStorefrontInThread(
            urlString: String,
            parseStorefrontHandler: Handler,
            listener: ParseStorefrontLoadListener
        ) {
            // Mirrors the coroutine fetch, but reports failures by posting to the main-thread
            // Handler instead of switching dispatchers.
            val inputStream = try {
                val url = URL(urlString)
                val urlConnection = url.openConnection()
                // Request gzip encoding
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")

                if ("gzip" == urlConnection.contentEncoding) {
                    GZIPInputStream(urlConnection.inputStream)
                } else {
                    urlConnection.inputStream
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parseStorefrontHandler.post { listener.onStorefrontParseError(e) }
                return
            }

            val storefront = try {
                // use closes the stream even when parseStorefront throws, before the catch below
                // posts the error.
                inputStream.use {
                    sfmlHelper.parseStorefront(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parseStorefrontHandler.post { listener.onStorefrontParseError(e) }
                return
            }
            // The parsed result is delivered on the main thread; if the listener throws there, the
            // same posted block calls onStorefrontParseError instead.
            parseStorefrontHandler.post {
                try {
                    listener.onStorefrontParsed(storefront)
                } catch (e: Exception) {
                    listener.onStorefrontParseError(e)
                }
            }
        }

        private fun parseStreamInThread(
            stream: InputStream,
            parseStorefrontHandler: Handler,
            listener: ParseStorefrontLoadListener
        ) {
            // The caller's stream is closed by use here, so callers must not reuse it after
            // calling parseStorefront.
            val parsedStorefront = try {
                stream.use {
                    sfmlHelper.parseStorefront(it)
                }
            } catch (e: Exception) {
                parseStorefrontHandler.post { listener.onStorefrontParseError(e) }
                return
            }
            parseStorefrontHandler.post {
                try {
                    listener.onStorefrontParsed(parsedStorefront)
                } catch (e: Exception) {
                    listener.onStorefrontParseError(e)
                }
            }
        }
    }
}
