/*
 * Supplies a FusedLocationProviderClient by taking a Context from its provider and handing it to
 * FcmModule; each get call asks the module again and holds no cached client.
 */
package co.brimevio.plus.fcm.component

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.internal.Preconditions
import javax.inject.Provider

class FusedLocationClientFactory(
    @JvmField val module: FcmModule,
    @JvmField val contextProvider: Provider<Context>
) : Provider<FusedLocationProviderClient> {

    override fun get(): FusedLocationProviderClient {
        return provideFusedLocationClient(module, contextProvider.get())
    }

    companion object {
        fun provideFusedLocationClient(module: FcmModule, context: Context):
                FusedLocationProviderClient {
            val instance = module.provideFusedLocationClient(context)
            // A null result from the module throws here instead of reaching callers.
            return Preconditions.checkNotNull(instance)
        }
    }
}
