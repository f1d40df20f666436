package app.push;

/**
 * The service component as the messaging service's injector.
 */
public interface PushInjector {
}
