/*
 * Creates a new UserAttributeMessageJsonAdapter for the given Moshi on each invoke; instance is
 * the shared factory that UserAttributeMessage passes to MessageBase.
 */
package co.brimevio.plus.messages.upstream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class UserAttributeMessageAdapterFactory : (Moshi) -> JsonAdapter<UserAttributeMessage> {
    override fun invoke(moshi: Moshi): JsonAdapter<UserAttributeMessage> {
        return UserAttributeMessageJsonAdapter(moshi)
    }

    companion object {
        val instance = UserAttributeMessageAdapterFactory()
    }
}
