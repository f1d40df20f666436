package appentry;

/**
 * Marks the application component as the application's own entry point.
 */
public interface AppEntryPoint {
}
