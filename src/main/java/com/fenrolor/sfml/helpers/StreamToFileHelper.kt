/*
 * Copies a response body into a file on an IO-dispatcher coroutine and returns the Job, so callers
 * can wait for the copy or cancel it. Errors are only logged. An IOException after the output file
 * was opened deletes that file, so a failed copy leaves no partial file.
 */
package com.fenrolor.sfml.helpers

import android.util.Log
import com.fenrolor.injectablehelper.InjectableHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class StreamToFileHelper: InjectableHelper() {
    val TAG = "StreamToFileHelper"

    fun createFontFile(fileOutput: File, body: ResponseBody?): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                // todo determine if we should fail silently
                // for now failing silently
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    // The copy moves 4096-byte chunks; read returns -1 at the end of the stream,
                    // and only the bytes actually read are written.
                    val fileReader = ByteArray(4096)
                    inputStream = body?.byteStream()
                    outputStream = FileOutputStream(fileOutput)

                    // A null body still leaves an empty file, because the output stream is opened
                    // before this check.
                    if (inputStream != null) {
                        while(true) {
                            val read = inputStream.read(fileReader)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(fileReader, 0, read)
                        }
                    }
                    outputStream.flush()


                } catch (eErr: IOException) {
                    // Failures are logged, and a partly written file is removed.
                    Log.e(TAG, "Error: Failed to create font file", eErr)
                    if (outputStream != null) {
                        fileOutput.delete()
                    }
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch(e: IOException) {
                Log.e(TAG, "Error: Failed to create font file", e)
            }
        }
    }
}
