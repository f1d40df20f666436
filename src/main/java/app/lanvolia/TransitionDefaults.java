/*
 * Shared transition constants, plus messageOf, which maps a ContentSource to its string id or to
 * null.
 */
package app.lanvolia;

import app.errors.IllegalEventException;
import app.playback.state.AudioStreamType;
import app.playback.state.ContentSource;
import app.playback.state.DownloadsState;
import app.playback.state.EmbeddedSectionState;
import app.playback.state.PodcastEpisodeState;
import app.playback.state.PreRecordedState;

public abstract class TransitionDefaults {

    public static final int RETRY_COUNT = 0;
    public static final long TIMEOUT_MS;

    static {
        // 200 milliseconds as a plain count, which its one reader compares whole milliseconds with.
        TIMEOUT_MS = 200;
    }

    /**
     * Embedded sections give their section id and podcast episodes give their episode reference's
     * id. Downloads, audio stream types and pre-recorded sources give null. Any other subtype
     * throws IllegalEventException, and so does a null source, because every instanceof test fails
     * on it.
     */
    public static final String messageOf(ContentSource contentSource) {
        if (contentSource instanceof EmbeddedSectionState) {
            return ((EmbeddedSectionState) contentSource).brightcoveSectionId;
        } else if (contentSource instanceof PodcastEpisodeState) {
            return ((PodcastEpisodeState) contentSource).episodeContentReference.getId();
        } else if (contentSource instanceof DownloadsState || contentSource instanceof AudioStreamType || contentSource instanceof PreRecordedState) {
            return null;
        } else {
            throw new IllegalEventException(9);
        }
    }
}
