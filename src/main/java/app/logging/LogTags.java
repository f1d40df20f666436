/*
 * Provides one log tag, the simple class name of RemoteConfigRepository, computed once at class
 * load.
 */
package app.logging;

public abstract class LogTags {

    public static final String TAG = RemoteConfigRepository.class.getSimpleName();
}
