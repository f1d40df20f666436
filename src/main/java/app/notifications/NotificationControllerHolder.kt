/*
 * Holds a NotificationSettings instance as its notificationController property.
 */
package app.notifications

import app.notifications2.NotificationSettings

class NotificationControllerHolder(
    val notificationController: NotificationSettings,
    variant: Int
)
