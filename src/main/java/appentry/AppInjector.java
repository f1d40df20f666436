package appentry;

/**
 * Marks the application component as the injector of the application, which has no injected
 * fields of its own.
 */
public interface AppInjector {
}
