// Stand-in for the Brightcove player SDK (com.brightcove.player.offline.MediaDownloadable), not the real SDK.
// What a catalog that downloads videos for offline play offers, and the callbacks it makes.
package com.brightcove.player.offline;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface MediaDownloadable {

    void downloadVideo(Video video);

    DownloadStatus getVideoDownloadStatus(Video video);

    void cancelVideoDownload(Video video);

    void deleteVideo(String videoId);

    List<Video> findAllVideoDownload(int statusCode);

    void addDownloadEventListener(DownloadEventListener listener);

    void removeDownloadEventListener(DownloadEventListener listener);

    interface DownloadEventListener {
        void onDownloadRequested(Video video);

        void onDownloadStarted(Video video, long estimatedSize, Map<String, Serializable> mediaProperties);

        void onDownloadProgress(Video video, DownloadStatus status);

        void onDownloadPaused(Video video, DownloadStatus status);

        void onDownloadCompleted(Video video, DownloadStatus status);

        void onDownloadCanceled(Video video);

        void onDownloadDeleted(Video video);

        void onDownloadFailed(Video video, DownloadStatus status);
    }
}
