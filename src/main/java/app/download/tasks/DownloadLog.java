/*
 * Holds a logging tag equal to DownloadManager's simple class name.
 */
package app.download.tasks;

public abstract class DownloadLog {
    public static final String tag;

    static {
        tag = DownloadManager.class.getSimpleName();
    }
}
