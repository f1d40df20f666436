/*
 * Contract for objects that supply a cover as channel-show content.
 */
package app.evtaza;

public interface Provider {
    OnChannelShowPublishedContent1 getCover();
}
