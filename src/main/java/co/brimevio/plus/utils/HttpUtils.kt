package co.brimevio.plus.utils

import java.net.HttpURLConnection
import java.net.URL

class HttpUtils {
    /**
     * Posts a JSON body and returns the body of the answer, whatever its status code.
     */
    fun post(url: String, json: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // The body is written as UTF-8. Closing the stream ends the request body before the
            // response code is read.
            connection.outputStream.use { it.write(json.toByteArray()) }
            // For codes of 400 and up, the body is on errorStream; reading inputStream would
            // throw.
            val answer = if (connection.responseCode < HttpURLConnection.HTTP_BAD_REQUEST) connection.inputStream else connection.errorStream
            return answer.bufferedReader().use { it.readText() }
        } finally {
            // The connection is released on success and on failure alike.
            connection.disconnect()
        }
    }
}
