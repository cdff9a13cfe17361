package co.brimevio.plus.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A span of time, kept in milliseconds; in JSON it is that number of milliseconds.
 */
data class Time(private val millis: Long) {
    fun toMillis(): Long = millis

    companion object {
        /**
         * nullSafe() below writes and reads JSON null itself, so this adapter only ever sees a
         * number or a non-null Time.
         */
        internal val jsonAdapter: JsonAdapter<Time> = object : JsonAdapter<Time>() {
            override fun fromJson(reader: JsonReader) = Time(reader.nextLong())

            override fun toJson(writer: JsonWriter, value: Time?) {
                // The value is never null here because nullSafe() handles null before this is
                // called.
                writer.value(value!!.millis)
            }
        }.nullSafe()
    }
}

/**
 * Reads this number as milliseconds; a negative one is no span of time, and gives null.
 */
fun Int.toTime(): Time? = if (this < 0) null else Time(toLong())
