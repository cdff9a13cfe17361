/*
 * Supplies the geofence broadcast PendingIntent by passing a freshly provided Context to FcmModule
 * on each get call.
 */
package co.brimevio.plus.fcm.component

import android.app.PendingIntent
import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider

class GeofencePendingIntentFactory(
        @JvmField val module: FcmModule,
        @JvmField val contextProvider: Provider<Context>) : Provider<PendingIntent> {
    override fun get(): PendingIntent {
        return provideGeofencePendingIntent(module, contextProvider.get())
    }

    /**
     * This helper can be used without a factory instance, and it also rejects a null intent with
     * an exception.
     */
    companion object {
        fun provideGeofencePendingIntent(module: FcmModule, context: Context): PendingIntent {
            return Preconditions.checkNotNull(module.provideGeofencePendingIntent(context))
        }
    }
}
