/*
 * Contract for objects that expose media as channel-show content.
 */
package app.evtaza;

public interface Supplier {
    OnChannelShowPublishedContent getMedia();
}
