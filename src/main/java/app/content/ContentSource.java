/*
 * Declares a single getter returning a ChannelShowContent source.
 */
package app.content;

public interface ContentSource {
    ChannelShowContent getSource();
}
