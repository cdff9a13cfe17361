package co.brimevio.plus.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * Keeps upstream messages, as JSON under an id of their own, until they are delivered: pending
 * ones, and those in flight while a send runs.
 */
class StorageManager(context: Context) {
    /**
     * Pending and in-flight messages are kept in separate preference files, and a message sits in
     * one of them.
     */
    private val pending = context.getSharedPreferences("brimevio_pending_messages", Context.MODE_PRIVATE)
    private val inFlight = context.getSharedPreferences("brimevio_in_flight_messages", Context.MODE_PRIVATE)

    /**
     * The lock is per instance, so adds and moves interleave only across different StorageManager
     * objects.
     */
    @Synchronized
    fun addPendingMessage(json: String) = pending.edit().putString(UUID.randomUUID().toString(), json).commit()

    @Synchronized
    fun pendingMessages(): Map<String, String> = read(pending)

    /**
     * Puts every pending message in flight and returns them.
     */
    @Synchronized
    fun takePendingMessages(): Map<String, String> = move(pending, inFlight)

    @Synchronized
    fun returnInFlightMessages() = move(inFlight, pending)

    @Synchronized
    fun removeInFlightMessages(ids: Set<String>) = inFlight.edit().apply { ids.forEach { remove(it) } }.commit()

    /**
     * Every value is cast to String, which holds because only strings are written.
     */
    private fun read(store: SharedPreferences) = store.all.mapValues { it.value as String }

    private fun move(from: SharedPreferences, to: SharedPreferences): Map<String, String> {
        val messages = read(from)
        // Copy first, then clear. A crash in between leaves messages in both files, never in
        // neither, and a later move overwrites by the same ids instead of doubling.
        to.edit().apply { messages.forEach { (id, json) -> putString(id, json) } }.commit()
        from.edit().clear().commit()
        return messages
    }
}
