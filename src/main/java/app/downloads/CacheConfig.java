/*
 * Holds a 28-day span in milliseconds (2,419,200,000) and DownloadsRepository's simple class name
 * as TAG.
 */
package app.downloads;

public abstract class CacheConfig {
    public static final long TTL_MILLIS = java.util.concurrent.TimeUnit.DAYS.toMillis(28);
    public static final String TAG = DownloadsRepository.class.getSimpleName();
}
