/*
 * Exposes one image model, typed as ChannelShowContent, for its holder.
 */
package app.content.model2;

public interface ImageHolder {
    ChannelShowContent image();
}
