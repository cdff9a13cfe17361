/*
 * Converts HttpResult to and from JSON with Moshi. fromJson walks the object's keys through
 * options and records in the bit mask mask0 which optional fields appeared. When every optional
 * field was present, it builds the result with the primary constructor. Otherwise it uses Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all three fields back in a fixed order, while a null or missing status on input throws.
 */
package co.brimevio.plus.messages.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HttpResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HttpResult>() {
    /**
     * Key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("status", "message", "message_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Set on the first fromJson call that needs the default-argument constructor and reused by
     * later calls.
     */
    @Volatile
    private var constructorRef: Constructor<HttpResult>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HttpResult").append(')')
    }

    override fun fromJson(reader: JsonReader): HttpResult {
        var status: Int? = null
        var message: String? = null
        var message_id: String? = null
        // Starts with all bits set; bit 1 clears when message appears and bit 2 when message_id
        // appears, while bit 0, for status, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    message_id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional properties were present, so the primary constructor can be used
        val result = if (mask0 == 0xfffffff9.toInt()) {
            HttpResult(
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    message = message,
                    messageId = message_id
            )
        } else {
            // Example: if only message is present, mask0 is 0xfffffffd, so bit 2 stays set and
            // messageId takes its default null; mask0 is passed as the constructor's bitmask
            // argument.
            val localConstructor: Constructor<HttpResult> = this.constructorRef ?:
            HttpResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    message,
                    message_id,
                    mask0,
                    null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: HttpResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }
}
