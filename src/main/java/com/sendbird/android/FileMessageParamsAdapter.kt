/*
 * Gson serializer that turns FileMessageParams into a JsonObject. The shared message parameters
 * are written first by serializeMessageParams, and the file fields are then appended through
 * addIfNotNull. The file reference goes through its own nested adapter rather than the
 * serialization context.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import com.sendbird.android.utils.addIfNotNull
import java.lang.reflect.Type

class FileMessageParamsAdapter : JsonSerializer<FileMessageParams> {
    override fun serialize(
        src: FileMessageParams, typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonObject {
        val jsonObject = JsonObject()
        serializeMessageParams(jsonObject, context, src)
        // A new nested adapter is built on each call, and it receives Any as the declared type
        // instead of typeOfSrc.
        jsonObject.addIfNotNull("fileUrlOrFile", FileMessageParams.FileUrlOrFileAdapter().serialize(src.fileUrlOrFile, Any::class.java, context))
        jsonObject.addIfNotNull("fileName", context.serialize(src.fileName))
        jsonObject.addIfNotNull("mimeType", context.serialize(src.mimeType))
        jsonObject.addIfNotNull("fileSize", context.serialize(src.fileSize))
        jsonObject.addIfNotNull("thumbnailSizes", context.serialize(src.thumbnailSizes))
        return jsonObject
    }
}
