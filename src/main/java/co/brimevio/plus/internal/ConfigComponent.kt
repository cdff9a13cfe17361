package co.brimevio.plus.internal

import android.content.Context

/**
 * The SDK's settings, kept in SharedPreferences; objects are kept as JSON written by the project
 * Moshi. Every ConfigComponent reads and writes the same settings.
 */
class ConfigComponent(context: Context, private val moshi: InternalComponent) {
    private val preferences = context.getSharedPreferences("brimevio_config", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background, but later reads in this process already see the
     * value.
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putInteger(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Written with the adapter for the given class, so read it back with the same class.
     */
    fun <T> putObject(key: String, type: Class<T>, value: T) = putString(key, moshi.moshi.adapter(type).toJson(value))

    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type.
     */
    fun getInteger(key: String, default: Int): Int = preferences.getInt(key, default)

    /**
     * A missing key or a stored JSON null gives the default. Stored text that is not valid JSON
     * for the type makes Moshi throw.
     */
    fun <T> getObject(key: String, type: Class<T>, default: T): T =
        getString(key, null)?.let { moshi.moshi.adapter(type).fromJson(it) } ?: default
}
