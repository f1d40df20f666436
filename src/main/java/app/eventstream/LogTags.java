/*
 * Shares one log tag: the simple class name of EventStreamConnection.
 */
package app.eventstream;

public abstract class LogTags {
    public static final String TAG = EventStreamConnection.class.getSimpleName();
}
