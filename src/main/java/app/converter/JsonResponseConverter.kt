package app.converter

import java.io.IOException
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter

class JsonResponseConverter(private val kType: KType) : Converter<ResponseBody, Any?> {
    companion object {
        private val json = Json {
            ignoreUnknownKeys = true  // Ignore properties missing in our Kotlin classes
            isLenient = true          // Be more forgiving of minor formatting issues
            encodeDefaults = false    // Don't encode properties with default values
            coerceInputValues = true  // Coerce invalid enum values to defaults
        }
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): Any? {
        // A missing body decodes to null instead of failing.
        if (value == null) return null

        // use closes the body even when decoding throws, so the connection is released.
        return value.use { body ->
            val jsonString = body.string() ?: return null
            // The serializer comes from the default module, so only built-in and annotated types
            // resolve here.
            val strategy = Json.serializersModule.serializer(kType)
            json.decodeFromString(strategy, jsonString)
        }
    }
}
