/*
 * Downloads the font files named by storefront text styles into a "fonts" folder under the app
 * cache, then turns them into typefaces for text items. The download path runs from
 * downloadAllFontsInParsedStorefront through getFontsFromUrl to downloadToFile, which writes only
 * when the file is absent and enough disk space is free. mapTypeface reloads every .ttf or .otf
 * file from that folder into typefaceCache, then matches each text item by the last path segment
 * of its style's font URL. A typeface is found only if the download for that style ran before
 * mapTypeface.
 */
package com.fenrolor.sfml.customFonts.repository

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.StatFs
import android.util.Log
import com.fenrolor.sfml.FontMappedSFTextV2
import com.fenrolor.sfml.SFTextV2
import com.fenrolor.sfml.StoreFront
import com.fenrolor.sfml.customFonts.retrofit.RetrofitProvider
import com.fenrolor.sfml.helpers.StreamToFileHelper
import com.fenrolor.sfml.helpers.StylesHelper
import java.io.File
import java.io.FilenameFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.ResponseBody
import retrofit2.Call

class FontRepository(private val stylesHelper: StylesHelper, private val streamToFileHelper: StreamToFileHelper, private val retrofitProvider: RetrofitProvider, ctx: Context) {

    /**
     * Size limit handed to the OkHttp response cache: 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    private val maxCacheSize = 2 * 1024 * 1024L
    // Fonts are only written when at least this many bytes are free
    private val minFreeSpace: Long = 512 * 1024L
    private var fontsDir: File = File(ctx.cacheDir, "fonts")
    private val timeoutMs = 10000L
    val TAG = "FontRepository"
    /**
     * Keyed by file name, which equals the URL's last path segment used as the download file name,
     * so mapTypeface can look fonts up by URL.
     */
    private val typefaceCache = HashMap<String, Typeface>()
    private val fontsCache: Cache by lazy { Cache(fontsDir, maxCacheSize) }

    // Blocks until every font referenced by the storefront styles is downloaded or the timeout expires
    fun downloadAllFontsInParsedStorefront(storeFront: StoreFront?) = runBlocking {
        try {
            // All fonts are fetched one after another inside this single IO coroutine.
            val deferred: Deferred<Unit> = CoroutineScope(Dispatchers.IO).async {
                storeFront?.head?.styles?.styles?.forEach {
                    it.textStyle?.let { fontStyle ->
                        fontStyle.fontFamily?.let { fontUrl ->
                            getFontsFromUrl(fontUrl)
                        }
                    }
                }
            }
            // One 10-second limit covers the whole batch, not each font.
            withTimeout(timeoutMs) {
                deferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, "Could not download fonts, timeout exceeded.")
        }
    }

    fun mapTypeface(textChildren: List<SFTextV2>): ArrayList<FontMappedSFTextV2> {
        // Runs on every call, so fonts downloaded since the last call are picked up.
        loadCachedTypefaces()

        return textChildren.mapTo(ArrayList()) {
            val styleId = it.styleId
            if (styleId.isNullOrEmpty()) {
                FontMappedSFTextV2(it)
            } else {
                // For example, a fontFamily of .../fonts/Roboto.ttf gives the key Roboto.ttf.
                val fontUri = stylesHelper.getStyle(styleId)?.textStyle?.fontFamily?.lastPathSegment
                if (fontUri == null) {
                    FontMappedSFTextV2(it)
                } else {
                    // Null when that file was never saved or lacks a .ttf or .otf extension.
                    val typeFace = typefaceCache[fontUri]
                    FontMappedSFTextV2(it, typeFace)
                }
            }
        }
    }

    private fun getFontsFromUrl(fontUrl: Uri) {
        // A URL with no path segment is skipped.
        val fileName = fontUrl.lastPathSegment ?: return
        val fileOutput = File(fontsDir.toString() + File.separator + fileName)
        val retrofitService = retrofitProvider.getRetrofitCustomFontService(fontsCache)
        val retrofitCall = retrofitService.downloadFileWithDynamicUrlSync(fontUrl.toString())
        downloadToFile(retrofitCall, fileOutput)
    }

    private fun loadCachedTypefaces() {
        if (!fontsDir.exists()) {
            return
        }

        // listFiles returns null if the folder cannot be read.
        val fontFiles = fontsDir.listFiles(FilenameFilter { _, name ->
            name.endsWith(".ttf", true) || name.endsWith(".otf", true)
        }) ?: return

        fontFiles.forEach { textFile ->
            typefaceCache[textFile.name] = Typeface.createFromFile(textFile)
        }
    }

    private fun downloadToFile(call: Call<ResponseBody>, fileOutput: File) {
        // A file that already exists is never fetched again.
        if (fileOutput.exists()) {
            return
        }

        try {
            val response = call.execute()
            // A failed response or a missing body is skipped without logging.
            if (response.isSuccessful) {
                response.body()?.let {
                    if (hasEnoughSpace()) {
                        streamToFileHelper.createFontFile(fileOutput, it)
                    } else {
                        // Closing the unused body releases its connection.
                        it.close()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error: Failed to download or create the font file")
        }
    }

    private fun hasEnoughSpace(): Boolean {
        val path = fontsDir.path ?: return false
        val availableBytes: Long = getAvailableBytes(path)
        return availableBytes >= minFreeSpace
    }

    private fun getAvailableBytes(path: String): Long {
        val stat = StatFs(path)
        val blockSize: Long = stat.blockSizeLong
        val availableBlocks: Long = stat.availableBlocksLong
        // For example, 128 free blocks of 4096 bytes give 524,288 bytes, which exactly meets
        // minFreeSpace, so the font is written.
        return availableBlocks * blockSize
    }
}
