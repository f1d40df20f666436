/*
 * Holds a parent entry of channel show type and exposes its channel show fragment, which cannot be
 * null, through LinkHolder's link().
 */
package app.content.model2

data class ChannelShowParent1(
    val __typename: String,
    val onChannelShowPublishedContent: ChannelShowContent1
) : LinkHolder{
    override fun link(): ChannelShowContent1 = onChannelShowPublishedContent

    override fun toString(): String =
        "ChannelShowPublishedContent_Parent1(__typename=$__typename" +
            ", onChannelShowPublishedContent=$onChannelShowPublishedContent)"
}
