/*
 * Converts UserAttributeMessage to and from a JSON object with short keys such as "sms_opt",
 * "f_name" and "attrs". fromJson reads each known key through a per-type delegate adapter and
 * records in an Int bitmask which of the sixteen constructor fields were present. It then builds
 * the object with the plain constructor when all were present, or otherwise with a cached
 * reflective defaults constructor that fills absent fields from the class's default parameter
 * values. The "time" key is outside that mask and is assigned after construction, and toJson
 * writes all seventeen keys in a fixed order.
 */
package co.brimevio.plus.messages.upstream

import co.brimevio.plus.utils.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAttributeMessageJsonAdapter(moshi: Moshi) : JsonAdapter<UserAttributeMessage>() {
    /**
     * The position in this list is the index that selectName returns in fromJson, so reordering or
     * inserting a name shifts every when branch and its mask bit; index 16, "time", has no mask
     * bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sms_opt", "phone", "email_opt", "email",  "birth",  "f_name",  "l_name", "city", 
           "region", "locality", "postal", "company", "lat", "lng", "gender", "attrs", "time")

    /**
     * Uses the boxed Boolean type so a JSON null gives null rather than an error; both sms_opt and
     * email_opt share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "smsOptedIn")

    /**
     * A single String adapter serves all eleven string-valued keys, from phone through gender.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")


    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "lat")

    /**
     * Built as a parameterized Map<String, String> type, so attrs is read as an object mapping
     * string keys to string values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String?>?> = 
        moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java), emptySet(), "attrs")

    /**
     * Declared non-null, and fromJson turns a JSON null for time into an error instead of storing
     * it.
     */
    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "time")

    override fun toString(): String = "GeneratedJsonAdapter(UserAttributeMessage)"

        @Volatile
    private var constructorRef: Constructor<UserAttributeMessage>? = null

    /**
     * Every key is optional, and a missing key falls back to the class default. A key that is
     * present overrides the default with whatever was read, even a JSON null.
     */
    override fun fromJson(reader: JsonReader): UserAttributeMessage? {
        reader.beginObject()
        var smsOptedIn: Boolean? = null
        var phoneNumber: String? = null
        var emailOptedIn: Boolean? = null
        var email: String? = null
        var birth: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var city: String? = null
        var region: String? = null
        var locality: String? = null
        var postalCode: String? = null
        var company: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var gender: String? = null
        var attrs: Map<String, String?>? = null
        var time: Time? = null


        // Starts with all bits set, and reading key i clears bit i; a bit left set later tells the
        // defaults constructor to use that parameter's default. For example, JSON with only
        // "phone" leaves 0xfffffffd, with only bit 1 clear.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smsOptedIn = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()}
                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()}
                2 -> {
                    emailOptedIn = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()}
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()}
                4 -> {
                    birth = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()}
                5 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()}
                6 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()}
                7 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()}
                8 -> {
                    region = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()}
                9 -> {
                    locality = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()}
                10 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()}
                11 -> {
                    company = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()}
                12 -> {
                    lat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()}
                13 -> {
                    lng = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()}
                14 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()}
                15 -> {
                    attrs = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()}
                16 -> {
                    // Unlike the other keys, a null here throws, and no mask bit changes because
                    // time is not a constructor parameter.
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unrecognized keys are passed over without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // Bits 16 to 31 are never cleared, so 0xffff0000 means all sixteen fields were read and
        // the ordinary constructor needs no defaults.
        val result = if (mask0 == 0xffff0000.toInt()) {
            UserAttributeMessage(
            smsOptedIn,
            phoneNumber,
            emailOptedIn,
            email,
            birth,
            firstName,
            lastName,
            city,
            region,
            locality,
            postalCode,
            company,
            lat,
            lng,
            gender,
            attrs)
        } else {
            // Looks up the Kotlin defaults constructor by its sixteen field types followed by the
            // Int mask and the marker type. The order must match the class's parameter list
            // exactly, or the lookup throws NoSuchMethodException.
            val localConstructorRef = constructorRef
            val constructor = localConstructorRef ?:
                    
        UserAttributeMessage::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                it }
        // Passing the mask makes each set bit substitute that parameter's default, and null fills
        // the marker parameter.
        constructor.newInstance(
            smsOptedIn,
            phoneNumber,
            emailOptedIn,
            email,
            birth,
            firstName,
            lastName,
            city,
            region,
            locality,
            postalCode,
            company,
            lat,
            lng,
            gender,
            attrs,
                mask0,
                null)
        }
        // When time was absent, this keeps the value result.time received during construction
        // instead of overwriting it.
        result.time = time ?: result.time
        return result
    }

    /**
     * Throws on a null message instead of writing JSON null, so callers that need null output must
     * wrap this adapter with nullSafe(). Keys are written in the same order as options, and null
     * fields are handed to their delegate adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: UserAttributeMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms_opt")
        booleanAdapter.toJson(writer, value_.smsOptedIn)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email_opt")
        booleanAdapter.toJson(writer, value_.emailOptedIn)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("birth")
        stringAdapter.toJson(writer, value_.birth)
        writer.name("f_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("l_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("locality")
        stringAdapter.toJson(writer, value_.locality)
        writer.name("postal")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("attrs")
        nullableMapOfStringStringAdapter.toJson(writer, value_.attrs)
        writer.name("time")
        // Time is written even though it is not a constructor argument, and fromJson restores it
        // through the assignment after construction.
        timeAdapter.toJson(writer, value_.time)
        writer.endObject()
    }


}
