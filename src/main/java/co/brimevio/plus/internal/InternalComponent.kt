package co.brimevio.plus.internal

import co.brimevio.plus.utils.Time
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Holds the project's Moshi: Time as milliseconds, and Kotlin classes without a hand-written
 * adapter through reflection.
 */
class InternalComponent {
    /**
     * Moshi tries adapters in the order they were added, so Time's adapter wins over reflection.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(Time::class.java, Time.jsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()
}
