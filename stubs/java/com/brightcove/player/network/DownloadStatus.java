// Stand-in for the Brightcove player SDK (com.brightcove.player.network.DownloadStatus), not the real SDK.
// The state of one video download: a status code, a reason code (pause and error reasons use the numbers
// of android.app.DownloadManager's COLUMN_REASON), and byte counts. The default instance means "not queued".
package com.brightcove.player.network;

import java.util.Objects;

public class DownloadStatus {
    public static final int STATUS_NOT_QUEUED = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    /** Stopped by a recoverable problem (see the PAUSED_* reasons); downloading again retries. */
    public static final int STATUS_RETRY = 4;
    public static final int STATUS_COMPLETE = 16;
    public static final int STATUS_DELETING = -1;
    /** Recorded (e.g. its licence was requested) but not yet queued. */
    public static final int STATUS_REQUESTED = -3;
    public static final int STATUS_ERROR = -4;

    public static final int REASON_NONE = 0;
    public static final int PAUSED_WAITING_FOR_NETWORK = 2;
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_FILE_ERROR = 1001;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    public static final int ERROR_HTTP_DATA_ERROR = 1004;
    public static final int ERROR_INSUFFICIENT_SPACE = 1006;

    private final int code;
    private final int reason;
    private final long bytesDownloaded;
    private final long maxSize;

    public DownloadStatus() {
        this(STATUS_NOT_QUEUED, REASON_NONE, 0L, 0L);
    }

    public DownloadStatus(int code, int reason, long bytesDownloaded, long maxSize) {
        this.code = code;
        this.reason = reason;
        this.bytesDownloaded = bytesDownloaded;
        this.maxSize = maxSize;
    }

    public int getCode() {
        return code;
    }

    public int getReason() {
        return reason;
    }

    /** Percent done, 0 to 100; 0 while the total size is unknown. */
    public double getProgress() {
        if (code == STATUS_COMPLETE) {
            return 100.0;
        }
        return maxSize <= 0 ? 0.0 : Math.min(100.0, bytesDownloaded * 100.0 / maxSize);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadStatus)) {
            return false;
        }
        DownloadStatus other = (DownloadStatus) o;
        return code == other.code && reason == other.reason
                && bytesDownloaded == other.bytesDownloaded && maxSize == other.maxSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, reason, bytesDownloaded, maxSize);
    }

    @Override
    public String toString() {
        return "DownloadStatus(code=" + code + ", reason=" + reason + ", bytes=" + bytesDownloaded + "/" + maxSize + ")";
    }
}
