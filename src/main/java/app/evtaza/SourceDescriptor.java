/*
 * Contract exposing an episode video id and its video media.
 */
package app.evtaza;

public interface SourceDescriptor {
    String getEpisodeVideoId();

    OnImagePublishedMedia1 getVideo();
}
