/*
 * Sits in front of a batch file handler, encrypting bytes before each write and decrypting each
 * item after a read, while the remaining operations are forwarded untouched.
 */
package com.datadog.android.core.internal.persistence.file

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler
import com.datadog.android.core.internal.utils.b
import com.datadog.android.log.Logger
import com.datadog.android.security.Encryption
import java.io.File

internal class EncryptedFileHandler(private val encryption: Encryption, batchFileHandler: BatchFileHandler) : FileHandler {

    private val fileHandler: FileHandler = batchFileHandler

    override fun a(target: File): Boolean = fileHandler.a(target)

    override fun b(file: File, append: Boolean, data: ByteArray): Boolean {
        val encryptedData = encryption.encrypt(data)

        // Non-empty input that encrypts to nothing counts as a failure: false is returned and the
        // inner write is skipped, whereas empty input may legitimately encrypt to empty.
        if (data.isNotEmpty() && encryptedData.isEmpty()) {
            Logger.b(b, "Encryption of non-empty data produced empty result, aborting write operation.", null, 6)
            return false
        }
        return fileHandler.b(file, append, encryptedData)
    }

    override fun c(srcDir: File, destDir: File) = fileHandler.c(srcDir, destDir)

    /**
     * Decryption is applied separately to every chunk the inner handler reads back.
     */
    override fun d(file: File): List<ByteArray> = fileHandler.d(file).map { encryption.decrypt(it) }
}
