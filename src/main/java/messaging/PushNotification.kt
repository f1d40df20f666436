package messaging

typealias PushNotification = Notification
