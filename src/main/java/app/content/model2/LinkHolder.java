/*
 * Exposes one link model, typed as ChannelShowContent1, for its holder.
 */
package app.content.model2;

public interface LinkHolder {
    ChannelShowContent1 link();
}
