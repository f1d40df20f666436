/*
 * Holds a parent entry of channel show type and exposes its channel show fragment, which cannot be
 * null, through ImageHolder's image().
 */
package app.content.model2

data class ChannelShowParent(
    val __typename: String,
    val onChannelShowPublishedContent: ChannelShowContent
) : ImageHolder{
    override fun image(): ChannelShowContent = onChannelShowPublishedContent

    override fun toString(): String =
        "ChannelShowPublishedContent_Parent(__typename=$__typename" +
            ", onChannelShowPublishedContent=$onChannelShowPublishedContent)"
}
