/*
 * Supplies a new UserAppCrashMessageJsonAdapter for the given Moshi on each invoke; instance is
 * one shared factory object.
 */
package co.brimevio.plus.messages.upstream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class UserAppCrashMessageAdapterFactory: (Moshi) -> JsonAdapter<UserAppCrashMessage> {
    override fun invoke(moshi: Moshi): JsonAdapter<UserAppCrashMessage> {
        return UserAppCrashMessageJsonAdapter(moshi)
    }

    companion object {
        val instance = UserAppCrashMessageAdapterFactory()
    }
}
