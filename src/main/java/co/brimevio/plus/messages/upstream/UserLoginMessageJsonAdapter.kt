/*
 * Converts UserLoginMessage to and from JSON with the keys "login", "data", "login_time" and
 * "time". fromJson tracks the three constructor fields in a bitmask. It builds the object directly
 * when all three appear, or through a cached reflective defaults constructor when any is missing,
 * and sets "time" afterwards. toJson writes the four keys in that order.
 */
package co.brimevio.plus.messages.upstream

import co.brimevio.plus.utils.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLoginMessageJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoginMessage>() {

    /**
     * "login_time" and "time" are separate keys that fill different properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("login", "data", "login_time", "time")

    /**
     * Boolean::class.java is the primitive boolean class, matching the non-null login property,
     * and a JSON null for login is rejected in fromJson.
     */
    private val loginAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "login")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "loginData")

    /**
     * Uses the same Time type as timeAdapter but is declared nullable, so login_time may be null
     * while time may not.
     */
    private val loginTimeAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java, emptySet(),
        "loginTime")

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "time")

    override fun toString(): String = "GeneratedJsonAdapter(UserLoginMessage)"

    @Volatile
    private var constructorRef: Constructor<UserLoginMessage>? = null

    override fun fromJson(reader: JsonReader): UserLoginMessage? {
        reader.beginObject()
        var login: Boolean = false
        var loginData: String? = null
        var loginTime: Time? = null
        var time: Time? = null
        // The values -2, -3 and -5 clear bits 0, 1 and 2, and with all three keys present -1
        // becomes -8. For example, JSON with only "login" leaves -2, so loginData and loginTime
        // take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    login = loginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
                        reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    loginData = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    loginTime = loginTimeAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                // A JSON null for time throws, while a missing time key leaves the constructed
                // value in place.
                3 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = if (mask0 == -8) {
            UserLoginMessage(
                login,
                loginData,
                loginTime)
        } else {
            val localConstructorRef = constructorRef
            // The parameter types follow the constructor order: primitive boolean for login, then
            // the Int mask and the defaults marker.
            val constructor = localConstructorRef ?: UserLoginMessage::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, String::class.java, Time::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            constructor.newInstance(
                login,
                loginData,
                loginTime,
                mask0,
                null)
        }
        result.time = time ?: result.time
        return result
    }

    /**
     * Throws on a null message. Login is always written as a boolean, while the other fields pass
     * through their delegate adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: UserLoginMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        loginAdapter.toJson(writer, value_.login)
        writer.name("data")
        stringAdapter.toJson(writer, value_.loginData)
        writer.name("login_time")
        loginTimeAdapter.toJson(writer, value_.loginTime)
        writer.name("time")
        timeAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
