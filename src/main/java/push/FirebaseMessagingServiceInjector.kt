package push

import app.push.FcmTokenRegistrar

/**
 * What the messaging service's component gives it (PrimeFirebaseMessagingService.onCreate).
 */
internal interface FirebaseMessagingServiceInjector {
    fun fcmTokenRegistrar(): FcmTokenRegistrar
}
