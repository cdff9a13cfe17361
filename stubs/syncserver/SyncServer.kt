package syncserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the Brimevio sync server, which can't be had here. It listens on a loopback port,
 * accepts the upstream messages posted to /sync as {"messages":[{"type":N,"message":{...}}]},
 * keeps them, and answers an HttpResult whose status it computes from the request: 200 when every
 * message has a number type and an object message, 400 when not, 404 for another path and 405 for
 * another method.
 */
class SyncServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val moshi = Moshi.Builder().build()

    /** Every message accepted so far, as its JSON object. */
    val received: MutableList<Map<*, *>> = CopyOnWriteArrayList()

    /** The URL to set as the SDK's "sync_url". */
    val syncUrl: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/sync"

    init {
        server.createContext("/") { exchange ->
            val (status, message) = when {
                exchange.requestMethod != "POST" -> HttpURLConnection.HTTP_BAD_METHOD to "Only POST is accepted"
                exchange.requestURI.path != "/sync" -> HttpURLConnection.HTTP_NOT_FOUND to "No such path: ${exchange.requestURI.path}"
                else -> accept(exchange.requestBody.bufferedReader().readText())
            }
            val body = "{\"status\":$status,\"message\":${moshi.adapter(String::class.java).toJson(message)}}".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    private fun accept(body: String): Pair<Int, String> {
        val messages = try {
            moshi.adapter(Map::class.java).fromJson(body)?.get("messages") as? List<*>
        } catch (e: IOException) {
            null
        }
        val valid = messages?.all { it is Map<*, *> && it["type"] is Number && it["message"] is Map<*, *> } ?: false
        if (!valid) return HttpURLConnection.HTTP_BAD_REQUEST to "Malformed sync request"
        messages!!.forEach { received += it as Map<*, *> }
        return HttpURLConnection.HTTP_OK to "Accepted ${messages.size} messages"
    }

    override fun close() = server.stop(0)
}
