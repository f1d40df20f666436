package app.push;

/**
 * The service component as the messaging service's injector: the name that app/di2/ParentHolder
 * gives push.FirebaseMessagingServiceInjector, which the messaging service casts its component to.
 */
public interface PushInjector extends push.FirebaseMessagingServiceInjector {
}
