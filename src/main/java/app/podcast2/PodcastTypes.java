/*
 * Shared list of the content types counted as podcasts, audio and video.
 */
package app.podcast2;

import java.util.List;

import app.content4.ContentType;

import kotlin.collections.CollectionsKt;

public abstract class PodcastTypes {
    public static final List podcastTypes = CollectionsKt.listOf(new ContentType[] { ContentType.AUDIO_PODCAST, ContentType.VIDEO_PODCAST });
}
