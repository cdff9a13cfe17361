package co.brimevio.plus.fcm.component

import co.brimevio.plus.fcm.CourierListener
import co.brimevio.plus.fcm.FcmCourier
import co.brimevio.plus.fcm.MessageStore
import co.brimevio.plus.fcm.TokenManager
import co.brimevio.plus.fcm.TopicManager
import co.brimevio.plus.fcm.UpstreamSender
import co.brimevio.plus.fcm.geofence.GeofenceManager
import co.brimevio.plus.internal.BrimevioComponent

/**
 * A component interface--managed by dagger--to provide instances of
 * all common components in the FCM module.
 */
interface FcmComponent2 : BrimevioComponent {
    /**
     * Each accessor exposes a dagger-provided instance of that FCM component, so other modules can
     * reach it through this interface without constructing it themselves.
     */
    fun geofenceManager(): GeofenceManager
    fun fcmCourier(): FcmCourier
    fun upstreamSender(): UpstreamSender
    fun topicManager(): TopicManager
    fun courierListener(): CourierListener
    fun messageStore(): MessageStore
    fun tokenManager(): TokenManager
}
