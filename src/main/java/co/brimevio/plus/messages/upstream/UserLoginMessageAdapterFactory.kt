/*
 * Function object that creates a new UserLoginMessageJsonAdapter for the given Moshi instance.
 */
package co.brimevio.plus.messages.upstream

import com.squareup.moshi.Moshi

object UserLoginMessageAdapterFactory: (Moshi) -> UserLoginMessageJsonAdapter {
    override fun invoke(moshi: Moshi): UserLoginMessageJsonAdapter = UserLoginMessageJsonAdapter(moshi)
}
