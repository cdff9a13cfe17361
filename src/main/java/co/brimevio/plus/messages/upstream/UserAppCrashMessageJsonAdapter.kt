/*
 * Converts UserAppCrashMessage to and from JSON with Moshi. fromJson passes brimevio_related to
 * the constructor but reads time separately. It builds the message with the primary constructor
 * when brimevio_related was present, or with the reflected default-argument constructor otherwise,
 * and only then assigns time to the built object. toJson writes both keys in a fixed order, and
 * constructorRef caches the reflected constructor across calls.
 */
package co.brimevio.plus.messages.upstream

import co.brimevio.plus.utils.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAppCrashMessageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserAppCrashMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brimevio_related", "time")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "brimevioRelatedCrash")

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<UserAppCrashMessage>? = null

    /**
     * The capacity 41 is exactly the length of the finished text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserAppCrashMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAppCrashMessage {
        // This false seed only reaches the default-argument constructor, where the set bit 0 in
        // mask0 makes Kotlin use the declared default instead.
        var brimevioRelatedCrash: Boolean? = false
        var time: Time? = null
        // Only bit 0 is used, for brimevio_related; time is a body property handled after
        // construction.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brimevioRelatedCrash = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brimevioRelatedCrash", "brimevio_related",
                                    reader)
                    // A present brimevio_related clears bit 0 so the primary constructor can be used.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null for time throws rather than leaving the existing value in place.
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional property was present, so the primary constructor can be used
        val result = if (mask0 == 0xfffffffe.toInt()) {
            UserAppCrashMessage(
                    brimevioRelatedCrash = brimevioRelatedCrash!!
            )
        } else {
            // Example: input holding only time leaves mask0 at -1, so this path runs and
            // brimevioRelatedCrash becomes false from its default.
            val localConstructor: Constructor<UserAppCrashMessage> = this.constructorRef ?:
            UserAppCrashMessage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    brimevioRelatedCrash,
                    mask0,
                    null
            )
        }
        // Assigned after construction because time is not a constructor parameter; when the key is
        // absent, the object's existing time is kept.
        result.time = time ?: result.time
        return result
    }

    /**
     * A null value throws, so callers writing nullable messages need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserAppCrashMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brimevio_related")
        booleanAdapter.toJson(writer, value.brimevioRelatedCrash)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
