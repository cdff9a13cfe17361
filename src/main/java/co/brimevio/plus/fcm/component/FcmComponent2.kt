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
    val geofenceManager: GeofenceManager
    val fcmCourier: FcmCourier
    val upstreamSender: UpstreamSender
    val topicManager: TopicManager
    val courierListener: CourierListener
    val messageStore: MessageStore
    val tokenManager: TokenManager
}
