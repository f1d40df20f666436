package notifications

/**
 * The application's provider of notification content, injected into MainActivity by
 * app/ui3/ActivityInitializer; nothing reads a member of it.
 */
class NotificationContentAdapterProvider
