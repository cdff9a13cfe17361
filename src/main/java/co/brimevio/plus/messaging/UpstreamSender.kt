package co.brimevio.plus.messaging

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.messages.common.HttpResult
import co.brimevio.plus.utils.HttpUtils
import co.brimevio.plus.utils.StorageManager
import io.reactivex.Single

/**
 * Posts the pending upstream messages to the "sync_url" setting. Delivered messages are dropped;
 * on any failure they are pending again and the Single fails.
 */
class UpstreamSender(
    private val config: ConfigComponent,
    private val storage: StorageManager,
    private val httpUtils: HttpUtils,
    private val moshi: InternalComponent
) {
    fun sendMessages(): Single<Boolean> = Single.fromCallable {
        // Everything pending moves into flight before the post, so messages added during this send
        // wait for the next one.
        val messages = storage.takePendingMessages()
        // With nothing pending, no request is made and the Single still gives true.
        if (messages.isNotEmpty()) {
            try {
                val url = config.getString("sync_url", null) ?: throw BrimevioHttpSyncException("No sync url is set")
                // Stored values are already JSON and are joined raw, e.g. {"messages":[a,b]}.
                val answer = httpUtils.post(url, "{\"messages\":[${messages.values.joinToString(",")}]}")
                val result = moshi.moshi.adapter(HttpResult::class.java).fromJson(answer)
                // post returns the body whatever the status code, so success is judged by the
                // status inside the answer. A null answer also fails here.
                if (result?.status != 200) throw BrimevioHttpSyncException("Sync failed: ${result?.message}")
                storage.removeInFlightMessages(messages.keys)
            } catch (e: Exception) {
                // Messages go back to pending before the error is rethrown, so a later send
                // retries them.
                storage.returnInFlightMessages()
                throw e
            }
        }
        true
    }
}
