package co.brimevio.plus.messaging

import co.brimevio.plus.utils.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * An upstream message: its type number, the adapter factory that writes it, and the time it was
 * made.
 */
abstract class MessageBase<T>(val messageType: Int, private val adapterFactory: (Moshi) -> JsonAdapter<T>) {
    /**
     * Set when the message is constructed, not when it is sent.
     */
    var time: Time = Time(System.currentTimeMillis())

    /**
     * The cast is unchecked, so adapterFactory must give an adapter for the concrete subclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun toJson(moshi: Moshi): String = adapterFactory(moshi).toJson(this as T)
}
